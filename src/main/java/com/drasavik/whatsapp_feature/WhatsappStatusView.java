/*
 * Fills the fields it inherits from StatusPreviewActivity from the "format" and "path" extras, and
 * builds its content view in code.
 */
package com.drasavik.whatsapp_feature;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import app.status.StatusPreviewActivity;

/**
 * Shows a status: the image of the "path" extra, or plays it when its "format" is "video".
 */
public class WhatsappStatusView extends StatusPreviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaFormat = getIntent().getStringExtra("format");
        mediaPath = getIntent().getStringExtra("path");
        // A missing or unknown format takes the image branch.
        if ("video".equals(mediaFormat)) {
            VideoView video = new VideoView(this);
            setContentView(video);
            video.setVideoPath(mediaPath);
            video.start();
        } else {
            // decodeFile returns null for an unreadable file, which leaves the ImageView empty.
            thumbnail = BitmapFactory.decodeFile(mediaPath);
            ImageView image = new ImageView(this);
            image.setImageBitmap(thumbnail);
            setContentView(image);
        }
    }
}
