/*
 * Base data-binding class for the clarity info layout. It holds final references to the
 * coordinator layout, Compose view and toolbar, plus a bindable view model field. The static
 * inflate and bind methods build instances from R.layout.clarity_info_layout through
 * ViewDataBinding using DataBindingUtil's default component. The setter for the view model is
 * abstract, so storing and notifying the model is left to a subclass, while the getter reads the
 * field through dispatchInternal. Instance and static selectors are both reduced modulo the same
 * run-time divisor, and an unmatched key returns null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentClarityInfoBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Read back by getViewModel. This class itself never assigns it, so it stays null until a
     * subclass's setViewModel stores a value.
     */
    @Bindable({})
    public ClarityInfoViewModel viewModel;

    
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29: {
                return this.viewModel;
            }
            default: break;
        }
        return null;
    }

    public abstract void setViewModel(@Nullable ClarityInfoViewModel clarityinfoviewmodel);

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
     * observable fields. The view arguments are stored unchanged.
     */
    public FragmentClarityInfoBinding(Object _ui, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, ComposeView composeView, MaterialToolbar toolbar) {
        super(_ui, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.composeView = composeView;
        this.toolbar = toolbar;
    }

    @Nullable
    public ClarityInfoViewModel getViewModel() {
        // Returns null both when no model has been set and when the reduced key matches no case.
        return (ClarityInfoViewModel) dispatchInternal(979709);
    }

    public Object dispatch(int combinedKey, Object... args) {
        return dispatchInternal(combinedKey, args);
    }

    @NonNull
    public static FragmentClarityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the result's root is detached.
        return (FragmentClarityInfoBinding) dispatchStatic(1200141, inflater);
    }

    @NonNull
    public static FragmentClarityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot is boxed into the varargs array and unboxed again in
        // dispatchStatic.
        return (FragmentClarityInfoBinding) dispatchStatic(146986, inflater, root, attachToRoot);
    }

    public static FragmentClarityInfoBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return (FragmentClarityInfoBinding) dispatchStatic(110246, view);
    }

    /**
     * Static counterpart of dispatchInternal. Each case casts the ViewDataBinding result to this
     * class, so the layout's generated binding must extend it.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                return (FragmentClarityInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) args[0], R.layout.clarity_info_layout);
            }
            case 33: {
                // Without a parent, the layout parameters of the XML root are not resolved against
                // any container.
                return (FragmentClarityInfoBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.clarity_info_layout, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            }
            case 34: {
                return (FragmentClarityInfoBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.clarity_info_layout, (ViewGroup) args[1], (boolean) (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            default: break;
        }
        return null;
    }
}
