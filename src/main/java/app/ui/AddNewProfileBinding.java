/*
 * Backs a data-bound layout for adding a new profile: it holds two text views and a view model,
 * and has static factories that inflate a new layout or bind an existing view. Every public member
 * passes a numeric key and its arguments to a private or static dispatch method. That method takes
 * the key modulo a value obtained at runtime to pick a branch, and a key that matches no branch
 * yields null. A concrete subclass supplies setViewModel, and the view model is read back through
 * the instance dispatch.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel;

public abstract class AddNewProfileBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and returned by the instance dispatch branch. It is null
     * until a model is assigned.
     */
    @Bindable({})
    public AddNewProfileViewModel viewModel;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @Nullable
    public AddNewProfileViewModel getViewModel() {
        // Returns the stored view model when the key reaches its branch, and null otherwise.
        return ((AddNewProfileViewModel) this.dispatchInternal(110243));
    }

    @NonNull
    public static AddNewProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ((AddNewProfileBinding) AddNewProfileBinding.dispatchStatic(1077681, layoutInflater));
    }

    public abstract void setViewModel(@Nullable AddNewProfileViewModel viewModel);

    public static AddNewProfileBinding bind(@NonNull View view) {
        return ((AddNewProfileBinding) AddNewProfileBinding.dispatchStatic(453134, view));
    }

    @NonNull
    public static AddNewProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return ((AddNewProfileBinding) AddNewProfileBinding.dispatchStatic(1053190, layoutInflater, viewGroup, z));
    }

    /**
     * ViewDataBinding takes the binding component, the root view and the count of observed local
     * fields. The two text views are fixed here and never change afterwards.
     */
    public AddNewProfileBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }

    public static Object dispatchStatic(int i, Object... objs) {
        AddNewProfileBinding binding;
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) objs[0];
                // Binds a view that already exists, using the default component. The cast requires
                // that the view's layout produces this binding type.
                binding = (AddNewProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.addNewProfileLayout);
                break;
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) objs[0];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                // With a null parent and attach set to false, the returned root is detached.
                binding = (AddNewProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.addNewProfileLayout, null, false, dataBindingComponent);
                break;
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) objs[0];
                ViewGroup viewGroup = (ViewGroup) objs[1];
                // Unboxes the flag given as an Object. When it is true, the inflated root is
                // attached to viewGroup.
                boolean booleanValue = (Boolean) objs[2];
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                binding = (AddNewProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.addNewProfileLayout, viewGroup, booleanValue, dataBindingComponent);
                break;
            }
            default:
                // An unmatched key returns null, and the public factories then cast that null and
                // return it.
                return null;
        }
        return binding;
    }
}
