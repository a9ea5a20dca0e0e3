/*
 * Minimal blocking HTTP helpers built on HttpURLConnection, with 10 second connect and read
 * timeouts. requestGet reads the whole body as UTF-8 text. requestPost sends a UTF-8 JSON body and
 * reports only the status code. Both return null on any exception and disconnect in finally.
 */
package com.jaltero.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 极验验证用的简单HTTP请求（在后台线程调用）
 */
public class HttpUtils {

    /**
     * GET请求，返回响应体，失败时返回null
     */
    public static String requestGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getInputStream throws for error statuses such as 404 or 500, so those end in the
            // catch and return null rather than an error body.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads in 4096-byte chunks until read returns -1 at end of stream, then decodes
                // all the bytes at once, so a multibyte character split across chunks still
                // decodes correctly.
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * POST一段JSON，返回HTTP状态码，失败时返回null
     */
    public static Integer requestPost(String url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Closing the output stream completes the request body before getResponseCode reads
            // the reply. An error status comes back as a number, not an exception.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
