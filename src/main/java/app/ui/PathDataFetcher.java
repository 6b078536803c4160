/*
 * Fetches data by decoding a fixed path string through a Converter2 and delivering the result to a
 * callback. The public methods each pass a fixed selector to one dispatcher, and the remainder of
 * that selector modulo a RandomSource-derived value chooses between decode, release, no-op and
 * data-source branches. The decoded value is kept in a field so that cleanup can hand it back to
 * the converter's release.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class PathDataFetcher<Data> implements RemoteCall<Data> {
    public Data data;
    public final String path;
    public final Converter2<Data> decoder;

    public PathDataFetcher(String str, Converter2<Data> converter2) {
        this.path = str;
        this.decoder = converter2;
    }

    /**
     * Only the data-source branch returns a value; the other matched branches return null after
     * their side effects.
     */
    private Object dispatchFetch(int i, Object... objArr) {
        DataSource4 dataSource4 = null;
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 989:
                break;
            case 11067:
                LoadRequest request = (LoadRequest) (Object) objArr[0];
                Callback2 callback2 = (Callback2) (Object) objArr[1];
                try {
                    // Only IllegalArgumentException from decode is reported through onFailure; any
                    // other exception propagates to the caller of enqueue.
                    Data decode = this.decoder.decode(this.path);
                    // The result is stored before the callback so that a later release sees it
                    // even if the callback throws.
                    this.data = decode;
                    callback2.onSuccess(decode);
                    break;
                } catch (IllegalArgumentException e) {
                    callback2.onFailure(e);
                    break;
                }
            case 11529:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Releases whatever the last successful decode stored, which is null if no
                    // decode has succeeded yet.
                    this.decoder.release(this.data);
                    break;
                } catch (IOException e2) {
                    break;
                }
            case 11890:
                // This branch reports the data as coming from the local source.
                dataSource4 = DataSource4.LOCAL;
                break;
            default:
                return null;
        }
        return dataSource4;
    }

    @Override
    public final void cancel() {
        dispatchFetch(760241);
    }

    @Override
    public final void enqueue(@NonNull LoadRequest request, @NonNull Callback2<? super Data> callback2) {
        dispatchFetch(990747, request, callback2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchFetch(i, objArr);
    }

    @Override
    public final void cleanup() {
        dispatchFetch(1052439);
    }

    @Override
    @NonNull
    public final Class<Data> getDataClass() {
        return this.decoder.getDataClass();
    }

    @Override
    @NonNull
    public final DataSource4 getDataSource() {
        // Cast of the dispatcher result; it yields null when the selector's remainder is not
        // 11890.
        return (DataSource4) dispatchFetch(207826);
    }
}
