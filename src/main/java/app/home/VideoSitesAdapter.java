/*
 * Builds the home grid's tiles in code as plain TextViews. Adapter position 0 is the
 * WhatsApp-status tile, and every later position p shows names[p - 1] and opens urls[p - 1], so
 * the two string arrays work as parallel lists. A tap either asks HomeActivity to show the
 * WhatsApp section or passes the URL to the activity's main fragment.
 */
package app.home;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavik.HomeActivity;
import com.hardikchauhan.videodownloader.R;

/**
 * The home grid: the WhatsApp-status tile first, then the video sites of the string arrays; a
 * tapped site loads its URL in a browser window.
 */
public class VideoSitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final HomeActivity activity;
    public final String[] names;
    public final String[] urls;

    public VideoSitesAdapter(HomeActivity activity) {
        this.activity = activity;
        // Both arrays are read from resources once. They must have the same length and order,
        // because a tile's name and its URL are looked up with the same index.
        this.names = activity.getResources().getStringArray(R.array.video_site_names);
        this.urls = activity.getResources().getStringArray(R.array.video_site_urls);
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the WhatsApp tile, so five site names give six tiles.
        return names.length + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tile = new TextView(parent.getContext());
        // The height of 240 and the margins are raw pixels, so the tile size changes with screen
        // density.
        RecyclerView.LayoutParams params =
                new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240);
        params.setMargins(8, 8, 8, 8);
        tile.setLayoutParams(params);
        tile.setGravity(Gravity.CENTER);
        tile.setTextColor(Color.WHITE);
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView tile = (TextView) holder.itemView;
        // Position 0 takes the WhatsApp label, and position 3, for example, shows names[2].
        tile.setText(position == 0 ? activity.getString(R.string.whatsapp_status) : names[position - 1]);
        tile.setBackgroundColor(position == 0 ? Color.rgb(46, 125, 50) : Color.rgb(21, 101, 192));
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == 0) {
                    activity.showWhatsapp();
                } else {
                    // The main fragment opens the URL in a new browser window and hides this grid.
                    activity.getMainFragment().loadUrl(urls[position - 1]);
                }
            }
        });
    }
}
