/*
 * Queues a track download with the Android system download service and then saves the track's
 * model to the local database. The file is saved in the public Downloads folder, named by the
 * track id plus the extension found in the URL. The id that enqueue returns is written to the
 * static field and to the model before the insert, so the saved row carries it. The insert runs on
 * a background thread.
 */
package com.lanvera.streamz.helper.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.lanvera.streamz.R;
import com.lanvera.streamz.helper.data.database.DatabaseUtil;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;

public class AppDownloadManager {
    /**
     * Holds the id of the most recent enqueued download; each call to download overwrites it.
     */
    public static long downloadID;

    public static void download(String URL, String downloadTitle, String trackId,
                                Context context, MusicLibraryModel model) {
        try {
            Uri uri = Uri.parse(URL);

            // For a URL ending in "/song.mp3" this gives "mp3", so track id "42" becomes "42.mp3";
            // when no extension is found the result is empty and the name ends in a bare dot.
            String extension = MimeTypeMap.getFileExtensionFromUrl(URL);

            // add file type to file name
            String fullFileName = trackId + "." + extension;

            DownloadManager.Request request = new DownloadManager.Request(uri);

            // Set purpose of downloading
            request.setTitle(downloadTitle).setDescription(context.getResources().getString(R.string.downloading))
                    .setNotificationVisibility(DownloadManager.Request.
                            VISIBILITY_VISIBLE)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fullFileName);


            // Get download service and enqueue this download
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Set before insertToDownload so the stored row keeps the system download id.
            model.downloadID = downloadID = downloadManager.enqueue(request);
            model.setMimeType(extension);
            insertToDownload(model);

        } catch (Exception e) {
            // Any failure here, such as a bad URL or a missing download service, is only logged,
            // and the model is then never inserted.
            e.printStackTrace();
        }
    }

    /**
     * AsyncTask.execute runs the insert on the shared serial executor, which keeps database work
     * off the calling thread.
     */
    private static void insertToDownload(MusicLibraryModel musicLibraryModel) {
        AsyncTask.execute(() -> {
            DatabaseUtil.on().insertItem(musicLibraryModel);
        });
    }
}
