/*
 * Drives one static MediaPlayer for every view. playAudio releases any earlier player and prepares
 * the new one asynchronously; once prepared, it starts it, reports prepared and playing, and posts
 * a ticker that reports the time once a second. Completion moves on through next(), which honours
 * repeat and shuffle, and errors release the player and go to onJcpError. Pause, seek and
 * isPlaying need a prepared player. kill removes the notification, then reports the position it
 * had before release.
 */
package com.example.jean.jcplayer.view;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// Stand-in for the JcPlayer library's JcPlayerView: an empty view. All instances share one
// playlist, one MediaPlayer and one listener, so a fragment's view can set the list that
// MainActivity's view plays.
public class JcPlayerView extends View {
    private static final String CHANNEL_ID = "jcplayer";
    private static final int NOTIFICATION_ID = 1112;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Random random = new Random();
    private static List<JcAudio> playlist = new ArrayList<>();
    private static JcPlayerManagerListener listener;
    private static MediaPlayer player;
    private static JcAudio currentAudio;
    private static boolean prepared, paused, repeat, shuffle;
    private static NotificationManager notificationManager;
    private static final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onTimeChanged(status());
            handler.postDelayed(this, 1000);
        }
    };

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJcPlayerManagerListener(JcPlayerManagerListener jcPlayerManagerListener) {
        listener = jcPlayerManagerListener;
    }

    /** A null listener keeps the shared one. */
    public void initPlaylist(List<JcAudio> audios, JcPlayerManagerListener jcPlayerManagerListener) {
        playlist = new ArrayList<>(audios);
        if (jcPlayerManagerListener != null) listener = jcPlayerManagerListener;
    }

    public void playAudio(JcAudio audio) {
        release();
        currentAudio = audio;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            if (listener != null) {
                listener.onPreparedAudio(status());
                listener.onPlaying(status());
            }
            handler.post(ticker);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(ticker);
            if (listener != null) listener.onCompletedAudio();
            next();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new IOException("Cannot play " + audio.getPath() + " (" + what + ", " + extra + ")"));
            return true;
        });
        try {
            player.setDataSource(audio.getPath());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
    }

    public void pause() {
        if (!isPlaying()) return;
        player.pause();
        paused = true;
        handler.removeCallbacks(ticker);
        if (listener != null) listener.onPaused(status());
    }

    public void continueAudio() {
        if (!paused) return;
        player.start();
        paused = false;
        handler.post(ticker);
        if (listener != null) listener.onContinueAudio(status());
    }

    /** Repeat plays the current track again, shuffle a random one; otherwise the next, wrapping. */
    public void next() {
        if (playlist.isEmpty()) return;
        int i = playlist.indexOf(currentAudio);
        if (!repeat || i < 0) i = shuffle ? random.nextInt(playlist.size()) : (i + 1) % playlist.size();
        playAudio(playlist.get(i));
    }

    public void previous() {
        if (playlist.isEmpty()) return;
        int i = playlist.indexOf(currentAudio);
        playAudio(playlist.get(i <= 0 ? playlist.size() - 1 : i - 1));
    }

    /** Repeat and shuffle exclude each other: turning one on turns the other off. */
    public void repeatSong() {
        repeat = !repeat;
        shuffle = shuffle && !repeat;
    }

    public void shuffleSong() {
        shuffle = !shuffle;
        repeat = repeat && !shuffle;
    }

    public void setSeekValue(int ms) {
        if (prepared) player.seekTo(ms);
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }

    public JcAudio getCurrentAudio() {
        return currentAudio;
    }

    public void kill() {
        if (notificationManager != null) notificationManager.cancel(NOTIFICATION_ID);
        if (player == null) return;
        JcStatus jcStatus = status();
        release();
        if (listener != null) listener.onStopped(jcStatus);
    }

    /** Tapping it reopens the activity holding this view with the extra "AudioController". */
    public void createNotification(int iconRes) {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent intent = new Intent(getContext(), context.getClass()).putExtra("AudioController", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) getContext().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(getContext(), CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentTitle(currentAudio.getTitle())
                .setContentIntent(pendingIntent)
                .build());
    }

    private static JcStatus status() {
        return prepared ? new JcStatus(player.getDuration(), player.getCurrentPosition()) : new JcStatus(0, 0);
    }

    private static void fail(Throwable throwable) {
        release();
        if (listener != null) listener.onJcpError(throwable);
    }

    private static void release() {
        handler.removeCallbacks(ticker);
        if (player != null) player.release();
        player = null;
        prepared = paused = false;
    }
}
