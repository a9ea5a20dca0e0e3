package app.database;

import app.network.HttpConfig;

import he.a0_2;
import he.b0_2;
import he.d0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloader {

    public static FileDownloader instance;
    public final a0_2 client;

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
        client = new a0_2.a_2().Q0(HttpConfig.createSslSocketFactory(), new HttpConfig.HttpConfigVerifier()).
                Z(new HttpConfig.HttpConfigInterceptor()).f();
    }

    public void download(final String url, final String dirPath, final String fileName, final DownloadListener2 listener) {
        b0_2 request = new b0_2.a_2().C(url).b();
        client.b(request).S(new he.f_2() {

            @Override
            public void onFailure(he.e_2 call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(he.e_2 call,
                                   d0_2 response) throws IOException {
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
                    is = response.h0().byteStream();
                    long total = response.h0().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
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
