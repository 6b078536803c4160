/*
 * Exposes the views of layout ResourceIds53.shareOnboardingInviteFollower, including a share
 * button, an icon, title and body text, a toolbar and a divider, together with a
 * ShareOnboardingInviteFollowerViewModel. Creation and the model getter pass fixed selectors into
 * two switches, handleStaticCall and handleCall. Each switch branches on the selector's remainder
 * by a divisor built from RandomSource, and static creation uses DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingInviteFollowerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShareOnboardingInviteFollowerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * getViewModel reads this through case 29. This class never writes it, since setViewModel is
   * abstract.
   */
  @Bindable({})
  public ShareOnboardingInviteFollowerViewModel viewModel;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores each view in parameter order. titleText and bodyText share a type, so swapping them
   * compiles.
   */
  public ShareOnboardingInviteFollowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton shareButton, ImageView inviteIcon, TextView titleText,
      ConstraintLayout contentLayout, TextView bodyText, Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.inviteIcon = inviteIcon;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setViewModel(
      @Nullable ShareOnboardingInviteFollowerViewModel viewModel);

  /**
   * Returns the field only if selector 318425 leaves remainder 29. That requires a divisor larger
   * than 29 in magnitude that divides 318396.
   */
  @Nullable
  public ShareOnboardingInviteFollowerViewModel getViewModel() {
    return (ShareOnboardingInviteFollowerViewModel) handleCall(318425);
  }

  /**
   * Selector 1187895 reaches case 33 only when the divisor divides 1187862. A different case could
   * cast the inflater to View and throw.
   */
  @NonNull
  public static ShareOnboardingInviteFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return (ShareOnboardingInviteFollowerBinding) handleStaticCall(1187895, inflater);
  }

  /**
   * Selector 281692 reaches case 34 when the divisor divides 281658.
   */
  @NonNull
  public static ShareOnboardingInviteFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ShareOnboardingInviteFollowerBinding) handleStaticCall(281692, inflater, root, attachToRoot);
  }

  /**
   * Selector 783776 reaches case 32 when the divisor divides 783744.
   */
  public static ShareOnboardingInviteFollowerBinding bind(@NonNull View view) {
    return (ShareOnboardingInviteFollowerBinding) handleStaticCall(783776, view);
  }

  // Calls are routed by selector modulo a divisor computed at runtime.
  private Object handleCall(int i, Object... params) {
    // With non-negative selectors, Java's remainder stays between 0 and the divisor's magnitude
    // minus one. A zero divisor throws ArithmeticException.
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      case 29:
      return viewModel;
      default:
      return null;
    }
  }

  public static Object handleStaticCall(int i, Object... params) {
    ShareOnboardingInviteFollowerBinding binding;
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      // Binding instead of inflating means params[0] must already be a View of this layout's
      // hierarchy.
      case 32: {
        View view = (View) params[0];
        binding = (ShareOnboardingInviteFollowerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.shareOnboardingInviteFollower);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The parent is null and attachToRoot is false, so the returned root is not placed in any
        // ViewGroup.
        binding = (ShareOnboardingInviteFollowerBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.shareOnboardingInviteFollower, null, false, component);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        ViewGroup root = (ViewGroup) params[1];
        // A missing third entry throws ArrayIndexOutOfBoundsException, and a null one fails on
        // unboxing.
        boolean attachToRoot = (Boolean) params[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (ShareOnboardingInviteFollowerBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.shareOnboardingInviteFollower, root, attachToRoot, component);
        break;
      }
      // An unmatched remainder returns null before binding is read, so the uninitialized local is
      // never returned.
      default:
      return null;
    }
    return binding;
  }

  /**
   * Lets callers choose the selector directly. params has no effect on the result in this class.
   */
  public Object dispatch(int i, Object... params) {
    return handleCall(i, params);
  }
}
