/*
 * Data-binding class for a help layout: it holds the root ConstraintLayout, one MaterialButton,
 * seven TextViews and a bindable view model. The static inflate and bind methods pass a case id to
 * dispatchStatic. It builds the binding with ViewDataBinding.bind or inflateInternal, using one
 * layout resource id and the default binding component. setViewModel is abstract, so a concrete
 * subclass writes viewModel, and getViewModel reads it back through dispatchCase. Any case id
 * whose remainder matches no branch yields null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BluetoothPermissionsOffHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @Bindable({})
  public BluetoothPermissionsOffHelpViewModel viewModel;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding. Each view is
   * stored as given, with no null check.
   */
  public BluetoothPermissionsOffHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MaterialButton button,
      TextView actionText, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.button = button;
    this.actionText = actionText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public static Object dispatchStatic(int caseId, Object... args) {
    BluetoothPermissionsOffHelpBinding binding;
    // The branch is the remainder of caseId modulo 0xbe4e639f xor RandomSource.nextInt3(). A
    // remainder other than 32, 33 or 34 returns null, which the public callers then cast and
    // return.
    switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32: {
        // args[0] must be a View built from this layout; anything else fails the cast with
        // ClassCastException.
        View view = (View) args[0];
        binding = (BluetoothPermissionsOffHelpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.resId2131558491);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root.
        binding = (BluetoothPermissionsOffHelpBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.resId2131558491, null, false, component);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        // args[2] is unboxed here, so a null Boolean throws NullPointerException.
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (BluetoothPermissionsOffHelpBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.resId2131558491, root, attachToRoot, component);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  @NonNull
  public static BluetoothPermissionsOffHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the inflater; the result is whatever dispatchStatic returns, cast to this type.
    return (BluetoothPermissionsOffHelpBinding) dispatchStatic(551103, inflater);
  }

  @NonNull
  public static BluetoothPermissionsOffHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (BluetoothPermissionsOffHelpBinding) dispatchStatic(195970, inflater, root, attachToRoot);
  }

  public static BluetoothPermissionsOffHelpBinding bind(@NonNull View view) {
    return (BluetoothPermissionsOffHelpBinding) dispatchStatic(61262, view);
  }

  /**
   * Implemented by the concrete binding subclass, which stores the model in viewModel.
   */
  public abstract void setViewModel(@Nullable BluetoothPermissionsOffHelpViewModel viewModel);

  @Nullable
  public BluetoothPermissionsOffHelpViewModel getViewModel() {
    // Passes an empty argument array, since the read branch needs no input.
    return (BluetoothPermissionsOffHelpViewModel) dispatchCase(1016447, new Object[0]);
  }

  /**
   * Only a remainder of 29 returns viewModel; every other remainder returns null.
   */
  private Object dispatchCase(int caseId, Object[] args) {
        switch (caseId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return (BluetoothPermissionsOffHelpViewModel) this.viewModel;
            default:
                return null;
        }
    }

    /**
     * Exposes dispatchCase with any case id and arguments.
     */
    public Object dispatch(int caseId, Object... args) {
        return dispatchCase(caseId, args);
    }
}
