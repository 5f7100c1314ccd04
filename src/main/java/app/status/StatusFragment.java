/*
 * Lists the status media found in WhatsApp/Media/.Statuses on external storage, using its own
 * statusItems list and StatusAdapter in place of the inherited labels and LabelAdapter.
 * loadStatuses scans the folder and notifies the adapter. refresh is not overridden, so the list
 * built in onCreateView stays empty until loadStatuses runs. Each row shows the file name; a tap
 * on the name opens the item and the button shares it, through listener classes that are given the
 * adapter and the position.
 */
package app.status;

import android.graphics.Color;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.home.ui.ListSectionFragment;

import com.hardikchauhan.videodownloader.R;

/**
 * Lists the images and videos of WhatsApp's status folder on external storage; each opens or is
 * shared from its row.
 */
public class StatusFragment extends ListSectionFragment {

    public final List<StatusItem> statusItems = new ArrayList<>();

    public static class StatusItem {
        /**
         * loadStatuses sets this to either "video" or "image".
         */
        public final String format;
        public final String path;

        public StatusItem(String format, String path) {
            this.format = format;
            this.path = path;
        }
    }

    public void loadStatuses() {
        statusItems.clear();
        // listFiles returns null when the folder is absent or unreadable, which leaves the list
        // empty.
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        if (files != null) {
            for (File file : files) {
                // The name is lower-cased first, so "A.MP4" counts as a video. Files with other
                // endings are skipped.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".mp4")) {
                    statusItems.add(new StatusItem("video", file.getPath()));
                } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    statusItems.add(new StatusItem("image", file.getPath()));
                }
            }
        }
        // This needs the adapter, so call loadStatuses only after onCreateView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        return new StatusAdapter(this);
    }

    public static class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Row> {

        public final StatusFragment fragment;

        public StatusAdapter(StatusFragment fragment) {
            this.fragment = fragment;
        }

        public static class Row extends RecyclerView.ViewHolder {
            public final TextView name;
            public final Button share;

            public Row(LinearLayout row) {
                super(row);
                // Child 0 is the name and child 1 the share button, matching the order in which
                // onCreateViewHolder adds them.
                name = (TextView) row.getChildAt(0);
                share = (Button) row.getChildAt(1);
            }
        }

        @Override
        public int getItemCount() {
            return fragment.statusItems.size();
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setPadding(32, 8, 32, 8);
            TextView name = new TextView(parent.getContext());
            name.setTextColor(Color.BLACK);
            // Zero width with weight 1 lets the name take the space the button leaves.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            Button share = new Button(parent.getContext());
            share.setText(R.string.share);
            row.addView(share);
            return new Row(row);
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            row.name.setText(new File(fragment.statusItems.get(position).path).getName());
            row.name.setOnClickListener(new StatusOpenListener(this, position));
            row.share.setOnClickListener(new StatusShareListener(this, position));
        }
    }
}
