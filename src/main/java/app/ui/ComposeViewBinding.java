/*
 * Wraps a FrameLayout root and the ComposeView inside it as a ViewBinding. Both inflate and
 * getRoot go through switch dispatchers. Each reduces its id modulo 0xbe4e639f XOR
 * RandomSource.nextInt3() and acts only on a matching remainder, giving null otherwise.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final ComposeView composeView;

   public ComposeViewBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
      this.rootView = rootView;
      this.composeView = composeView;
   }

   /**
    * Only remainder 4476 yields rootView; any other id returns null, and getRoot would then hand
    * that null back after its cast.
    */
   private Object dispatchLocal(int id, Object... args) {
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 4476:
         return this.rootView;
      default:
         return null;
      }
   }

   @NonNull
   public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
      return (ComposeViewBinding)dispatchStatic(391874, inflater);
   }

   /**
    * Remainder 2 delegates to ScreenComposables4.inflate with no parent and attach set to false,
    * so the caller must add the root to a hierarchy itself; other remainders give null.
    */
   public static Object dispatchStatic(int id, Object... args) {
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
         LayoutInflater inflater = (LayoutInflater)args[0];
         return ScreenComposables4.inflate(inflater, null, false);
      default:
         return null;
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      return (View)this.dispatchLocal(726990);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchLocal(id, args);
   }
}
