/*
 * Click handler that shares one status file through the system chooser.
 */
package app.status;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class StatusShareListener implements View.OnClickListener {

    public final StatusFragment.StatusAdapter adapter;
    public final int position;

    public StatusShareListener(StatusFragment.StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The stored path string is parsed as-is into the stream URI.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(adapter.fragment.statusItems.get(position).path));
        shareIntent.setType(adapter.fragment.statusItems.get(position).format + "/*");
        // The chooser lets the user pick a target app; the title is shown above the list.
        adapter.fragment.getActivity().startActivity(Intent.createChooser(shareIntent, "Send Status via:"));
    }
}
