package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

public final class SelectionUtils {
    // 5 MiB.
    public static final int READ_LIMIT_BYTES = 5242880;

    /**
     * Returns the parser index that {@link ParserIndexFinder} finds for the data held by
     * {@code byteBuffer}.
     *
     * @param parsers       The parsers to consult.
     * @param byteBuffer    The holder of the data.
     * @param byteArrayPool The pool passed on to the reader.
     */
    @RequiresApi(21)
    public static int selectIndex(@NonNull List<ImageHeaderParser> parsers,
                                  @NonNull ParcelHolder byteBuffer,
                                  @NonNull KeyValueStore2 byteArrayPool) {
        return ParserIndexFinder.find(parsers, new FileStreamReader(byteBuffer, byteArrayPool));
    }

    @NonNull
    @RequiresApi(21)
    public static ImageType selectImage(@NonNull List<ImageHeaderParser> parsers,
                                        @NonNull ParcelHolder byteBuffer,
                                        @NonNull KeyValueStore2 byteArrayPool) {
        return ParserTypeFinder.find(parsers, new FileDescriptorReader(byteBuffer, byteArrayPool));
    }

}
