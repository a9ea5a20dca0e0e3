package com.xd.publicopinion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltero.app.YqtApplication;
import com.jaltero.pojo.SentiNews;
import com.jaltero.yq.activity.DetailSentiActivity;
import com.jaltero.yq.activity.DetailWeiboActivity;
import com.jaltero.yq.activity.LoginActivity;
import com.jaltero.yq.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J39, J38: the Weibo detail screen and the swipeable sentiment detail open with a seed item. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest extends AppTest {

    @Test
    public void weiboDetailShowsSeedItem() throws Exception {
        logInAsDemo();
        JsonObject seed = seedNews("n2009");
        String title = seed.get("title").getAsString();
        int before = server.requests().size();

        // As SentiAdapter does for an item of a plate other than 1013/1011/1003.
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putString("firstItemId", "n2009");
        bundle.putString("type", "1");
        bundle.putString("plateId", seed.get("plateId").getAsString());
        bundle.putString("id", "n2009");
        bundle.putString("keyword", seed.get("keyword").getAsString());
        bundle.putString("more", "0");
        bundle.putString("keywordId", seed.get("keywordId").getAsString());
        bundle.putString("originType", seed.get("originType").getAsString());
        bundle.putString("origin", seed.get("author").getAsString());
        bundle.putString("title", title);
        bundle.putString("date", seed.get("publishTime").getAsString());
        bundle.putInt("sameCount", 1);
        bundle.putBoolean("canAddBrief", true);
        bundle.putBoolean("canAddFavor", true);
        bundle.putString("isNeedPersonalSolr", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailWeiboActivity.class);
        intent.putExtras(bundle);
        Activity detail = Robolectric.buildActivity(DetailWeiboActivity.class, intent).setup().get();

        assertTrue("detail request sent", waitUntil(() -> sentSince(before, "v2/keyword/news/detail")));
        boolean shown = waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains(title));
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        System.out.println("weibo detail: " + texts);
        assertTrue(texts.toString(), shown);
    }

    @Test
    public void sentimentDetailShowsSeedItem() throws Exception {
        logInAsDemo();
        JsonObject seed = seedNews("n2001");
        String title = seed.get("title").getAsString();
        int before = server.requests().size();

        // As SentiAdapter does for plate 1003: the list goes through YqtApplication.
        List<SentiNews> list = new ArrayList<>();
        list.add(new Gson().fromJson(seed, SentiNews.class));
        YqtApplication.getInstance.setSentilist(list);
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putString("firstItemId", "n2001");
        bundle.putString("type", "1");
        bundle.putString("plateId", "1003");
        bundle.putString("id", "n2001");
        bundle.putString("keyword", seed.get("keyword").getAsString());
        bundle.putString("keywordId", seed.get("keywordId").getAsString());
        bundle.putString("originType", seed.get("originType").getAsString());
        bundle.putString("title", title);
        bundle.putInt("sameCount", 1);
        bundle.putBoolean("canAddBrief", true);
        bundle.putBoolean("canAddFavor", true);
        bundle.putString("isNeedPersonalSolr", "");
        bundle.putInt("maxpage", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailSentiActivity.class);
        intent.putExtras(bundle);
        Activity detail = Robolectric.buildActivity(DetailSentiActivity.class, intent).setup().get();

        assertTrue("detail request sent: " + paths(before),
                waitUntil(() -> sentSince(before, "v2/keyword/news/detail") || sentSince(before, "v3/keyword/news/detail")));
        boolean shown = waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).toString().contains(title));
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        System.out.println("senti detail: " + texts);
        assertTrue(texts.toString(), shown);
    }

    private static boolean sentSince(int before, String path) {
        List<Map<String, Object>> all = server.requests();
        for (int i = before; i < all.size(); i++) {
            if (String.valueOf(all.get(i).get("path")).contains(path)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> paths(int before) {
        List<String> out = new ArrayList<>();
        List<Map<String, Object>> all = server.requests();
        for (int i = before; i < all.size(); i++) {
            out.add(String.valueOf(all.get(i).get("path")));
        }
        return out;
    }

    private static JsonObject seedNews(String indexId) throws Exception {
        String text = new String(Files.readAllBytes(new File("stubs/server/data/seed.json").toPath()), StandardCharsets.UTF_8);
        JsonArray news = JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("news");
        for (JsonElement e : news) {
            if (indexId.equals(e.getAsJsonObject().get("indexId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no seed item " + indexId);
    }
}
