/*
 * Data binding for the Health Connect screen layout. It holds the layout's views as fields,
 * together with a bindable HealthConnectViewModel, and offers static inflate and bind factories.
 * All three factories go through dispatchStatic, which uses the default DataBindingComponent and
 * LayoutIds.healthConnect. getViewModel reads the field through dispatchInstance. setViewModel is
 * left abstract for subclasses to implement.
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

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class HealthConnectFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @Bindable({})
  public HealthConnectViewModel viewModel;

  /**
   * The parameter order differs from the field order. The first TextView becomes titleText and the
   * second becomes descriptionText, with the MaterialButton passed between them, so callers must
   * pass the views in exactly this order.
   */
  public HealthConnectFragmentBinding2(Object obj, View view, int i, FrameLayout frameLayout,
      ImageView imageView, TextView textView, MaterialButton materialButton, TextView textView2,
      ConstraintLayout constraintLayout) {
    super(obj, view, i);
    this.container = frameLayout;
    this.icon = imageView;
    this.titleText = textView;
    this.actionButton = materialButton;
    this.descriptionText = textView2;
    this.constraintRoot = constraintLayout;
  }

  /**
   * Inflates with no parent and without attaching, the same as the three-argument form called with
   * null and false.
   */
  @NonNull
  public static HealthConnectFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
    return (HealthConnectFragmentBinding2) dispatchStatic(869499, layoutInflater);
  }

  /**
   * The boolean is boxed so it can go through the selector dispatch, and dispatchStatic unboxes it
   * again.
   */
  @NonNull
  public static HealthConnectFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    return (HealthConnectFragmentBinding2) dispatchStatic(893992, layoutInflater, viewGroup, Boolean.valueOf(z));
  }

  /**
   * Binds a view of the health connect layout that is already inflated, rather than inflating a
   * new one.
   */
  public static HealthConnectFragmentBinding2 bind(@NonNull View view) {
    return (HealthConnectFragmentBinding2) dispatchStatic(906236, view);
  }

  /**
   * Returns the viewModel field, which stays null until something assigns it.
   */
  @Nullable
  public HealthConnectViewModel getViewModel() {
    return (HealthConnectViewModel) dispatchInstance(869495);
  }

  public abstract void setViewModel(@Nullable HealthConnectViewModel healthConnectViewModel);

  /**
   * Each case stores its result in binding and breaks to the shared return. A selector that
   * matches no case returns null directly from the default branch.
   */
  public static Object dispatchStatic(int selector, Object... args) {
    HealthConnectFragmentBinding2 binding;
    switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 32: {
        View view = (View) args[0];
        // Binding uses the existing view tree and the default component, so no inflater is needed
        // here.
        binding = (HealthConnectFragmentBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            LayoutIds.healthConnect);
        break;
      }
      case 33: {
        LayoutInflater layoutInflater = (LayoutInflater) args[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and attach set to false, the root view is left unattached, and the
        // caller must add it to a hierarchy.
        binding = (HealthConnectFragmentBinding2) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.healthConnect, null, false, defaultComponent);
        break;
      }
      case 34: {
        LayoutInflater layoutInflater = (LayoutInflater) args[0];
        ViewGroup viewGroup = (ViewGroup) args[1];
        // Unboxing args[2] throws NullPointerException if the Boolean passed in is null.
        boolean attachToParent = (Boolean) args[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = (HealthConnectFragmentBinding2) ViewDataBinding.inflateInternal(layoutInflater,
            LayoutIds.healthConnect, viewGroup, attachToParent, defaultComponent);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  /**
   * Only the view model read is handled here. Every other selector returns null.
   */
  private Object dispatchInstance(int selector, Object... args) {
    switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 29:
        return viewModel;
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchInstance(selector, args);
  }
}
