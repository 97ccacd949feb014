/*
 * Linear in distance, capped at one page: position 0.5 gives scale 0.9.
 */
package com.tmall.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

// Stand-in for the UltraViewPager library's depth-scale transformer: side pages shrink and fade.
public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f, MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        page.setScaleX(1 - distance * (1 - MIN_SCALE));
        page.setScaleY(1 - distance * (1 - MIN_SCALE));
        page.setAlpha(1 - distance * (1 - MIN_ALPHA));
    }
}
