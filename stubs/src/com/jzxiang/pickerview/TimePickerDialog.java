// Stand-in for jzxiang TimePickerDialog 1.0.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A dialog fragment with number wheels for the fields of its Type, limited to a min/max time; Sure
 * hands the picked time to the OnDateSetListener.
 */
public class TimePickerDialog extends DialogFragment {
    private static final long DEFAULT_SPAN = 10L * 365 * 24 * 3600 * 1000;

    private Type mType = Type.ALL;
    private int mThemeColor = Color.parseColor("#e60012");
    private long mCurrentMillis = System.currentTimeMillis();
    private long mMinMillis = mCurrentMillis - DEFAULT_SPAN;
    private long mMaxMillis = mCurrentMillis + DEFAULT_SPAN;
    private boolean mCyclic = true;
    private OnDateSetListener mCallBack;
    private final List<NumberPicker> mPickers = new ArrayList<>();
    private final List<Integer> mFields = new ArrayList<>();

    private int[] fieldsOf(Type type) {
        switch (type) {
            case HOURS_MINS:
                return new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE};
            case DAY_HOUR_MIN:
                return new int[]{Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
            default:
                return new int[]{Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(clamp(mCurrentMillis));
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setGravity(Gravity.CENTER);
        mPickers.clear();
        mFields.clear();
        for (int field : fieldsOf(mType)) {
            NumberPicker picker = new NumberPicker(requireContext());
            picker.setWrapSelectorWheel(mCyclic);
            mPickers.add(picker);
            mFields.add(field);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        for (int i = 0; i < mPickers.size(); i++) {
            int field = mFields.get(i);
            NumberPicker picker = mPickers.get(i);
            setRange(picker, field, current);
            picker.setValue(current.get(field) + (field == Calendar.MONTH ? 1 : 0));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> updateDayRange());
        }
        // Puts the wheels in a plain AlertDialog that has its own cancel and sure buttons, unlike
        // the library, whose dialog draws its own bar with cancel, title and sure above its wheel
        // views.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> sureClicked())
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mThemeColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mThemeColor);
        });
        return dialog;
    }

    private void setRange(NumberPicker picker, int field, Calendar c) {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(mMinMillis);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(mMaxMillis);
        switch (field) {
            case Calendar.YEAR:
                picker.setMinValue(min.get(Calendar.YEAR));
                picker.setMaxValue(max.get(Calendar.YEAR));
                break;
            case Calendar.MONTH:
                picker.setMinValue(1);
                picker.setMaxValue(12);
                break;
            case Calendar.DAY_OF_MONTH:
                picker.setMinValue(1);
                picker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case Calendar.HOUR_OF_DAY:
                picker.setMinValue(0);
                picker.setMaxValue(23);
                break;
            default:
                picker.setMinValue(0);
                picker.setMaxValue(59);
        }
    }

    /** The day wheel follows the picked year and month. */
    private void updateDayRange() {
        int dayIndex = mFields.indexOf(Calendar.DAY_OF_MONTH);
        if (dayIndex < 0) {
            return;
        }
        Calendar c = picked();
        c.set(Calendar.DAY_OF_MONTH, 1);
        mPickers.get(dayIndex).setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The wheels' time; fields without a wheel keep the current time's values. */
    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(clamp(mCurrentMillis));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int day = 1;
        for (int i = 0; i < mPickers.size(); i++) {
            int field = mFields.get(i);
            int value = mPickers.get(i).getValue();
            if (field == Calendar.DAY_OF_MONTH) {
                day = value;
                c.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                c.set(field, field == Calendar.MONTH ? value - 1 : value);
            }
        }
        if (mFields.contains(Calendar.DAY_OF_MONTH)) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return c;
    }

    private long clamp(long millis) {
        return Math.max(mMinMillis, Math.min(mMaxMillis, millis));
    }

    private void sureClicked() {
        long millis = clamp(picked().getTimeInMillis());
        mCurrentMillis = millis;
        if (mCallBack != null) {
            mCallBack.onDateSet(this, millis);
        }
        dismiss();
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.mType = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.mThemeColor = color;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            dialog.mCurrentMillis = millis;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            dialog.mMinMillis = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            dialog.mMaxMillis = millis;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.mCyclic = cyclic;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
