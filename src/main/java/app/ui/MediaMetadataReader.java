/*
 * Static accessors that take an untyped object, cast it to android.media.MediaMetadata and read
 * one value by key, so callers never refer to the platform class. They need API level 21, and any
 * argument that is not a MediaMetadata throws ClassCastException.
 */
package app.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadata;

import androidx.annotation.RequiresApi;

import java.util.Set;

@RequiresApi(21)
public class MediaMetadataReader {
    public static CharSequence getText(Object obj, String str) {
        return ((MediaMetadata) obj).getText(str);
    }

    public static Bitmap getBitmap(Object obj, String str) {
        return ((MediaMetadata) obj).getBitmap(str);
    }

    public static long getLong2(Object obj, String str) {
        return ((MediaMetadata) obj).getLong(str);
    }

    public static Set<String> getKeys(Object obj) {
        return ((MediaMetadata) obj).keySet();
    }

    public static Object getRating(Object obj, String str) {
        return ((MediaMetadata) obj).getRating(str);
    }
}
