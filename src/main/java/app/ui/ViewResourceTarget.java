/*
 * Wraps an arbitrary View as a ViewTarget2 whose placeholder, fallback and resource callbacks all
 * go into one handler. The branches there cast their arguments and return null, and keys that
 * match none of them go to the base target's dispatcher.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewResourceTarget
extends ViewTarget2<View, Object> {
   private Object handle(int n, Object ... args) {
      int key = n % (RandomSource.nextInt3() ^ 0xBE4E639F);
      // These callbacks intentionally leave the view unchanged
      switch (key) {
         case 3: {
            Drawable drawable = (Drawable)args[0];
            return null;
         }
         case 11548: {
            Drawable drawable = (Drawable)args[0];
            return null;
         }
         case 11860: {
            Object resource = args[0];
            ResultMatcher<?> resultMatcher = (ResultMatcher<?>)args[1];
            return null;
         }
      }
      // Any other remainder goes to the ViewTarget2 dispatcher with the reduced key, so the base
      // target handles its other callbacks as it would on its own.
      return super.dispatch(key, args);
   }

   @Override
   public Object dispatch(int n, Object ... args) {
      return this.handle(n, args);
   }

   @Override
   public void showPlaceholder(@Nullable Drawable drawable) {
      this.handle(219730, drawable);
   }

   @Override
   public void setResource(@NonNull Object object, @Nullable ResultMatcher<? super Object> resultMatcher) {
      this.handle(1065016, (Object)object, resultMatcher);
   }

   public ViewResourceTarget(@NonNull View view) {
      super(view);
   }

   @Override
   public void showFallback(@Nullable Drawable drawable) {
      this.handle(1163373, drawable);
   }
}
