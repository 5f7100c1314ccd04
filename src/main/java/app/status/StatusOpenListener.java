/*
 * Click handler that opens WhatsappStatusView for one status, passing its format and path as
 * intent extras.
 */
package app.status;

import android.content.Intent;
import android.view.View;

import com.drasavik.whatsapp_feature.WhatsappStatusView;

public class StatusOpenListener implements View.OnClickListener {

    public final StatusFragment.StatusAdapter adapter;
    public final int position;


    /**
     * Only the index is stored, so at click time the item is read from whatever statusItems then
     * holds at that position.
     */
    public StatusOpenListener(StatusFragment.StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // getActivity() returns null once the fragment is detached.
        Intent i=new Intent(adapter.fragment.getActivity(), WhatsappStatusView.class);
        i.putExtra("format",adapter.fragment.statusItems.get(position).format);
        i.putExtra("path",adapter.fragment.statusItems.get(position).path);
        adapter.fragment.getActivity().startActivity(i);
    }
}
