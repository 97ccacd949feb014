/*
 * Returns a new RecentAlbumViewAllDataSource each time the Paging library calls create(), for the
 * first list and after invalidations, and posts the instance into a LiveData so observers can
 * reach the source in use.
 */
package com.lanvera.streamz.helper.provider.datasourcefactory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.RecentAlbumViewAllDataSource;

public class RecentAlbumViewAllDataFactory extends DataSource.Factory {
    MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> mutableDataFactory = new MutableLiveData<>();

    @Override
    public DataSource create() {

        RecentAlbumViewAllDataSource dataSource = new RecentAlbumViewAllDataSource();
        // Delivery happens asynchronously on the main thread, so observers may see the source
        // slightly after paging has started using it, and only the latest of rapid posts.
        mutableDataFactory.postValue(dataSource);


        return dataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> getDataSourceFromFactory() {
        return mutableDataFactory;
    }
}
