/*
 * Checks that downloads stored in the local database appear in the library's download list, and
 * that tapping one plays it in the small player. The test inserts two rows and gives the shadow
 * media player the file it will open. It then navigates to the library and then to downloads,
 * waits for both rows, taps the second one and waits for its title in the player.
 */
package com.lanvera.streamz.ui.downloads;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.database.DatabaseUtil;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.UUID;

import static com.lanvera.streamz.Views.shownText;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
    private MainActivity main;

    @Test
    public void storedDownloadsListAndPlayTheirFile() throws Exception {
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        main = TestServer.startApp();
        // Rows are inserted on a separate thread that is joined before navigation begins, so the
        // list finds both rows when it loads.
        Thread insert = new Thread(() -> {
            for (String name : new String[]{"Tape One", "Tape Two"}) {
                DatabaseUtil.on().insertItem(new MusicLibraryModel(name, "The Band", "120", "/sdcard/Download/" + name + ".wav", "7"));
            }
        });
        insert.start();
        insert.join();
        // ShadowMediaPlayer only prepares data sources it has media info for; the path must equal
        // the one stored in the row, here with a duration of 120000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Download/Tape Two.wav"), new ShadowMediaPlayer.MediaInfo(120000, 0));
        open(R.id.navigation_library);
        open(R.id.constraint_download);
        TestServer.waitFor(() -> shown("Tape One") != null && shown("Tape Two") != null);

        ((View) shown("Tape Two").getParent()).performClick();
        TextView playing = main.findViewById(R.id.include_small_player).findViewById(R.id.text_audio_single_name);
        TestServer.waitFor(() -> "Tape Two".contentEquals(playing.getText()));
    }

    private void open(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as the fragment change,
        // before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shown(String s) {
        return shownText(main.getWindow().getDecorView(), s);
    }
}
