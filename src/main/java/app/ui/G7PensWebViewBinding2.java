/*
 * Data-binding class for a layout that holds a Toolbar and a ProgressBar, tied to a
 * G7PensWebViewViewModel. The static inflate and bind methods pass their arguments with fixed keys
 * to dispatchStatic. Its cases either bind an existing View or inflate ResourceIds53.layoutResId
 * through ViewDataBinding with the default DataBindingComponent. getViewModel also goes through
 * dispatchPrivate, whose only case returns the viewModel field, and a concrete subclass supplies
 * setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewViewModel;

public abstract class G7PensWebViewBinding2 extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @Bindable({})
    public G7PensWebViewViewModel viewModel;
    @NonNull
    public final ProgressBar progressBar;

    public abstract void setViewModel(@Nullable G7PensWebViewViewModel g7PensWebViewViewModel);

    @Nullable
    public static Object dispatchStatic(int x, Object... args) {
        // The case is the key modulo a value mixed from RandomSource.nextInt3(). Unmatched indices
        // return null rather than a binding.
        switch (x % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                int i = ResourceIds53.layoutResId;
                return (G7PensWebViewBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, i);
            }
            // Inflates with a null parent and attach set to false, so the inflated root is not
            // attached to any view group.
            case 33: {
                LayoutInflater layoutInflater2 = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (G7PensWebViewBinding2) ViewDataBinding.inflateInternal(layoutInflater2,
                        ResourceIds53.layoutResId, null, false, defaultComponent);
            }
            // Inflates against the given parent, and the Boolean argument decides whether the root
            // is attached to it.
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean booleanValue = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (G7PensWebViewBinding2) ViewDataBinding.inflateInternal(layoutInflater,
                        ResourceIds53.layoutResId, viewGroup, booleanValue, defaultComponent);
            }
            default:
                return null;
        }
    }

    /**
     * Keeps the toolbar and progress bar views and passes obj, view and i on to the
     * ViewDataBinding constructor.
     */
    public G7PensWebViewBinding2(Object obj, View view, int i, Toolbar toolbar, ProgressBar progressBar) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    @Nullable
    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public G7PensWebViewViewModel getViewModel() {
        return (G7PensWebViewViewModel) dispatchPrivate(575591, new Object[0]);
    }

    @Nullable
    public Object dispatch(int i, Object... args) {
        return dispatchPrivate(i, args);
    }

    @NonNull
    public static G7PensWebViewBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return (G7PensWebViewBinding2) dispatchStatic(465381, layoutInflater);
    }

    @NonNull
    public static G7PensWebViewBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (G7PensWebViewBinding2) dispatchStatic(1053190, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static G7PensWebViewBinding2 bind(@NonNull View view) {
        return (G7PensWebViewBinding2) dispatchStatic(759284, view);
    }
}
