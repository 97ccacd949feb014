package com.marcinmoskala.arcseekbar;

// Stand-in for the ArcSeekBar library's ProgressListener.
public interface ProgressListener {
    void invoke(int progress);
}
