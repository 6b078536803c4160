/*
 * Data-binding class for the shareOnboardingGetStarted layout, holding its root, content, image,
 * text and button views plus a bindable view model. Both inflate overloads and bind pass codes to
 * a shared static body, which builds the binding from that layout id using the default binding
 * component. getViewModel and dispatch go to a separate instance body, and setViewModel is left
 * abstract.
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

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingGetStartedViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShareOnboardingGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable({})
  public ShareOnboardingGetStartedViewModel viewModel;

  public ShareOnboardingGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView imageView, TextView titleText,
      ConstraintLayout contentLayout, MaterialButton actionButton, TextView bodyText) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields; the six views are then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
  }

  @NonNull
  public static ShareOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return (ShareOnboardingGetStartedBinding) staticBody(1016451, inflater);
  }

  @NonNull
  public static ShareOnboardingGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ShareOnboardingGetStartedBinding) staticBody(661318, inflater, root, attachToRoot);
  }

  public static ShareOnboardingGetStartedBinding bind(@NonNull View view) {
    return (ShareOnboardingGetStartedBinding) staticBody(404150, view);
  }

  /**
   * Instance body behind getViewModel and dispatch. Its one case returns the viewModel field,
   * which is null until something assigns it, and any other remainder also yields null.
   */
  private Object instanceBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 29: 
        return this.viewModel;
    }
    return null;
  }

  /**
   * Shared static entry for bind and both inflate overloads. The code's remainder modulo a value
   * built from a constant and ParseRuntime2.key() selects the case. An unmatched code returns
   * null, which the public wrappers cast and return even though they are marked NonNull.
   */
  public static Object staticBody(int code, Object... args) {
    switch (code % (0xbe4e639f ^ ParseRuntime2.key())) {
      case 32: 
        View view = (View) args[0];
        // Attaches the binding to a view that was already inflated, through the three-argument
        // bind inherited from the superclass, using the default component.
        return (ShareOnboardingGetStartedBinding) ShareOnboardingGetStartedBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.shareOnboardingGetStarted);
      case 33: 
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With no parent and attachToRoot false, the inflated root stays detached, so the caller
        // is responsible for placing it in a view hierarchy.
        return (ShareOnboardingGetStartedBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.shareOnboardingGetStarted,
        null, false, component);
      case 34: 
        LayoutInflater inflater2 = (LayoutInflater) args[0];
        ViewGroup root2 = (ViewGroup) args[1];
        boolean attachToRoot2 = (Boolean) args[2];
        DataBindingComponent component2 = DataBindingUtil.getDefaultComponent();
        // A non-null root with attachToRoot true adds the layout to that parent; with false, the
        // root only supplies layout parameters for the inflated views.
        return (ShareOnboardingGetStartedBinding) ViewDataBinding.inflateInternal(inflater2,
        ResourceIds53.shareOnboardingGetStarted, root2, attachToRoot2, component2);
    }
    return null;
  }

  public Object dispatch(int __code, Object... __args) {
    return instanceBody(__code, __args);
  }

  @Nullable
  public ShareOnboardingGetStartedViewModel getViewModel() {
    return (ShareOnboardingGetStartedViewModel) instanceBody(1212383);
  }

  public abstract void setViewModel(@Nullable ShareOnboardingGetStartedViewModel viewModel);
}
