package com.marcinmoskala.arcseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

// Stand-in for the ArcSeekBar library's ArcSeekBar: a plain (straight) SeekBar that reports the
// progress to a ProgressListener when the user lets go.
public class ArcSeekBar extends SeekBar {
    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(int maxProgress) {
        setMax(maxProgress);
    }

    public void setOnStopTrackingTouch(ProgressListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.invoke(getProgress());
            }
        });
    }
}
