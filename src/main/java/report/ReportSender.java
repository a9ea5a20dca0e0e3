package report;

import android.content.Context;

import app.config.AppConstants;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the startup / network-change report and posts it to the business api.
 */
public final class ReportSender {

    public static JSONObject buildReport(Context context, DeviceInfo deviceInfo, JSONArray netChanges) throws JSONException {
        JSONObject report = new JSONObject();
        report.put("device", deviceInfo.toJson());
        report.put("time", System.currentTimeMillis());
        if (netChanges != null) {
            report.put("netChange", netChanges);
        }
        return report;
    }

    /**
     * Sent on the calling thread. Once the server has taken the report, the reported
     * network-change records are removed from the cache file.
     */
    public static void sendReport(Context context, JSONObject report, boolean netChange) throws Exception {
        Request request = new Request.Builder()
                .url(AppConstants.apiUrl + "report/device")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), report.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful() && netChange) {
                new File(context.getCacheDir() + File.separator + "net_change").delete();
            }
        }
    }
}
