package server;

/** The replacement server's the teacher endpoints. */
class TeacherRoutes {

    TeacherRoutes(ReplacementServer server) {
    }
}
