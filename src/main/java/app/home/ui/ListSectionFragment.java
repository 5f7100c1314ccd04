/*
 * Gives HomeActivity sections a shared list screen. onCreateView builds a white RecyclerView,
 * registers the fragment as the activity's navigation callback, installs the adapter from
 * createAdapter and then calls refresh. Subclasses fill labels in refresh or supply their own
 * adapter, and they react to rows through onItemClick and onItemLongClick, which LabelAdapter
 * calls with the row's position. Back, routed here through the callback, removes just this
 * fragment.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.helpers.SpacingItemDecoration;

import com.drasavik.HomeActivity;

/**
 * A section laid over the browser as a list, by default one row of text per label. It is the
 * navigation callback once its view is built, and back removes it.
 */
public abstract class ListSectionFragment extends HomeActivityFragment
        implements HomeActivity.NavigationCallback {

    /**
     * Shared by the subclasses' refresh methods and by LabelAdapter. Subclasses clear and refill
     * it, then notify the adapter.
     */
    public final List<String> labels = new ArrayList<>();
    /**
     * This is null until onCreateView, so refresh must not run before the view is built.
     */
    public RecyclerView.Adapter<?> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        getHomeActivity().setNavigationCallback(this);
        Context context = inflater.getContext();
        RecyclerView list = new RecyclerView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new SpacingItemDecoration(context, DividerItemDecoration.VERTICAL,
                context.getApplicationContext()));
        // The adapter is created before refresh because subclass refresh methods call
        // adapter.notifyDataSetChanged.
        adapter = createAdapter();
        list.setAdapter(adapter);
        refresh();
        return list;
    }

    @Override
    public void handleBack() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /** Reads the rows again. */
    public void refresh() {
    }

    public RecyclerView.Adapter<?> createAdapter() {
        return new LabelAdapter();
    }

    public void onItemClick(int position) {
    }

    public boolean onItemLongClick(int position) {
        // False leaves the long press unhandled.
        return false;
    }

    public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // The row count follows labels here. An adapter from createAdapter may count something
            // else, as StatusFragment's adapter counts statusItems.
            return labels.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 24, 32, 24);
            row.setTextColor(Color.BLACK);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView).setText(labels.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when the row was bound.
                    onItemClick(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return onItemLongClick(position);
                }
            });
        }
    }
}
