/*
 * Gives the Paging library a new HomePageDataSource on each create() call and posts that same
 * instance to a LiveData, so code holding the factory can reach whichever source backs the current
 * list.
 */
package com.lanvera.streamz.helper.provider.datasourcefactory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.HomePageDataSource;

public class HomePageDataFactory extends DataSource.Factory {
    MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> mutableDataFactory =
            new MutableLiveData<>();

    @Override
    public DataSource create() {

        HomePageDataSource dataSource = new HomePageDataSource();
        // postValue is needed because create() may run off the main thread; observers get the
        // value later, and closely repeated posts keep only the newest.
        mutableDataFactory.postValue(dataSource);

        return dataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, CategoryModel>> getDataSourceFromFactory() {
        return mutableDataFactory;
    }
}
