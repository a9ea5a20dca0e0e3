// Stand-in for MPAndroidChart 3.0.x Easing: the easing curves the app animates its charts with.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseInOutQuart;

        public float getInterpolation(float t) {
            if (this == Linear) {
                return t;
            }
            // quartic ease in for the first half, ease out for the second
            if (t < 0.5f) {
                return 8f * t * t * t * t;
            }
            float u = t - 1f;
            return 1f - 8f * u * u * u * u;
        }
    }
}
