/*
 * Maps the views of layout ResourceIds53.timeLoss to fields and links them to a TimeLossViewModel.
 * The views are three ConstraintLayouts, an icon, eight text views and a scroll container.
 * getViewModel and the static inflate and bind methods pass fixed selectors to handleCall or
 * handleStaticCall. Those switch on the remainder by a divisor computed from RandomSource, so
 * which case runs depends on that value. Unmatched cases return null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossViewModel;

public abstract class TimeLossBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Read by case 29 of handleCall. Storing a model depends on the subclass, because setViewModel
   * is abstract.
   */
  @Bindable({})
  public TimeLossViewModel viewModel;

  /**
   * Calls the ViewDataBinding constructor first, then assigns the views in parameter order. Eight
   * TextView parameters sit side by side, so a reordered argument list still compiles but misbinds
   * views.
   */
  public TimeLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ImageView icon, TextView startText, TextView endText,
      TextView leftText, TextView rightText, TextView labelText, TextView durationText,
      TextView detailText, ConstraintLayout summaryLayout, ConstraintLayout contentLayout,
      TextView descriptionText, TextView footerText, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.startText = startText;
    this.endText = endText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.labelText = labelText;
    this.durationText = durationText;
    this.detailText = detailText;
    this.summaryLayout = summaryLayout;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setViewModel(@Nullable TimeLossViewModel viewModel);

  /**
   * Selector 489869 must leave remainder 29, which needs a divisor larger than 29 in magnitude
   * dividing 489840. Otherwise this returns null whatever the field holds.
   */
  @Nullable
  public TimeLossViewModel getViewModel() {
    return (TimeLossViewModel) handleCall(489869);
  }

  /**
   * Selector 73509 reaches case 33 only if the divisor divides 73476.
   */
  @NonNull
  public static TimeLossBinding inflate(@NonNull LayoutInflater inflater) {
    return (TimeLossBinding) handleStaticCall(73509, inflater);
  }

  /**
   * Selector 453136 reaches case 34 when the divisor divides 453102.
   */
  @NonNull
  public static TimeLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (TimeLossBinding) handleStaticCall(453136, inflater, root, attachToRoot);
  }

  /**
   * Selector 24524 reaches case 32 when the divisor divides 24492.
   */
  public static TimeLossBinding bind(@NonNull View view) {
    return (TimeLossBinding) handleStaticCall(24524, view);
  }

  // Calls are routed by selector modulo a divisor computed at runtime.
  private Object handleCall(int i, Object... params) {
    // Non-negative selectors keep the remainder non-negative. A zero divisor throws
    // ArithmeticException, and params is unused.
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      case 29:
      return viewModel;
      default:
      return null;
    }
  }

  public static Object handleStaticCall(int i, Object... params) {
    TimeLossBinding binding;
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      // Wraps an existing view; a non-View first parameter throws ClassCastException.
      case 32: {
        View view = (View) params[0];
        binding = (TimeLossBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.timeLoss);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied and the caller must attach the root.
        binding = (TimeLossBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.timeLoss, null, false, component);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        ViewGroup root = (ViewGroup) params[1];
        // A null or missing third parameter throws on unboxing or indexing.
        boolean attachToRoot = (Boolean) params[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (TimeLossBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.timeLoss, root, attachToRoot, component);
        break;
      }
      // Returning null here skips the cast, and the public methods pass null on unchanged.
      default:
      return null;
    }
    return binding;
  }

  /**
   * Routes an arbitrary selector into handleCall; params never reaches a case, so only the
   * remainder matters.
   */
  public Object dispatch(int i, Object... params) {
    return handleCall(i, params);
  }
}
