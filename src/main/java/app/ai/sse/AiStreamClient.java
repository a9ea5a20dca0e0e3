/*
 * Opens a server-sent-event stream that posts an analysis request as JSON and hands each event to
 * one registered callback. analyzeText cancels any current stream, builds signed parameters
 * through UrlSigner and ApiClient, and passes them with SSE headers through openStream before
 * starting the source with an inline listener. The single shared instance holds the live
 * eventSource, the current listener and the callback. The listener field marks which stream is
 * current: a failing listener compares itself to it to choose between reconnecting, closing and
 * reporting an error.
 */
package app.ai.sse;

import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.model.AiParam;
import com.jaltero.assistant.model.ReceiveEvent;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class AiStreamClient {

    /**
     * The live connection; reconnects overwrite it so cancelStream cancels the latest one.
     */
    private EventSource eventSource;
    private AiStreamCallback callback;
    /**
     * Listener of the current stream; null after cancelStream, which the failure handler reads as
     * a deliberate close.
     */
    private EventSourceListener listener;

    private static AiStreamClient instance;

    /**
     * Created lazily; synchronized so concurrent first calls share one instance.
     */
    public static synchronized AiStreamClient getInstance() {
        if (instance == null) {
            instance = new AiStreamClient();
        }
        return instance;
    }

    /**
     * Keeps the method and body of request and returns a copy whose URL gains encryptCode plus
     * every params entry. Each value goes through toString, so a null value throws. Example:
     * params {a=1} turns .../text.xhtml into .../text.xhtml?encryptCode=<code>&a=1.
     */
    public Request openStream(Request request,String encryptCode,HashMap<String, Object> params) {
        HttpUrl.Builder httpUrl = request.url().newBuilder();

        httpUrl.addQueryParameter("encryptCode", encryptCode);

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            System.out.println(entry.getKey() + ":" + entry.getValue());
            // 在这里对键值对进行操作
            httpUrl.addQueryParameter(entry.getKey(), entry.getValue().toString());
        }

        HttpUrl url = httpUrl.build();
        Request.Builder builder = request.newBuilder().url(url);
        // A user-set Accept-Encoding stops OkHttp from adding gzip on its own, so events arrive
        // uncompressed and can be read as they come.
        builder.addHeader("Content-Type", "text/event-stream")
                .addHeader("Accept-Encoding", "")
                .addHeader("Accept", "text/event-stream")
                .addHeader("Cache-Control", "no-cache");
        Request newBuildRequest = builder.build();

        newBuildRequest.url();
        return newBuildRequest;
    }

    /**
     * Does nothing when no stream is open.
     */
    public synchronized void cancelStream() {
        if(eventSource!=null){
            //避免失败回调中重新连接
            listener=null;
            eventSource.cancel();
            eventSource = null;
        }
    }

    /**
     * Posts param as JSON and opens a stream; any stream already in eventSource is cancelled
     * first.
     */
    public synchronized void analyzeText(AiParam param) {
        // Runs under this lock, and the old stream's failure handler needs the same lock, so the
        // handler runs after listener already points at the new stream.
        cancelStream();
        String url = AppConstants.apiUrl + "v3/auth/analyze/text.xhtml";

        // A new client per call; the 30-minute read timeout lets a slow answer continue without a
        // read failure taking the reconnect path.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.MINUTES) //  5分钟
                .readTimeout(30L, TimeUnit.MINUTES) // 30 分钟
                .build();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        Gson jsonConverter = new Gson();

        // Signed parameters built with no extra input, copied into an Object map for
        // buildQueryString and openStream.
        Map<String, String> queryMap = UrlSigner.getInstance().buildParams(null);
        HashMap<String, Object> maps = new HashMap<>();

        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            System.out.println(entry.getKey() + ":" + entry.getValue());
            // 在这里对键值对进行操作
            maps.put(entry.getKey(), entry.getValue());
        }

        // The code is also kept in YqtApplication.encryptCode, and the same map is still sent as
        // separate query parameters.
        String encryptCode = YqtApplication.encryptCode = ApiClient.buildQueryString(maps, false);

        String content = jsonConverter.toJson(param);
        Request baseRequest = new Request.Builder()
                .url(url)
                .post(RequestBody.create(mediaType, content))
                .build();
        Request request = openStream(baseRequest,encryptCode,maps);

        EventSource.Factory factory = EventSources.createFactory(client);
        // listener is assigned before the source starts, so the failure handler's identity check
        // sees this listener as current.
        eventSource = factory.newEventSource(request, listener = new EventSourceListener() {

            @Override
            public void onOpen(EventSource eventSource, Response response) {
                if (callback != null) {
                    callback.onOpen();
                }
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                // A stream the server answered and then dropped (a read failure) reopens the same
                // request with the same listener until cancelStream clears listener or a new stream
                // replaces it; a cancelled stream reports onClose. An error status, a wrong content
                // type or no connection at all reports onError instead of reopening.
                synchronized (AiStreamClient.this) {
                if(request!= null && listener==this && response!=null && t instanceof IOException){
                    // 保存重连后的连接，使 cancelStream 能够取消它
                    AiStreamClient.this.eventSource = factory.newEventSource(request,listener);
                }
                // A stream replaced by a newer one closes silently, so its close does not end the new answer.
                else if (listener == null) {
                    if(callback!=null){
                        callback.onClose();
                    }
                }
                else if (listener == this && callback != null) {
                    callback.onError();
                }
                }
            }

            @Override
            public void onClosed(EventSource eventSource) {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onEvent(EventSource eventSource, String eventId, String type, String data) {
                // A missing or non-numeric eventId, or data that Gson cannot parse, throws and is
                // caught here, so that event never reaches the callback.
                try {
                    ReceiveEvent event = new Gson().fromJson(data, ReceiveEvent.class);
                    if (callback != null) {
                        callback.onEvent(type,Integer.valueOf(eventId),event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



        });


    }


    /**
     * Read at every event, so replacing it mid-stream redirects later events.
     */
    public void setCallback(AiStreamCallback callback) {
        this.callback = callback;
    }

    /**
     * onEvent receives the SSE type, the id as an int and the parsed payload.
     */
    public interface AiStreamCallback {

        void onOpen();

        void onError();

        void onEvent(String event,int id, ReceiveEvent data);

        void onClose();
    }

}
