/*
 * Builds a paged list of recent albums. initDataSource creates a RecentAlbumViewAllDataFactory and
 * wraps it in a LivePagedListBuilder. The fragment observes the resulting LiveData through
 * getAllAlbumsPagedList. initDataSource must run before that getter, because until then the field
 * holds an empty MutableLiveData that never emits.
 */
package com.lanvera.streamz.ui.recentalbumsviewall;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.RecentAlbumViewAllDataSource;
import com.lanvera.streamz.helper.provider.datasourcefactory.RecentAlbumViewAllDataFactory;

public class AlbumsViewAllViewModel extends BaseRxViewModel {

    LiveData<PagedList<CategoryModel>> albumsLiveData = new MutableLiveData<>() ;

    public void initDataSource() {
        getdataSourceFactory();

    }

    public void getdataSourceFactory() {
        RecentAlbumViewAllDataFactory dataSourceFactory = new RecentAlbumViewAllDataFactory();

        // Placeholders are off, so the list holds only items already loaded. Each load asks the
        // data source for 50 items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(RecentAlbumViewAllDataSource.PAGE_SIZE)
                .build();

        // This replaces the field, so observers attached to the earlier LiveData never receive
        // these pages.
        albumsLiveData = (new LivePagedListBuilder<>(dataSourceFactory, config)).build();

    }

    public LiveData<PagedList<CategoryModel>> getAllAlbumsPagedList(){
        return albumsLiveData;
    }
}
