/*
 * Data-binding holder for a do-not-disturb setup layout. It keeps the layout's root, container,
 * button, icon, title and description views and a bindable DoNotDisturbViewModel. The static
 * inflate and bind methods go through dispatchStatic, which calls ViewDataBinding with the default
 * binding component and the layout id from ResourceIds53. The class is abstract, so concrete
 * subclasses supply setViewModel, and getViewModel reads the field through dispatch1.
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

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class DoNotDisturbBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView description;

  /**
   * Holds the view model that layout expressions bind to; it is null until one is set, and
   * getViewModel then returns null.
   */
  @Bindable({})
  public DoNotDisturbViewModel viewModel;

  /**
   * Stores views already located in the inflated layout; the first three arguments go unchanged to
   * the ViewDataBinding constructor.
   */
  public DoNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout container, MaterialButton button, ImageView icon,
      TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  public abstract void setViewModel(@Nullable DoNotDisturbViewModel viewModel);

  @Nullable
  public DoNotDisturbViewModel getViewModel() {
    return (DoNotDisturbViewModel) dispatch1(514361);
  }

  private Object dispatch1(int ddd, Object... eee) {
    // Returns the view model only for the matching case; any other remainder also yields null,
    // just as when no view model is set.
    switch (ddd % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
        return viewModel;
    }
    return null;
  }

  @NonNull
  public static DoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return (DoNotDisturbBinding) dispatchStatic(1004205, inflater);
  }

  @NonNull
  public static DoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DoNotDisturbBinding) dispatchStatic(502120, inflater, root, attachToRoot);
  }

  public static DoNotDisturbBinding bind(@NonNull View view) {
    return (DoNotDisturbBinding) dispatchStatic(391904, view);
  }

  /**
   * Holds three cases: inflating with no parent, inflating into an optional parent, and binding an
   * existing view. Every case uses the default DataBindingComponent and the same layout id. A code
   * with no matching case returns null, which the public callers cast and pass back as is.
   */
  public static Object dispatchStatic(int ddd, Object... eee) {
    switch (ddd % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 33: {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (DoNotDisturbBinding) ViewDataBinding.inflateInternal((LayoutInflater) eee[0],
            ResourceIds53.resourceId, null, false, defaultComponent);
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) eee[0];
        ViewGroup root = (ViewGroup) eee[1];
        // The flag arrives boxed in the varargs array and is unboxed here.
        boolean attachToRoot = (boolean) eee[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (DoNotDisturbBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.resourceId, root, attachToRoot, defaultComponent);
      }
      case 32:
        // Binds a view that was already inflated instead of inflating a new one.
        return (DoNotDisturbBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            (View) eee[0], ResourceIds53.resourceId);
    }
    return null;
  }

  public Object dispatch(int ddd, Object... eee) {
    return dispatch1(ddd, eee);
  }
}
