/*
 * Pairs a data class and a resource class with the transcoder registered for them. handles matches
 * a query when the requested data class is a subtype of the stored one and the stored resource
 * class is a subtype of the requested one.
 */
package app.ui;

import androidx.annotation.NonNull;

public abstract class TranscoderRegistryEntry<Z, R> {

    public final Class<Z> dataClass;
    public final Class<R> resourceClass;
    public final SourceTransformer<Z, R> transcoder;

    public TranscoderRegistryEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass, @NonNull SourceTransformer<Z, R> transcoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcoder = transcoder;
    }

    public abstract Object dispatch(int combinedKey, Object... args);

    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
        // Data matches in one direction and resource in the other. For example, a stored (Object,
        // String) entry handles (Integer, CharSequence), but not (Integer, Integer).
        if (this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass)) {
            return true;
        }
        return false;
    }
}
