/*
 * Data-binding base for the g7_pens_setup_incomplete layout. It holds the title text view, the
 * content layout and a bindable view model that concrete subclasses set through the abstract
 * setViewModel. The static inflate and bind methods and getViewModel pass fixed keys to two
 * switches. The static switch inflates the layout with the default binding component, either under
 * a parent or detached, or binds a root view that already exists. The instance switch returns the
 * stored view model. A remainder that matches no case yields null.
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

public abstract class G7PensSetupIncompleteBinding2 extends ViewDataBinding {

  // Views and bindings
  @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout contentLayout;

  // Variables
  @Bindable({})
  public G7PensSetupIncompleteViewModel viewModel;

  // Public constructors
  public G7PensSetupIncompleteBinding2(Object bindingComponent,
     View root_view,
     int localizedFlags,
     TextView titleText,
     ConstraintLayout contentLayout) {
    // The superclass gets the component, the root and the flag count before the view fields are
    // assigned.
    super(bindingComponent, root_view, localizedFlags);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  // Public methods
  public abstract void setViewModel(@Nullable G7PensSetupIncompleteViewModel viewModel);

  @Nullable
  public G7PensSetupIncompleteViewModel getViewModel() {
    // Returns null until a view model has been stored in the field.
    return (G7PensSetupIncompleteViewModel)dispatchInternal(722543);
  }

  @NonNull
  public static G7PensSetupIncompleteBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (G7PensSetupIncompleteBinding2)dispatchStatic(1102173, inflater);
  }

  @NonNull public static G7PensSetupIncompleteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (G7PensSetupIncompleteBinding2)dispatchStatic(575596, inflater, parent, attachToParent);
  }

  public static G7PensSetupIncompleteBinding2 bind(@NonNull View root_view) {
    return (G7PensSetupIncompleteBinding2)dispatchStatic(918482, root_view);
  }

  public static Object dispatchStatic(int key, Object... objArr) {
    switch (key % (0xBE4E639F ^ DispatchKey.value())) {
      case 34:
        LayoutInflater inflater = (LayoutInflater) objArr[0];
        ViewGroup parent = (ViewGroup) objArr[1];
        boolean attachToParent = (Boolean) objArr[2];
        // This case takes the inflater, the parent and attachToParent; attachToParent decides
        // whether the inflated root is added to the parent.
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (G7PensSetupIncompleteBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.g7_pens_setup_incomplete,
            parent, attachToParent, bindingComponent);
      case 32:
        View root_view = (View) objArr[0];
        // Binds views that are already inflated under root_view against the layout id, rather than
        // creating new ones.
        return (G7PensSetupIncompleteBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root_view,
            R.layout.g7_pens_setup_incomplete);
      case 33:
        // inflater and bindingComponent reuse locals declared in the earlier case, because every
        // case shares the switch block's scope; they are assigned afresh here.
        inflater = (LayoutInflater) objArr[0];
        bindingComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and false, the inflated root stays detached, and the caller must add
        // it to a hierarchy.
        return (G7PensSetupIncompleteBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.g7_pens_setup_incomplete,
            null, false, bindingComponent);
    }
    return null;
  }

  private Object dispatchInternal(int key, Object... objArr) {
    switch (key % (0xBE4E639F ^ DispatchKey.value())) {
      case 29:
        return this.viewModel;
      default:
        return null;
    }
  }

  public Object dispatch(int key, Object... objArr) {
    return dispatchInternal(key, objArr);
  }

}
