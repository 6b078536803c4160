/*
 * Holds direct references to the views of a camera preview layout: a FrameLayout root, a
 * PreviewView, a progress bar, two image views, a text label and a card. The static inflate path
 * goes through staticDispatch to BindingInflater.inflate with a null parent and attach set to
 * false. getRoot returns the stored root frame through the instance handler.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CameraPreviewBinding
implements ViewBinding {
   @NonNull
   public final ImageView overlay;
   @NonNull
   public final TextView label;
   @NonNull
   public final ImageView thumbnail;
   @NonNull
   public final CardView card;
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final PreviewView previewView;

   /**
    * The parameter order differs from the field order: the first image view becomes thumbnail and
    * the second becomes overlay.
    */
   public CameraPreviewBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull PreviewView previewView, @NonNull ProgressBar progressBar, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull CardView cardView) {
      this.rootView = frameLayout;
      this.thumbnail = imageView;
      this.previewView = previewView;
      this.progressBar = progressBar;
      this.overlay = imageView2;
      this.label = textView;
      this.card = cardView;
   }

   @NonNull
   public static CameraPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
      // When the key's remainder does not select the inflating branch, staticDispatch returns
      // null, and the cast passes that null on as the binding.
      return (CameraPreviewBinding)CameraPreviewBinding.staticDispatch(146954, layoutInflater);
   }

   private Object handle(int n, Object ... args) {
      switch (n % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
         default: {
            return null;
         }
         case 4476: {
            return this.rootView;
         }
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      // Any other remainder makes handle return null instead of the root.
      return (View)this.handle(1069878, new Object[0]);
   }

   public static Object staticDispatch(int n, Object ... args) {
      switch (n % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
         default: {
            return null;
         }
         case 2: {
            return BindingInflater.inflate((LayoutInflater)args[0], null, false);
         }
      }
   }

   public Object dispatch(int n, Object ... args) {
      return this.handle(n, args);
   }
}
