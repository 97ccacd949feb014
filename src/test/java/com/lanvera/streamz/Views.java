package com.lanvera.streamz;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Finds what the screen shows, the way a user looks for it: a shown text, a list row, a dialog, a
 * row's popup menu item.
 */
public final class Views {

    /** The shown TextView under view whose text is exactly text, or null. */
    public static TextView shownText(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The child of list that shows text, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (shownText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static View row(RecyclerView list, int position) {
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The content of a shown dialog with a view showing that text. */
    public static View dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && shownText(d.getWindow().getDecorView(), text) != null) {
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Opens the row's option menu and clicks the item with that title in the shown popup list. */
    public static void menu(View row, String title) {
        row.findViewById(R.id.image_my_playlist_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(row.getContext().getSystemService(Context.WINDOW_SERVICE))).getViews();
        ListView items = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getCount(); i++) {
            if (title.contentEquals(((MenuItem) items.getItemAtPosition(i)).getTitle())) {
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The fragment that the main screen's navigation host shows. */
    public static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
