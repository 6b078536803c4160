package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the outcome of a load for a {@link DrawableTarget2}.
 *
 * @param <R> The type of resource that may be received.
 */
public interface ValueMatcher<R> {

    /**
     * Called when a load fails.
     */
    boolean onFailure(@Nullable CompositeException2 e, @Nullable Object model, @NonNull DrawableTarget2<R> target, boolean isFirstResource);

    /**
     * Called when a load succeeds.
     */
    boolean onResourceReady(@NonNull R resource, @NonNull Object model, DrawableTarget2<R> target, @NonNull DataSource4 dataNetwork, boolean dataDiskCache);

    Object dispatch(int item, java.lang.Object... otherArgs);
}
