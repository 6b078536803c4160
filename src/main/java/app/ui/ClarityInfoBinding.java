/*
 * Gives typed access to the views of the clarity info layout and ties them to a
 * ClarityInfoViewModel through the data binding library. A binding comes from either inflate
 * overload, which builds a new view tree from the layout, or from bind, which wraps a tree that
 * already exists. All three hand the layout id in ResourceIds53.clarityInfoLayout and the default
 * binding component to ViewDataBinding. The constructor stores each view once and the fields never
 * change afterwards. The view model is attached later through setViewModel and read back through
 * getViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel;

public abstract class ClarityInfoBinding extends ViewDataBinding {
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView label8;

  /**
   * Holds the model last given to the binding and stays null until setViewModel runs. The empty
   * Bindable list declares no dependency on any other bindable property.
   */
  @Bindable({})
  public ClarityInfoViewModel viewModel;

  /**
   * Views are assigned by position, so callers must pass them in exactly this parameter order.
   * label1 to label8 all share the TextView type, so swapping two of them still compiles but wires
   * the wrong view to the field.
   */
  public ClarityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer, TextView titleText, TextView descriptionText, ImageView closeIcon,
      FrameLayout container, View divider, ConstraintLayout contentLayout, TextView label1,
      TextView label2, TextView label3, TextView label4, TextView label5, ImageView infoIcon,
      TextView label6, TextView label7, ImageView arrowIcon, TextView label8) {
    // Java requires this call to come first. The base class sizes its tracking of observed fields
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.closeIcon = closeIcon;
    this.container = container;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.infoIcon = infoIcon;
    this.label6 = label6;
    this.label7 = label7;
    this.arrowIcon = arrowIcon;
    this.label8 = label8;
  }

  /**
   * Abstract, so a concrete subclass decides how a new model, or null, is pushed to the views.
   */
  public abstract void setViewModel(@Nullable ClarityInfoViewModel viewModel);

  @Nullable
  public ClarityInfoViewModel getViewModel() {
    // Returns the field directly, which is null if no model has been set yet.
    return viewModel;
  }

  @NonNull
  public static ClarityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ClarityInfoBinding>inflateInternal(inflater, ResourceIds53.clarityInfoLayout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClarityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ClarityInfoBinding>inflateInternal(inflater, ResourceIds53.clarityInfoLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this same layout instead of inflating a new one,
   * and casts the result to this class.
   */
  public static ClarityInfoBinding bind(@NonNull View view) {
    return (ClarityInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.clarityInfoLayout);
  }
}
