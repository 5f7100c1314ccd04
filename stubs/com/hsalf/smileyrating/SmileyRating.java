/*
 * Stand-in for the rating widget (not served): a row of the rating levels, from TERRIBLE to GREAT;
 * tapping one picks it, marks it and tells the listener f.
 */
package com.hsalf.smileyrating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileyRating extends LinearLayout {

    public enum h { TERRIBLE, BAD, OKAY, GOOD, GREAT }

    public interface f {
        void a(h level);
    }

    private f listener;

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (final h level : h.values()) {
            // Each level shows as its enum name in plain text in this stub, where the library
            // draws a smiley face for it.
            TextView levelView = new TextView(context);
            levelView.setText(level.name());
            levelView.setGravity(Gravity.CENTER);
            levelView.setPadding(0, 24, 0, 24);
            levelView.setTextColor(Color.DKGRAY);
            levelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    pick(level);
                }
            });
            addView(levelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setSmileySelectedListener(f listener) {
        this.listener = listener;
    }

    private void pick(h level) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == level.ordinal() ? Color.rgb(255, 213, 79) : Color.TRANSPARENT);
        }
        if (listener != null) {
            listener.a(level);
        }
    }
}
