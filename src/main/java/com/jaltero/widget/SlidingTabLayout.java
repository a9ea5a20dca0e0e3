/*
 * Tab bar that follows a ViewPager: setViewPager builds one equal-width bold text tab per adapter
 * page, titled by getPageTitle, and registers a page listener. As the pager scrolls, the listener
 * moves the indicator in the inner TabStrip and scrolls the bar so the current tab sits near the
 * left edge; on selection it also recolours the tab texts. TabStrip holds the drawing state
 * (position, offset, colorizer) and paints the indicator and dividers. Tabs are built only inside
 * setViewPager, so later adapter changes show up only when it is called again.
 */
package com.jaltero.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 与 ViewPager 联动的标签栏：标签文字取自 PagerAdapter.getPageTitle，
 * 选中标签下方画指示条，标签之间画分隔线，颜色由 TabColorizer 决定
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    /**
     * Only child of the scroll view, holding one TextView per page; updateSelected casts every
     * child to TextView.
     */
    private final TabStrip tabStrip;
    private ViewPager viewPager;
    /**
     * Kept so it can be removed from the old pager when a new one is set.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport makes the strip at least as wide as the bar, so the weight-1 tabs share
        // the full width.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        // Stored on the strip, which redraws now; tab text colours pick it up at the next
        // selection update.
        tabStrip.colorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared first, even when the new pager is null.
        tabStrip.removeAllViews();
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // position is the page at the left and positionOffset the fraction scrolled
                    // toward the next page.
                    tabStrip.onViewPagerPageChanged(position, positionOffset);
                    scrollToTab(position, positionOffset);
                }

                @Override
                public void onPageSelected(int position) {
                    // Offset 0 puts the indicator exactly under the selected tab.
                    tabStrip.onViewPagerPageChanged(position, 0f);
                    scrollToTab(position, 0f);
                    updateSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
            populateTabStrip();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            tab.setPadding(dp(16), dp(12), dp(16), dp(12));
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            final int position = i;
            // A click only selects the page; the indicator and colours follow through the page
            // listener.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // 平分宽度
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Initial sync so the indicator and colours match the pager before any scroll event.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
        updateSelected(viewPager.getCurrentItem());
    }

    private void updateSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            // The selected tab uses its indicator colour; with no colorizer every tab stays dark
            // grey.
            tab.setTextColor(selected && tabStrip.colorizer != null ? tabStrip.colorizer.getIndicatorColor(i) : 0xFF333333);
        }
    }

    private void scrollToTab(int position, float offset) {
        View selected = tabStrip.getChildAt(position);
        if (selected != null) {
            // Example: tab left 300, width 200, offset 0.5 at density 2 gives 300 + 100 - 48 =
            // 352.
            int target = selected.getLeft() + (int) (offset * selected.getWidth()) - dp(24);
            scrollTo(Math.max(target, 0), 0);
        }
    }

    private class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        private TabColorizer colorizer;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; this is needed for the indicator to be
            // painted.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int height = getHeight();
            int count = getChildCount();
            if (count == 0) {
                return;
            }
            // The clamp keeps a selected position past the last tab from reading a missing child.
            View selected = getChildAt(Math.min(selectedPosition, count - 1));
            int left = selected.getLeft();
            int right = selected.getRight();
            int color = colorizer != null ? colorizer.getIndicatorColor(selectedPosition) : 0xFF3A7BF4;
            if (selectionOffset > 0f && selectedPosition < count - 1) {
                View next = getChildAt(selectedPosition + 1);
                // Linear blend toward the next tab: left edges 0 and 200 with offset 0.25 give 50.
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            paint.setColor(color);
            // The indicator is a 2dp bar along the bottom edge.
            canvas.drawRect(left, height - dp(2), right, height, paint);
            // 标签之间的分隔线
            int dividerHeight = height / 2;
            for (int i = 0; i < count - 1; i++) {
                View child = getChildAt(i);
                paint.setColor(colorizer != null ? colorizer.getDividerColor(i) : 0x1A000000);
                canvas.drawRect(child.getRight(), (height - dividerHeight) / 2f, child.getRight() + 1, (height + dividerHeight) / 2f, paint);
            }
        }
    }
}
