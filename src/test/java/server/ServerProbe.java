package server;

/** Reads the replacement server's accounts, whose members are package-private. */
public final class ServerProbe {

    private ServerProbe() {
    }

    public static double balance(ReplacementServer server, int uid) {
        for (ReplacementServer.User user : server.users) {
            if (user.uid == uid) {
                return user.balance;
            }
        }
        throw new AssertionError("no user " + uid);
    }
}
