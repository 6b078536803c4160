package app.ui;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;

/**
 * A source of media which can be set on a {@link android.media.MediaMetadataRetriever} or an
 * {@link android.media.MediaExtractor}.
 *
 * @param <T> the type of the source data.
 */
@VisibleForTesting
public interface MediaSource<T> {

	/**
	 * Loads the given data into the given {@link android.media.MediaMetadataRetriever}.
	 *
	 * @param retriever the retriever to load the data into.
	 * @param type      the source data.
	 * @throws IOException if an I/O error occurs.
	 */
	void loadMetadata(MediaMetadataRetriever retriever, T type) throws IOException;

	/**
	 * Loads the given data into the given {@link android.media.MediaExtractor}. Requires API 16.
	 *
	 * @param extractor the extractor to load the data into.
	 * @param type      the source data.
	 * @throws IOException if an I/O error occurs.
	 */
	@RequiresApi(16)
	void loadExtractor(MediaExtractor extractor, T type) throws IOException;

    Object dispatch(int code, Object... args) throws IOException;
}
