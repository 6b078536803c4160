/*
 * Holds the views of one data-bound screen as final fields, together with a bindable
 * PhoneConflictViewModel. The static inflate and bind methods and getViewModel each pass an opcode
 * to a dispatch method, which takes that opcode modulo a value mixed from RandomSource.nextInt3()
 * and runs the matching case. Those cases either build the binding from the layout id in
 * ResourceIds53.layoutId with the default binding component, or return the stored view model. A
 * remainder with no case gives null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel;

public abstract class PhoneConflictBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Public and mutable; getViewModel returns it only when dispatchInstance reaches case 29.
   */
  @Bindable({})
  public PhoneConflictViewModel viewModel;

  public PhoneConflictBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView headerText, TextView messageText, CardView card, TextView primaryText,
      ImageView arrowIcon, TextView subtitleText, TextView cancelButton, TextView confirmText,
      TextView footerText, ConstraintLayout container) {
    // Java runs the base constructor first; it receives the binding component, the root view and
    // the count of observed local fields before any child view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.headerText = headerText;
    this.messageText = messageText;
    this.card = card;
    this.primaryText = primaryText;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.cancelButton = cancelButton;
    this.confirmText = confirmText;
    this.footerText = footerText;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable PhoneConflictViewModel viewModel);

  @Nullable
  public PhoneConflictViewModel getViewModel() {
    return (PhoneConflictViewModel) dispatchInstance(1187891);
  }

  @NonNull
  public static PhoneConflictBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The flag is boxed into the argument array, and case 34 reads inflater, parent and flag at
    // indices 0, 1 and 2, so this order must hold.
    return (PhoneConflictBinding4) dispatchStatic(808270, inflater, root, attachToRoot);
  }

  @NonNull
  public static PhoneConflictBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Only the inflater is passed, and case 33 inflates with no parent and without attaching.
    return (PhoneConflictBinding4) dispatchStatic(1200141, inflater);
  }

  public static PhoneConflictBinding4 bind(@NonNull View view) {
    // Case 32 binds a view that is already inflated rather than inflating a new one.
    return (PhoneConflictBinding4) dispatchStatic(759284, view);
  }

  private Object dispatchInstance(int __dexguard_opcode, Object... __dexguard_args) {
    // The opcodes are positive, so Java's remainder is never negative; which case runs depends on
    // the divisor that RandomSource.nextInt3() feeds into the XOR.
    switch (__dexguard_opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
        return viewModel;
    }
    return null;
  }

  public static Object dispatchStatic(int __dexguard_opcode, Object... __dexguard_args) {
    switch (__dexguard_opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32:
        return (PhoneConflictBinding4)bind(DataBindingUtil.getDefaultComponent(), (View)__dexguard_args[0],ResourceIds53.layoutId);
      case 33:
        return PhoneConflictBinding4.<PhoneConflictBinding4>inflateInternal((LayoutInflater)__dexguard_args[0], ResourceIds53.layoutId, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
      case 34:
        return PhoneConflictBinding4.<PhoneConflictBinding4>inflateInternal((LayoutInflater)__dexguard_args[0], ResourceIds53.layoutId, (ViewGroup)__dexguard_args[1], (boolean)((Boolean)__dexguard_args[2]), DataBindingUtil.getDefaultComponent());
    }
    return null;
  }

  /**
   * Public entry that forwards to instance dispatch, so outside callers reach the same case as
   * getViewModel.
   */
  public Object dispatch(int __dexguard_opcode, Object... __dexguard_args) {return dispatchInstance(__dexguard_opcode,__dexguard_args);}
}
