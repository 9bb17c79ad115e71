/*
 * Checks the HTTP layer end to end against the local test server. A GET with query parameters must
 * reach onSuccess as a non-empty list of MainAdBean, and a login-only call made without a token
 * must reach onError with code 1100. Answers arrive on OkHttp threads, so each half polls through
 * TestServer.await, which turns the main looper, before it asserts.
 */
package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velriro.ccsk.ui.home.bean.MainAdBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import callback.HttpCallback;
import dzq.baselib.net.RHttp;

/** The HTTP layer against the local server: the envelope unwrapped into the callback's type, and error codes. */
@RunWith(RobolectricTestRunner.class)
public class RHttpTest {

    /**
     * Before the test it clears the caches and EventBus that an earlier test left. After it, it
     * waits until no call is running and resets the server's seed data, so a late answer cannot
     * land in another test.
     */
    @Rule
    public final TestRule server = TestServer.rule();

    @Test
    public void deliversParsedDataOnSuccessAndTheCodeOnError() {
        // The anonymous callback can only capture effectively final locals, so it sets this holder
        // instead. The holder stays null until onSuccess runs, and the wait below polls for that.
        AtomicReference<List<MainAdBean>> ads = new AtomicReference<>();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 5);
        params.put("advertBoardCode", "APP_START_BOARD");
        new RHttp.Builder().get().apiUrl("api/comm/board/list-photo").addParameter(params).build()
                .execute(new HttpCallback<List<MainAdBean>>() {
                    @Override
                    public void onSuccess(List<MainAdBean> list) {
                        ads.set(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        throw new AssertionError(code + " " + msg);
                    }
                });
        TestServer.await(() -> ads.get() != null);
        assertFalse(ads.get().isEmpty());
        assertTrue(ads.get().get(0).getAdvertPhoto().startsWith("http://127.0.0.1:"));

        // a login-only call without a token: the server's code reaches onError
        AtomicReference<Integer> code = new AtomicReference<>();
        new RHttp.Builder().get().apiUrl("api/get-user-info").build().execute(new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                throw new AssertionError("answered without a login");
            }

            @Override
            public void onError(int errorCode, String msg) {
                code.set(errorCode);
            }
        });
        TestServer.await(() -> code.get() != null);
        assertEquals(1100, (int) code.get());
    }
}
