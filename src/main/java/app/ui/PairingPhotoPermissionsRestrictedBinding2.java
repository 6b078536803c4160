/*
 * Ties the restricted photo-permissions pairing layout to its six views and its view model through
 * Android data binding. bind and both inflate overloads go through handleStatic. handleStatic
 * takes DataBindingUtil's default component and either binds an existing view or inflates the
 * layout, then casts the result to this type. The views are fixed at construction. viewModel is
 * the only mutable state: an abstract setViewModel writes it and getViewModel reads it through
 * handle.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedViewModel;

public abstract class PairingPhotoPermissionsRestrictedBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button permissionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView photoImage;

  /**
   * Not set by this constructor, so it stays null until assigned.
   */
  @Bindable({})
  public PairingPhotoPermissionsRestrictedViewModel viewModel;

  /**
   * The first three arguments go to ViewDataBinding; the rest follow the field order. The two
   * Buttons and the two TextViews share types, so swapping either pair would compile but bind the
   * wrong views.
   */
  public PairingPhotoPermissionsRestrictedBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Button permissionButton, ConstraintLayout rootLayout, TextView messageText,
      Button secondaryButton, TextView titleText, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionButton = permissionButton;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.photoImage = photoImage;
  }

  /**
   * Each static entry point reaches one case here. args are cast by position, and a code that
   * matches no case returns null.
   */
  public static Object handleStatic(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32:
        android.view.View view = (android.view.View) args[0];
        return (PairingPhotoPermissionsRestrictedBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.pairingPhotoPermissionsRestrictedLayout);
      case 34:
        android.view.LayoutInflater inflater = (android.view.LayoutInflater) args[0];
        android.view.ViewGroup root = (android.view.ViewGroup) args[1];
        boolean attachToRoot = (boolean) args[2];
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Adds the inflated view to root only when attachToRoot is true.
        return (PairingPhotoPermissionsRestrictedBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.pairingPhotoPermissionsRestrictedLayout, root, attachToRoot, component);
      case 33:
        android.view.LayoutInflater inflater1 = (android.view.LayoutInflater) args[0];
        androidx.databinding.DataBindingComponent component1 = DataBindingUtil.getDefaultComponent();
        // No parent and no attaching, so the caller must place the returned root view itself.
        return (PairingPhotoPermissionsRestrictedBinding2) ViewDataBinding.inflateInternal(inflater1, ResourceIds53.pairingPhotoPermissionsRestrictedLayout, null, false, component1);
    }
    return null;
  }

  /**
   * Passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static PairingPhotoPermissionsRestrictedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (PairingPhotoPermissionsRestrictedBinding2) handleStatic(85756, inflater, root, attachToRoot);
  }

  @NonNull
  public static PairingPhotoPermissionsRestrictedBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (PairingPhotoPermissionsRestrictedBinding2) handleStatic(1004205, inflater);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static PairingPhotoPermissionsRestrictedBinding2 bind(@NonNull View view) {
    return (PairingPhotoPermissionsRestrictedBinding2) handleStatic(1151156, view);
  }

  /**
   * Its only case returns the current viewModel. Any other code yields null.
   */
  private Object handle(int c, Object... args) {
    switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
        return this.viewModel;
    }
    return null;
  }

  public Object dispatch(int c, Object... args) {
    return handle(c, args);
  }

  /**
   * Implemented by a concrete subclass, which stores the model and updates the bound views.
   */
  public abstract void setViewModel(@Nullable PairingPhotoPermissionsRestrictedViewModel viewModel);

  @Nullable
  public PairingPhotoPermissionsRestrictedViewModel getViewModel() {
    // Yields null both when no model is set and when the code matches no case.
    return (PairingPhotoPermissionsRestrictedViewModel) handle(893987);
  }
}
