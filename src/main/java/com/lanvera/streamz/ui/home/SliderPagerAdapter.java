/*
 * Feeds a ViewPager with one ImageView per item of the given album list. Each page is created when
 * the pager asks for it and removed when the pager drops it. The page view itself serves as the
 * key object that isViewFromObject compares.
 */
package com.lanvera.streamz.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.util.UIHelper;

import java.util.List;

/**
 * Pages of the home slider, one album image per featured album, cropped to fill the page when
 * asked, else fitted inside it.
 */
public class SliderPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * The caller's list is held, not copied; after it changes, the pager needs
     * notifyDataSetChanged to see the new count.
     */
    private List<CategoryModel> mAlbumList;
    private boolean mCropToPage;

    public SliderPagerAdapter(Context context, List<CategoryModel> albumList, boolean cropToPage) {
        mContext = context;
        mAlbumList = albumList;
        mCropToPage = cropToPage;
    }

    @Override
    public int getCount() {
        return mAlbumList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // For example, cropToPage true gives CENTER_CROP, which fills the page and trims the
        // overflow; false gives FIT_CENTER, which shows the whole image with margins.
        imageView.setScaleType(mCropToPage ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        imageView.setContentDescription(mAlbumList.get(position).title);
        UIHelper.setThumbImageUriInView(imageView, mAlbumList.get(position).mThumb);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
