/*
 * Exercises the main screen's tab bar, the small player strip and the big player bottom sheet
 * against the test server and Robolectric's shadow media player. open registers media entries for
 * the audio URLs, signs a new user in, starts the app and opens Pop. play then clicks a song and
 * waits until the small player names it with its play/pause button visible. Positions, view counts
 * and track ends are checked after a stated number of seconds advanced by idle on the main looper.
 * The small and big helpers scope each lookup to one player, which keeps ids such as
 * text_current_position in the two apart.
 */
package com.lanvera.streamz.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.service.ExitService;
import com.lanvera.streamz.ui.home.HomeFragment;
import com.lanvera.streamz.ui.library.LibraryFragment;
import com.lanvera.streamz.ui.playlist.PlayListFragment;
import com.lanvera.streamz.ui.radio.RadioFragment;
import com.lanvera.streamz.ui.setting.SettingActivity;
import com.lanvera.streamz.ui.songs.SongsFragment;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static com.lanvera.streamz.Views.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's tabs and players, driven as a user does: songs are played from the Pop genre's
 * song list (tracks 1, 2, 3, ... in order), every track lasting 20 s on the device's player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Activity of the current test; reassigned when a relaunch builds a new one.
     */
    private MainActivity main;

    @Test
    public void bottomTabsShowTheirScreens() throws Exception {
        main = TestServer.startApp();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        assertTrue(screen(main) instanceof HomeFragment);

        // Tabs and the screen class each should show are paired by index; Home comes last, to
        // check returning to it.
        int[] tabs = {R.id.navigation_songs, R.id.navigation_radio, R.id.navigation_library, R.id.navigation_home};
        Class<?>[] screens = {SongsFragment.class, RadioFragment.class, LibraryFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.findViewById(tabs[i]).performClick();
            // One second of looper time lets the fragment switch finish.
            idle(1);
            assertEquals(tabs[i], nav.getSelectedItemId());
            assertTrue(screens[i].isInstance(screen(main)) && screen(main).getView().isShown());
        }
    }

    @Test
    public void songFromListPlaysAndIsReported() throws Exception {
        play("Paper Skies");
        assertEquals("Paper Skies", text(small(R.id.text_audio_single_name)));
        assertEquals("Mira Solen", text(small(R.id.text_playlist_name)));
        assertEquals(R.drawable.ic_pause_player, icon(small(R.id.image_button_play_pause)));
        // While the small player is up, the list screen shows text_extra_space.
        assertTrue(screen(main).getView().findViewById(R.id.text_extra_space).isShown());
        // Reads the first pixel of track 1's thumbnail straight from the server, to compare with
        // what the small player's rounded image ends up drawing.
        int cover = BitmapFactory.decodeStream(new URL(TestServer.get().baseUrl() + "streamz/uploads/thumb/t1.png").openStream()).getPixel(0, 0);
        TestServer.waitFor(() -> ((RoundedDrawable) ((ImageView) small(R.id.image_audio_single)).getDrawable()).getSourceBitmap().getPixel(0, 0) == cover);

        int userId = SharedPref.getSharedPref(main).readInt("user_id");
        // Playing track 1 must record it as recently played for this user.
        TestServer.waitFor(() -> TestServer.get().recentlyPlayed(userId).contains("1"));
        // View count before the play counts. After 14 s of playing it must be unchanged, and only
        // later rise by exactly one.
        int views = TestServer.get().views("1");
        idle(14);
        assertEquals(views, TestServer.get().views("1"));
        TestServer.waitFor(() -> TestServer.get().views("1") == views + 1);
        // a pause and resume inside the counted second does not count the play again
        small(R.id.image_button_play_pause).performClick();
        small(R.id.image_button_play_pause).performClick();
        idle(2);
        assertEquals(views + 1, TestServer.get().views("1"));

        // Back leaves the song list. Once the bottom bar shows again, the small player must sit
        // right on top of it: the strip's top plus its height equals the bar's top.
        pressBack();
        TestServer.waitFor(() -> main.findViewById(R.id.nav_view).isShown());
        idle(1);
        assertEquals(top(main.findViewById(R.id.nav_view)), top(main.findViewById(R.id.include_small_player)) + main.findViewById(R.id.include_small_player).getHeight());
    }

    @Test
    public void playPauseOnSmallAndBigPlayer() throws Exception {
        play("Paper Skies");
        small(R.id.image_button_play_pause).performClick();
        assertEquals(R.drawable.ic_play_menu, icon(small(R.id.image_button_play_pause)));
        assertEquals(R.drawable.ic_play_menu, icon(big(R.id.image_button_play_pause_big)));
        // Position while paused; three seconds later it must not have moved, and after resuming
        // from the big player it must have.
        String at = text(small(R.id.text_current_position));
        idle(3);
        assertEquals(at, text(small(R.id.text_current_position)));

        expand();
        big(R.id.image_button_play_pause_big).performClick();
        assertEquals(R.drawable.ic_pause_player, icon(small(R.id.image_button_play_pause)));
        assertEquals(R.drawable.ic_pause_player, icon(big(R.id.image_button_play_pause_big)));
        idle(3);
        assertNotEquals(at, text(small(R.id.text_current_position)));
    }

    @Test
    public void nextAndPreviousPlayNeighbours() throws Exception {
        play("Paper Skies");
        expand();
        int userId = SharedPref.getSharedPref(main).readInt("user_id");
        big(R.id.image_next).performClick();
        // The title check makes the wait end on the new track rather than on the one still
        // prepared.
        TestServer.waitFor(() -> prepared() && text(big(R.id.text_song_name)).equals("Golden Hour Call"));
        assertEquals("Golden Hour Call", text(small(R.id.text_audio_single_name)));
        // Index 0 holds the newest entry, so it reads 2 once that play is reported.
        TestServer.waitFor(() -> TestServer.get().recentlyPlayed(userId).get(0).equals("2"));

        big(R.id.image_previous).performClick();
        TestServer.waitFor(() -> prepared() && text(big(R.id.text_song_name)).equals("Paper Skies"));
        assertEquals("Paper Skies", text(small(R.id.text_audio_single_name)));
    }

    @Test
    public void repeatReplaysTheEndedTrackUntilTurnedOff() throws Exception {
        play("Paper Skies");
        expand();
        big(R.id.image_repeat).performClick();
        assertEquals(R.drawable.ic_repeat_active, icon(big(R.id.image_repeat)));
        // 21 s passes the 20 s track end. With repeat on, the same song plays again; with it off,
        // the next track starts.
        idle(21);
        assertEquals("Paper Skies", text(small(R.id.text_audio_single_name)));
        assertEquals(R.drawable.ic_pause_player, icon(small(R.id.image_button_play_pause)));

        big(R.id.image_repeat).performClick();
        assertEquals(R.drawable.ic_repeat, icon(big(R.id.image_repeat)));
        idle(21);
        assertEquals("Golden Hour Call", text(small(R.id.text_audio_single_name)));
    }

    @Test
    public void shuffleDrawsAtRandomAndExcludesRepeat() throws Exception {
        play("Paper Skies");
        expand();
        big(R.id.image_shuffle).performClick();
        assertEquals(R.drawable.ic_shuffle_active, icon(big(R.id.image_shuffle)));
        List<String> played = new ArrayList<>();
        // Four next clicks in plain order would give the four titles listed below, so a different
        // list shows the draws are random.
        for (int i = 0; i < 4; i++) {
            big(R.id.image_next).performClick();
            TestServer.waitFor(this::prepared);
            played.add(text(small(R.id.text_audio_single_name)));
        }
        assertNotEquals(Arrays.asList("Golden Hour Call", "City of Small Lights", "Hold the Morning", "Neon Postcards"), played);

        // Repeat and shuffle exclude each other both ways: turning one on turns the other off.
        big(R.id.image_repeat).performClick();
        assertEquals(R.drawable.ic_shuffle, icon(big(R.id.image_shuffle)));
        assertEquals(R.drawable.ic_repeat_active, icon(big(R.id.image_repeat)));
        big(R.id.image_shuffle).performClick();
        assertEquals(R.drawable.ic_shuffle_active, icon(big(R.id.image_shuffle)));
        assertEquals(R.drawable.ic_repeat, icon(big(R.id.image_repeat)));
        big(R.id.image_shuffle).performClick();
        assertEquals(R.drawable.ic_shuffle, icon(big(R.id.image_shuffle)));
    }

    @Test
    public void seekBarsMovePlayback() throws Exception {
        play("Paper Skies");
        idle(1);
        // Released at 10000 ms. One second later the clock reads 00:10 or 00:11; the range allows
        // for where in the second the seek landed.
        release(main.findViewById(R.id.seekbar_small_player), 10000);
        idle(1);
        assertTrue(text(small(R.id.text_current_position)).matches("00:1[01]"));

        expand();
        // From 5000 ms the clock reads 00:05 or 00:06 after one second and 00:07 or 00:08 after
        // two more, and both players show the same time.
        release(big(R.id.seek_bar_song_track), 5000);
        idle(1);
        assertTrue(text(big(R.id.text_current_position)).matches("00:0[56]"));
        idle(2);
        assertTrue(text(big(R.id.text_current_position)).matches("00:0[78]"));
        assertEquals(text(big(R.id.text_current_position)), text(small(R.id.text_current_position)));
    }

    @Test
    public void volumeArcAndMuteIcon() throws Exception {
        play("Paper Skies");
        expand();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // Picks a level that differs from the current one (5, or 6 when it is already 5), so the
        // check proves the arc changed it.
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 5 ? 6 : 5;
        // The sound arc's progress is taken as the music stream volume.
        release(big(R.id.seekbar_sound_control), volume);
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The low speaker icon toggles mute and swaps between the off and low icons.
        big(R.id.image_sp_low).performClick();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_volume_off_white, icon(big(R.id.image_sp_low)));
        big(R.id.image_sp_low).performClick();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_sp_low, icon(big(R.id.image_sp_low)));
    }

    @Test
    public void bigPlayerOpensAndCloses() throws Exception {
        play("Paper Skies");
        expand();
        // The sheet hides three ways: the back arrow, the bottom bar and the back key. The back
        // key only hides it and leaves the playlist screen in place.
        big(R.id.image_back).performClick();
        TestServer.waitFor(() -> sheet() == BottomSheetBehavior.STATE_HIDDEN);
        expand();
        big(R.id.constraint_bottom_bar_next_play).performClick();
        TestServer.waitFor(() -> sheet() == BottomSheetBehavior.STATE_HIDDEN);
        expand();
        pressBack();
        TestServer.waitFor(() -> sheet() == BottomSheetBehavior.STATE_HIDDEN);
        assertTrue(screen(main) instanceof PlayListFragment);

        expand();
        // The option icon opens the settings screen.
        big(R.id.image_option).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void crossClosesPlayerOnEveryTab() throws Exception {
        play("Paper Skies");
        pressBack();
        // Back on Home, the player strip and its extra space must still show.
        TestServer.waitFor(() -> screen(main) instanceof HomeFragment && main.findViewById(R.id.text_extra_space).isShown());
        small(R.id.image_view_cross_player).performClick();
        assertFalse(main.findViewById(R.id.include_small_player).isShown());
        assertFalse(main.findViewById(R.id.text_extra_space).isShown());
        // Neither playing nor paused means playback was stopped, not just paused.
        assertFalse(player().isPlaying() || player().isPaused());

        // Second round: a song is started again and closed from the Radio tab, checking the cross
        // away from the list it was started from.
        click("Pop");
        click("Paper Skies");
        TestServer.waitFor(this::prepared);
        pressBack();
        idle(1);
        main.findViewById(R.id.navigation_radio).performClick();
        TestServer.waitFor(() -> screen(main) instanceof RadioFragment);
        small(R.id.image_view_cross_player).performClick();
        assertFalse(main.findViewById(R.id.include_small_player).isShown());
        assertFalse(player().isPlaying() || player().isPaused());
    }

    @Test
    public void taskRemovalStopsPlayback() throws Exception {
        play("Paper Skies");
        // Playing starts ExitService. The service is built from that same intent and run through
        // its start command before the task is removed.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(ExitService.class.getName(), started.getComponent().getClassName());
        ExitService service = Robolectric.buildService(ExitService.class, started).create().startCommand(0, 1).get();

        // Removing the task must stop the player and make the service stop itself.
        service.onTaskRemoved(new Intent(main, MainActivity.class));
        assertFalse(player().isPlaying() || player().isPaused());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void recreatedOrRelaunchedScreenKeepsPlaying() throws Exception {
        play("Paper Skies");
        main.recreate();
        // Waits until the static mMainActivity refers to the recreated instance.
        TestServer.waitFor(() -> MainActivity.mMainActivity != main);
        assertTrue(player().isPlaying());

        // A relaunch with clear-top starts the new screen before the old one is destroyed
        ActivityController<MainActivity> old = Robolectric.buildActivity(MainActivity.class).setup();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Destroying the old instance after the new one is up must not stop playback.
        old.pause().stop().destroy();
        assertTrue(player().isPlaying());
    }

    @Test
    public void unplayableSourceShowsMessageAndPlayIcon() throws Exception {
        // No track ever finishes preparing, so the error fired below is the only outcome.
        open(-1);
        ShadowMediaPlayer[] device = new ShadowMediaPlayer[1];
        // Captures the shadow of the player created for the click so the test can fire its error
        // listener.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> device[0] = shadow);
        click("Paper Skies");
        // the device's player reports that it cannot play the source
        device[0].invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        // The toast text must be the song_url string resource.
        TestServer.waitFor(() -> main.getString(R.string.song_url).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_play_menu, icon(small(R.id.image_button_play_pause)));
        assertTrue(small(R.id.image_button_play_pause).isShown());
        // After the error the progress spinner is gone and the play icon is back.
        assertFalse(small(R.id.progress_small_media).isShown());
    }

    /**
     * Signs a new user in, starts the app and opens the Pop genre's song list from Home; the
     * device's player prepares each track after the delay (-1: never).
     */
    private void open(int preparationDelay) throws Exception {
        // Ids 1 to 32 each get a 20000 ms entry for their wav URL under the server's base URL.
        for (int id = 1; id <= 32; id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestServer.get().baseUrl() + "streamz/uploads/audio/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(20000, preparationDelay));
        }
        // A random address gives each test a new account.
        TestServer.signIn("p-" + UUID.randomUUID() + "@t.io");
        main = TestServer.startApp();
        click("Pop");
    }

    private void play(String song) throws Exception {
        open(0);
        click(song);
        // Ready once the play/pause button shows and the small player names the song.
        TestServer.waitFor(() -> prepared() && text(small(R.id.text_audio_single_name)).equals(song));
    }

    /**
     * The button showing is taken as the sign that a track is prepared; while loading,
     * progress_small_media shows instead.
     */
    private boolean prepared() {
        return small(R.id.image_button_play_pause).isShown();
    }

    /** Clicks the list row that shows the text. */
    private void click(String text) {
        // One-slot array carries the found row out of the wait's lambda.
        View[] row = new View[1];
        TestServer.waitFor(() -> (row[0] = row(main.getWindow().getDecorView(), text, null)) != null);
        row[0].performClick();
    }

    /**
     * Depth-first search that carries the nearest ancestor whose parent is a RecyclerView. A
     * TextView with matching text returns that ancestor, so the click lands on the list item
     * rather than the text.
     */
    private static View row(View view, String text, View row) {
        // Hidden views and all their children are skipped.
        if (!view.isShown()) {
            return null;
        }
        row = view.getParent() instanceof RecyclerView ? view : row;
        // Text outside any list item has row null and is passed over.
        if (row != null && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return row;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text, row);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void expand() {
        // Tapping the small player's left part opens the big player sheet.
        small(R.id.constraint_left).performClick();
        TestServer.waitFor(() -> sheet() == BottomSheetBehavior.STATE_EXPANDED);
    }

    private int sheet() {
        return BottomSheetBehavior.from(main.findViewById(R.id.bottom_sheet)).getState();
    }

    private void pressBack() {
        // Down then up, as a real key press, so handling that waits for the up event still fires.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Lets go of a seek bar at the given progress, as a user's drag ends. */
    private static void release(SeekBar bar, int progress) {
        // Sets the progress, then calls the stop-tracking callback directly, since the app acts on
        // release. Progress is in the bar's own units: milliseconds for the track bars, volume
        // steps for the sound arc.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private <T extends View> T small(int id) {
        return main.findViewById(R.id.include_small_player).findViewById(id);
    }

    private <T extends View> T big(int id) {
        return main.findViewById(R.id.bottom_sheet).findViewById(id);
    }

    private JcPlayerView player() {
        return main.findViewById(R.id.jcplayer);
    }

    /**
     * Y position in the window, so views under different parents can be compared.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Resource id the image's drawable was created from, read through its shadow; icons are
     * compared by this id.
     */
    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Advances the paused main looper's clock by the given seconds, running each task due in that
     * span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
