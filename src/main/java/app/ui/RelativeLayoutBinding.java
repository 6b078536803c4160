/*
 * View binding for a layout rooted in a RelativeLayout. The constructor receives the root and four
 * child views, all marked non-null, and keeps them in public final fields for direct access.
 * getRoot returns the root, typed as View to fit the ViewBinding interface.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
  public RelativeLayoutBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull ImageView iconView) {

    this.root = root;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (this.root);
  }

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;
}
