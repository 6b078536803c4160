/*
 * Points a MediaExtractor or MediaMetadataRetriever at a region of a file described by an
 * AssetFileDescriptor. It passes the descriptor, start offset and length, so only that slice is
 * read. Both interface methods go through dispatch, and retrieverSource is cast to
 * AssetFileDescriptor there, so any other type throws ClassCastException.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * The offset-and-length setDataSource calls used here need at least API 16.
 */
@RequiresApi(16)
public final class MediaDataSourceSetterImpl implements MediaDataSourceSetter
{
    public MediaDataSourceSetterImpl()
    {
    }

    /**
     * The marker is ignored; this constructor runs the no-argument one.
     */
    public MediaDataSourceSetterImpl(SetterConstructorMarker marker)
    {
        this();
    }

    private Object dispatch(int Int, Object... other) throws IOException
    {
        switch (Int % (0xbe4e639f ^ DispatchSeed.get()))
        {

            case 11476:
            {
                MediaExtractor me = (MediaExtractor) other[0];
                AssetFileDescriptor afDesc = (AssetFileDescriptor) other[1];
                // An IOException from setDataSource propagates through dispatch and loadExtractor
                // to the caller.
                me.setDataSource(afDesc.getFileDescriptor(), afDesc.getStartOffset(), afDesc.getLength());
                break;
            }

            case 10731:
            {
                MediaMetadataRetriever mmr = (MediaMetadataRetriever) other[0];
                AssetFileDescriptor afDesc = (AssetFileDescriptor) other[1];
                // Uses the same offset and length, so both readers see the same slice of the file.
                mmr.setDataSource(afDesc.getFileDescriptor(), afDesc.getStartOffset(), afDesc.getLength());
                break;
            }
        }

        return null;
    }

    @Override
    public void loadExtractor(MediaExtractor extractor, Object retrieverSource) throws IOException
    {
        this.dispatch(795220, extractor, retrieverSource);
    }

    @Override
    public void loadMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object retrieverSource) throws IOException
    {
        this.dispatch(684261, mediaMetadataRetriever, retrieverSource);
    }

    @Override
    public Object invokeDispatch(int selector, Object... args) throws IOException
    {
        return dispatch(selector, args);
    }
}
