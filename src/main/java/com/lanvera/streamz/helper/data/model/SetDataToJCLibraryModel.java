/*
 * Plain holder of four public strings, with no Gson annotations.
 */
package com.lanvera.streamz.helper.data.model;

public class SetDataToJCLibraryModel {

    public String currentSongPlaylistName;
    public String currentSongName;
    public String bigImage;
    public String thmum;

}
