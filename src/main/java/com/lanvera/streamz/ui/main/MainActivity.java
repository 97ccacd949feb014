/*
 * Runs the app's main screen: bottom navigation between fragments plus a JcPlayer-based audio
 * player, shown as a small bar and as a full player in a bottom sheet. The player's callbacks on
 * JcPlayerManagerListener drive the UI: onPreparedAudio fills titles and art by parsing the
 * current JcAudio title, which holds a MusicLibraryModel as JSON, and onTimeChanged moves both
 * seek bars and reports a view count. A download-complete receiver looks up the finished row off
 * the main thread, stores its file path and posts a notification. Tapping that notification
 * reopens this activity, which asks for storage permission, loads local songs and plays the
 * downloaded one. Repeat, shuffle and mute flags live in SharedPref, and static members let other
 * classes drive the player after startUI has run.
 */
package com.lanvera.streamz.ui.main;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.marcinmoskala.arcseekbar.ProgressListener;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityMainBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.database.DatabaseUtil;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.service.ExitService;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.helper.util.TimeUtil;
import com.lanvera.streamz.helper.util.UIHelper;
import com.lanvera.streamz.ui.setting.SettingActivity;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Static fields hold the binding, loader, current item and instance, so the static methods below
 * depend on startUI having run at least once, and each new instance overwrites what the previous
 * one set.
 */
