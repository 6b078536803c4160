/*
 * Data-binding class for the do_not_disturb_layout layout. It holds the six views it exposes as
 * final fields plus a bindable view model, and it creates instances by inflating or binding that
 * layout with the default binding component. Each public accessor and factory passes a fixed
 * integer code and its arguments to dispatchInternal or dispatchStatic. Those methods take the
 * code modulo a divisor mixed from a constant and RandomSource.nextInt3(), then switch on the
 * remainder. Subclasses must implement setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DoNotDisturbBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton allowAccessButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton nextButton;

  @Bindable({})
  public DoNotDisturbViewModel viewModel;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; the six views are stored in the
   * order given and are never reassigned afterwards.
   */
  public DoNotDisturbBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton allowAccessButton, Toolbar toolbar, ImageView imageView, TextView titleText,
      TextView bodyText, MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowAccessButton = allowAccessButton;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.nextButton = nextButton;
  }

  /**
   * Left abstract so the concrete binding supplies how the model is applied; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable DoNotDisturbViewModel viewModel);

  @Nullable
  public DoNotDisturbViewModel getViewModel() {
    return (DoNotDisturbViewModel) dispatchInternal(318425);
  }

  @NonNull
  public static DoNotDisturbBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DoNotDisturbBinding2) dispatchStatic(722548, inflater, root, attachToRoot);
  }

  @NonNull
  public static DoNotDisturbBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (DoNotDisturbBinding2) dispatchStatic(759285, inflater);
  }

  public static DoNotDisturbBinding2 bind(@NonNull View view) {
    return (DoNotDisturbBinding2) dispatchStatic(269444, view);
  }

  private Object dispatchInternal(int i, Object... args) {
    // Java's % keeps the sign of the dividend, so each positive code gives a non-negative
    // remainder; a divisor of zero would throw ArithmeticException.
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 29: {
          return viewModel;
      }
      default: return null;
    }
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }

  public static Object dispatchStatic(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 32: {
          View view = (View) args[0];
          // Binds an already inflated view, cast from args[0], to this layout using the default
          // component.
          return (DoNotDisturbBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.do_not_disturb_layout);
          }
      case 33: {
          LayoutInflater inflater = (LayoutInflater) args[0];
          DataBindingComponent component = DataBindingUtil.getDefaultComponent();
          // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
          return (DoNotDisturbBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.do_not_disturb_layout, null, false, component);
          }
      case 34: {
          LayoutInflater inflater = (LayoutInflater) args[0];
          ViewGroup root = (ViewGroup) args[1];
          // Unboxing throws NullPointerException if args[2] is null.
          boolean attachToRoot = (Boolean) args[2];
          DataBindingComponent component = DataBindingUtil.getDefaultComponent();
          return (DoNotDisturbBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.do_not_disturb_layout, root, attachToRoot, component);
          }
    }
    // A remainder matching no case falls through to null, which the public factories return as is
    // despite their @NonNull annotation.
    return null;
  }
}
