/*
 * Creates model loaders that take integer resource ids and yield AssetFileDescriptor values. Each
 * loader wraps the registry's Uri-to-AssetFileDescriptor loader in a ResourceUriLoader that uses
 * the stored Resources.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {

  public final Resources resources;

  public ResourceFileDescriptorFactory(Resources resources) {
    this.resources = resources;
  }

  @Override
  public Object invoke(int _n, Object... params) {
    switch (_n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11904: {
        return build((ModelLoaderRegistry) params[0]);
      }
      case 12197: {
        teardown();
        return null;
      }
      default: {
        return null;
      }
    }
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public ResourceLoader<Integer, AssetFileDescriptor> build(
      ModelLoaderRegistry registry) {
    // The registry is queried on every build call, so each loader wraps whichever Uri loader is
    // registered at that time.
    return new ResourceUriLoader<>(resources, registry.get(Uri.class, AssetFileDescriptor.class));
  }

  /**
   * Holds no state beyond the Resources reference, so there is nothing to release.
   */
  @SuppressWarnings("NullableProblems")
  @Override
  public void teardown() {
    // Do nothing.
  }
}
