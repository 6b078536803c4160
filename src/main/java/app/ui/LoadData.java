/*
 * Value holder whose fields are final and set only in the constructor.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Holds a key, its alternate keys and the fetcher for a resource.
 */
public class LoadData<Data> {
    public final List<CacheKey2> alternateKeys;
    public final CacheKey2 key;
    public final RemoteCall<Data> fetcher;

    public LoadData(
            @NonNull CacheKey2 key, @NonNull RemoteCall<Data> fetcher) {
        // Without alternates the list is Collections.emptyList(), which is shared and rejects
        // modification.
        this(key, Collections.<CacheKey2>emptyList(), fetcher);
    }

    public LoadData(
           @NonNull CacheKey2 key,
            @NonNull List<CacheKey2> alternateKeys,
            @NonNull RemoteCall<Data> fetcher) {
        // Each argument passes through ComposeLayoutKt.wrapValue and is cast back, so wrapValue
        // must return an object of the same type or the cast throws ClassCastException.
        this.key = (CacheKey2) ComposeLayoutKt.wrapValue(key);
        this.alternateKeys = (List<CacheKey2>) ComposeLayoutKt.wrapValue(alternateKeys);
        this.fetcher = (RemoteCall<Data>) ComposeLayoutKt.wrapValue(fetcher);
    }
}
