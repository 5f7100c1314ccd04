package com.drasavik.custom_video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** The player's video view, usable from a layout. */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
