/*
 * Builds a TimerUnit for ParcelFileDescriptor input from a BitmapPool and a new
 * DefaultMediaSourceSetter. The Context constructor takes the pool from Config.forContext.
 */
package app.ui;

import android.content.Context;
import android.os.ParcelFileDescriptor;

@Deprecated
public class ParcelFileDescriptorAdapter extends TimerUnit<ParcelFileDescriptor> {
    public ParcelFileDescriptorAdapter(Context context) {
        this(Config.forContext(context).bitmapPool);
    }

    public ParcelFileDescriptorAdapter(BitmapPool bitmapPool) {
        super(bitmapPool, new DefaultMediaSourceSetter());
    }
}
