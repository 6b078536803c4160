/*
 * Binding holder for the layout ResourceIds53.g7AttachPenLayout. It exposes the layout's app bar,
 * toolbar, cards, image, texts, button, containers and scroll view, plus a bindable view model.
 * inflate and bind hand a key and their arguments to dispatchBinding. dispatchBinding chooses its
 * case from that key modulo a runtime value and either binds an existing view or inflates the
 * layout with the default binding component. getViewModel and dispatch both read the model through
 * dispatchGetViewModel, and subclasses implement setViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAttachPenViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7AttachPenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only read here through dispatchGetViewModel; assigning it is up to the subclass's
   * setViewModel.
   */
  @Bindable({})
  public G7PensOnBoardingAttachPenViewModel viewModel;

  /**
   * The parameter order differs from the field declaration order, and fields are assigned by name,
   * so callers must follow this parameter list rather than the field list.
   */
  public G7AttachPenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Toolbar toolbar, TextView titleText, AppBarLayout appBarLayout,
      CardView headerCard, ConstraintLayout constraintLayout, CardView detailCard,
      CoordinatorLayout coordinatorLayout, MaterialButton button, NestedScrollView scrollView,
      TextView descriptionText, TextView footerText) {
    // The superclass constructor has to run first, before the child views are stored, as Java
    // requires for any super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.appBarLayout = appBarLayout;
    this.headerCard = headerCard;
    this.constraintLayout = constraintLayout;
    this.detailCard = detailCard;
    this.coordinatorLayout = coordinatorLayout;
    this.button = button;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  // The case is picked from the call key modulo a runtime value.
  public static Object dispatchBinding(int _suspensionPoint, Object... args) {
    G7AttachPenBinding binding;
    switch (_suspensionPoint % (0xbe4e639f ^ RandomSource.nextInt3())) {
      // Attaches the binding to a view that is already inflated instead of creating a new
      // hierarchy.
      case 32: {
        View view = (View) args[0];
        binding = (G7AttachPenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.g7AttachPenLayout);
        break;
      }
      // With a null root and attachToRoot false, the inflated root view is returned unattached and
      // the caller must place it.
      case 33: {
        LayoutInflater _inflater = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (G7AttachPenBinding) ViewDataBinding.inflateInternal(_inflater, ResourceIds53.g7AttachPenLayout,
            null, false, component);
        break;
      }
      case 34: {
        LayoutInflater _inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        // A null args[2] would fail on unboxing; the three-argument inflate passes a primitive
        // boolean, so it cannot be null there.
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (G7AttachPenBinding) ViewDataBinding.inflateInternal(_inflater, ResourceIds53.g7AttachPenLayout,
            root, attachToRoot, component);
        break;
      }
      // Remainders matching no case return null, and the wrappers cast and return that null
      // unchanged.
      default:
        return null;
    }
    return binding;
  }

  /**
   * Yields the viewModel field only when the key's remainder equals the case value, and null for
   * every other key.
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
  public static G7AttachPenBinding inflate(@NonNull LayoutInflater _inflater) {
    return (G7AttachPenBinding)dispatchBinding(293937, _inflater);
  }

  @NonNull
  public static G7AttachPenBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (G7AttachPenBinding)dispatchBinding(1053190, _inflater, root, attachToRoot);
  }

  public static G7AttachPenBinding bind(@NonNull View view) {
    return (G7AttachPenBinding)dispatchBinding(869498, view);
  }

  public abstract void setViewModel(@Nullable G7PensOnBoardingAttachPenViewModel viewModel);

  /**
   * Supplies its own key to dispatchGetViewModel, so it returns the field only if that key's
   * remainder matches the getter's case.
   */
  @Nullable
  public G7PensOnBoardingAttachPenViewModel getViewModel() {
    return (G7PensOnBoardingAttachPenViewModel)dispatchGetViewModel(330671);
  }
}
