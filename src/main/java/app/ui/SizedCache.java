/*
 * An LRU cache of Resource values keyed by CacheKey2 that measures entries by their own size and
 * can notify a listener when entries leave. put, get and remove reach the LruCache2 superclass
 * through a private dispatch. Each removal goes through onEntryRemoved to the listener, if one is
 * set. trimToLevel reacts to Android memory-trim levels by clearing the cache or halving it. Any
 * code that does not reduce to a handled case falls through to the superclass dispatch.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SizedCache extends LruCache2 implements EventSink {
    /**
     * This field is null until setListener is called, and removals before then are not reported.
     */
    public EntryListener listener;

    public SizedCache(long maxSize) {
        super(maxSize);
    }

    private Object dispatchPrivate(int code, Object... vargs) {
        int selector = code % (TransferEngine.nextInt3() ^ 0xbe4e639f);
        switch (selector) {
            case 5:
                    {
                        Object rawKey = vargs[0];
                        Object rawValue = vargs[1];
                        CacheKey2 key = (CacheKey2) rawKey;
                        Resource value = (Resource) rawValue;
                        // Null values and a missing listener are both skipped, so only real
                        // resource removals are reported. The key is cast but not otherwise used.
                        if (this.listener != null && value != null)
                            this.listener.onResourceEvicted(value);
                    }
                    return null;
            case 9:
                    {
                        Resource resource = (Resource) vargs[0];
                        // A non-null resource reports its own size. A null one falls back to the
                        // superclass's size for null.
                        return resource == null ? super.getSize(null) : resource.getSize();
                    }
            case 4:
                    {
                        Resource item = (Resource) vargs[0];
                        return sizeOf(item);
                    }
            case 11494:
                    {
                        int level = (int) vargs[0];

                        // At or above TRIM_MEMORY_BACKGROUND (40) everything is evicted. At
                        // TRIM_MEMORY_UI_HIDDEN (20) up to 39, or exactly
                        // TRIM_MEMORY_RUNNING_CRITICAL (15), the cache shrinks to half its
                        // maximum. For example, a 100 MB maximum at level 20 trims to 50 MB.
                        // Levels such as TRIM_MEMORY_RUNNING_LOW (10) leave the cache as it is.
                        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                            evictAll();
                        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ||
                                level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                            trimToSize(getMaxSize() / 2);
                        }
                    }
                    return null;
            case 11381:
                    {
                        EntryListener listener = (EntryListener) vargs[0];
                        this.listener = listener;
                    }
                    return null;
            case 11639:
                    {
                        CacheKey2 cacheKey = (CacheKey2) vargs[0];
                        // Removal returns the superclass's result for the key.
                        return super.remove(cacheKey);
                    }
            case 12081:
                    {
                        CacheKey2 cacheKey = (CacheKey2) vargs[0];
                        Resource resource = (Resource) vargs[1];
                        // The superclass stores the entry and returns its result, which put hands
                        // straight back to the caller.
                        return super.put(cacheKey, resource);
                    }
            default:
                // Codes that this class does not handle reach LruCache2's dispatch with the
                // already reduced selector, not the original code.
                return super.dispatch(selector, vargs);
        }
    }


    @Override
    public void onEntryRemoved(@NonNull Object key, @Nullable Object value) {

        dispatchPrivate(991931, key, value);

    }

    public int sizeOf(@Nullable Resource<?> item) {

        // The unboxing cast throws NullPointerException if the dispatch branch taken returns null.
        int size = (Integer) dispatchPrivate(747015, item);

        return size;
    }

    @Override
    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }

    @Nullable
    @Override
    public Resource put(@NonNull CacheKey2 key, @Nullable Resource value) {
        Resource value2 = (Resource) dispatchPrivate(1126467, key, value);
        return value2;
    }

    @Override
    public void setListener(@NonNull EntryListener listener) {
        dispatchPrivate(403253, listener);
    }

    @Nullable
    @Override
    public Resource get(@NonNull CacheKey2 key) {
        Resource value = (Resource) dispatchPrivate(281051, key);
        return value;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void trimToLevel(int level) {

        dispatchPrivate(452350, level);

    }


    @Override
    public int getSize(@Nullable Object value) {

        int size = (Integer) dispatchPrivate(893962, value);

        return size;
    }
}
