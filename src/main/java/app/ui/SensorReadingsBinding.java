/*
 * Data-binding class for a scrolling screen with an app bar, toolbar, two cards, two images, three
 * text views, three buttons and a bindable OnboardingSensorReadingsTextVersionViewModel. The
 * static inflate and bind methods pass a code and arguments to dispatchStatic. It reduces the code
 * by a DispatchKey-derived divisor and calls the matching ViewDataBinding helper with
 * LayoutIds.sensorReadingsTextVersion and the default binding component. getViewModel reads the
 * field through the instance handler the same way, and setViewModel is left abstract.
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

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SensorReadingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @Bindable({})
    public OnboardingSensorReadingsTextVersionViewModel viewModel;

    @NonNull
    public final TextView bodyText;

    private Object handle(int op, Object... args) {
        // Any remainder other than the one case yields null, which looks the same as an unset view
        // model.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x1D:
                return viewModel;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x20:
                // Binds to a view already inflated from this layout; the cast throws
                // ClassCastException if the library returns another binding class.
                return (SensorReadingsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        (View)args[0], LayoutIds.sensorReadingsTextVersion);
            case 0x21: {
                // Inflates with no parent and without attaching, so the caller must add the root
                // view itself.
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (SensorReadingsBinding)ViewDataBinding.inflateInternal((LayoutInflater)args[0],
                        LayoutIds.sensorReadingsTextVersion, null, false, defaultComponent);
            }
            case 0x22: {
                LayoutInflater layoutInflater = (LayoutInflater)args[0];
                ViewGroup viewGroup = (ViewGroup)args[1];
                // The third argument must be a Boolean; null throws NullPointerException on
                // unboxing.
                boolean attachToParent = (Boolean)args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (SensorReadingsBinding)ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds.sensorReadingsTextVersion, viewGroup, attachToParent, defaultComponent);
            }
            // Unmatched codes return null, and the public factories below pass it through their
            // cast unchanged.
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public SensorReadingsBinding(Object obj, View view, int i,
            ConstraintLayout constraintLayout,
            MaterialButton button,
            AppBarLayout appBarLayout,
            CardView cardView,
            CardView cardView2,
            CoordinatorLayout coordinatorLayout,
            TextView textView,
            ImageView imageView,
            NestedScrollView scrollView,
            Toolbar toolbar,
            ImageView imageView2,
            TextView textView2,
            MaterialButton primaryButton,
            MaterialButton materialButton,
            TextView textView3) {
        // ViewDataBinding keeps the binding component, the root view and the integer count passed
        // third.
        super(obj, view, i);
        this.root = constraintLayout;
        // Fields are filled by position, so callers must keep this order: the second argument
        // becomes primaryButton, the cards go first then second, and the first ImageView becomes
        // backImage while the second becomes heroImage.
        this.primaryButton = button;
        this.appBar = appBarLayout;
        this.firstCard = cardView;
        this.secondCard = cardView2;
        this.coordinatorLayout = coordinatorLayout;
        // The text views map in order: first to titleView, second to bodyText, and last to
        // footerText.
        this.titleView = textView;
        this.backImage = imageView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.heroImage = imageView2;
        this.bodyText = textView2;
        // The parameter named primaryButton is stored in backButton, and the next button goes to
        // doneButton; the field names follow the assignments, not the parameter names.
        this.backButton = primaryButton;
        this.doneButton = materialButton;
        this.footerText = textView3;
    }

    @NonNull
    public static SensorReadingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Sends only the inflater with a fixed code; the resulting binding has no parent.
        return (SensorReadingsBinding)dispatchStatic(0x35D2D, layoutInflater);
    }

    @NonNull
    public static SensorReadingsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The attach flag is boxed to travel in the Object array and is unboxed in dispatchStatic.
        return (SensorReadingsBinding)dispatchStatic(0x12500E, layoutInflater,
                viewGroup,
                Boolean.valueOf(z));
    }

    public static SensorReadingsBinding bind(@NonNull View view) {
        // Sends only the view, which must be the root of this layout for the library to bind it.
        return (SensorReadingsBinding)dispatchStatic(0x8C86A, view);
    }

    @Nullable
    public OnboardingSensorReadingsTextVersionViewModel getViewModel() {
        // Passes no arguments; a null result means either no model is set or the code matched no
        // branch.
        return (OnboardingSensorReadingsTextVersionViewModel)handle(0xB661B);
    }

    public abstract void setViewModel(
            @Nullable OnboardingSensorReadingsTextVersionViewModel onboardingSensorReadingsTextVersionViewModel);
}
