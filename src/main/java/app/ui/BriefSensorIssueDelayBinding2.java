/*
 * Binding holder for the layout ResourceIds53.briefSensorIssueDelayLayout, exposing its picker,
 * progress bar, two text views and a bindable view model. The static inflate and bind methods each
 * pass a key and their arguments to dispatchBinding. The case reached, chosen from that key modulo
 * a runtime value, either binds an existing view or inflates the layout through ViewDataBinding
 * with the default binding component. getViewModel and dispatch both read the model through
 * dispatchGetViewModel, and subclasses implement setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayViewModel;

public abstract class BriefSensorIssueDelayBinding2 extends ViewDataBinding {
  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable({})
  public BriefSensorIssueDelayViewModel viewModel;

  public BriefSensorIssueDelayBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker picker, ProgressBar progressBar, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  // The case is picked from the call key modulo a runtime value.
  public static Object dispatchBinding(int _suspensionPoint, Object... args) {
    BriefSensorIssueDelayBinding2 binding;
    switch (_suspensionPoint % (0xbe4e639f ^ RandomSource.nextInt3())) {
      // Attaches the binding to a view that already exists rather than inflating a new one.
      case 32: {
        View view = (View) args[0];
        binding = (BriefSensorIssueDelayBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.briefSensorIssueDelayLayout);
        break;
      }
      // Inflates with no parent and attachToRoot false, so the caller must add the returned root
      // view to a hierarchy itself.
      case 33: {
        LayoutInflater _inflater = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (BriefSensorIssueDelayBinding2) ViewDataBinding.inflateInternal(_inflater,
            ResourceIds53.briefSensorIssueDelayLayout, null, false, component);
        break;
      }
      case 34: {
        LayoutInflater _inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        // Unboxing throws if args[2] is null; the three-argument inflate always passes a primitive
        // boolean, so it never sends null here.
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (BriefSensorIssueDelayBinding2) ViewDataBinding.inflateInternal(_inflater,
            ResourceIds53.briefSensorIssueDelayLayout, root, attachToRoot, component);
        break;
      }
      // An unmatched remainder yields null, which the public wrappers cast and return as is.
      default:
        return null;
    }
    return binding;
  }

  /**
   * Returns the viewModel field for the matching case and null otherwise, so a null result can
   * mean either no model set or a key that missed.
   */
  private Object dispatchGetViewModel(int _suspensionPoint, Object... args) {
    switch (_suspensionPoint % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 29:
      return viewModel;
    }
    return null;
  }

  public Object dispatch(int _i, Object... args) {
    return dispatchGetViewModel(_i, args);
  }

  @NonNull
  public static BriefSensorIssueDelayBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (BriefSensorIssueDelayBinding2)dispatchBinding(869499, inflater);
  }

  @NonNull
  public static BriefSensorIssueDelayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (BriefSensorIssueDelayBinding2)dispatchBinding(967468, inflater, root, attachToRoot);
  }

  public static BriefSensorIssueDelayBinding2 bind(@NonNull View view) {
    return (BriefSensorIssueDelayBinding2)dispatchBinding(612332, view);
  }

  /**
   * The getter below only reads the field, so any change notification for a new model has to
   * happen in the subclass's setViewModel.
   */
  public abstract void setViewModel(@Nullable BriefSensorIssueDelayViewModel viewModel);

  @Nullable
  public BriefSensorIssueDelayViewModel getViewModel() {
    return (BriefSensorIssueDelayViewModel)dispatchGetViewModel(29);
  }
}
