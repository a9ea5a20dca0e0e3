// Stand-in for GSYVideoPlayer VideoAllCallBack: what a player reports about playback.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPlayError(String url, Object... objects);
}
