/*
 * Exposes fourteen views of a list row layout, grouped into a root layout, an info group, an
 * action group with a button, a label and a footer with an end icon, and creates bindings for that
 * layout. The inflate and bind entry points each pass a fixed selector to createBinding.
 * createBinding reduces the selector modulo a divisor computed at run time and, by the remainder,
 * binds an existing root or inflates the layout with the default binding component. No bindable
 * variable is declared here, so the class only carries view references.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final TextView labelText;

  /**
   * Parameters are matched to fields by name, so the assignment order below can differ from the
   * parameter order without effect. A subclass must still pass its views in exactly the parameter
   * order, or views of the same type, such as the several ImageView and TextView slots, would be
   * silently swapped.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, TextView primaryLabel,
      ConstraintLayout infoLayout, ImageView primaryIcon, TextView secondaryLabel,
      ConstraintLayout actionLayout, ImageView actionIcon, TextView actionLabel,
      MaterialButton actionButton, TextView labelText, ConstraintLayout footerLayout,
      TextView detailText, ImageView endIcon) {
    // Java requires the super call first. Its third argument tells the runtime how many observable
    // local fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.actionLabel = actionLabel;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.detailText = detailText;
    this.endIcon = endIcon;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.primaryLabel = primaryLabel;
    this.infoLayout = infoLayout;
    this.primaryIcon = primaryIcon;
    this.secondaryLabel = secondaryLabel;
    this.labelText = labelText;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the selector reducing to 31, the branch that inflates without a parent and never
    // attaches.
    return (ListItemBinding) createBinding(342919, inflater);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the selector reducing to 32, where root may be null and attachToRoot is passed
    // through unchanged.
    return (ListItemBinding) createBinding(734792, inflater, root, attachToRoot);
  }

  public static ListItemBinding bind(@NonNull View view) {
    // Relies on the selector reducing to 30. The result is not marked non-null because
    // createBinding can return null.
    return (ListItemBinding) createBinding(122490, view);
  }

  public static Object createBinding(final int selector,Object... args) {
    // The divisor is 0xbe4e639f XORed with a RandomSource value, so a selector's remainder changes
    // with that value. Any remainder outside 30 to 32 reaches the final return null.
    switch (selector % (0xbe4e639f^RandomSource.nextInt3())) {
      case 30:
      final View _root = (View) args[0];
      // ViewDataBinding.bind checks that the view belongs to the layout id held in
      // ResourceIds53.listItemId before returning a binding.
      final DataBindingComponent _bindingComponent = DataBindingUtil.getDefaultComponent();int layoutId = ResourceIds53.listItemId;
      return (ListItemBinding) ViewDataBinding.bind(_bindingComponent, _root, layoutId);
      case 31:
      final LayoutInflater inflater = (LayoutInflater) args[0];
      final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.listItemId, null, false, bindingComponent);
      case 32:
      final LayoutInflater inflater0 = (LayoutInflater) args[0];
      final ViewGroup root = (ViewGroup) args[1];
      // A null Boolean in args[2] throws NullPointerException when unboxed.
      final boolean attachToRoot = (Boolean) args[2];
      final DataBindingComponent _bindingComponent0 = DataBindingUtil.getDefaultComponent();
      return (ListItemBinding) ViewDataBinding.inflateInternal(inflater0, ResourceIds53.listItemId, root, attachToRoot, _bindingComponent0);
    }
    return null;
  }
}
