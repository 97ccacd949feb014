/*
 * Supplies the Paging library with a new FeaturedPlaylistPageDataSource on each create() call, for
 * the first list and after every invalidation, and republishes each instance through a LiveData
 * that callers can observe.
 */
package com.lanvera.streamz.helper.provider.datasourcefactory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.FeaturedPlaylistPageDataSource;

public class FeaturedPlaylistPageDataFactory extends DataSource.Factory {
    MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> mutableDataFactory =
            new MutableLiveData<>();

    @Override
    public DataSource create() {

        FeaturedPlaylistPageDataSource dataSource = new FeaturedPlaylistPageDataSource();
        // The post reaches observers asynchronously on the main thread, and only the last of
        // several posts made before delivery is seen.
        mutableDataFactory.postValue(dataSource);

        return dataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> getDataSourceFromFactory() {
        return mutableDataFactory;
    }
}
