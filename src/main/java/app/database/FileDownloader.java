/*
 * Downloads a URL to a file with an OkHttp client and reports progress, success or failure through
 * a three-method listener. download only enqueues the request, so every listener call arrives on
 * an OkHttp worker thread, not on the caller's thread. The callback creates the target directory,
 * streams the body to disk in 2 KB chunks and reports a percentage only when the server gave a
 * length.
 */
package app.database;

import app.network.HttpConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloader {

    /**
     * Shared instance, created by getInstance on its first call.
     */
    public static FileDownloader instance;
    public final OkHttpClient client;

    public interface DownloadListener2 {

        void onDownloading(int progress);

        void onDownloadSuccess(File file);

        void onDownloadFailed(Exception e);
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public FileDownloader() {
        // The client is built once per instance, with the SSL socket factory, trust manager and
        // hostname verifier taken from HttpConfig, so every download uses those TLS settings.
        client = new OkHttpClient.Builder().sslSocketFactory(HttpConfig.createSslSocketFactory(), new HttpConfig.HttpConfigVerifier()).
                hostnameVerifier(new HttpConfig.HttpConfigInterceptor()).build();
    }

    public void download(final String url, final String dirPath, final String fileName, final DownloadListener2 listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Network-level failures such as no connection or a timeout arrive here; HTTP
                // error statuses reach onResponse instead.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(okhttp3.Call call,
                                   Response response) throws IOException {
                byte[] buf = new byte[2048];
                int len = 0;
                //储存下载文件的目录
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is turned into an IOException, so it goes to
                    // onDownloadFailed through the catch below and no bytes are written to the
                    // file.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported at all.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Percentage of bytes written so far, truncated toward zero; e.g. 512
                            // of 2048 bytes gives 0.25 * 100 = 25.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Catches the HTTP status exception and any stream or file error and passes it
                    // to the listener.
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
}
