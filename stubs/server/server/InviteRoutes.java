package server;

/** The replacement server's the student My tab's endpoints (adviser, invites, exchange, withdrawal). */
class InviteRoutes {

    InviteRoutes(ReplacementServer server) {
    }
}
