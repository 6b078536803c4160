/*
 * Data binding for the share_no_followers layout: it holds typed references to nine views plus the
 * bindable view model, and offers static factories that inflate the layout or bind an existing
 * view. Subclasses implement setViewModel, while getViewModel only reads the field. Each factory
 * looks up DataBindingUtil's default component and casts what ViewDataBinding returns to this
 * type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.ShareNoFollowersViewModel;

/** Android data binding class for the share-no-followers layout. */
public abstract class ShareNoFollowersBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, unlike the Button field below it.
   */
  @NonNull public final View actionButton;

  @NonNull public final Button button;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView titleText;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final LinearLayout bodyLayout;

  @NonNull public final TextView descriptionText;

  @NonNull public final FrameLayout container;

  @NonNull public final Toolbar toolbar;

  /**
   * Public and bindable; it stays null until something assigns it, and getViewModel returns it as
   * is.
   */
  @Bindable public ShareNoFollowersViewModel viewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the rest are stored as the public
   * view fields.
   */
  public ShareNoFollowersBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View actionButton,
      Button button,
      ImageView iconImage,
      TextView titleText,
      ConstraintLayout contentLayout,
      LinearLayout bodyLayout,
      TextView descriptionText,
      FrameLayout container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.button = button;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.descriptionText = descriptionText;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable ShareNoFollowersViewModel viewModel);

  @Nullable
  public ShareNoFollowersViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShareNoFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ShareNoFollowersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_no_followers, null, false, component);
  }

  @NonNull
  public static ShareNoFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ShareNoFollowersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_no_followers, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view; the cast assumes that view came from this layout.
   */
  public static ShareNoFollowersBinding bind(@NonNull View view) {
    return (ShareNoFollowersBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_no_followers);
  }
}
