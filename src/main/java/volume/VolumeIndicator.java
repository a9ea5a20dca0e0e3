/*
 * Searches the activity's whole window, starting from its decor view, for a VoiceWaveView and
 * hands it the volume. If the tree holds no such view, nothing happens.
 */
package volume;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jaltero.assistant.view.VoiceWaveView;

/**
 * 录音音量指示: 页面上的声波控件按音量(0-100)显示
 */
public class VolumeIndicator {

    public static void update(Activity activity, int volume) {
        VoiceWaveView waveView = findWaveView(activity.getWindow().getDecorView());
        if (waveView != null) {
            waveView.setVolume(volume);
        }
    }

    /**
     * Searches depth first in child order and returns the first match. A VoiceWaveView is returned
     * as soon as it is reached, without looking inside it.
     */
    private static VoiceWaveView findWaveView(View view) {
        if (view instanceof VoiceWaveView) {
            return (VoiceWaveView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                VoiceWaveView waveView = findWaveView(group.getChildAt(i));
                if (waveView != null) {
                    return waveView;
                }
            }
        }
        return null;
    }
}
