// Stand-in for GSYVideoPlayer GSYSampleCallBack: a VideoAllCallBack that ignores every report.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
