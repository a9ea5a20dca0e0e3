// Stand-in for noober BackgroundLibrary BLTextView: a TextView whose background comes from its bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.drawable.DrawableFactory;

public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DrawableFactory.apply(this, context, attrs);
    }
}
