/*
 * Pairs a model class and a data class with the ModelLoaderFactory that serves them. It answers
 * whether it handles a requested model type, or a model and data pair, using
 * Class.isAssignableFrom, so subclasses of the registered classes also match. Subclasses supply
 * invokeByCode.
 */
package app.ui;

import androidx.annotation.NonNull;

public abstract class LoaderEntry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

    public LoaderEntry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                       @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }

    public boolean handlesModel(@NonNull Class<?> modelClass) {
        return this.modelClass.isAssignableFrom(modelClass);
    }

    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
        // Both checks must pass: a matching model with an unrelated data class returns false.
        return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }

    public abstract Object invokeByCode(int code, Object... args);
}
