package server;

/** The replacement server's the OSS sign endpoint and the object store. */
class OssRoutes {

    OssRoutes(ReplacementServer server) {
    }
}
