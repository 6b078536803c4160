/*
 * Data-binding base for the Bluetooth permissions onboarding layout: it holds the bound views and
 * the view model, and its static inflate and bind entry points build a binding for one layout id
 * through the library's helpers. Each public method passes boxed arguments with a fixed ordinal to
 * dispatchLocal or dispatchStatic. There the ordinal is reduced modulo a key mixed from a constant
 * and RandomSource, and the matching case does the work; an unmatched value returns null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Subclasses supply setViewModel and the binding logic; this class only keeps view references
 * assigned once in the constructor.
 */
public abstract class EnableBluetoothPermissionsBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a model is set.
   */
  @Bindable({})
  public EnableBluetoothPermissionsViewModel mViewModel;

  public EnableBluetoothPermissionsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, TextView bodyText, TextView footerText, TextView subtitleText,
      ImageView iconImage, TextView titleText, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable EnableBluetoothPermissionsViewModel viewModel);

  @Nullable
  public EnableBluetoothPermissionsViewModel getViewModel() {
    // Returns the mViewModel field when the getViewModel case is reached, otherwise null.
    return (EnableBluetoothPermissionsViewModel) dispatchLocal(820511);
  }

  @NonNull
  public static EnableBluetoothPermissionsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (EnableBluetoothPermissionsBinding3) dispatchStatic(783778, inflater, root, attachToRoot);
  }

  @NonNull
  public static EnableBluetoothPermissionsBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (EnableBluetoothPermissionsBinding3) dispatchStatic(722547, inflater);
  }

  public static EnableBluetoothPermissionsBinding3 bind(@NonNull View view) {
    return (EnableBluetoothPermissionsBinding3) dispatchStatic(208214, view);
  }

  // Calls are routed by an ordinal reduced modulo a runtime key.
  private Object dispatchLocal(int ord, Object... os) {
    switch(ord % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 29: // EnableBluetoothPermissionsViewModel getViewModel()
        return this.mViewModel;
      default:
      return null;
    }

  }

  public static Object dispatchStatic(int ord, Object... os) {
    EnableBluetoothPermissionsBinding3 binding;
    switch(ord % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 32: { // bind(View)
        View view = (View) os[0];
        binding = (EnableBluetoothPermissionsBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            LayoutIds.enableBluetoothPermissions);
        break;
      }
      case 33: { // inflate(LayoutInflater)
        LayoutInflater inflater = (LayoutInflater) os[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = (EnableBluetoothPermissionsBinding3) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.enableBluetoothPermissions, null, false, defaultComponent);
        break;
      }
      case 34: { // inflate(LayoutInflater, ViewGroup, boolean)
        LayoutInflater inflater = (LayoutInflater) os[0];
        ViewGroup root = (ViewGroup) os[1];
        boolean attachToRoot = (Boolean) os[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot go straight to inflateInternal; with attachToRoot true the
        // inflated root is added to root.
        binding = (EnableBluetoothPermissionsBinding3) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.enableBluetoothPermissions, root, attachToRoot, defaultComponent);
        break;
      }
      default:
        // An ordinal that reduces to none of the three cases produces no binding and returns null
        // to the public caller.
        return null;
    }
    return binding;
  }

  public Object dispatch(int ord, Object... os) {
    return dispatchLocal(ord, os);
  }
}
