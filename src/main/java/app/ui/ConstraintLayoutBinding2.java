/*
 * Data binding base for R.layout.constraint_layout that exposes the layout's root
 * ConstraintLayout. The static inflate and bind entry points forward to dispatchStatic. Its cases
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with DataBindingUtil's default
 * component and cast the result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public ConstraintLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ConstraintLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (ConstraintLayoutBinding2) dispatchStatic(930727, inflater);
  }

  @NonNull
  public static ConstraintLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ConstraintLayoutBinding2) dispatchStatic(747038, inflater, root, attachToRoot);
  }

  public static ConstraintLayoutBinding2 bind(@NonNull View view) {
    return (ConstraintLayoutBinding2) dispatchStatic(661314, view);
  }

  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
      case 30:
      View view = (View) args[0];
      // Binds a view that already exists instead of inflating a new one.
      return (ConstraintLayoutBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
          view, R.layout.constraint_layout); //bind

      case 31:
      LayoutInflater inflater = (LayoutInflater) args[0];
      // Inflates with no parent and without attaching, so the caller must add the root view
      // itself.
      return (ConstraintLayoutBinding2) ViewDataBinding.inflateInternal(inflater,
          R.layout.constraint_layout, null, false, DataBindingUtil.getDefaultComponent()); //inflate

      case 32:
      inflater = (LayoutInflater) args[0];
      ViewGroup root = (ViewGroup) args[1];
      // The third argument must be a non-null Boolean so it can unbox. The parent supplies layout
      // params and receives the view when attachToRoot is true.
      boolean attachToRoot = (Boolean) args[2];
      return (ConstraintLayoutBinding2) ViewDataBinding.inflateInternal(inflater,
          R.layout.constraint_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent()); //inflate

    }
    // An id that matches no case returns null, and the typed wrappers pass that on as a null
    // binding.
    return null;
  }
}
