// Stand-in for GSYVideoPlayer GSYVideoManager: keeps the players that are set up so they can all be released.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final List<MediaPlayer> PLAYERS = new ArrayList<>();

    public static void register(MediaPlayer player) {
        PLAYERS.add(player);
    }

    public static void unregister(MediaPlayer player) {
        PLAYERS.remove(player);
    }

    /** Stops and frees every player. */
    public static void releaseAllVideos() {
        for (MediaPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
        PLAYERS.clear();
    }
}
