package app.ui;

import androidx.annotation.NonNull;

/**
 * Performs a transformation on a resource.
 *
 * @param <ResourceType> The type of the transformed resource.
 */
public interface ResourceTransformer<ResourceType> {
    Object dispatch(int selector, Object... arguments);

    /**
     * Both the input and the returned resource are marked non-null.
     */
    @NonNull
    Resource<ResourceType> transform(@NonNull Resource<ResourceType> resource);
}
