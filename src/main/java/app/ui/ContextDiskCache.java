package app.ui;

import android.content.Context;

/**
 * Simple disk cache backed based on a {@link Context} to get the correct cache directory and an
 * arbitrary disk subdirectory.
 */
@Deprecated
public final class ContextDiskCache extends DirectoryStore {
    /**
     * Creates a new {@link ContextDiskCache} of a maximum of 262144000 bytes in the default
     * cache subdirectory.
     *
     * @param context A {@link Context}.
     */
    public ContextDiskCache(Context context) {
        this(context, StringDecoder2.decode("", defaultNameKey()), 262144000);
    }

    /**
     * Creates a new {@link ContextDiskCache} of size {@code maxCacheSizeInBytes} bytes in the
     * default cache subdirectory.
     *
     * @param context            A {@link Context}.
     * @param maxCacheSizeInBytes The maximum size of the cache in bytes.
     */
    public ContextDiskCache(
            Context context,
            int maxCacheSizeInBytes) {
        this(context, OverviewScreenKt.decodeString("", (short) (RandomSource.nextInt3() ^ 0x745C)), maxCacheSizeInBytes);
    }

    /**
     * Creates a new {@link ContextDiskCache} of size {@code maxCacheSizeInBytes} bytes in the
     * subdirectory with the name {@code diskCacheName}.
     *
     * @param context            A {@link Context}.
     * @param diskCacheName      The name of the subdirectory in which to store the cache.
     * @param maxCacheSizeInBytes The maximum size in bytes of the cache.
     */
    public ContextDiskCache(
            Context context,
            String diskCacheName,
            int maxCacheSizeInBytes) {
            super(new ReflectiveDirProvider(context, diskCacheName), maxCacheSizeInBytes);
    }

    // Key for decoding the default subdirectory name; the seed is read once.
    private static short defaultNameKey() {
        int seed = SeedProviderB.seed();
        return (short) (~21564 & seed | ~seed & 0x543C);
    }
}
