/*
 * Declares the views and the bindable item of a detail layout; a concrete subclass implements
 * setItem. The static inflate and bind calls pass fixed selectors to createBinding, which chooses
 * the bind path or an inflate path from the selector's remainder modulo a run-time divisor.
 * getItem and the public dispatch both route through the private run method, and run returns the
 * stored item only when the remainder is 29.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read back through run. The empty Bindable list declares
   * no dependent properties.
   */
  @Bindable({})
  public TextSpan item;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the thumbnail and both text views after the superclass records the component, root and
   * local field count.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Remainder 32 binds an existing view, 33 inflates without a parent and 34 inflates with the
   * given parent and attach flag. Any other remainder returns null.
   */
  public static Object createBinding(final int selector,Object... args) {
    switch (selector % (0xbe4e639f^RandomSource.nextInt3())) {
      case 32:
      final View _root = (View) args[0];
      final DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();int layoutId = ResourceIds53.itemDetailId;
      return (ItemDetailBinding) ViewDataBinding.bind(_bindingComponent, _root, layoutId);
      case 33:
      final LayoutInflater inflater = (LayoutInflater) args[0];
      final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      return (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.itemDetailId, null, false, bindingComponent);
      case 34:
      final LayoutInflater inflater0 = (LayoutInflater) args[0];
      final ViewGroup root = (ViewGroup) args[1];
      // args[2] must be a non-null Boolean or unboxing throws.
      final boolean attachToRoot = (Boolean) args[2];
      final DataBindingComponent _bindingComponent0 = DataBindingUtil.getDefaultComponent();
      return (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater0, ResourceIds53.itemDetailId, root, attachToRoot, _bindingComponent0);
    }
    return null;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemDetailBinding) createBinding(636825, inflater);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemDetailBinding) createBinding(698056, inflater, root, attachToRoot);
  }

  public static ItemDetailBinding bind(@NonNull View view) {
    return (ItemDetailBinding) createBinding(771530, view);
  }

  /**
   * Only remainder 29 yields a value. Every other remainder returns null, so a selector that
   * misses 29 makes getItem report no item even when one is set.
   */
  private Object run(int selector,Object... args) {
    switch (selector % (0xbe4e639f^RandomSource.nextInt3())) {
      case 29: 
      return this.item;
    }
    return null;
  }

  public abstract void setItem(@Nullable TextSpan item);

  /**
   * Exposes run to outside callers with any selector and any arguments. The arguments are ignored,
   * because the one working case reads only the field.
   */
  public Object dispatch(int selector, Object... args) {
    return run(selector, args);
  }

  @Nullable
  public TextSpan getItem() {
    // The cast succeeds on null, so an unset item comes back as null instead of throwing.
    return (TextSpan)run(269441);
  }
}
