/*
 * Data binding for the pairing invalid-code layout. It holds two buttons, two text views, a
 * content layout, a divider view and the view model. Its static inflate methods create or bind an
 * instance through staticDispatch, using ResourceIds53.layoutPairingInvalidCode and the default
 * DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingInvalidCodeViewModel;

public abstract class PairingInvalidCodeBinding extends ViewDataBinding {
  @NonNull public final Button retryButton;

  @NonNull public final TextView titleText;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TextView messageText;

  @NonNull public final Button closeButton;

  @NonNull public final View dividerView;

  /**
   * Bindable with no dependencies. It is null until a model is set, and getViewModel returns it as
   * stored.
   */
  @Bindable({}) public PairingInvalidCodeViewModel viewModel;

  public PairingInvalidCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, TextView titleText, ConstraintLayout contentLayout, TextView messageText,
      Button closeButton, View dividerView) {
    // The ViewDataBinding constructor must run first. The six views are then stored in parameter
    // order and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
  }

  /**
   * A subclass implements this, and the parameter may be null.
   */
  public abstract void setViewModel(@Nullable PairingInvalidCodeViewModel viewModel);

  @Nullable
  public PairingInvalidCodeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PairingInvalidCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return (PairingInvalidCodeBinding) staticDispatch(208215, inflater);
  }

  @NonNull
  public static PairingInvalidCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (PairingInvalidCodeBinding) staticDispatch(1175650, inflater, root, attachToRoot);
  }

  public static PairingInvalidCodeBinding inflate(@NonNull View view) {
    return (PairingInvalidCodeBinding) staticDispatch(1065434, view);
  }

  /**
   * Cases cast args in the order the inflate overloads pass them. An unmatched remainder returns
   * null to the caller.
   */
  public static Object staticDispatch(int opsel, Object... args) {
    PairingInvalidCodeBinding binding;
    switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32: {
        View view = (View) args[0];
        // bind attaches the binding to an already inflated view rather than creating one.
        binding = (PairingInvalidCodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.layoutPairingInvalidCode);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent and attachToRoot false leave the new tree unattached.
        binding = ViewDataBinding.<PairingInvalidCodeBinding>inflateInternal(inflater, ResourceIds53.layoutPairingInvalidCode, null, false, defaultComponent);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot come from the three-argument overload. When attachToRoot is true,
        // the tree is added to root.
        binding = ViewDataBinding.<PairingInvalidCodeBinding>inflateInternal(inflater, ResourceIds53.layoutPairingInvalidCode, root, attachToRoot, defaultComponent);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  /**
   * Its one case returns viewModel, the same value getViewModel gives.
   */
  private Object dispatch(int opsel, Object... args) {
    switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
        return viewModel;
      default:
        return null;
    }
  }

  public Object invokeDispatch(int opsel, Object... args) {
    return dispatch(opsel, args);
  }
}
