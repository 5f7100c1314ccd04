package com.drasavik.custom_video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

/** The player's controls, usable from a layout. */
public class CustomMediaController extends MediaController {

    /** Whether the controls offer full screen; the player, always full screen, turns it off. */
    public boolean fullscreenEnabled = true;

    public CustomMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullscreenEnabled(boolean enabled) {
        fullscreenEnabled = enabled;
    }
}
