/*
 * Data binding for the single layout ResourceIds53.whatIsPrimeLayout: the constructor stores the
 * inflated views in final fields, a concrete subclass implements setViewModel, and getViewModel
 * reads the bindable viewModel field back through dispatch. The static inflate and bind methods
 * route through dispatchStatic, which uses the default DataBindingComponent and casts the
 * ViewDataBinding result to this type. The views are fixed at construction; only the view model
 * changes afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class G7PensWhatIsPrimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable({})
  public G7PensWhatIsPrimeViewModel viewModel;

  public G7PensWhatIsPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView firstText, TextView secondText,
      MaterialButton actionButton, CardView infoCard, ImageView icon, TextView bodyText,
      TextView subtitleText, AppBarLayout appBar, TextView toolbarTitle, ImageView imageView,
      NestedScrollView scrollView, Toolbar toolbar) {
    // Hands the binding component, root view and count of observed local fields to ViewDataBinding
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.actionButton = actionButton;
    this.infoCard = infoCard;
    this.icon = icon;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.appBar = appBar;
    this.toolbarTitle = toolbarTitle;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  private Object dispatch(int i, Object... args) {
        // The selector is reduced modulo 0xbe4e639f XOR KeySource.value(); only the view model
        // case returns data, and every other remainder returns null.
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
  }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  public abstract void setViewModel(@Nullable G7PensWhatIsPrimeViewModel viewModel);

  @Nullable
  public G7PensWhatIsPrimeViewModel getViewModel() {
    return (G7PensWhatIsPrimeViewModel) dispatch(575591, new Object[0]);
  }

  @NonNull
  public static G7PensWhatIsPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return (G7PensWhatIsPrimeBinding) dispatchStatic(575595, inflater);
  }

  @NonNull
  public static G7PensWhatIsPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with a null root nothing is
    // attached.
    return (G7PensWhatIsPrimeBinding) dispatchStatic(134740, inflater, root, Boolean.valueOf(attachToRoot));
  }

  public static G7PensWhatIsPrimeBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (G7PensWhatIsPrimeBinding) dispatchStatic(453134, view);
  }

  public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 32:
                View view = (View) args[0];
                // Each static case asks DataBindingUtil for the default component at call time, so
                // a component set globally later is picked up.
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (G7PensWhatIsPrimeBinding) ViewDataBinding.bind(defaultComponent, view, ResourceIds53.whatIsPrimeLayout);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent2 = DataBindingUtil.getDefaultComponent();
                return (G7PensWhatIsPrimeBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.whatIsPrimeLayout, null, false, defaultComponent2);
            case 34:
                LayoutInflater layoutInflater2 = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean booleanValue = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent3 = DataBindingUtil.getDefaultComponent();
                // Differs from the preceding case only in passing the caller's parent and attach
                // flag instead of null and false.
                return (G7PensWhatIsPrimeBinding) ViewDataBinding.inflateInternal(layoutInflater2, ResourceIds53.whatIsPrimeLayout, viewGroup, booleanValue, defaultComponent3);
            default:
                return null;
        }
  }
}
