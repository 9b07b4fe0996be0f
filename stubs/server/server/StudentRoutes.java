package server;

/** The replacement server's the student phone screens' endpoints. */
class StudentRoutes {

    StudentRoutes(ReplacementServer server) {
    }
}
