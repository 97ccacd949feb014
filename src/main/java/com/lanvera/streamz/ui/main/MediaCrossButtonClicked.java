/*
 * Callback with a single method that receives a boolean close flag.
 */
package com.lanvera.streamz.ui.main;

public interface MediaCrossButtonClicked {
    void mediaCrossButtonClicked(boolean close);
}
