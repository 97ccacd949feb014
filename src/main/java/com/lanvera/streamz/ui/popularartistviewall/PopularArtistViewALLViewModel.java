/*
 * Builds a paged stream of artist entries from ArtistViewAllDataFactory, with placeholders off and
 * the page size taken from ArtistViewAllDataSource.PAGE_SIZE. initDataSource must run before
 * getArtistPagedList is observed. Until then the getter returns the initial empty MutableLiveData,
 * which never emits.
 */
package com.lanvera.streamz.ui.popularartistviewall;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.ArtistViewAllDataSource;
import com.lanvera.streamz.helper.provider.datasourcefactory.ArtistViewAllDataFactory;

public class PopularArtistViewALLViewModel extends BaseRxViewModel {
    LiveData<PagedList<CategoryModel>> allArtistLiveData = new MutableLiveData<>();

    public void initDataSource() {
        getdataSourceFactory();
    }

    public void getdataSourceFactory() {

        ArtistViewAllDataFactory artistViewAllDataFactory = new ArtistViewAllDataFactory();
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setEnablePlaceholders(false)
                        .setPageSize(ArtistViewAllDataSource.PAGE_SIZE).build();

        // Each call replaces the field with a new LiveData. Observers attached to the previous
        // instance stay on it and miss later pages, so build first and observe afterwards.
        allArtistLiveData = new LivePagedListBuilder<>(artistViewAllDataFactory, pagedListConfig)
                .build();


    }

    public LiveData<PagedList<CategoryModel>> getArtistPagedList() {
        return allArtistLiveData;
    }
}
