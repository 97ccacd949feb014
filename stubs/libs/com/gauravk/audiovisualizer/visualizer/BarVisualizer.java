package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// Stand-in for the AudioVisualizer library's BarVisualizer: an empty view; the app never feeds it audio.
public class BarVisualizer extends View {
    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
