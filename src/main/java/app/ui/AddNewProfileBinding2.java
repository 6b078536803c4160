/*
 * Data binding for the add-new-profile layout. It holds the layout's two text views, its root
 * constraint layout and its action button, plus the bound profile view model. The static inflate
 * and bind entry points each pass a fixed constant to dispatchStatic, whose remainder picks the
 * case that creates the binding for LayoutIds.addNewProfileLayout with the default binding
 * component. setProfile is left to a subclass, while getProfile reads the profile field through
 * the instance dispatch.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel;

public abstract class AddNewProfileBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button actionButton;

    /**
     * Nullable and public; getProfile returns whatever is stored here, and nothing in this class
     * assigns it.
     */
    @Bindable({})
    public AddNewProfileViewModel profile;

    /**
     * Stores views that the binding infrastructure has already located in the inflated layout; the
     * int goes straight to ViewDataBinding as its count of observed fields.
     */
    public AddNewProfileBinding2(Object obj, View view, int i, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Button button) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
        this.rootLayout = constraintLayout;
        this.actionButton = button;
    }

    // Selects between bind, inflate and inflate-into-parent by the selector value.
    public static Object dispatchStatic(int i, Object... args) {
        AddNewProfileBinding2 binding;
        // The argument is reduced by a modulus computed at call time, so only the remainder
        // decides the case; any remainder other than 32, 33 or 34 yields null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                // Binds to an existing view hierarchy instead of inflating a new one.
                binding = (AddNewProfileBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        view, LayoutIds.addNewProfileLayout);
                break;
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and attachToParent false, so the caller must add the
                // returned root view to a hierarchy itself.
                binding = (AddNewProfileBinding2) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds.addNewProfileLayout, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // Unboxes the third argument, which the three-argument inflate boxes with
                // Boolean.valueOf before the call.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (AddNewProfileBinding2) ViewDataBinding.inflateInternal(layoutInflater,
                        LayoutIds.addNewProfileLayout, viewGroup, attachToParent, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    public abstract void setProfile(@Nullable AddNewProfileViewModel addNewProfileViewModel);

    @Nullable
    public AddNewProfileViewModel getProfile() {
        // The instance dispatch returns the profile field only for remainder 29; any other
        // remainder gives null.
        return (AddNewProfileViewModel) dispatch(1200137);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.profile;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @NonNull
    public static AddNewProfileBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (AddNewProfileBinding2) dispatchStatic(355167, layoutInflater);
    }

    @NonNull
    public static AddNewProfileBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (AddNewProfileBinding2) dispatchStatic(845008, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static AddNewProfileBinding2 bind(@NonNull View view) {
        return (AddNewProfileBinding2) dispatchStatic(24524, view);
    }
}
