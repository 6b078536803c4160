package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds {@link LoadData} for the model objects it handles.
 *
 * @param <Model> The type of the model.
 * @param <Data> The type of data that will be loaded.
 */
public interface ResourceLoader<Model, Data> {
  /**
   * Creates and returns a LoadData for the given model.
   *
   * @param model         The resource.
   * @param width         The requested width.
   * @param height        The requested height.
   * @param decodeOptions The options to load with.
   * @return A LoadData for the given model, or null.
   */
  @Nullable
  LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                               @NonNull DecodeOptions decodeOptions);

  /**
   * Returns true if the given model is handled by this ResourceLoader.
   *
   * @param model The resource.
   */
  boolean handles(@NonNull Model model);

  Object dispatch(int code, Object... args);
}
