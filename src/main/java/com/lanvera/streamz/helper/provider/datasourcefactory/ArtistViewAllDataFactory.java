/*
 * Builds an ArtistViewAllDataSource whenever the Paging library asks for one, for the first list
 * and again after invalidation, and exposes the newest instance through a LiveData that holders of
 * this factory can observe.
 */
package com.lanvera.streamz.helper.provider.datasourcefactory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.ArtistViewAllDataSource;

public class ArtistViewAllDataFactory extends DataSource.Factory {
    MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> mutableDataFactory = new MutableLiveData<>();

    @Override
    public DataSource create() {

        ArtistViewAllDataSource dataSource = new ArtistViewAllDataSource();
        // postValue is used because create() may run off the main thread; observers receive the
        // source asynchronously, and only the latest of quickly repeated posts.
        mutableDataFactory.postValue(dataSource);

        return dataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> getDataSourceFromFactory() {
        return mutableDataFactory;
    }
}
