/*
 * Produces a new PlaylistViewAllDataSource whenever the Paging library calls create(), initially
 * and after each invalidation, and shares each instance through a LiveData so observers can act on
 * the current source.
 */
package com.lanvera.streamz.helper.provider.datasourcefactory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.PlaylistViewAllDataSource;

public class PlaylistViewAllDataFactory extends DataSource.Factory {
    MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> mutableDataFactory = new MutableLiveData<>();

    @Override
    public DataSource create() {

        PlaylistViewAllDataSource dataSource = new PlaylistViewAllDataSource();
        // postValue works from any thread but delivers later on the main thread; if two sources
        // are posted before that, observers see only the second.
        mutableDataFactory.postValue(dataSource);


        return dataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> getDataSourceFromFactory() {
        return mutableDataFactory;
    }
}
