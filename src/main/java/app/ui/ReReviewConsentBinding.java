/*
 * Holds typed references to the views of one data-bound layout, identified by
 * ResourceIds53.layoutResId, along with its consent view model variable. The static inflate and
 * bind methods pass fixed operation ids into __dispatchPublicStaticOperation, which asks
 * ViewDataBinding to inflate or bind using DataBindingUtil's default component. getViewModel reads
 * the field through the instance dispatcher in the same way, and a concrete subclass supplies
 * setViewModel.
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

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding for a layout bound to a {@link G7PensReReviewConsentViewModel}.
 */
public abstract class ReReviewConsentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  /**
   * Exposed to binding expressions with an empty dependency list; it stays null until assigned,
   * and getViewModel returns it.
   */
  @Bindable({})
  public G7PensReReviewConsentViewModel viewModel;

  /**
   * The views arrive already resolved from the layout; the super call hands ViewDataBinding the
   * binding component, the root view and the count of observed local fields.
   */
  public ReReviewConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialButton acceptButton, MaterialButton declineButton,
      TextView titleText, FrameLayout contentFrame, ImageView iconImage, TextView bodyText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(
      @Nullable G7PensReReviewConsentViewModel viewModel);

  @Nullable
  public G7PensReReviewConsentViewModel getViewModel() {
    return (G7PensReReviewConsentViewModel) dispatchLocal(881741);
  }

  /**
   * The id is reduced modulo a key-derived divisor; only reduced id 29 yields the view model, and
   * every other id gives null, so a mismatched id makes getViewModel return null instead of
   * failing.
   */
  private Object dispatchLocal(final int __operationId, final Object... args) {
    switch (__operationId % (0xbe4e639f ^ DispatchKey.value())) {
      case 29:
        return viewModel;
      default:
        return null;
    }
  }

  public Object __dispatchPublicOperation(final int __operationId, final Object... args) {
    return dispatchLocal(__operationId, args);
  }

  @NonNull
  public static ReReviewConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return (ReReviewConsentBinding) __dispatchPublicStaticOperation(698055, inflater);
  }

  @NonNull
  public static ReReviewConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ReReviewConsentBinding) __dispatchPublicStaticOperation(122494, inflater, root, attachToRoot);
  }

  public static ReReviewConsentBinding bind(@NonNull View view) {
    return (ReReviewConsentBinding) __dispatchPublicStaticOperation(146984, view);
  }

  public static Object __dispatchPublicStaticOperation(final int __operationId,
      final Object... args) {
    // Static counterpart of dispatchLocal: reduced id 32 binds an existing view, 33 inflates
    // without a parent, 34 inflates into a parent, and any other id returns null, which the public
    // wrappers cast straight through.
    switch (__operationId % (0xbe4e639f ^ DispatchKey.value())) {
      case 32: {
        final View view = (View) args[0];
        // Binds a view that is already inflated to this layout's binding, with no inflation step.
        final ReReviewConsentBinding __result = (ReReviewConsentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutResId);
        return __result;
      }
      case 33: {
        final LayoutInflater inflater = (LayoutInflater) args[0];
        final DataBindingComponent __bindingComponent = DataBindingUtil.getDefaultComponent();
        // With no parent and attachToRoot false, the caller receives a detached root view and must
        // add it to a hierarchy itself.
        final ReReviewConsentBinding __result = (ReReviewConsentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId, null, false, __bindingComponent);
        return __result;
      }
      case 34: {
        final LayoutInflater inflater = (LayoutInflater) args[0];
        final ViewGroup root = (ViewGroup) args[1];
        // args[2] is unboxed here, so it must be a non-null Boolean.
        final boolean attachToRoot = (Boolean) args[2];
        final DataBindingComponent __bindingComponent = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        final ReReviewConsentBinding __result = (ReReviewConsentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutResId, root, attachToRoot, __bindingComponent);
        return __result;
      }
      default:
        return null;
    }
  }
}
