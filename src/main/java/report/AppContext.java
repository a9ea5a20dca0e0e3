package report;

import android.content.Context;

/**
 * Holds the application context for the report tasks and the device info read from it.
 */
public final class AppContext {

    public static Context appContext;

    public DeviceInfo deviceInfo;

    public static final class Holder {
        public static final AppContext INSTANCE = new AppContext();
    }

    // Read once, on the first report.
    public synchronized DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo(appContext);
        }
        return deviceInfo;
    }
}
