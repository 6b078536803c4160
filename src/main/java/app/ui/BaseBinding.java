/*
 * Data-binding base for the message_dialog_ph2_layout dialog: the static inflate and bind methods
 * create an instance from that layout, and the constructor stores its seven child views. The view
 * fields are final and fixed at construction, while the bindable view model can be replaced later
 * through setViewModel, which subclasses implement.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNotFlashingGreenLillyTempoDialogViewModel;

public abstract class BaseBinding extends ViewDataBinding {
  /**
   * Holds the field's default null until something assigns it; getViewModel returns it as it
   * stands.
   */
  @Bindable({})

  public G7PensNotFlashingGreenLillyTempoDialogViewModel viewModel;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView bodyView;
  @NonNull
  public final TextView footerView;

  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, FrameLayout contentFrame,
      TextView subtitleView, ImageView iconView, TextView bodyView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.contentFrame = contentFrame;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.bodyView = bodyView;
    this.footerView = footerView;
  }

  /**
   * Abstract, so each concrete subclass decides how a new view model is stored and applied; null
   * is allowed.
   */
  public abstract void setViewModel(
      @Nullable G7PensNotFlashingGreenLillyTempoDialogViewModel viewModel);

  @Nullable
  public G7PensNotFlashingGreenLillyTempoDialogViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup; the default binding component is used.
    return (BaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog_ph2_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated views are added to root; the cast
    // requires the binding for this layout to be a BaseBinding.
    return (BaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_dialog_ph2_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return (BaseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.message_dialog_ph2_layout);
  }
}
