/*
 * Reads queued network-change records from a cache file and sends them, together with device info,
 * in one report. It runs as a Runnable. Any failure is caught and printed, and the run then ends
 * without sending, including a line that is not valid JSON. A blank line in the middle of the file
 * counts as invalid JSON.
 */
package report;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetChangeReportTask implements Runnable {

    public final Context context;

    public NetChangeReportTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            File file = new File(context.getCacheDir() + File.separator + "net_change");
            String netChangeContent = ReportFileUtils.readFileContent(file);
            boolean netChange = false;
            JSONArray jsonArray = null;
            // Each line of the cached file holds one JSON record
            if (!TextUtils.isEmpty(netChangeContent)) {
                final String[] split = netChangeContent.split("\n");
                // Content made only of newlines splits to an empty array, because trailing empty
                // strings are dropped. In that case netChange stays false and jsonArray stays
                // null.
                if (split.length > 0) {
                    netChange = true;
                    jsonArray = new JSONArray();
                    for (String s : split) {
                        jsonArray.put(new JSONObject(s));
                    }
                }
            }
            Context ctx = context;
            // Fills the shared application context on first use, before AppContext.Holder is read.
            // A value that is already set is kept.
            if (AppContext.appContext == null && ctx != null) {
                AppContext.appContext = ctx.getApplicationContext();
            }
            DeviceInfo deviceInfo = AppContext.Holder.INSTANCE.getDeviceInfo();
            // jsonArray is null here when the cache file was empty or missing content.
            JSONObject report = ReportSender.buildReport(context, deviceInfo, jsonArray);
            ReportSender.sendReport(context, report, netChange);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
