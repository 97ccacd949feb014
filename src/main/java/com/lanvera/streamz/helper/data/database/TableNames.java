/*
 * Holds the table name, equal to the DOWNLOAD table created by StreamzDatabase_Impl.
 */
package com.lanvera.streamz.helper.data.database;

public interface TableNames {
    String DOWNLOAD = "DOWNLOAD";

}
