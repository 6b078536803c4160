/*
 * Holds typed references to every view in the alerts settings screen layout, along with four
 * bindable values: a view model, a touch listener and two checked-change listeners. The static
 * inflate and bind methods ask the data binding library for the concrete binding of layout
 * ResourceIds53.resId2131558486, always with the library's default DataBindingComponent. The
 * library builds that concrete subclass and passes every view reference into the constructor,
 * which stores each one in a final field. The four setters are abstract, so storing the value and
 * rebinding the views are left to that subclass. The getters only read the matching m-prefixed
 * field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioGroupView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellSummaryView;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

public abstract class AlertsSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CellRadioGroupView radioGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final View separator6;

  /**
   * Unlike most fields here, this is the binding of an included layout rather than a View, so its
   * own views are reached through this object; contentBottom is a second instance of the same
   * binding type.
   */
  @NonNull
  public final ContentLayoutBinding contentTop;

  @NonNull
  public final ContentLayoutBinding contentBottom;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout container5;

  @NonNull
  public final TextView textView2;

  /**
   * Also a nested binding for an included layout, so the banner's views are reached through its
   * fields rather than through this class.
   */
  @NonNull
  public final QuietModesBannerBinding quietModesBanner;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout container6;

  @NonNull
  public final ConstraintLayout container7;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CellSummaryView cellSummary1;

  @NonNull
  public final CellSummaryView cellSummary2;

  @NonNull
  public final CellSummaryView cellSummary3;

  @NonNull
  public final CellSummaryView cellSummary4;

  @NonNull
  public final CellRadioButtonView radioButton1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Button button1;

  @NonNull
  public final CellSummaryView cellSummary5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final CellRadioButtonView radioButton2;

  @NonNull
  public final ConstraintLayout container8;

  @NonNull
  public final CellSummaryView cellSummary6;

  @NonNull
  public final CellSummaryView cellSummary7;

  @NonNull
  public final CellSummaryView cellSummary8;

  @NonNull
  public final CellSummaryView cellSummary9;

  @NonNull
  public final CellSingleView cellSingle1;

  @NonNull
  public final CellSingleView cellSingle2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final CellSingleView cellSingle3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable({})
  public AlertsSettingsScreenViewModel mViewModel;

  @Bindable({})
  public View.OnTouchListener mTouchListener;

  /**
   * Listener for the low-alert toggle; mSignalLossCheckedListener below plays the same role for
   * the signal-loss toggle, and a null value is allowed for both.
   */
  @Bindable({})
  public CompoundButton.OnCheckedChangeListener mLowAlertCheckedListener;

  @Bindable({})
  public CompoundButton.OnCheckedChangeListener mSignalLossCheckedListener;

  /**
   * Parameters arrive in the same order as the fields are declared, and each is stored unchanged.
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public AlertsSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, Barrier barrier, View separator1, View separator2, View separator3,
      View separator4, View separator5, Button saveButton, CellRadioGroupView radioGroup,
      ImageView imageView, ConstraintLayout container1, ConstraintLayout container2,
      ConstraintLayout container3, ConstraintLayout container4, View separator6,
      ContentLayoutBinding contentTop, ContentLayoutBinding contentBottom, TextView textView1,
      ConstraintLayout container5, TextView textView2, QuietModesBannerBinding quietModesBanner,
      ImageView imageView2, ConstraintLayout container6, ConstraintLayout container7,
      TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5,
      CellSummaryView cellSummary1, CellSummaryView cellSummary2, CellSummaryView cellSummary3,
      CellSummaryView cellSummary4, CellRadioButtonView radioButton1, TextView textView6,
      Button button1, CellSummaryView cellSummary5, TextView textView7, TextView textView8,
      TextView textView9, CellRadioButtonView radioButton2, ConstraintLayout container8,
      CellSummaryView cellSummary6, CellSummaryView cellSummary7, CellSummaryView cellSummary8,
      CellSummaryView cellSummary9, CellSingleView cellSingle1, CellSingleView cellSingle2,
      TextView textView10, CellSingleView cellSingle3, TextView textView11,
      NestedScrollView scrollView) {
    // Java requires the superclass call to come first; after it, each final view field is assigned
    // exactly once and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.barrier = barrier;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.saveButton = saveButton;
    this.radioGroup = radioGroup;
    this.imageView = imageView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.separator6 = separator6;
    this.contentTop = contentTop;
    this.contentBottom = contentBottom;
    this.textView1 = textView1;
    this.container5 = container5;
    this.textView2 = textView2;
    this.quietModesBanner = quietModesBanner;
    this.imageView2 = imageView2;
    this.container6 = container6;
    this.container7 = container7;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.linearLayout = linearLayout;
    this.textView5 = textView5;
    this.cellSummary1 = cellSummary1;
    this.cellSummary2 = cellSummary2;
    this.cellSummary3 = cellSummary3;
    this.cellSummary4 = cellSummary4;
    this.radioButton1 = radioButton1;
    this.textView6 = textView6;
    this.button1 = button1;
    this.cellSummary5 = cellSummary5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.radioButton2 = radioButton2;
    this.container8 = container8;
    this.cellSummary6 = cellSummary6;
    this.cellSummary7 = cellSummary7;
    this.cellSummary8 = cellSummary8;
    this.cellSummary9 = cellSummary9;
    this.cellSingle1 = cellSingle1;
    this.cellSingle2 = cellSingle2;
    this.textView10 = textView10;
    this.cellSingle3 = cellSingle3;
    this.textView11 = textView11;
    this.scrollView = scrollView;
  }

  /**
   * Only the concrete subclass defines what happens here, so getViewModel returns the new value
   * only if that subclass writes it into mViewModel.
   */
  public abstract void setViewModel(@Nullable AlertsSettingsScreenViewModel viewModel);

  @Nullable
  public AlertsSettingsScreenViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setLowAlertCheckedListener(
      @Nullable CompoundButton.OnCheckedChangeListener lowAlertCheckedListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getLowAlertCheckedListener() {
    return mLowAlertCheckedListener;
  }

  public abstract void setSignalLossCheckedListener(
      @Nullable CompoundButton.OnCheckedChangeListener signalLossCheckedListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getSignalLossCheckedListener() {
    return mSignalLossCheckedListener;
  }

  /**
   * Passes a null parent and false for attach, so the inflated tree is left detached and no parent
   * layout params are applied to it; the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static AlertsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and it is null when none was registered.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<AlertsSettingsFragmentBinding>inflateInternal(inflater, ResourceIds53.resId2131558486, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated views are added to root. With
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static AlertsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<AlertsSettingsFragmentBinding>inflateInternal(inflater, ResourceIds53.resId2131558486, root, attachToRoot, component);
  }

  /**
   * Binds to a view that has already been inflated, instead of inflating a new one. The layout id
   * tells the library which binding class to create, and the cast narrows the generic
   * ViewDataBinding it returns.
   */
  public static AlertsSettingsFragmentBinding bind(@NonNull View view) {
    return (AlertsSettingsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.resId2131558486);
  }
}
