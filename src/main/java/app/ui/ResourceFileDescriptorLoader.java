package app.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

/**
 * A factory of loaders that translate {@link Integer} resource ids into {@link ParcelFileDescriptor}
 * objects for those resources.
 */
@Deprecated
public class ResourceFileDescriptorLoader implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
  public final Resources resources;

  /**
   * Constructs a loader with the given resources.
   *
   * @param resources The Android resources to resolve resource identifiers in.
   */
  public ResourceFileDescriptorLoader(Resources resources) {
    this.resources = resources;
  }

  @Override
  @NonNull
  public ResourceLoader<Integer, ParcelFileDescriptor> build(ModelLoaderRegistry registry) {
    // Each build asks the registry again for its Uri-to-ParcelFileDescriptor loader; resource ids
    // are resolved against the resources given at construction.
    return new ResourceUriLoader<Integer, ParcelFileDescriptor>(resources, registry.getModelLoader(Uri.class, ParcelFileDescriptor.class));
  }

  /**
   * The factory holds only the Resources reference and releases nothing.
   */
  @Override
  public void teardown() {
    // Do nothing.
  }

  // Routes an encoded call id to the matching member.
  @Override
  public Object dispatch(int id, Object... args) {
    // When this index matches, args[0] must be a ModelLoaderRegistry; any other index returns
    // null.
    if (id % (RandomSource.nextInt3() ^ 0xbe4e639f) == 11904) {
      return build((ModelLoaderRegistry) args[0]);
    }
    return null;
  }
}
