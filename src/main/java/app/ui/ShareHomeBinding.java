/*
 * Exposes the views of one data-bound screen as final fields, including a toolbar, a sharing
 * switch, two recycler lists, dividers, texts and an add button, and keeps a bindable
 * ShareHomeViewModel. Creation and lookup go through an opcode passed to dispatchStatic or
 * dispatchInstance. Each of those reduces the opcode modulo a value mixed from
 * RandomSource.nextInt3() and picks a case. A case inflates or binds against the layout id
 * ResourceIds53.resId2131558808 with the default data binding component, or returns the stored
 * view model.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShareHomeBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final RecyclerView followerList;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Switch sharingSwitch;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and mutable; the getter returns it only from case 29, so any other remainder makes
   * getViewModel give null.
   */
  @Bindable({})
  public ShareHomeViewModel viewModel;

  public ShareHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, RecyclerView followerList,
      ImageView icon, MaterialButton addButton, TextView emptyText, RecyclerView inviteList,
      TextView titleText, TextView statusText, Switch sharingSwitch, TextView hintText,
      TextView subtitleText, ConstraintLayout contentLayout, TextView noteText,
      ConstraintLayout footerLayout, TextView actionText, Toolbar toolbar) {
    // The superclass receives the component, the root and the local field count before any view
    // field is assigned, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.followerList = followerList;
    this.icon = icon;
    this.addButton = addButton;
    this.emptyText = emptyText;
    this.inviteList = inviteList;
    this.titleText = titleText;
    this.statusText = statusText;
    this.sharingSwitch = sharingSwitch;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.noteText = noteText;
    this.footerLayout = footerLayout;
    this.actionText = actionText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ShareHomeViewModel viewModel);

  @Nullable
  public ShareHomeViewModel getViewModel() {
    return (ShareHomeViewModel) dispatchInstance(453131);
  }

  @NonNull
  public static ShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Arguments are packed as inflater, parent and flag; case 34 unpacks them by those indices and
    // unboxes the flag before calling inflateInternal.
    return (ShareHomeBinding) dispatchStatic(146986, inflater, root, attachToRoot);
  }

  @NonNull
  public static ShareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Case 33 serves this form: it inflates with a null parent and attachToRoot false.
    return (ShareHomeBinding) dispatchStatic(1138911, inflater);
  }

  public static ShareHomeBinding bind(@NonNull View view) {
    // Case 32 attaches an existing view to this layout id instead of inflating a new hierarchy.
    return (ShareHomeBinding) dispatchStatic(1187894, view);
  }

  private Object dispatchInstance(int __dexguard_opcode, Object... __dexguard_args) {
    switch (__dexguard_opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
        return viewModel;
    }
    return null;
  }

  public static Object dispatchStatic(int __dexguard_opcode, Object... __dexguard_args) {
    // If the XOR produces zero, the remainder throws ArithmeticException; otherwise the positive
    // opcode yields a non-negative remainder that chooses among cases 32 to 34.
    switch (__dexguard_opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 32:
        return (ShareHomeBinding)bind(DataBindingUtil.getDefaultComponent(), (View)__dexguard_args[0],ResourceIds53.resId2131558808);
      case 33:
        return ShareHomeBinding.<ShareHomeBinding>inflateInternal((LayoutInflater)__dexguard_args[0], ResourceIds53.resId2131558808, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
      case 34:
        return ShareHomeBinding.<ShareHomeBinding>inflateInternal((LayoutInflater)__dexguard_args[0], ResourceIds53.resId2131558808, (ViewGroup)__dexguard_args[1], (boolean)((Boolean)__dexguard_args[2]), DataBindingUtil.getDefaultComponent());
    }
    // Reached for every remainder other than 32, 33 and 34, so inflate and bind then return null.
    return null;
  }

  public Object dispatch(int __dexguard_opcode, Object... __dexguard_args) {return dispatchInstance(__dexguard_opcode,__dexguard_args);}
}
