/*
 * Hands the Paging library a new AllSongsDataSource each time it calls create(), for the first
 * list and again after each invalidation, and publishes that instance through a LiveData so other
 * code can reach the live source.
 */
package com.lanvera.streamz.helper.provider.datasourcefactory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.provider.datasource.AllSongsDataSource;

public class AllSongsDataFactory extends DataSource.Factory {
    MutableLiveData<PageKeyedDataSource<Integer, MusicLibraryModel>> mutableDataFactory =
            new MutableLiveData<>();

    @Override
    public DataSource create() {

        AllSongsDataSource dataSource = new AllSongsDataSource();
        // postValue delivers on the main thread later, so observers see the source only after
        // create() has returned it, and posts made before delivery collapse to the last.
        mutableDataFactory.postValue(dataSource);


        return dataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, MusicLibraryModel>> getDataSourceFromFactory() {
        return mutableDataFactory;
    }
}
