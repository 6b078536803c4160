/*
 * Holds typed references to the views of the login_screen layout plus the bound
 * LoginScreenViewModel, as an Android data-binding class. The static inflate overloads and bind
 * create instances through ViewDataBinding with the default binding component, and a subclass
 * supplies setViewModel. Two numeric dispatchers expose those factories and the view-model field
 * by call id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fendaria.phoenix.ui.login.LoginScreenViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class LoginScreenBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonSignIn;
    @NonNull
    public final TextView companySupportText;
    @NonNull
    public final ImageView companySupportWebIcon;
    @NonNull
    public final TextView companyWeb;
    @NonNull
    public final MaterialButton linkCreateAccountButton;
    @NonNull
    public final ConstraintLayout relativeLayout;
    @NonNull
    public final ImageView supportWebIcon;
    @NonNull
    public final TextView supportWebText;
    @NonNull
    public final TextView textCopyright;
    @NonNull
    public final FragmentContainerView versionFragment;
    /**
     * Read back by getViewModel and by dispatch id 29; it holds null until something assigns it.
     */
    @Bindable({})
    public LoginScreenViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding and the rest are stored unchanged
     * in the matching final fields, so callers must pass the views in exactly this parameter
     * order.
     */
    public LoginScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonSignIn,
                                  TextView companySupportText, ImageView companySupportWebIcon, TextView companyWeb,
                                  MaterialButton linkCreateAccountButton, ConstraintLayout relativeLayout,
                                  ImageView supportWebIcon, TextView supportWebText, TextView textCopyright,
                                  FragmentContainerView versionFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSignIn = buttonSignIn;
        this.companySupportText = companySupportText;
        this.companySupportWebIcon = companySupportWebIcon;
        this.companyWeb = companyWeb;
        this.linkCreateAccountButton = linkCreateAccountButton;
        this.relativeLayout = relativeLayout;
        this.supportWebIcon = supportWebIcon;
        this.supportWebText = supportWebText;
        this.textCopyright = textCopyright;
        this.versionFragment = versionFragment;
    }

    @NonNull
    public static LoginScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root view
        // in a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.login_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.login_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginScreenBinding2 bind(@NonNull View view) {
        // The result is cast to this class, so a view bound to a binding of another class throws
        // ClassCastException.
        return (LoginScreenBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.login_screen);
    }

    // Routes a numeric call id to the matching static operation.
    public static Object dispatchStatic(int id, Object... args) {
        // Maps reduced ids 32, 33 and 34 to bind and the two inflate overloads; for 34, args[2] is
        // unboxed to boolean, so it must be a non-null Boolean. Other ids return null.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 32:
                return bind((View) args[0]);
            case 33:
                return inflate((LayoutInflater) args[0]);
            case 34:
                return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
            default:
                return null;
        }
    }

    public abstract void setViewModel(@Nullable LoginScreenViewModel viewModel);

    // Routes a numeric call id to the matching instance operation.
    public Object dispatch(int id, Object... args) {
        // Only id 29 is handled, returning the current view-model field, which may be null.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    @Nullable
    public LoginScreenViewModel getViewModel() {
        return viewModel;
    }
}
