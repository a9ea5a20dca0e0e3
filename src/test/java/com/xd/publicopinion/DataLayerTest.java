/*
 * Calls the app's HTTP clients against the test server after the @Before step signs in through the
 * login screen. The clients used are ApiClient, the two ApiClient2 classes in different packages,
 * and a WorkbenchApi built by app.network.ApiClient2. Answers arrive asynchronously: Capture or a
 * ResponseSubscriber stores them in fields or one-element arrays, which are read once waitUntil
 * sees a value. The server's recorded requests show which parameters were sent. One test checks
 * that a body with a failure code reaches onFailure and that its message appears as a toast.
 */
package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;

import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.Keyword;
import com.jaltero.pojo.KeywordLists;
import com.jaltero.pojo.KeywordResult;
import com.jaltero.pojo.LoginResult;
import com.jaltero.pojo.SentiNews;
import com.jaltero.yq.activity.LoginActivity;
import com.jaltero.yq.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.workbench.WorkbenchApi;
import app.api.ApiClient;
import app.api.ApiClient2;
import app.api.UrlSigner;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;
import rx.Observable;
import subscriber.ResultSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Each API client reads and writes through Retrofit/OkHttp against the stand-in server; an error envelope takes the subscriber's error path. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends AppTest {

    /** The seed account signs in through the login screen, so requests carry its userEncode. */
    @Before
    public void signIn() throws Exception {
        // setup takes the login activity through its lifecycle to resumed. Waiting for the
        // MainActivity intent proves the login succeeded before any test runs.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "demo", "Demo@2024");
        Intent next = waitForNextActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void apiClientAddsKeywordThenListsIt() throws Exception {
        Capture<KeywordResult> added = new Capture<>();
        // params adds the app's base parameters, so lastParams can check the signed-in account's
        // userEncode in what the server received.
        ApiClient.getDefaultInstance().postSentiKeyword(added, params(
                "keywordName", "数据层测试", "keyword", "测试+数据", "plateId", "1003", "groupId", "41"));
        KeywordResult result = added.await();
        assertEquals("0000", result.getCode());
        assertEquals("数据层测试", result.getKeyword().getKeywordName());
        assertEquals("U1000DEMO", lastParams("v2/keyword/add").get("userEncode"));

        Capture<KeywordLists> listed = new Capture<>();
        ApiClient.getDefaultInstance().fetchKeywordLists(listed, params("plateId", "1003"));
        List<String> names = new ArrayList<>();
        for (Keyword keyword : listed.await().getKeywords()) {
            names.add(keyword.getKeywordName());
        }
        // The list must hold both the new keyword and a seed one, which shows that the add wrote
        // into the store the list reads.
        assertTrue(names.toString(), names.contains("数据层测试") && names.contains("城市交通"));
    }

    @Test
    public void apiClient2ModifiesNicknameThenReadsIt() throws Exception {
        Capture<LoginResult> modified = new Capture<>();
        ApiClient2.getInstance().getUserModify(modified, params("nickName", "新昵称"));
        // Reading the detail after the modify shows that the change was stored, not only
        // acknowledged.
        assertEquals("0000", modified.await().getCode());

        Capture<LoginResult> detail = new Capture<>();
        ApiClient2.getInstance().getUserDetail(detail, params());
        LoginResult user = detail.await();
        assertEquals("U1000DEMO", user.getUser().getUserEncode());
        assertEquals("新昵称", user.getUser().getNickName());
    }

    /** Both clients sign decoded values; a '%' that starts no escape is signed as it is instead of failing the request. */
    @Test
    public void formAndQuerySigningKeepAStrayPercent() {
        Map<String, Object> values = new HashMap<>();
        values.put("keyword", "5%");
        values.put("title", "a%2Bb");
        // "5%" has a percent that starts no escape, while "a%2Bb" holds a valid one. Both builders
        // receive the same map and must produce the same string.
        assertEquals(ApiClient.buildQueryString(values, true), ApiClient2.buildSignedQuery(values, true));
    }

    @Test
    public void workbenchApiAddsFavoriteThenListsIt() throws Exception {
        // The fully qualified name picks the app.network ApiClient2, not the app.api one imported
        // above.
        WorkbenchApi api = app.network.ApiClient2.instance().create(WorkbenchApi.class);
        Map<String, String> options = ApiConfig.DefaultOptions.getParams();

        CommonResponse added = awaitData(api.addFavorite("1", "1", "n2005", "0", "", "0", "", "", options));
        assertEquals("收藏成功", added.getMessage());

        CommonResponse listed = awaitData(api.getCollectionList("1", "", 1, 20, options));
        List<String> ids = new ArrayList<>();
        for (SentiNews news : listed.getSeachKeywordList()) {
            ids.add(news.getIndexId());
        }
        // n2005 was just added and n2001 is already in the collection, while n2004 must not
        // appear.
        assertTrue(ids.toString(), ids.contains("n2005") && ids.contains("n2001"));
        assertTrue(ids.toString(), !ids.contains("n2004"));
    }

    @Test
    public void errorEnvelopeGoesToCodeErrorPath() throws Exception {
        WorkbenchApi api = app.network.ApiClient2.instance().create(WorkbenchApi.class);
        final CommonResponse[] failed = new CommonResponse[1];
        final CommonResponse[] succeeded = new CommonResponse[1];
        // n9999 is an id the test expects the server to answer with code 5001 in the body.
        api.getNewsDetail("n9999", "", "0", "", "", "", "", ApiConfig.DefaultOptions.getParams())
                .compose(RxSchedulers.<CommonResponse>applySchedulers())
                .subscribe(new ResponseSubscriber<CommonResponse>(null, true) {
                    @Override
                    public void onData(CommonResponse response) {
                        succeeded[0] = response;
                    }

                    @Override
                    public void onFailure(CommonResponse response) {
                        failed[0] = response;
                        // onFailure passes the body on to super. The last assertion expects that
                        // handling to show the server's message as a toast.
                        super.onFailure(response);
                    }
                });
        assertTrue("error envelope reached onFailure", waitUntil(() -> failed[0] != null));
        // succeeded stays null, so the failure body never also reached onData.
        assertNull(succeeded[0]);
        assertEquals("5001", failed[0].getCode());
        assertNotNull(failed[0].getMessage());
        assertEquals("server message shown", failed[0].getMessage(), ShadowToast.getTextOfLatestToast());
    }

    /** The app's own parameter map (version, device, userEncode…) with the given pairs. */
    private static Map<String, String> params(String... pairs) {
        // Pairs are read two strings at a time, so eight strings give four pairs. With no strings,
        // an empty array still yields the base map.
        String[][] array = new String[pairs.length / 2][];
        for (int i = 0; i < array.length; i++) {
            array[i] = new String[] {pairs[2 * i], pairs[2 * i + 1]};
        }
        return UrlSigner.getInstance().buildUnsignedParamMap(array);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> lastParams(String path) {
        // The scan runs to the end, so the last matching request's params are returned.
        Map<String, Object> found = null;
        for (Map<String, Object> request : server.requests()) {
            if (path.equals(request.get("path"))) {
                found = (Map<String, Object>) request.get("params");
            }
        }
        assertNotNull("request to " + path, found);
        return found;
    }

    /** Subscribes as the app's screens do and returns the body once its code is the success code. */
    private static CommonResponse awaitData(Observable<CommonResponse> call) throws InterruptedException {
        final CommonResponse[] result = new CommonResponse[1];
        // other holds either a "code message" string from onFailure or the Throwable from onError.
        // assertNull then prints whichever arrived as its failure message.
        final Object[] other = new Object[1];
        call.compose(RxSchedulers.<CommonResponse>applySchedulers())
                .subscribe(new ResponseSubscriber<CommonResponse>(null, false) {
                    @Override
                    public void onData(CommonResponse response) {
                        result[0] = response;
                    }

                    @Override
                    public void onFailure(CommonResponse response) {
                        other[0] = response.getCode() + " " + response.getMessage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        other[0] = e;
                    }
                });
        assertTrue("answer", waitUntil(() -> result[0] != null || other[0] != null));
        assertNull(other[0]);
        return result[0];
    }

    /** Keeps the first answer or error; results arrive on the main looper. */
    private static class Capture<T> extends ResultSubscriber<T> {
        /**
         * Both fields are written by the callbacks and read by await's polling.
         */
        T value;
        Throwable error;

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        T await() throws InterruptedException {
            // await waits for either a value or an error. It fails if an error came, and otherwise
            // returns the value.
            assertTrue("answer", waitUntil(() -> value != null || error != null));
            assertNull(error);
            return value;
        }
    }
}
