/*
 * A ViewTarget2 for any View whose three display callbacks forward to dispatch with fixed ids.
 * Dispatch picks a case from the remainder of the id by a divisor built from
 * RandomSource.nextInt3. Its own three cases only cast their arguments and return null, so the
 * view is not touched. Any other remainder is passed to the superclass dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlideViewTarget extends ViewTarget2<View, Object> {

    public GlideViewTarget(@NonNull final View view) {
        super(view);
    }

    @Override
    public void showPlaceholder(@Nullable final Drawable placeholder) {
dispatch(942244, placeholder);
    }

    @Override
    public void showResource(
            @NonNull final Object resource,
            @Nullable final ResultMatcher<? super Object> animation
    ) {
dispatch(648652, resource, animation);
    }

    @Override
    public void showError(@Nullable final Drawable errorDrawable) {
dispatch(171447, errorDrawable);
    }
@Override
public java.lang.Object dispatch(int id, java.lang.Object... args) {
  int nextInt4 = app.ui.RandomSource.nextInt3();
  int index = (id) % (0xbe4e639f ^ nextInt4);
  switch (index) {
    case 3: {
      Drawable drawable = (Drawable) args[0];
      break;
    }
    case 11548: {
      Drawable drawable = (Drawable) args[0];
      break;
    }
    case 11860: {
      Object resource = (Object) args[0];
      ResultMatcher animation = (ResultMatcher) args[1];
      break;
    }
    
    default: {
      // The superclass receives the computed remainder as its id, not the original id.
      return super.dispatch(index, args);
    }
  }
  return null;
}
}
