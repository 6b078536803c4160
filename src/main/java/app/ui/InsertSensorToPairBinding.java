/*
 * Binds the views of the insert sensor to pair layout, among them a toolbar, a scroll view and a
 * next button, to an InsertSensorToPairViewModel. Callers obtain an instance from inflate, which
 * builds fresh views from ResourceIds53.insertSensorToPairLayout, or from bind, which wraps views
 * already built from it. Either way the default binding component is passed along. Views are
 * captured once in the constructor, and the model is attached afterwards through setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.InsertSensorToPairViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InsertSensorToPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Remains null until a model is set. Its Bindable annotation lists no dependent properties.
   */
  @Bindable({})
  public InsertSensorToPairViewModel viewModel;

  /**
   * title and subtitle are both TextViews, so passing them in swapped order would compile yet show
   * each text in the other view.
   */
  public InsertSensorToPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, MaterialButton nextButton, ImageView icon, TextView subtitle,
      NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.nextButton = nextButton;
    this.icon = icon;
    this.subtitle = subtitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a concrete subclass, which also has to cope with a null model.
   */
  public abstract void setViewModel(@Nullable InsertSensorToPairViewModel viewModel);

  @Nullable
  public InsertSensorToPairViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static InsertSensorToPairBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<InsertSensorToPairBinding>inflateInternal(inflater, ResourceIds53.insertSensorToPairLayout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsertSensorToPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<InsertSensorToPairBinding>inflateInternal(inflater, ResourceIds53.insertSensorToPairLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view from this layout instead of inflating, then casts the result to
   * this type.
   */
  public static InsertSensorToPairBinding bind(@NonNull View view) {
    return (InsertSensorToPairBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.insertSensorToPairLayout);
  }
}
