/*
 * Creates a CategorySongDataSource on each create() call from the Paging library, logs that call,
 * and posts the new source into a LiveData so observers always get the one feeding the current
 * list.
 */
package com.lanvera.streamz.helper.provider.datasourcefactory;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.provider.datasource.CategorySongDataSource;

public class CategorySongDataFactory extends DataSource.Factory {
    MutableLiveData<PageKeyedDataSource<Integer, MusicLibraryModel>> mutableDataFactoryForCategory =
            new MutableLiveData<>();

    @Override
    public DataSource create() {
        // Logs once per create(), so the log shows how often the list was rebuilt after
        // invalidation.
        Log.d("SongCategorytest", "CategorySongDataFactory");
        CategorySongDataSource dataSource = new CategorySongDataSource();
        // postValue, not setValue, because create() may be called on a background thread; delivery
        // to observers happens later on the main thread.
        mutableDataFactoryForCategory.postValue(dataSource);

        return dataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, MusicLibraryModel>> getDataSourceFromFactory() {
        return mutableDataFactoryForCategory;
    }
}
