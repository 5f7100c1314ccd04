/*
 * Full-screen player for the URL passed as the "url" extra, with the "name" extra as its title. It
 * attaches a CustomMediaController with full-screen toggling turned off, and the back icon just
 * finishes the activity.
 */
package com.drasavik;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hardikchauhan.videodownloader.R;
import com.drasavik.custom_video_view.CustomMediaController;
import com.drasavik.custom_video_view.CustomVideoView;

public class VideoPlayActivity extends AppCompatActivity {

    public CustomVideoView videoView;
    public CustomMediaController mediaController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView for the title bar to be removed.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // hide the title bar
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_play_sctivity);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView = findViewById(R.id.videoFoundView);
        mediaController = findViewById(R.id.mediaFoundController);
        mediaController.setFullscreenEnabled(false);
        videoView.setMediaController(mediaController);
        Intent intent = getIntent();
        // The url extra is required, because Uri.parse throws on null.
        String url = intent.getStringExtra("url");
        String name = intent.getStringExtra("name");
        ((TextView) findViewById(R.id.tvTitle)).setText(name);
        Uri uri = Uri.parse(url);

        Log.d("debug", url);
        videoView.setVideoURI(uri);
        videoView.start();

    }
}
