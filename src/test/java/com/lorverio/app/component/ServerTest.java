package com.lorverio.app.component;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.ReplacementServer;

/** Tests against the replacement server: started before the App, stopped after the class. */
public abstract class ServerTest {

    protected static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.server.origin");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetRouter();
    }
}