public class MainActivity extends BaseActivity implements JcPlayerManagerListener {
    /**
     * Set in startUI and used by every static helper, so those helpers act on the views of the
     * most recently started instance.
     */
    private static ActivityMainBinding mBinding;
    private MainViewModel mViewModel;
    private static Loader mLoader;
    private BottomSheetBehavior bottomSheetBehavior;
    private boolean repeatSong, muteCondition;
    public static boolean shuffleSong;
    public AudioManager audioManager = null;
    /**
     * The instance that callPlayerManagerListener hands to the player; onDestroy compares against
     * it to tell whether a newer instance has taken over.
     */
    static MainActivity mMainActivity;
    /**
     * The item passed to the last startPlayListByJcPlayer call, kept for its music id.
     */
    private static MusicLibraryModel mMusicLibraryModel;
    private MediaCrossButtonClicked mMediaCrossButtonClicked;
    /**
     * Parsed from the download notification's extras; getFilePositionFromLocal matches local songs
     * against its name.
     */
    MusicLibraryModel musicLibraryModelDownload = null;
    String userToken;
    /**
     * Guards onTimeChanged so the view count goes out at most once per prepared track;
     * onPreparedAudio resets it.
     */
    private boolean mViewCountSent;
    /**
     * Registered in startUI and unregistered in onDestroy; each completion triggers a toast, a
     * database update and a notification.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //check if the broadcast message is for our Enqueued download
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            // DownloadManager sends this broadcast only to the app that enqueued the download, so
            // every id received is one of ours.
            if (referenceId != -1) {

                // The toast shows on every completed id, before the database lookup has run.
                Toast.makeText(MainActivity.this, getResources().getString(R.string.download_completed), Toast.LENGTH_SHORT).show();

                // The lookup runs on a background thread, so onReceive returns straight away.
                getDownloadRowFromDatabase(referenceId);

            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void startUI() {

        // Assigned first because every later step in this method reads mBinding.
        mBinding = (ActivityMainBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // Read once here; the recently-played and view-count requests send this token.
        userToken  = SharedPref.getSharedPref(this).read("user_token");
        // Replaces the static loader, so the cross button stops the loader of the latest instance.
        mLoader = new Loader(this);
        mBinding.navView.setSelectedItemId(R.id.navigation_home);
        mBinding.seekbarSmallPlayer.setPadding(0, 0, 0, 0);
        // These are the views whose ids onClick switches on.
        setClickListener(mBinding.includeSmallPlayer.constraintLeft, mBinding.includeSmallPlayer.imageButtonPlayPause,
                mBinding.includeSmallPlayer.imageViewCrossPlayer, mBinding.imageBack, mBinding.imageOption,
                mBinding.imageNext, mBinding.imagePrevious, mBinding.imageRepeat, mBinding.imageShuffle,
                mBinding.constraintBottomBarNextPlay, mBinding.imageButtonPlayPauseBig, mBinding.imageSpLow);
        setUpNavigation();
        seekBar();
        initBottomSheet();
        seekBarSoundControl();
        seekBarSong();
        checkRepeatShuffleSongStatus();
        //Register Download Broadcast
        registerReceiver(onDownloadComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Started on every startUI, including recreations of the activity.
        startExitService();
        mBinding.jcplayer.setJcPlayerManagerListener(this);
        // Set before getIntentData, because the media-controller path calls
        // callPlayerManagerListener, which reads this field.
        mMainActivity = this;
        getIntentData();
    }


    /**
     * Only the launching intent's extras are read; the download-notification key is checked first,
     * so if both keys are present the controller key is ignored.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            if (bundle.containsKey("download_notification_message")){
                getDownloadNotificationIsClick(bundle);
            }else if (bundle.containsKey("AudioController")){
                getMediaPlayerWhenMediaControllerClicked();
            }
        }
    }

    /**
     * Restores the downloaded song from the JSON the notification carried, then loads the local
     * library so that song can be found and played.
     */
    private void getDownloadNotificationIsClick(Bundle bundle) {
        String jsonData = bundle.getString("download_notification_message");
        if (jsonData != null) {
            Gson gson = new Gson();
            try {
                musicLibraryModelDownload = gson.fromJson(jsonData, MusicLibraryModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            getLocalSongsData();
        }
    }

    /**
     * Rebuilds the player UI from the player's live state: while playing the button shows pause,
     * while paused it shows play, and if neither holds nothing changes.
     */
    private void getMediaPlayerWhenMediaControllerClicked(){
        if(mBinding.jcplayer.isPlaying()){
            callPlayerManagerListener();
            showSmallPlayer();
            pauseIconSet();
            hideProgressBarInMediaPlayer();
            setDataToMediaPlayer();
        }else if(mBinding.jcplayer.isPaused()){
            callPlayerManagerListener();
            showSmallPlayer();
            playIconSet();
            hideProgressBarInMediaPlayer();
            setDataToMediaPlayer();
        }
    }

    private void setDataToMediaPlayer(){
        setDataSmallMediaPlayer();
        setDataBigMediaPlayer();
    }

    /**
     * Local songs load only after READ_EXTERNAL_STORAGE is granted; the denied and rationale
     * callbacks do nothing, so in those cases no playlist is built.
     */
    private void getLocalSongsData() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        mViewModel.getLocalSongs(MainActivity.this);
                        observeLocalData();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                    }
                }).check();
    }

    /**
     * Each emission of the list rebuilds the whole playlist and starts playback again at the
     * downloaded song; a null list is skipped.
     */
    private void observeLocalData() {

        mViewModel.mLocalSongListMutableLiveData.observe(this, new Observer<List<MusicLibraryModel>>() {
            @Override
            public void onChanged(List<MusicLibraryModel> musicLibraryModelsList) {
                if (musicLibraryModelsList != null) {
                    setLocalSongsToPlaylist(musicLibraryModelsList, musicLibraryModelDownload, getFilePositionFromLocal(musicLibraryModelsList));
                }
            }
        });

    }

    /**
     * Returns the index of the first song whose name equals the downloaded song's name, compared
     * after toLowerCase, or 0 when none matches. For example, with names "Intro" and "Song A" and
     * a download named "song a", the loop returns 1.
     */
    private int getFilePositionFromLocal(List<MusicLibraryModel> musicLibraryModelsList) {
        int i = 0;
        for (MusicLibraryModel model : musicLibraryModelsList) {
            if (model.getSongName().toLowerCase().equals(musicLibraryModelDownload.getSongName().toLowerCase())) {
                return i;
            }
            i=i+1;
        }
        return 0;
    }

    /**
     * Each model is serialized to JSON and stored as the JcAudio title, which is how
     * getCurrentAudioMusicLibraryModel and onTimeChanged later recover it. On an empty list,
     * get(position) throws IndexOutOfBoundsException, which is caught, so nothing plays.
     */
    private void setLocalSongsToPlaylist(List<MusicLibraryModel> musicLibraryModelList, MusicLibraryModel item, int position) {
        ArrayList<JcAudio> jcAudios = new ArrayList<>();
        for (MusicLibraryModel model : musicLibraryModelList) {
            Gson gson = new Gson();
            String json = gson.toJson(model);
            jcAudios.add(JcAudio.createFromFilePath(json, model.getMusicPath()));

        }

        try {
            mBinding.jcplayer.initPlaylist(jcAudios, null);
            JcAudio jcAudio = jcAudios.get(position);
            startPlayListByJcPlayer(item, jcAudio);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    /**
     * Points the player's callbacks at the stored instance, so a track started through a static
     * entry point still reports to this activity.
     */
    public static void callPlayerManagerListener() {
        mBinding.jcplayer.setJcPlayerManagerListener(mMainActivity);
    }

    private void startExitService() {
        Intent intent = new Intent(this, ExitService.class);
        startService(intent);
    }

    /**
     * The query and update run on AsyncTask's shared executor rather than the main thread. The
     * stored path is DOWNLOAD_DIRECTORY, a slash, the song name, a dot and the mime type; for a
     * song "Rain" with mime type "mp3" that gives ".../Rain.mp3".
     */
    private void getDownloadRowFromDatabase(long id) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                MusicLibraryModel musicLibraryModel = DatabaseUtil.on().getSingleRowFromDownloadId(id);
                Gson gson = new Gson();
                String downloadFileInfo = gson.toJson(musicLibraryModel);

                String downloadPath = AppConstants.DefaultValue.DOWNLOAD_DIRECTORY + "/" + musicLibraryModel.getSongName() + "." + musicLibraryModel.getMimeType();

                updateToDownloadDirectory(downloadPath, id);

                createNotificationForDownload(musicLibraryModel.getSongName(), downloadFileInfo);

            }
        });
    }

    /**
     * Returns the value from DatabaseUtil; the only caller ignores it.
     */
    private int updateToDownloadDirectory(String downloadPath, long id) {
        return DatabaseUtil.on().updateToDownloadDirectory(downloadPath, id);
    }

    /**
     * The tap intent reopens MainActivity with the song's JSON. Request code 0 with
     * FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras, and notification id 0
     * means a newer download notification replaces the older one.
     */
    private void createNotificationForDownload(String songTitle, String downloadFileInfo) {
        Intent intent = new Intent(MainActivity.this, MainActivity.class);
        intent.putExtra("download_notification_message", downloadFileInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(MainActivity.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The same id names both the builder's channel and the channel created below, so they must
        // stay equal.
        String channelId = "1111";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(MainActivity.this, channelId)
                        .setSmallIcon(R.drawable.ic_download_dark)
                        .setContentTitle(songTitle)
                        .setContentText(getResources().getString(R.string.download_completed))
                        .setAutoCancel(true)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O a notification needs an existing channel; creating one that already
        // exists with this id leaves it unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify( 0 /* ID of notification */, notificationBuilder.build());

    }

    /**
     * Brings the repeat, shuffle and mute icons and fields in line with the persisted flags when
     * the screen starts.
     */
    private void checkRepeatShuffleSongStatus() {
        repeatSong = SharedPref.getSharedPref(this).readBoolean("is_song_repeated");
        if (repeatSong) {
            mBinding.imageRepeat.setImageResource(R.drawable.ic_repeat_active);
        } else {
            mBinding.imageRepeat.setImageResource(R.drawable.ic_repeat);
        }

        shuffleSong = SharedPref.getSharedPref(this).readBoolean("is_song_shuffle");

        if (shuffleSong) {
            mBinding.imageShuffle.setImageResource(R.drawable.ic_shuffle_active);
        } else {
            mBinding.imageShuffle.setImageResource(R.drawable.ic_shuffle);
        }

        muteCondition = SharedPref.getSharedPref(this).readBoolean("sound_mute");
        if (muteCondition) {
            mBinding.imageSpLow.setImageResource(R.drawable.ic_volume_off_white);
        } else {
            mBinding.imageSpLow.setImageResource(R.drawable.ic_sp_low);
        }
    }


    /**
     * The arc bar's range runs from 0 to the music stream's maximum volume, and it starts at the
     * current volume. The new volume is applied only when the touch ends, read from getProgress;
     * flag 0 shows no system volume UI.
     */
    private void seekBarSoundControl() {

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mBinding.seekbarSoundControl.setMaxProgress(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        mBinding.seekbarSoundControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        mBinding.seekbarSoundControl.setOnStopTrackingTouch(new ProgressListener() {
            @Override
            public void invoke(int progress) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mBinding.seekbarSoundControl.getProgress(), 0);
            }
        });
    }

    /**
     * Seeks only when the touch is released. The bar's range is the track duration in ms, set on
     * every tick by setSeekBarMaxProgressInMediaPlayer, so progress is a position in ms.
     */
    private void seekBarSong() {

        mBinding.seekBarSongTrack.setOnStopTrackingTouch(new ProgressListener() {
            @Override
            public void invoke(int progress) {

                Log.e("SoundProgress", "Sound value =" + mBinding.seekBarSongTrack.getProgress());

                mBinding.jcplayer.setSeekValue(mBinding.seekBarSongTrack.getProgress());
            }
        });

    }

    /**
     * With peek height 0 and hideable set, the sheet is either expanded or hidden; tapping
     * constraint_left expands it.
     */
    private void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setHideable(true);
    }

    /**
     * Static so other classes can hide the bar; the small player is re-anchored to the bottom once
     * the navigation bar is gone.
     */
    public static void hideBottomBar() {
        mBinding.navView.setVisibility(View.GONE);
        CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) mBinding.constraintSmallMedia.getLayoutParams();
        p.anchorGravity = Gravity.BOTTOM;
        mBinding.constraintSmallMedia.setLayoutParams(p);
    }

    /**
     * Sets the small player's anchor back to nav_view before the bar is shown again.
     */
    public static void showBottomBar() {
        CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) mBinding.constraintSmallMedia.getLayoutParams();
        p.setAnchorId(R.id.nav_view);
        // Together with the anchor, Gravity.TOP places the small player just above the navigation
        // bar.
        p.anchorGravity = Gravity.TOP;
        p.gravity = Gravity.TOP;
        mBinding.navView.setVisibility(View.VISIBLE);
    }

    /**
     * Back first hides an expanded full player, and only otherwise leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static so other classes can start a track. The listener is attached before playAudio so the
     * prepare callback reaches this activity. The play button is swapped for a spinner until
     * onPreparedAudio or onJcpError swaps it back.
     */
    public static void startPlayListByJcPlayer(MusicLibraryModel item, JcAudio jcAudio) {
        callPlayerManagerListener();
        try {
            mBinding.jcplayer.playAudio(jcAudio);
            mMusicLibraryModel = item; // for music id

            mBinding.jcplayer.createNotification(R.drawable.ic_launcher_dark);
            showSmallPlayer();
            hidePlayPauseIcon();
            showProgressBarInMediaPlayer();
        }catch(IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    void setDataToSmallAndBigMediaPlayer() {
        setDataSmallMediaPlayer();
        setDataBigMediaPlayer();

    }

    /**
     * A null song name leaves the previous title in place, while a null artist clears the line to
     * "".
     */
    private void setDataSmallMediaPlayer() {

        if (getCurrentAudioMusicLibraryModel().getSongName() != null) {
            mBinding.includeSmallPlayer.textAudioSingleName.setText(getCurrentAudioMusicLibraryModel().getSongName());
        }

        if (getCurrentAudioMusicLibraryModel().getArtist() != null) {
            mBinding.includeSmallPlayer.textPlaylistName.setText(getCurrentAudioMusicLibraryModel().getArtist());
        } else {
            mBinding.includeSmallPlayer.textPlaylistName.setText("");
        }

        UIHelper.setThumbImageUriInView(mBinding.includeSmallPlayer.imageAudioSingle, getCurrentAudioMusicLibraryModel().getThumb());
    }

    /**
     * The full player loads imageLink, while the small player loads thumb.
     */
    private void setDataBigMediaPlayer() {
        mBinding.textSongName.setText(getCurrentAudioMusicLibraryModel().getSongName());
        mBinding.textPlaylistName.setText(getCurrentAudioMusicLibraryModel().getArtist());

        UIHelper.setThumbImageUriInView(mBinding.imageRecentSong, getCurrentAudioMusicLibraryModel().imageLink);
    }


    /**
     * Parses the MusicLibraryModel JSON stored as the current JcAudio title, and returns null if
     * any step throws.
     */
    private MusicLibraryModel getCurrentAudioMusicLibraryModel() {
        Gson gson = new Gson();
        try {
            return gson.fromJson(mBinding.jcplayer.getCurrentAudio().getTitle(), MusicLibraryModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows the play symbol on both players, meaning playback is not running.
     */
    private void playIconSet() {
        mBinding.includeSmallPlayer.imageButtonPlayPause.setImageResource(R.drawable.ic_play_menu);
        mBinding.imageButtonPlayPauseBig.setImageResource(R.drawable.ic_play_menu);
    }

    /**
     * Both values come from JcStatus in ms and are formatted by TimeUtil.getMinute.
     */
    private void setTimeToBigMediaPlayer(JcStatus jcstatus) {
        mBinding.textSongTotalLength.setText(TimeUtil.getMinute(jcstatus.getDuration()));
        mBinding.textCurrentPosition.setText(TimeUtil.getMinute(jcstatus.getCurrentPosition()));
    }

    /**
     * The receiver is unregistered before teardown, matching its registration in startUI.
     * Destroying the activity also kills playback, unless it is only recreated for a configuration
     * change or a newer instance (a relaunch) already holds the player.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(onDownloadComplete);
        super.onDestroy();
        if (mMainActivity == this && !isChangingConfigurations()) {
            callExist();
        }
    }

    /**
     * Links the bottom navigation to the controller of the nav host fragment with id
     * my_nav_host_fragment.
     */
    public void setUpNavigation() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        NavigationUI.setupWithNavController(mBinding.navView, navHostFragment.getNavController());
    }

    /**
     * The cross button needs setMediaCrossButtonClicked to have been called first, since it calls
     * mMediaCrossButtonClicked. Next and previous show the spinner until the new track reports
     * prepared.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.constraint_left:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.image_view_cross_player:
                hideSmallPlayer();
                callExist();
                hideProgressBarInMediaPlayer();
                mLoader.stopLoader();
                mMediaCrossButtonClicked.mediaCrossButtonClicked(true);
                break;
            case R.id.constraint_bottom_bar_next_play:
            case R.id.image_back:
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
            case R.id.image_button_play_pause:
            case R.id.image_button_play_pause_big:
                playPauseSongControl();
                break;
            case R.id.image_repeat:
                // The player toggles its own repeat mode first; changeImageRepeatAndControlMedia
                // then flips the persisted flags and icons.
                mBinding.jcplayer.repeatSong();
                changeImageRepeatAndControlMedia();
                break;
            case R.id.image_shuffle:
                mBinding.jcplayer.shuffleSong();
                changeImageShuffle();
                break;
            case R.id.image_sp_low:
                changeVolumeIcon();
                break;
            case R.id.image_option:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.image_next:
                hidePlayPauseIcon();
                showProgressBarInMediaPlayer();
                mBinding.jcplayer.next();
                break;
            case R.id.image_previous:
                hidePlayPauseIcon();
                showProgressBarInMediaPlayer();
                mBinding.jcplayer.previous();
                break;

            default:
                break;
        }
    }

    public void setMediaCrossButtonClicked(MediaCrossButtonClicked mediaCrossButtonClicked) {
        mMediaCrossButtonClicked = mediaCrossButtonClicked;
    }

    /**
     * Toggles using the persisted flag rather than the muteCondition field, and keeps the flag,
     * the stream mute state and the icon in step.
     */
    private void changeVolumeIcon() {
        boolean soundCondition = SharedPref.getSharedPref(this).readBoolean("sound_mute");
        if (soundCondition) {
            SharedPref.getSharedPref(this).write("sound_mute", false);
            unmute();
            mBinding.imageSpLow.setImageResource(R.drawable.ic_sp_low);
        } else {
            SharedPref.getSharedPref(this).write("sound_mute", true);
            mute();
            mBinding.imageSpLow.setImageResource(R.drawable.ic_volume_off_white);
        }

    }

    private void unmute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        Log.i("onToggleIsChecked", "ToggleClick Is Off");
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        Log.i("STREAM_MUSIC", "Set to False");
    }

    private void mute() {
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        Log.i("onToggleIsChecked", "ToggleClick Is On");
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        Log.i("STREAM_MUSIC", "Set to true");
    }

    /**
     * Repeat and shuffle exclude each other: this always clears the shuffle flag and shows the
     * inactive shuffle icon, then inverts the repeat flag. For example, repeat false becomes true
     * with the active repeat icon.
     */
    private void changeImageRepeatAndControlMedia() {

        SharedPref.getSharedPref(this).write("is_song_shuffle", false);

        repeatSong = SharedPref.getSharedPref(this).readBoolean("is_song_repeated");
        if (repeatSong) {
            mBinding.imageRepeat.setImageResource(R.drawable.ic_repeat);
            mBinding.imageShuffle.setImageResource(R.drawable.ic_shuffle);
            SharedPref.getSharedPref(this).write("is_song_repeated", false);
        } else {
            SharedPref.getSharedPref(this).write("is_song_repeated", true);
            mBinding.imageRepeat.setImageResource(R.drawable.ic_repeat_active);
            mBinding.imageShuffle.setImageResource(R.drawable.ic_shuffle);
        }
    }


    /**
     * Mirrors the repeat toggle: the repeat flag is always cleared, then the shuffle flag is
     * inverted and the icons follow.
     */
    private void changeImageShuffle() {
        shuffleSong = SharedPref.getSharedPref(this).readBoolean("is_song_shuffle");
        SharedPref.getSharedPref(this).write("is_song_repeated", false);
        if (shuffleSong) {
            mBinding.imageShuffle.setImageResource(R.drawable.ic_shuffle);
            mBinding.imageRepeat.setImageResource(R.drawable.ic_repeat);
            SharedPref.getSharedPref(this).write("is_song_shuffle", false);

        } else {
            mBinding.imageShuffle.setImageResource(R.drawable.ic_shuffle_active);
            SharedPref.getSharedPref(this).write("is_song_shuffle", true);
            mBinding.imageRepeat.setImageResource(R.drawable.ic_repeat);
        }
    }

    /**
     * When the player is neither playing nor paused, for example before any track has loaded, a
     * tap does nothing.
     */
    private void playPauseSongControl() {
        if (mBinding.jcplayer.isPlaying()) {
            mBinding.jcplayer.pause();
            playIconSet();
        } else if (mBinding.jcplayer.isPaused()) {
            mBinding.jcplayer.continueAudio();
            pauseIconSet();
        }
    }

    /**
     * Shows the pause symbol on both players, meaning playback is running.
     */
    private void pauseIconSet() {
        mBinding.includeSmallPlayer.imageButtonPlayPause.setImageResource(R.drawable.ic_pause_player);
        mBinding.imageButtonPlayPauseBig.setImageResource(R.drawable.ic_pause_player);
    }

    private static void showSmallPlayer() {
        mBinding.includeSmallPlayer.constraintMainSmallPlayer.setVisibility(View.VISIBLE);
        mBinding.seekbarSmallPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * True only while the small player's main layout is VISIBLE.
     */
    public static boolean checkVisibilityOfSmallPlayer() {
        return mBinding.includeSmallPlayer.constraintMainSmallPlayer.getVisibility() == View.VISIBLE;
    }

    private void hideSmallPlayer() {
        mBinding.includeSmallPlayer.constraintMainSmallPlayer.setVisibility(View.GONE);
        mBinding.seekbarSmallPlayer.setVisibility(View.GONE);

    }

    /**
     * The small bar's max is the track duration in ms, so releasing it seeks to that position.
     */
    private void seekBar() {
        mBinding.seekbarSmallPlayer.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                mBinding.jcplayer.setSeekValue(mBinding.seekbarSmallPlayer.getProgress());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onCompletedAudio() {
        playIconSet();
        Log.d("callYou", "onComplete");
    }

    @Override
    public void onContinueAudio(JcStatus jcStatus) {
        pauseIconSet();
        Log.d("callYou", "onContinueAudio");
    }

    /**
     * Puts the controls back to idle, replacing the spinner with the play button, and shows the
     * song_url message.
     */
    @Override
    public void onJcpError(Throwable throwable) {
        hideProgressBarInMediaPlayer();
        showPlayPauseIcon();
        playIconSet();
        Toaster.showLong(getResources().getString(R.string.song_url));
    }

    @Override
    public void onPaused(JcStatus jcStatus) {
        playIconSet();
        Log.d("callYou", "paused");
    }

    @Override
    public void onPlaying(JcStatus jcStatus) {
        pauseIconSet();
        Log.d("callYou", "onPlaying");
    }

    /**
     * Fires for each newly prepared track, including ones reached by next or previous. It fills
     * both players, replaces the spinner with the pause button, and sends the album id with the
     * stored user id as a recently-played entry.
     */
    @Override
    public void onPreparedAudio(JcStatus jcStatus) {
        setDataToSmallAndBigMediaPlayer();
        hideProgressBarInMediaPlayer();
        showPlayPauseIcon();
        pauseIconSet();
        Log.d("callYou", "onPreparedAudio");

        int userId = SharedPref.getSharedPref(this).readInt("user_id");
        // Reported with the track now prepared, also when next or previous reached it.
        mViewCountSent = false;
        mViewModel.getAddRecentlyPlayed(userToken,getCurrentAudioMusicLibraryModel().getAlbumId(),String.valueOf(userId));

    }

    /**
     * Only stops the loader; the player views are left as they are.
     */
    @Override
    public void onStopped(JcStatus jcStatus) {
        mLoader.stopLoader();
        Log.d("callYou", "onStopped");
    }

    private static void hideProgressBarInMediaPlayer() {
        mBinding.includeSmallPlayer.progressSmallMedia.setVisibility(View.GONE);
        mBinding.progressBarBigMediaPlayer.setVisibility(View.GONE);
    }

    private static void hidePlayPauseIcon() {
        mBinding.includeSmallPlayer.imageButtonPlayPause.setVisibility(View.GONE);
        mBinding.imageButtonPlayPauseBig.setVisibility(View.GONE);
    }

    private static void showPlayPauseIcon() {
        mBinding.includeSmallPlayer.imageButtonPlayPause.setVisibility(View.VISIBLE);
        mBinding.imageButtonPlayPauseBig.setVisibility(View.VISIBLE);
    }

    private static void showProgressBarInMediaPlayer() {
        mBinding.includeSmallPlayer.progressSmallMedia.setVisibility(View.VISIBLE);
        mBinding.progressBarBigMediaPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * The UI update is posted through runOnUiThread. Because mViewCountSent is checked before the
     * window, a position of 15400 ms sends the count, and later ticks in the window skip it.
     */
    @Override
    public void onTimeChanged(final JcStatus jcStatus) {
        updateProgress(jcStatus);
        Log.d("ViewCount", "increase_not_entered "+jcStatus.getCurrentPosition());

        // The view count is sent once per play, while the position is between 15000 and 16000
        // ms, so the song must have played about 15 seconds.
        if (!mViewCountSent && jcStatus.getCurrentPosition() >= 15000 && jcStatus.getCurrentPosition() <= 16000) {
            mViewCountSent = true;
            int userId = SharedPref.getSharedPref(this).readInt("user_id");
            MusicLibraryModel musicLibraryModel = null;

            Gson gson = new Gson();
            try {
                musicLibraryModel = gson.fromJson(mBinding.jcplayer.getCurrentAudio().getTitle(), MusicLibraryModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mViewModel.getIncreaseViewCount(userToken,String.valueOf(musicLibraryModel.getAlbumId()),String.valueOf(userId));
            Log.d("ViewCount", "increase_enter");

        }

    }

    /**
     * Each tick refreshes the max, positions and time labels of both players on the UI thread.
     */
    private void updateProgress(final JcStatus jcStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSeekBarMaxProgressInMediaPlayer(jcStatus);
                mBinding.seekbarSmallPlayer.setProgress(jcStatus.getCurrentPosition());
                mBinding.includeSmallPlayer.textCurrentPosition.setText(TimeUtil.getMinute(jcStatus.getCurrentPosition()));
                setTimeToBigMediaPlayer(jcStatus);
                setProgressDataToBigMediaPlayer(jcStatus);
            }
        });
    }

    /**
     * The max is reset on every tick, so a new track's duration takes effect at its first tick.
     * For example, a 3:35 track sets 215000 on both bars.
     */
    private void setSeekBarMaxProgressInMediaPlayer(JcStatus jcStatus) {
        if (jcStatus != null) {
            mBinding.seekBarSongTrack.setMaxProgress(Integer.parseInt(String.valueOf(jcStatus.getDuration())));
            mBinding.seekbarSmallPlayer.setMax(jcStatus.getDuration());
        }
    }

    private void setProgressDataToBigMediaPlayer(JcStatus jcStatus) {
        mBinding.seekBarSongTrack.setProgress(Integer.parseInt(String.valueOf(jcStatus.getCurrentPosition())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Stops the player; called from onDestroy and from the small player's cross button.
     */
    public static void callExist() {
        mBinding.jcplayer.kill();
    }


}
