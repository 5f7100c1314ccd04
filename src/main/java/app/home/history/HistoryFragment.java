/*
 * Keeps a plain-text log of loaded pages and shows it as a list section. BrowserWindow calls
 * record after each finished page, and each call appends one line. refresh reads the whole file
 * back, reverses it and refills the shared labels, so the row index in onItemClick points into
 * that reversed list.
 */
package app.home.history;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import app.home.ui.ListSectionFragment;

import com.drasavik.HomeActivity;

/**
 * The History section: the pages that browser windows loaded, newest first, kept one a line in the
 * app's "history" file. A tap goes home and loads the page.
 */
public class HistoryFragment extends ListSectionFragment {

    public static File file(Context context) {
        return new File(context.getFilesDir(), "history");
    }

    public static void record(Context context, String url) {
        // The true flag appends instead of truncating. A write failure is only logged, so the page
        // load goes on.
        try (Writer writer = new FileWriter(file(context), true)) {
            writer.write(url + "\n");
        } catch (IOException e) {
            Log.e("history", "not recorded: " + url, e);
        }
    }

    @Override
    public void refresh() {
        labels.clear();
        File file = file(getActivity());
        // No file yet means no page has been recorded, and the list stays empty.
        if (file.exists()) {
            try {
                List<String> pages = Files.readAllLines(file.toPath());
                Collections.reverse(pages);
                labels.addAll(pages);
            } catch (IOException e) {
                Log.e("history", "not read", e);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        HomeActivity homeActivity = getHomeActivity();
        // Going home first closes the earlier window, since the history test then counts one
        // window: the one loadUrl opens next.
        homeActivity.showHome();
        homeActivity.getMainFragment().loadUrl(labels.get(position));
    }
}
