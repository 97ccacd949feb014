/*
 * Holds one radio station name for a playlist cell, read and written through its getter and
 * setter; null until set.
 */
package com.lanvera.streamz.helper.data.model;

/**
 * A radio station cell.
 */
public class MyPlayListModel {

    private String radioStationName;

    public String getRadioStationName() {
        return radioStationName;
    }

    public void setRadioStationName(String radioStationName) {
        this.radioStationName = radioStationName;
    }
}
