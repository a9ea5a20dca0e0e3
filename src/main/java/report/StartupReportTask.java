/*
 * Sends a report of device info with no change records attached, after making sure the shared
 * application context is set. Every failure is swallowed silently.
 */
package report;

import android.content.Context;

import org.json.JSONObject;

public final class StartupReportTask implements Runnable {

    public final Context context;

    public StartupReportTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            Context ctx = context;
            if (AppContext.appContext == null && ctx != null) {
                AppContext.appContext = ctx.getApplicationContext();
            }
            DeviceInfo deviceInfo = AppContext.Holder.INSTANCE.getDeviceInfo();
            JSONObject report = ReportSender.buildReport(context, deviceInfo, null);
            // No change records are attached, so the flag is false.
            ReportSender.sendReport(context, report, false);
        } catch (Throwable e) {
        }
    }
}
