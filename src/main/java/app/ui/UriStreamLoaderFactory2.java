/*
 * Loader factory that turns a Uri into an InputStream. build asks the registry for a loader from
 * UrlCacheKey to InputStream and wraps it in UriModelLoader4. teardown sends a key whose branch
 * does nothing. Both methods go through dispatchBuild with fixed keys.
 */
package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriStreamLoaderFactory2 implements ModelLoaderFactory<Uri, InputStream> {
  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchBuild(int __resolver, Object... __payload) {
    UriModelLoader4 loader = null;
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 12197:
        // Returns null without touching any state.
        break;
      case 11904:
        ModelLoaderRegistry registry = (ModelLoaderRegistry) __payload[0];
        // A new wrapper is created on every build call, and nothing here caches the loader the
        // registry returns.
        loader = new UriModelLoader4<>(registry.buildLoader(UrlCacheKey.class, InputStream.class));
        break;
      default:
        return null;
    }
    return loader;
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchBuild(__resolver, __payload);
  }

  @Override
  public @NonNull ResourceLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
    return (ResourceLoader<Uri, InputStream>) dispatchBuild(991584, registry);
  }

  @Override
  public void teardown() {
    dispatchBuild(697973);
  }
}
