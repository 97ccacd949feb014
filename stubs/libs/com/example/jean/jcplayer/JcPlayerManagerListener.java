package com.example.jean.jcplayer;

import com.example.jean.jcplayer.general.JcStatus;

// Stand-in for the JcPlayer library's player listener: the state calls MainActivity implements.
public interface JcPlayerManagerListener {
    void onCompletedAudio();

    void onContinueAudio(JcStatus jcStatus);

    void onJcpError(Throwable throwable);

    void onPaused(JcStatus jcStatus);

    void onPlaying(JcStatus jcStatus);

    void onPreparedAudio(JcStatus jcStatus);

    void onStopped(JcStatus jcStatus);

    void onTimeChanged(JcStatus jcStatus);
}
