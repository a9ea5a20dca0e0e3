/*
 * Hosts the web view that serves a new-window request. The caller hands in the request Message
 * through setMessage. Once the view exists, the fragment puts its web view into the
 * WebViewTransport carried in message.obj and sends the message back to its target. setMessage
 * must therefore be called before the view is created.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xd.publicopinion.R;
import com.jaltero.utils.webview.ZpWebView;

public class WindowWebFragment extends Fragment {

    private Message message;
    private WebView.WebViewTransport mTransport;
    private ZpWebView mWv;

    public static WindowWebFragment newInstance() {
        Bundle args = new Bundle();
        WindowWebFragment fragment = new WindowWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWv = (ZpWebView) view.findViewById(R.id.webview);
        // message.obj is cast to a WebViewTransport, and the message is sent only after
        // setWebView, so the receiver reads the new web view from it.
        mTransport = (WebView.WebViewTransport) message.obj;
        mTransport.setWebView(mWv);

        message.sendToTarget();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_window, null);
    }

    public void setMessage(Message message) {
        this.message = message;
    }

}
