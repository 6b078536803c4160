/*
 * Data-binding class that holds a toolbar, two radio buttons in a radio group, a text view, an
 * image view and the bound GraphHeightSettingsViewModel. The static inflate and bind methods go
 * through dispatchStatic, which uses the default DataBindingComponent and the layout id in
 * ResourceIds53. A concrete subclass supplies setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GraphHeightSettingsViewModel;

public abstract class GraphHeightSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  /**
   * Read back by getViewModel and written by the subclass's setViewModel. It starts as null.
   */
  @Bindable({})
  public GraphHeightSettingsViewModel viewModel;

  /**
   * Receives views the data-binding framework has already found; the first three arguments go
   * straight to ViewDataBinding.
   */
  public GraphHeightSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, RadioButton radioButton, RadioButton radioButton1, RadioGroup radioGroup,
      TextView textView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.radioButton = radioButton;
    this.radioButton1 = radioButton1;
    this.radioGroup = radioGroup;
    this.textView = textView;
    this.imageView = imageView;
  }

  @NonNull
  public static GraphHeightSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return (GraphHeightSettingsBinding) dispatchStatic(979713, inflater);
  }

  @NonNull
  public static GraphHeightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (GraphHeightSettingsBinding) dispatchStatic(575596, inflater, root, attachToRoot);
  }

  private Object dispatchPrivate(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 29:
        return viewModel;
    }
    return null;
  }

  public static GraphHeightSettingsBinding bind(@NonNull View view) {
    return (GraphHeightSettingsBinding) dispatchStatic(551102, view);
  }

  /**
   * Each selector is taken modulo a value mixed with RandomSource.nextInt3() to pick a case. A
   * selector that matches no case returns null, and the public callers then return a null binding.
   */
  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 32: {
        View view = (View) args[0];
        // Binds a view that is already inflated instead of inflating a new one.
        return (GraphHeightSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.layoutId);
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (GraphHeightSettingsBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.layoutId, null, false, bindingComponent);
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        // Unboxing throws NullPointerException if the third argument is null.
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (GraphHeightSettingsBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.layoutId, root, attachToRoot, bindingComponent);
      }
    }
    return null;
  }

  @Nullable
  public GraphHeightSettingsViewModel getViewModel() {
    // Returns null both when no model is set and when the selector reaches no case.
    return (GraphHeightSettingsViewModel) dispatchPrivate(734789);
  }

  public abstract void setViewModel(@Nullable GraphHeightSettingsViewModel viewModel);

  public Object dispatch(int i, Object... args) {
    return dispatchPrivate(i, args);
  }
}
