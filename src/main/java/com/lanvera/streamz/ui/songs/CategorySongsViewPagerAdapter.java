/*
 * Supplies pager pages for the category tabs: position 0 is an AllSongsFragment and each later
 * position is a CategoryFragment given that entry's title and the whole list. The page count comes
 * from totalTabs, while getItem and getPageTitle index the list directly, so totalTabs must not
 * exceed the list size.
 */
package com.lanvera.streamz.ui.songs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.ui.allsongs.AllSongsFragment;
import com.lanvera.streamz.ui.category.CategoryFragment;

import java.util.List;

public class CategorySongsViewPagerAdapter extends FragmentPagerAdapter {
    int totalTabs;
    private List<CategoryModel> mCategoryModelList;

    public CategorySongsViewPagerAdapter(FragmentManager fm, int totalTabs, List<CategoryModel> categoryModelList) {
        super(fm);
        this.totalTabs = totalTabs;
        this.mCategoryModelList = categoryModelList;
    }

    @Override
    public Fragment getItem(int position) {
        if (position != 0) {
            CategoryFragment fragment = new CategoryFragment();
            // The position is used directly as the list index, so list entry 0 belongs to the
            // all-songs page and never becomes a CategoryFragment.
            final String category = mCategoryModelList.get(position).title;
            Bundle args = new Bundle();
            args.putString("title", category);
            fragment.setArguments(args);
            fragment.addList(mCategoryModelList);
            return fragment;
        }
        return new AllSongsFragment();
    }

    @Override
    public int getCount() {
        return totalTabs;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Every position, including 0, takes its title from the list, so the leading entry's title
        // labels the all-songs tab.
        return mCategoryModelList.get(position).title;
    }
}
