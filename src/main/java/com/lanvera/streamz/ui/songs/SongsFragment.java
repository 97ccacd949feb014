/*
 * Loads the category list and shows it as tabs over a ViewPager, with an extra leading tab for all
 * songs. startUI shows the loader, asks the activity-scoped SongsViewModel for categories, and
 * observes categoryLiveData. A response with status 200 builds the tab list and the pager, and
 * every emission dismisses the loader two seconds later. Selecting a tab moves the pager and saves
 * the matching category as JSON under "cat_model" in shared preferences. The options menu opens
 * settings, or search through the navigation controller.
 */
package com.lanvera.streamz.ui.songs;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentSongsBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public class SongsFragment extends BaseFragment {
    private FragmentSongsBinding mBinding;

    private CategorySongsViewPagerAdapter viewPagerAdapter;
    private SongsViewModel mViewModel;
    private List<CategoryModel> mCategoryModelList;
    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_songs;
    }

    @Override
    protected void startUI() {
        mBinding = (FragmentSongsBinding) getViewDataBinding();
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.title_songs));
        mLoader = new Loader(getActivity());

        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view
        // and are shared with other fragments of the same activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(SongsViewModel.class);
        (
                (AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolbar.toolbarSimple);
        // This call lets onPrepareOptionsMenu and onOptionsItemSelected below be invoked.
        setHasOptionsMenu(true);

        // Loader, We have also add it a handler when every thing load successfully,
        // we will stop the loader with condition
        mLoader.show();
        final String userToken = SharedPref.getSharedPref(getActivity()).read("user_token");
        // The request goes out before observeCategoryData runs. LiveData hands its latest value to
        // a new observer, so a fast result is not missed.
        mViewModel.getCategory(userToken);

        // The fragment outlives its view on the back stack, and its earlier handler stays
        // attached, so it is registered once per fragment.
        if (!mViewModel.categoryLiveData.hasObservers()) {
            observeCategoryData();
        }
        currentTabSelectedItem();
        MainActivity.showBottomBar();
        Log.d("Loader", "SongsFragment");

    }

    private void currentTabSelectedItem() {
        // The pager-to-tab listener and the tab-to-pager listener together keep both in step,
        // whichever one the user moves.
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
                // Tab text is the page title, so it matches the stored title as it is. For example,
                // tab "Pop" matches the title "Pop".
                final String selectedTabItem = tab.getText().toString();
                setDataToTab(selectedTabItem);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setDataToTab(final String tabTitle) {

        // mCategoryModelList is assigned only in addAllMenu, and the tabs exist only after that,
        // so a selection always finds the list set.
        if (!mCategoryModelList.isEmpty()) {
            for (CategoryModel categoryModel : mCategoryModelList) {
                // There is no break, so when several titles match, the last one written under
                // "cat_model" is the one kept.
                if (tabTitle.equals(categoryModel.title)) {
                    Gson gson = new Gson();
                    String cat_model = gson.toJson(categoryModel);
                    SharedPref.getSharedPref(getActivity()).write("cat_model", cat_model);
                }
            }
        }
    }

    private void observeCategoryData() {
        mViewModel.categoryLiveData.observe(this, new Observer<CategoryResponse>() {
            @Override
            public void onChanged(CategoryResponse categoryResponse) {
                if (categoryResponse != null) {
                    if (categoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        addAllMenu(categoryResponse.modelList);
                    }
                }
                // This also runs for null and non-200 responses, so the loader is dismissed
                // whatever the outcome.
                dismissLoader();
            }
        });
    }


    void dismissLoader() {
        // The handler posts the dismissal to the looper of the thread that created it, 2000 ms
        // after the response arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoader.dismiss();
            }
        }, 2000L);

    }

    private void addAllMenu(List<CategoryModel> list) {
        List<CategoryModel> categoryModelList = new ArrayList<>();
        CategoryModel categoryModel = new CategoryModel();
        // The empty id and the R.string.setAll title mark the leading entry. For example, 3
        // fetched categories give a list of 4, with the all entry at index 0.
        categoryModel.id = "";
        categoryModel.title = getActivity().getResources().getString(R.string.setAll);
        categoryModelList.add(categoryModel);
        categoryModelList.addAll(list);
        mCategoryModelList = categoryModelList;

        initViewPager(categoryModelList);
    }

    private void initViewPager(List<CategoryModel> categoryModelList) {
        // The full list size is the tab count, so pager positions 0 to size-1 match list indices.
        // This fragment's child fragment manager owns the pages, so they go with it.
        viewPagerAdapter = new CategorySongsViewPagerAdapter(getChildFragmentManager(), categoryModelList.size(), categoryModelList);
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        // Keeps every other page loaded. For example, 4 entries give a limit of 3, which is every
        // page besides the current one.
        mBinding.viewPager.setOffscreenPageLimit(categoryModelList.size() - 1);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        addSpaceInTab();
    }

    private void addSpaceInTab() {
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            // The tab views are read as the children of the TabLayout's first child, in tab order,
            // so index i is tab i.
            View tab = ((ViewGroup) mBinding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // Adds a left margin of 30 raw pixels to each tab, with no density scaling.
            p.setMargins(30, 0, 0, 0);
            tab.requestLayout();
        }
    }

    // It gets called every time when ever menu needs to display.
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        MenuInflater inflater = getActivity().getMenuInflater();
        // The menu is cleared and inflated here, as this method runs each time the menu is about
        // to be shown.
        inflater.inflate(R.menu.menu_songs, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                return true;
            case R.id.item_search:
                // Search moves within the navigation graph hosted in my_nav_host_fragment, while
                // settings opens a separate activity.
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.main_search_action);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
