/*
 * Declares the root layout, the two text views and the bindable FollowerRowState of a summary row,
 * and leaves setItem to a concrete subclass. The static inflate and bind calls pass fixed
 * selectors to createBinding. createBinding takes the selector's remainder modulo a run-time
 * divisor and, by that remainder, binds an existing view or inflates the layout with the default
 * component. getItem and dispatch share the private run method, which returns the stored item only
 * for remainder 29.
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

public abstract class SummaryBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read through run. The empty Bindable list names no
   * dependent properties.
   */
  @Bindable({})
  public FollowerRowState item;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  /**
   * Keeps the three views after the superclass records the component, the root and the count of
   * observed local fields.
   */
  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  /**
   * Any remainder other than 29 returns null, so getItem reports no item unless its selector
   * reduces to 29.
   */
  private Object run(int selector,Object... args) {
    switch (selector % (0xbe4e639f^RandomSource.nextInt3())) {
      case 29: 
      return this.item;
    }
    return null;
  }

  public abstract void setItem(@Nullable FollowerRowState item);

  /**
   * Uses the same divisor form as run. Remainders 32, 33 and 34 select bind, inflate without a
   * parent and inflate with a parent; anything else returns null.
   */
  public static Object createBinding(final int selector,Object... args) {
    switch (selector % (0xbe4e639f^RandomSource.nextInt3())) {
      case 32:
      final View _root = (View) args[0];
      final DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();int layoutId = ResourceIds53.summaryId;
      // The runtime checks the root against the layout id in ResourceIds53.summaryId before
      // building the binding.
      return (SummaryBinding) ViewDataBinding.bind(_bindingComponent, _root, layoutId);
      case 33:
      final LayoutInflater inflater = (LayoutInflater) args[0];
      final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      return (SummaryBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.summaryId, null, false, bindingComponent);
      case 34:
      final LayoutInflater inflater0 = (LayoutInflater) args[0];
      final ViewGroup root = (ViewGroup) args[1];
      // A null Boolean here throws NullPointerException when unboxed.
      final boolean attachToRoot = (Boolean) args[2];
      final DataBindingComponent _bindingComponent0 = DataBindingUtil.getDefaultComponent();
      return (SummaryBinding) ViewDataBinding.inflateInternal(inflater0, ResourceIds53.summaryId, root, attachToRoot, _bindingComponent0);
    }
    return null;
  }

  /**
   * Lets outside callers reach run with any selector. The arguments are ignored by the single
   * working case.
   */
  public Object dispatch(int selector, Object... args) {
    return run(selector, args);
  }

  @Nullable
  public FollowerRowState getItem() {
    // A null item passes the cast and is returned as null.
    return (FollowerRowState)run(12275);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the selector reducing to 33, which inflates without attaching to any parent.
    return (SummaryBinding) createBinding(49017, inflater);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the selector reducing to 34. root may be null, and the attach flag is passed
    // through.
    return (SummaryBinding) createBinding(624580, inflater, root, attachToRoot);
  }

  public static SummaryBinding bind(@NonNull View view) {
    // Not marked non-null: a selector that misses remainder 32 makes this return null.
    return (SummaryBinding) createBinding(1065434, view);
  }
}
