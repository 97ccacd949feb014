package com.warkiz.tickseekbar;

// Stand-in for the TickSeekBar library's SeekParams: passed to onSeeking; the app reads nothing from it.
public class SeekParams {
}
