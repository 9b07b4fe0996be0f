/*
 * Checks, in a Robolectric run, that the app's Retrofit set-up unwraps the server's {code, msg,
 * data} envelope. A loopback HttpServer answers three fixed bodies, and its origin goes into the
 * app.server.origin system property before any test runs. The test then reads a success, an error
 * code and a non-JSON body through one Api interface.
 */
package com.lorverio.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evmetro.znj.login.entity.UserInfo;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.entity.ApiException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import retrofit2.http.GET;

/** The app's own HTTP set-up (App → HttpConfiguration → RetrofitManager) against a small loopback server. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    interface Api {
        @GET("ok") Observable<UserInfo> ok();
        @GET("fail") Observable<UserInfo> fail();
        @GET("bad") Observable<UserInfo> bad();
    }

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and the backlog of 0 takes the default. The
        // chosen port is read back once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        respond("/ok", "{\"code\":200,\"msg\":\"成功\",\"data\":{\"uid\":7,\"nickName\":\"小明\"}}");
        respond("/fail", "{\"code\":7007,\"msg\":\"支付密码错误\"}");
        respond("/bad", "<html>not json</html>");
        server.start();
        // The origin is set only after start(), once the real port is known.
        System.setProperty("app.server.origin", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void respond(String path, String body) {
        // Each context answers every method with HTTP 200 and a JSON content type. So the 7007
        // failure and the HTML body both reach the client as successful HTTP exchanges, and only
        // the body tells them apart.
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the string length, because each Chinese
            // character in the bodies takes several bytes.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Clearing the property stops later test classes in the same JVM from seeing the origin of
        // a server that has stopped.
        System.clearProperty("app.server.origin");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetRouter();
    }

    @Test
    public void unwrapsTheEnvelope() {
        Api api = RetrofitManager.getInstance().create(Api.class);

        UserInfo user = api.ok().blockingFirst();
        assertEquals(7, user.getUid());
        assertEquals("小明", user.getNickName());

        // In RxJava, ignoreElements().blockingGet() returns the error the stream ended with, or
        // null if it completed. The failure is therefore read without throwing.
        Throwable failure = api.fail().ignoreElements().blockingGet();
        assertTrue(failure instanceof ApiException);
        assertEquals(7007, ((ApiException) failure).getCode());
        assertEquals("支付密码错误", failure.getMessage());

        Throwable bad = api.bad().ignoreElements().blockingGet();
        // Passes only when the HTML body made the stream fail (the result is not null) with an
        // error other than ApiException.
        assertFalse(bad == null || bad instanceof ApiException);
    }
}
