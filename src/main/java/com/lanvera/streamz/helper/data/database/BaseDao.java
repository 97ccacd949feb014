package com.lanvera.streamz.helper.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * A base {@link Dao} from which all other data access objects must extend.
 * @param <T> Type of the table entity which this Dao is to access.
 */
@Dao
public interface BaseDao<T> {
    /**
     * Insert an array of objects in the database.
     * The conflict strategy is set to {@code REPLACE}.
     * @param items the objects to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(T... items);
    /**
     * Insert a list of objects in the database.
     * The conflict strategy is set to {@code REPLACE}.
     * @param item the objects to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertBulk(List<T> item);
    /**
     * Update an array of objects in the database.
     * @param items the objects to be updated.
     */
    @Update
    int update(T... items);
    /**
     * Delete an object from the database.
     * @param item the object to be deleted.
     */
    @Delete
    int delete(T item);

    /**
     * Delete an array of objects in the database.
     * @param items the objects to be deleted.
     */
    @Delete
    void delete(T... items);


}
