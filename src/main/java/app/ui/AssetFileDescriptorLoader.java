/*
 * Factory that builds a loader turning String models into AssetFileDescriptor data, by asking the
 * registry for its Uri-to-AssetFileDescriptor loader and wrapping it in a UriModelLoader3. Each
 * public method sends a fixed code to handle, whose reduced code picks the case. The class keeps
 * no state, so teardown has nothing of its own to release.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class AssetFileDescriptorLoader implements ModelLoaderFactory<String, AssetFileDescriptor> {
   private Object handle(int code, Object... args) {
      Object result = null;
      // The loader-building case falls into default, which returns result; any other code returns
      // null.
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11904:
         ModelLoaderRegistry registry = (ModelLoaderRegistry)args[0];
         result = new UriModelLoader3<>(registry.build(Uri.class, AssetFileDescriptor.class));
      case 12197:
      default:
         return result;
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public ResourceLoader<String, AssetFileDescriptor> build(@NonNull ModelLoaderRegistry multiFactory) {
      Object result = this.handle(477252, multiFactory);
      // A null result from handle casts to null, so build can return null.
      return (ResourceLoader)result;
   }

   @Override
   public void teardown() {
      this.handle(61181);
   }
}
