/*
 * A weak reference to a ReferencedResource, registered with a reference queue, that holds the
 * cache key and possibly the inner resource strongly, so both stay reachable after the referent is
 * collected and this reference is enqueued.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

@VisibleForTesting
public final class ReferenceCleaner extends WeakReference<ReferencedResource<?>> {
    public final CacheKey2 key;
    @Nullable public Resource<?> resource;
    public final boolean isCacheable;

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    public ReferenceCleaner(
            @NonNull CacheKey2 key,
            @NonNull ReferencedResource<?> referent,
            @NonNull ReferenceQueue<? super ReferencedResource<?>> queue,
            boolean isActiveResourceRetentionAllowed) {
        super(referent, queue);
        this.key = ComposeLayoutKt.wrapValue(key);
        // The inner resource is kept only when the referent is cacheable and retention is allowed;
        // otherwise it stays null.
        resource = referent.isCacheable && isActiveResourceRetentionAllowed
                ? ComposeLayoutKt.wrapValue(referent.resource) : null;
        isCacheable = referent.isCacheable;
    }

    public void release() {
        resource = null;
        // Reference.clear does not enqueue this reference.
        clear();
    }
}
