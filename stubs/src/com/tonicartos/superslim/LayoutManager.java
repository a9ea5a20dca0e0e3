// Stand-in for SuperSLiM LayoutManager.
package com.tonicartos.superslim;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Its LayoutParams tell each item which section layout it uses and where its section starts.
 */
public class LayoutManager extends RecyclerView.LayoutManager {

    /**
     * Nothing else is overridden, so children are never laid out or scrolled, unlike SuperSLiM,
     * which arranges items in sections.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        private String mSlm = LinearSLM.ID;
        private int mFirstPosition = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setSlm(String slm) {
            mSlm = slm;
        }

        public String getSlm() {
            return mSlm;
        }

        public void setFirstPosition(int firstPosition) {
            mFirstPosition = firstPosition;
        }

        public int getFirstPosition() {
            return mFirstPosition;
        }
    }
}
