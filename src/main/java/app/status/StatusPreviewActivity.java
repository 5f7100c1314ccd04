package app.status;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Activity that holds a media format, path and thumbnail in public fields.
 */
public class StatusPreviewActivity extends Activity {

    public String mediaFormat;
    public String mediaPath;
    public Bitmap thumbnail;

}
