/*
 * Bitmap request builder that extends the shared transition builder with three starting points: a
 * resource id, a config or an image request. Each public method passes a fixed selector and its
 * arguments to routeCall. Its remainder-based switch handles this class's cases and passes every
 * other remainder to the superclass dispatch.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class BitmapRequestBuilder extends TransitionBuilder<BitmapRequestBuilder, Bitmap> {
   private Object routeCall(int selector, Object... args) {
      // The remainder, not the raw selector, chooses the case, and that same remainder is what the
      // default branch passes on to super.dispatch.
      int index = selector % (0xbe4e639f ^ RandomSource.nextInt3());
      Object result;
      switch(index) {
      case 4:
         int resourceId = (Integer)args[0];
         // A resource id is wrapped in a LegalModuleConfig and then handled through fromConfig, so
         // both entry points share one path.
         result = this.fromConfig(new LegalModuleConfig(resourceId));
         break;
      case 5:
         // A config is reduced to its request and then handled the same way fromRequest handles
         // one.
         result = this.fromRequest(((LegalModuleConfig)args[0]).getRequest());
         break;
      case 6:
         ImageRequestBuilder request = (ImageRequestBuilder)args[0];
         result = (BitmapRequestBuilder)this.transition(new BitmapTarget(request));
         break;
      case 1930:
         Object other = args[0];
         // Equality needs the other object to be a BitmapRequestBuilder and also equal by the
         // superclass rules. The hash comes from the superclass alone, so equal builders keep
         // equal hashes.
         result = other instanceof BitmapRequestBuilder && super.equals(other);
         break;
      case 5601:
         result = super.hashCode();
         break;
      default:
         return super.dispatch(index, args);
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.routeCall(1214284, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.routeCall(201537);
   }

   @NonNull
   public BitmapRequestBuilder fromResourceId(int resourceId) {
      return (BitmapRequestBuilder)this.routeCall(857224, resourceId);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.routeCall(selector, args);
   }

   @NonNull
   public BitmapRequestBuilder fromConfig(@NonNull LegalModuleConfig config) {
      return (BitmapRequestBuilder)this.routeCall(600059, config);
   }

   @NonNull
   public BitmapRequestBuilder fromRequest(@NonNull ImageRequestBuilder<Drawable> request) {
      return (BitmapRequestBuilder)this.routeCall(747012, request);
   }
}
