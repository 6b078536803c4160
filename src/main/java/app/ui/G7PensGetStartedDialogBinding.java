/*
 * Holds the data-binding views for the pens "get started" dialog layout and its view model. The
 * static inflate and bind methods go through dispatchStatic, which reduces the id and calls
 * ViewDataBinding with the default binding component and the R.layout.g7_pens_get_started_dialog
 * layout. Case 32 binds an existing view. Case 33 inflates with no parent and without attaching.
 * Case 34 inflates into the given parent, using the caller's attach flag. The view-model getter
 * reads mViewModel through the instance dispatcher's case 29. Subclasses supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensGetStartedDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensGetStartedDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout root;

  @Bindable({})
  public G7PensGetStartedDialogViewModel mViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding. The remaining views are kept as
   * final fields, so they stay fixed for the binding's lifetime.
   */
  public G7PensGetStartedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView title, ImageView icon, LinearLayout content, TextView message,
      FrameLayout container, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
    this.icon = icon;
    this.content = content;
    this.message = message;
    this.container = container;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable G7PensGetStartedDialogViewModel viewModel);

  @NonNull
  public static G7PensGetStartedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog's layout parameters are not taken from any container.
    return (G7PensGetStartedDialogBinding) dispatchStatic(404151, inflater);
  }

  @NonNull
  public static G7PensGetStartedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed into the argument array and unboxed again by the Boolean cast in case
    // 34.
    return (G7PensGetStartedDialogBinding) dispatchStatic(134740, inflater, root, attachToRoot);
  }

  public static G7PensGetStartedDialogBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already-inflated dialog layout, because case 32
    // binds it against that layout id.
    return (G7PensGetStartedDialogBinding) dispatchStatic(1126664, view);
  }

  /**
   * Runs the static operation selected by the id modulo a runtime key.
   */
  public static Object dispatchStatic(int seven_option_count,Object... ThisIntLists) {
    switch(seven_option_count % (0xbe4e639f ^ SwitchKey.value())) {
      case 32:
      return  ((G7PensGetStartedDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) ThisIntLists[0], R.layout.g7_pens_get_started_dialog));
      case 33:
      return  ((G7PensGetStartedDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) ThisIntLists[0], R.layout.g7_pens_get_started_dialog, null, false, DataBindingUtil.getDefaultComponent()));
      case 34:
      // A null parent is passed through unchanged.
      return  ((G7PensGetStartedDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) ThisIntLists[0], R.layout.g7_pens_get_started_dialog, (ViewGroup) ThisIntLists[1], (Boolean) ThisIntLists[2], DataBindingUtil.getDefaultComponent()));
      default:
      return null;
    }
  }

  private Object dispatchPrivate(int seven_option_count,Object... ThisIntLists) {
    switch(seven_option_count % (0xbe4e639f ^ SwitchKey.value())) {
      case 29:
      return  ((G7PensGetStartedDialogViewModel) this.mViewModel);
      default:
      return null;
    }
  }

  public Object dispatch(int seven_option_count,Object... ThisIntLists) {
    return dispatchPrivate(seven_option_count,ThisIntLists);
  }

  @Nullable
  public G7PensGetStartedDialogViewModel getViewModel() {
    return  ((G7PensGetStartedDialogViewModel) dispatchPrivate(942971));
  }
}
