package com.example.jean.jcplayer.general;

// Stand-in for the JcPlayer library's JcStatus: the player's duration and position in ms.
public class JcStatus {
    private final long duration, currentPosition;

    public JcStatus(long duration, long currentPosition) {
        this.duration = duration;
        this.currentPosition = currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }
}
