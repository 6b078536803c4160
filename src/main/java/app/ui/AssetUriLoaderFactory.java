/*
 * Supplies loaders that read InputStreams from an AssetManager's files. Both createLoader and
 * build route through dispatch. One case wraps a given manager and path in an AssetStreamLoader.
 * Another wraps this factory's own manager, together with the factory itself, in an
 * AssetModelLoader.
 */
package app.ui;

import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Factory for loading {@link InputStream}s from local asset files.
 */
public class AssetUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream>, StreamLoaderFactory<InputStream> {
  /**
   * Set once in the constructor and handed to every AssetModelLoader that dispatch builds, so all
   * of them read from the same manager.
   */
  public final AssetManager assetManager;

  public AssetUriLoaderFactory(AssetManager assetManager) {
    this.assetManager = assetManager;
  }

  /**
   * The case is picked by the selector's remainder modulo RandomSource.nextInt3() xor a constant.
   * The two loader cases return new objects, a third case does nothing and returns null, and
   * unmatched remainders also return null.
   */
  public Object dispatch(int selector, Object... args) {
    Object result = null;
    switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
      case 11873:
        AssetManager manager = (AssetManager)args[0];
        String path = (String)args[1];
        result = new AssetStreamLoader(manager, path);
        break;
      case 11904:
        ModelLoaderRegistry registry = (ModelLoaderRegistry)args[0];
        result = new AssetModelLoader<>(this.assetManager, this);
        break;
      case 12197:
        break;
      default:
        return null;
    }

    return result;
  }

  public Object callDispatch(int selector, Object... args) {
    return this.dispatch(selector, args);
  }

  @Override
  public RemoteCall<InputStream> createLoader(AssetManager manager, String path) {
    return (RemoteCall<InputStream>)this.dispatch(758879, manager, path);
  }

  @Override
  @NonNull
  public ResourceLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
    return (ResourceLoader<Uri, InputStream>)this.dispatch(109872, registry);
  }

  @Override
  public void teardown() {
    this.dispatch(1224551);
  }
}
