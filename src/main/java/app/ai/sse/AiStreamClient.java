package app.ai.sse;

import com.jaltero.app.YqtApplication;
import com.jaltero.assistant.model.AiParam;
import com.jaltero.assistant.model.ReceiveEvent;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import he.a0_2;
import he.b0_2;
import he.c0_2;
import he.d0_2;
import he.u_2;
import he.w_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import v5.e_2;

import ze.a_2;
import ze.b_2;
import ze.d_2;

public class AiStreamClient {

    private a_2 eventSource;
    private AiStreamCallback callback;
    private b_2 listener;

    private static AiStreamClient instance;

    /**
     * Lazily creates one shared instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized AiStreamClient getInstance() {
        if (instance == null) {
            instance = new AiStreamClient();
        }
        return instance;
    }

    /**
     * Adds encryptCode, each params entry and event-stream headers to request; params values must
     * be non-null.
     */
    public b0_2 openStream(b0_2 request,String encryptCode,HashMap<String, Object> params) {
        u_2.a_2 httpUrl = request.q().H();

        httpUrl.g("encryptCode", encryptCode);

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            System.out.println(entry.getKey() + ":" + entry.getValue());
            // 在这里对键值对进行操作
            httpUrl.g(entry.getKey(), entry.getValue().toString());
        }

        u_2 url = httpUrl.h();
        b0_2.a_2 builder = request.n().B(url);
        // An empty Accept-Encoding asks the server not to compress the stream.
        builder.a("Content-Type", "text/event-stream")
                .a("Accept-Encoding", "")
                .a("Accept", "text/event-stream")
                .a("Cache-Control", "no-cache");
        b0_2 newBuildRequest = builder.b();

        newBuildRequest.q();
        return newBuildRequest;
    }

    public void cancelStream() {
        if(eventSource!=null){
            //避免失败回调中重新连接
            listener=null;
            eventSource.cancel();
            eventSource = null;
        }
    }

    /**
     * Posts param as JSON and opens a stream; any stream already in eventSource is replaced
     * without being cancelled.
     */
    public void analyzeText(AiParam param) {
        String url = AppConstants.apiUrl + "v3/auth/analyze/text.xhtml";

        a0_2 client = new a0_2.a_2()
                .k(5L, TimeUnit.MINUTES) //  5分钟
                .j0(30L, TimeUnit.MINUTES) // 30 分钟
                .f();
        w_2 mediaType = w_2.j("application/json; charset=utf-8");
        e_2 jsonConverter = new e_2();

        Map<String, String> queryMap = UrlSigner.getInstance().buildParams(null);
        HashMap<String, Object> maps = new HashMap<>();

        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            System.out.println(entry.getKey() + ":" + entry.getValue());
            // 在这里对键值对进行操作
            maps.put(entry.getKey(), entry.getValue());
        }

        // The signed parameters go out twice: joined into encryptCode, and again one by one in
        // openStream.
        String encryptCode = YqtApplication.encryptCode = ApiClient.buildQueryString(maps, false);

        String content = jsonConverter.y(param);
        b0_2 baseRequest = new b0_2.a_2()
                .C(url)
                .r(c0_2.create(mediaType, content))
                .b();
        b0_2 request = openStream(baseRequest,encryptCode,maps);

        a_2.a_3 factory = d_2.b(client);
        // The listener is kept in a field so the failure handler can reuse it and cancelStream can
        // clear it.
        eventSource = factory.a(request, listener = new b_2() {

            @Override
            public void d(a_2 eventSource, d0_2 response) {
                if (callback != null) {
                    callback.onOpen();
                }
            }

            @Override
            public void c(a_2 eventSource, Throwable t, d0_2 response) {
                // Every failure reopens the same request with the same listener until cancelStream
                // clears listener; only then is onClose reported.
                if(request!= null && listener!=null){
                    // 保存重连后的连接，使 cancelStream 能够取消它
                    AiStreamClient.this.eventSource = factory.a(request,listener);
                }
                else {
                    if(callback!=null){
                        callback.onClose();
                    }
                }
            }

            @Override
            public void a(a_2 eventSource) {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void b(a_2 eventSource, String eventId, String type, String data) {
                try {
                    // Unparsable data or a null or non-numeric eventId is printed and the event
                    // dropped.
                    ReceiveEvent event = new e_2().l(data, ReceiveEvent.class);
                    if (callback != null) {
                        callback.onEvent(type,Integer.valueOf(eventId),event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



        });


    }


    public void setCallback(AiStreamCallback callback) {
        this.callback = callback;
    }

    public interface AiStreamCallback {

        void onOpen();

        void onError();

        void onEvent(String event,int id, ReceiveEvent data);

        void onClose();
    }

}
