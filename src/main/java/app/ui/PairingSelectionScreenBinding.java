/*
 * Data binding base for R.layout.pairing_selection_screen. It holds final references to the
 * screen's toolbar, texts, icons, buttons and layout views, plus a bindable
 * PairingSelectionScreenViewModel field. Static inflate and bind calls go through dispatchStatic
 * to ViewDataBinding's inflate and bind helpers with the default binding component, while
 * getViewModel goes through dispatchInternal. Storing the view model is left to subclasses through
 * the abstract setter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PairingSelectionScreenBinding extends ViewDataBinding {
  /**
   * Each of the sixteen view fields is marked non-null and assigned once, in the constructor.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts as null; getViewModel returns whatever this field currently holds.
   */
  @Bindable({  })
  public PairingSelectionScreenViewModel mViewModel;

  /**
   * The views arrive by position, in an order that differs from the field declarations (titleText
   * comes first and toolbar last). Callers must match this parameter order exactly: several
   * TextViews, two LinearLayouts, two ImageViews and two Views share types, so a swapped argument
   * would still compile.
   */
  public PairingSelectionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView titleText, MaterialButton primaryButton,
      View separator, View spacer, AppBarLayout appBarLayout, TextView descriptionText,
      AppCompatImageView backImage, TextView headerText, MaterialButton secondaryButton,
      ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout,
      LinearLayout footerLayout, TextView footerText, TextView statusText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.separator = separator;
    this.spacer = spacer;
    this.appBarLayout = appBarLayout;
    this.descriptionText = descriptionText;
    this.backImage = backImage;
    this.headerText = headerText;
    this.secondaryButton = secondaryButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  /**
   * Left to concrete subclasses, and it accepts null.
   */
  public abstract void setViewModel(@Nullable PairingSelectionScreenViewModel viewModel);

  @Nullable
  public PairingSelectionScreenViewModel getViewModel() {
    // The cast expects the dispatched case to return the view model or null.
    return (PairingSelectionScreenViewModel) dispatchInternal(232703);
  }

  @NonNull
  public static PairingSelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return (PairingSelectionScreenBinding) dispatchStatic(1212387, inflater);
  }

  @NonNull
  public static PairingSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (PairingSelectionScreenBinding) dispatchStatic(183724, inflater, root, attachToRoot);
  }

  public static PairingSelectionScreenBinding bind(@NonNull View view) {
    return (PairingSelectionScreenBinding) dispatchStatic(232706, view);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }

  private Object dispatchInternal(int i, Object... args) {
    switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
      case 29:
      // Returns the stored reference, which is null if nothing was set.
      return mViewModel; //getViewModel

    }
    return null;
  }

  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
      case 32:
      View view = (View) args[0];
      // Binds an existing view hierarchy instead of inflating a new one.
      return (PairingSelectionScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
          view, R.layout.pairing_selection_screen); //bind

      case 33:
      LayoutInflater inflater = (LayoutInflater) args[0];
      // Inflates detached, with no parent, so the caller must add the root view.
      return (PairingSelectionScreenBinding) ViewDataBinding.inflateInternal(inflater,
          R.layout.pairing_selection_screen, null, false, DataBindingUtil.getDefaultComponent()); //inflate

      case 34:
      inflater = (LayoutInflater) args[0];
      ViewGroup root = (ViewGroup) args[1];
      // The Boolean must be non-null to unbox. When the flag is true, the inflated view is added
      // to root.
      boolean attachToRoot = (Boolean) args[2];
      return (PairingSelectionScreenBinding) ViewDataBinding.inflateInternal(inflater,
          R.layout.pairing_selection_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent()); //inflate

    }
    // An id that matches no case returns null, and the typed wrappers pass it on as a null
    // binding.
    return null;
  }
}
