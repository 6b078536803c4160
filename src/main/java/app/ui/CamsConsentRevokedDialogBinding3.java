/*
 * Holds the views of the consent-revoked confirmation dialog layout and a bindable view model,
 * building on the data binding library's ViewDataBinding. The static inflate and bind methods pass
 * an integer code and their arguments to dispatchStatic. Its switch casts the arguments back and
 * calls ViewDataBinding.inflateInternal or bind with R.layout.cams_consent_revoked_dialog and the
 * default binding component. setViewModel is left abstract, while getViewModel and case 29 of the
 * instance dispatch read mViewModel.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CamsConsentRevokedDialogBinding3 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView icon;

  /**
   * Read by getViewModel and by case 29 of dispatch.
   */
  @Bindable
  public CamsConsentRevokedConfirmationDialogViewModel mViewModel;

  public CamsConsentRevokedDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, ConstraintLayout contentLayout, TextView bodyText,
      TextView footerText, MaterialButton confirmButton, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.confirmButton = confirmButton;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable CamsConsentRevokedConfirmationDialogViewModel viewModel);

  @Nullable
  public CamsConsentRevokedConfirmationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CamsConsentRevokedDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Casts whatever dispatchStatic returns, so a code that falls to the default case makes this
    // return null.
    return (CamsConsentRevokedDialogBinding3) dispatchStatic(612333, inflater);
  }

  @NonNull
  public static CamsConsentRevokedDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (CamsConsentRevokedDialogBinding3) dispatchStatic(122494, inflater, root, attachToRoot);
  }

  public static CamsConsentRevokedDialogBinding3 bind(@NonNull View view) {
    return (CamsConsentRevokedDialogBinding3) dispatchStatic(36770, view);
  }

  public static Object dispatchStatic(int _n, Object... params) {
    // The case is chosen by the remainder of _n divided by a constant XORed with
    // RandomSource.nextInt3(). Any remainder other than 32, 33 or 34 returns null.
    switch (_n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32: {
        View view = (View) params[0];
        // Binds a view that was already inflated from the dialog layout, instead of inflating a
        // new one.
        return (CamsConsentRevokedDialogBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.cams_consent_revoked_dialog);
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return (CamsConsentRevokedDialogBinding3) ViewDataBinding.inflateInternal(inflater,
            R.layout.cams_consent_revoked_dialog, null, false, defaultComponent);
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        ViewGroup root = (ViewGroup) params[1];
        // Casting the Object to boolean unboxes it, so a null third argument throws
        // NullPointerException.
        boolean attachToRoot = (boolean) params[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes the caller's parent and attach flag through, letting the inflater use the
        // parent's layout parameters.
        return (CamsConsentRevokedDialogBinding3) ViewDataBinding.inflateInternal(inflater,
            R.layout.cams_consent_revoked_dialog, root, attachToRoot, defaultComponent);
      }
      default: {
        return null;
      }
    }
  }

  private Object dispatch(int _n, Object... params) {
    // Uses the same remainder scheme as dispatchStatic. Only a remainder of 29 gives a non-null
    // result, the current view model.
    switch (_n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29: {
        return this.mViewModel;
      }
      default: {
        return null;
      }
    }
  }

  public Object invoke(int _n, Object... params) {
    // Lets outside code reach the private dispatch by the same integer codes.
    return dispatch(_n, params);
  }
}
