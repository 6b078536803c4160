/*
 * A data binding class for a layout with a root ConstraintLayout, one TextView and a bindable view
 * model. The static inflate and bind methods all call createBinding, which either inflates the
 * layout with or without a parent or binds an existing view. Each path uses the default
 * DataBindingComponent and the layout id in ResourceIds53. getViewModel reads the field through
 * handle, and setViewModel is left to a concrete subclass.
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

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteViewModel;

public abstract class G7PensSetupIncompleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView;

  @Bindable({  })
  public G7PensSetupIncompleteViewModel viewModel;

  /**
   * The base constructor gets the binding component, root view and local field count, and the two
   * views are kept as final fields so callers can reach them directly.
   */
  public G7PensSetupIncompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  public static G7PensSetupIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting views are not attached to any ViewGroup.
    Object retVal = createBinding(85755, inflater);
    return (G7PensSetupIncompleteBinding) retVal;
  }

  @NonNull
  public static G7PensSetupIncompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The primitive attachToRoot is boxed into the varargs array here and unboxed again in
    // createBinding.
    Object retVal = createBinding(734794, inflater, root, attachToRoot);
    return (G7PensSetupIncompleteBinding) retVal;
  }

  public static G7PensSetupIncompleteBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    Object retVal = createBinding(845006, view);
    return (G7PensSetupIncompleteBinding) retVal;
  }

  /**
   * Storing the value and rebinding are left to a subclass; the getter below only reads the field.
   */
  public abstract void setViewModel(@Nullable G7PensSetupIncompleteViewModel viewModel);

  @Nullable
  public G7PensSetupIncompleteViewModel getViewModel() {
    Object retVal = handle(195965);
    return (G7PensSetupIncompleteViewModel) retVal;
  }

  public Object dispatch(int x, Object... input) {
    return handle(x, input);
  }

  private Object handle(int x, Object... input) {
    switch (x % (0xbe4e639f ^ DispatchKey.value())) {
      case 29:
        return viewModel;
    }
    // Unmatched codes return null, which getViewModel passes on as no view model.
    return null;
  }

  /**
   * Each case casts its inputs by position, so callers must pass a View; or a LayoutInflater; or a
   * LayoutInflater, ViewGroup and Boolean, in that order. Any other code returns null.
   */
  public static Object createBinding(int x, Object... input) {
    switch (x % (0xbe4e639f ^ DispatchKey.value())) {
      case 32:
        View view = (View) input[0];
        DataBindingComponent defaultComponent32 = DataBindingUtil.getDefaultComponent();
        return (G7PensSetupIncompleteBinding) ViewDataBinding.bind(defaultComponent32, view, ResourceIds53.layoutId);
      case 33:
        LayoutInflater inflater33 = (LayoutInflater) input[0];
        DataBindingComponent defaultComponent33 = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToRoot false leaves the inflated view unattached.
        return (G7PensSetupIncompleteBinding) ViewDataBinding.inflateInternal(inflater33, ResourceIds53.layoutId, null,
            false, defaultComponent33);
      case 34:
        LayoutInflater inflater34 = (LayoutInflater) input[0];
        ViewGroup root34 = (ViewGroup) input[1];
        boolean attachToRoot = (Boolean) input[2];
        DataBindingComponent defaultComponent34 = DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated layout is added to root34 at once.
        return (G7PensSetupIncompleteBinding) ViewDataBinding.inflateInternal(inflater34, ResourceIds53.layoutId, root34,
            attachToRoot, defaultComponent34);
    }
    return null;
  }
}
