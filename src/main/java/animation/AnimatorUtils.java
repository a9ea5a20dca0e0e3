/*
 * Merges two optional animators into at most one, so callers can combine them without null checks.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;

import androidx.annotation.Nullable;

@TargetApi(14)
public class AnimatorUtils {

    @Nullable
    public static Animator combineAnimators(@Nullable Animator animation1,
            @Nullable Animator animation2) {
        Animator combined;
        if (animation1 == null) {
            combined = animation2;
        } else {
            if (animation2 == null) {
                combined = animation1;
            } else {
                // An AnimatorSet is made only when both are present, and both then start together;
                // two nulls give null.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animation1, animation2);
                combined = animatorSet;
            }
        }
        return combined;
    }
}
