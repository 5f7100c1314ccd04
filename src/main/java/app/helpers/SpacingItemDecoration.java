/*
 * Sets item spacing for a RecyclerView: each item gets a top and bottom offset of 4sp, while
 * divider drawing is inherited from DividerItemDecoration.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends DividerItemDecoration {

    public final Context appContext;

    public SpacingItemDecoration(Context context, int orientation, Context appContext) {
        super(context, orientation);
        this.appContext = appContext;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final float size = 4;
        // The conversion uses appContext's display metrics and rounds up. For example, a scaled
        // density of 2.625 gives 4 × 2.625 = 10.5, which becomes 11 px.
        int px = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                appContext.getResources().getDisplayMetrics()));
        // Left and right keep whatever values outRect already holds.
        outRect.top = px;
        outRect.bottom = px;
    }
}
