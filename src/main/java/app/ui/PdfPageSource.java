/*
 * Image source over a PDF file descriptor kept in a ParcelHolder. decodeBitmap decodes straight
 * from that descriptor, while orientation and type run the parser list over a new reader built on
 * the same holder and the platform store. All four interface methods go through one keyed
 * dispatch.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * PDF file descriptions source.
 */
@RequiresApi(21)
public final class PdfPageSource implements ImageReader {

    public final KeyValueStore2 platformParser;
    public final List<ImageHeaderParser> parsers;
    public final ParcelHolder holder;

    public PdfPageSource(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> parsers, KeyValueStore2 platformParser) {
        this.platformParser = (KeyValueStore2) ComposeLayoutKt.wrapValue(platformParser);
        this.parsers = (List<ImageHeaderParser>) ComposeLayoutKt.wrapValue(parsers);
        this.holder = new ParcelHolder(parcelFileDescriptor);
    }

    // Selects the handler by the entry key.
    @Nullable
    private Object dispatch(int entryPoint, Object... args) {
        switch (entryPoint % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 12009:
                BitmapFactory.Options options = (BitmapFactory.Options) args[0];
                // With a divisor of 12,246, decodeBitmap's 844737 leaves 12009; BitmapFactory
                // returns null when the descriptor cannot be decoded.
                return BitmapFactory.decodeFileDescriptor(holder.getDescriptor().getFileDescriptor(), null, options);
            case 12154:
                // release's key 1138786 leaves 12154, which only breaks out and returns null.
                break;
            case 11430:
                // getImageOrientation's 746190 leaves 11430; its caller unboxes the result to int,
                // so a null here would throw there.
                return FastingGlucoseDetailScreenKt.getType(parsers, new FileStreamReader(holder, platformParser));
            case 11772:
                // getImageType's 452628 leaves 11772 and uses a descriptor-based reader instead of
                // a stream reader.
                return ReportSettingComposables.getType(parsers, new FileDescriptorReader(holder, platformParser));
            default:
                return null;
        }
        return null;
    }

    @Override
    public int getImageOrientation() {
        return (int) dispatch(746190);
    }

    @Override
    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public ImageType getImageType() {
        return (ImageType) dispatch(452628);
    }

    @Nullable
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        return (Bitmap) dispatch(844737, options);
    }

    @Override
    public void release() {
        dispatch(1138786);
    }
}
