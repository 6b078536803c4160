/*
 * Describes a typed request that is enqueued with a callback, refreshed or cancelled, and that
 * reports its response class and data source.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface RemoteCall<T> {

    void enqueue(@NonNull LoadRequest request, @NonNull Callback2<? super T> callback);

    void refresh();

    void cancel();

    @NonNull
    Class<T> responseType();

    @NonNull
    DataSource4 dataSource();

    Object dispatch(int some, Object... args) throws IOException;
}
