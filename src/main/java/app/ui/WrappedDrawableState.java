/*
 * Pairs a wrapped drawable's constant state with a fixed pixel width and height; each newDrawable
 * call yields a WrappedDrawable holding this state and a fresh drawable from the inner state.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Constant state that wraps the state of another drawable
 */
public final class WrappedDrawableState extends Drawable.ConstantState {
  public final Drawable.ConstantState state;
  public final int width;
  public final int height;
  /**
   * @param state       to wrap
   */
  public WrappedDrawableState(Drawable.ConstantState state, int pixelWidth, int pixelHeight) {
    this.state = state;
    this.width = pixelWidth;
    this.height = pixelHeight;
  }

  public WrappedDrawableState(WrappedDrawableState cs) {
    // Shares the same inner state reference and size as the source.
    this(cs.state, cs.width, cs.height);
  }

  @Override
  public int getChangingConfigurations() {
    // Reports no changing configurations, whatever the inner state reports.
    return 0;
  }

  @NonNull @Override
  public Drawable newDrawable() {
    return new WrappedDrawable(this, state.newDrawable());
  }

  @NonNull @Override
  public Drawable newDrawable(Resources res) {
    return new WrappedDrawable(this, state.newDrawable(res));
  }
}
