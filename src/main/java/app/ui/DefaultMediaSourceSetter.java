/*
 * Points a MediaMetadataRetriever or a MediaExtractor at the file descriptor held by a
 * ParcelFileDescriptor. Both interface methods forward a token and their arguments to dispatch.
 * dispatch chooses a case from the remainder of the token against a value from RandomSource. A
 * token that matches no case does nothing and returns null.
 */
package app.ui;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Sets the data source of media readers from a {@link ParcelFileDescriptor}.
 */
public final class DefaultMediaSourceSetter implements MediaSource {

    @Override
    public void setRetrieverDataSource(
            final MediaMetadataRetriever retriever, final Object obj)
            throws IOException {
        dispatch(512817 , retriever, obj);
    }

    @RequiresApi(16)
    @Override
    public void setExtractorDataSource(
            final MediaExtractor extractor, final Object obj) throws IOException {
        dispatch(978910 , extractor, obj);
    }

    /**
     * Runs the operation selected by {@code m}.
     */
    private Object dispatch(int m, Object... argsArray) throws IOException {
        Object returnValue = null;
        switch (m % ( 0xbe4e639f ^ RandomSource
                .nextInt3())) {
            // obj must be a ParcelFileDescriptor; any other type throws ClassCastException. This
            // code does not close the descriptor.
            case 10731: {
                ((MediaMetadataRetriever) argsArray[0])
                        .setDataSource(((ParcelFileDescriptor) argsArray[1])
                                .getFileDescriptor());
                break;
            }
            // MediaExtractor.setDataSource(FileDescriptor) can throw IOException, which propagates
            // through setExtractorDataSource.
            case 11476: {
                ((MediaExtractor) argsArray[0])
                        .setDataSource(((ParcelFileDescriptor) argsArray[1])
                                .getFileDescriptor());
                break;
            }
            default:
                break;
        }
        return returnValue;
    }

    @Override
    public Object handle(int handle, Object... args) throws IOException {
        return dispatch(handle, args);
    }
}
