/*
 * Checks the app's HTTP layer end to end. Each test sets the status and body that a local
 * HttpServer answers with, then calls ClientFunctionDao.getconfig through config(). It then
 * inspects what reached the callback and which biz-token header the server saw. serve() starts the
 * server on a free port and points InitializationEasyHttp at it before each test, and stop() shuts
 * it down afterwards.
 */
package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.netbasic.callback.RCallBack;
import com.velvitor.netbasic.local.InitializationEasyHttp;
import com.velvitor.weekend.merchant.bean.SplashEntity;
import com.velvitor.weekend.merchant.http.dao.ClientFunctionDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The HTTP layer, initialised as the Application does, against a local server of this test's own. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    private HttpServer server;
    /**
     * The handler reads status and body at request time, so each test must set both before calling
     * config(). A null body would throw inside the handler.
     */
    private int status;
    private String body;
    /**
     * Written on the server's thread with the biz-token header of the last request, or null if the
     * request had none.
     */
    private String token;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from getAddress() to
        // build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            token = exchange.getRequestHeaders().getFirst("biz-token");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so bodies with
            // non-ASCII text still get the right Content-Length.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        InitializationEasyHttp.initEasyHttp(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort());
        // The first test expects this stored value to come back as the request's biz-token header.
        SharedPreferencesUtils.INSTANCE.saveStringSharedPreferences("biz-token", "t-123");
    }

    @After
    public void stop() {
        // A delay of zero stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    private Object[] config() {
        // A one-slot array lets the anonymous callback hand back its result. It ends up holding
        // either the SplashEntity or the Throwable, and callers cast it to the one they expect.
        Object[] out = {null};
        ClientFunctionDao.getInstance().getconfig(new RCallBack<SplashEntity>() {
            @Override
            public void onSuccess(SplashEntity t) {
                out[0] = t;
            }

            @Override
            public void onError(Throwable e) {
                out[0] = e;
            }
        });
        AppTestBase.waitFor(() -> out[0] != null);
        return out;
    }

    @Test
    public void envelopeIsParsedAndTokenSent() {
        status = 200;
        body = "{\"code\":0,\"msg\":\"ok\",\"result\":{\"content\":\"splash-key\"}}";
        SplashEntity t = (SplashEntity) config()[0];
        assertEquals(0, t.getCode());
        assertEquals("splash-key", t.getResult().getContent());
        assertEquals("t-123", token);
    }

    @Test
    public void nonZeroCodeStillReachesOnNext() {
        status = 200;
        body = "{\"code\":5,\"msg\":\"busy\"}";
        // A code of 5 still arrives in onSuccess; had it gone to onError, this cast would throw
        // ClassCastException.
        SplashEntity t = (SplashEntity) config()[0];
        assertEquals(5, t.getCode());
        assertEquals("busy", t.getMsg());
    }

    @Test
    public void unauthorisedReachesOnErrorAsHttpException() {
        status = 401;
        body = "{}";
        Object e = config()[0];
        // Status 401 arrives in onError as Retrofit's HttpException, whose code() keeps the HTTP
        // status.
        assertTrue(e instanceof retrofit2.HttpException);
        assertEquals(401, ((retrofit2.HttpException) e).code());
    }
}
