package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

// Stand-in for the UltraViewPager library's pager: an androidx ViewPager that shows side pages
// (multi screen), sizes its height from ratios and can advance itself on a timer.
public class UltraViewPager extends ViewPager {
    public enum ScrollMode { HORIZONTAL }

    private float multiScreen = 1f, ratio;
    private double itemRatio;
    private int maxHeight, autoScrollInterval;
    private boolean autoMeasureHeight, infiniteLoop;
    private final Runnable autoScroller = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter == null || !isAttachedToWindow()) return;
            int next = getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                if (!infiniteLoop) return;
                next = 0;
            }
            setCurrentItem(next, true);
            postDelayed(this, autoScrollInterval);
        }
    };

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A ViewPager scrolls horizontally, the only mode there is. */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    /** Each page takes this share of the width; neighbours show in the rest. */
    public void setMultiScreen(float multiScreen) {
        this.multiScreen = multiScreen;
        setClipToPadding(false);
        requestLayout();
    }

    /** Width to height of a page, used with auto-measured height. */
    public void setItemRatio(double itemRatio) {
        this.itemRatio = itemRatio;
        requestLayout();
    }

    /** Width to height of the whole pager. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
        this.autoMeasureHeight = autoMeasureHeight;
        requestLayout();
    }

    /** Lets auto scroll wrap from the last page to the first. */
    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    public void setAutoScroll(int intervalMs) {
        autoScrollInterval = intervalMs;
        removeCallbacks(autoScroller);
        postDelayed(autoScroller, intervalMs);
    }

    /** Positions are shifted so the centred page gets 0 despite the side padding. */
    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, (page, position) -> transformer.transformPage(page,
                position - (float) getPaddingLeft() / Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int side = (int) (width * (1 - multiScreen) / 2);
        if (side != getPaddingLeft() || side != getPaddingRight()) setPadding(side, getPaddingTop(), side, getPaddingBottom());
        int height = 0;
        if (autoMeasureHeight && itemRatio > 0) height = (int) ((width - 2 * side) / itemRatio);
        else if (ratio > 0) height = (int) (width / ratio);
        if (height > 0) {
            if (maxHeight > 0) height = Math.min(height, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
