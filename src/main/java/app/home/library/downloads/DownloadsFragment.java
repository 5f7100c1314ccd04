/*
 * Lists the names of the files in DownloadManager's folder as rows of the shared labels list, and
 * maps each row back to a File through file(position). A tap starts VideoPlayActivity with the
 * file's path and name as extras. A long press opens a RenameDialog prefilled with the name; the
 * entered name renames the file in the same folder, and then the list is read again.
 */
package app.home.library.downloads;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;
import java.util.Arrays;

import app.helpers.RenameDialog;
import app.home.ui.ListSectionFragment;

import com.drasavik.VideoPlayActivity;
import com.drasavik.download_feature.DownloadManager;

/**
 * The Downloads section: the files in the download folder. A tap plays one, a long press renames
 * it.
 */
public class DownloadsFragment extends ListSectionFragment {

    @Override
    public void refresh() {
        labels.clear();
        // list() gives null when the folder is missing or unreadable, which leaves the list empty.
        // The names are sorted because list() promises no order.
        String[] names = DownloadManager.folder(getActivity()).list();
        if (names != null) {
            Arrays.sort(names);
            labels.addAll(Arrays.asList(names));
        }
        adapter.notifyDataSetChanged();
    }

    public File file(int position) {
        return new File(DownloadManager.folder(getActivity()), labels.get(position));
    }

    @Override
    public void onItemClick(int position) {
        Intent play = new Intent(getActivity(), VideoPlayActivity.class);
        play.putExtra("url", file(position).getPath());
        play.putExtra("name", labels.get(position));
        startActivity(play);
    }

    @Override
    public boolean onItemLongClick(int position) {
        final File file = file(position);
        new RenameDialog(getActivity(), file.getName()) {
            @Override
            public void onNameEntered(String newName) {
                file.renameTo(new File(file.getParentFile(), newName));
                refresh();
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        };
        // True marks the long press as handled.
        return true;
    }
}
