/*
 * Data binding for the consent-revoked dialog layout. It holds typed references to the dialog's
 * frame, texts, content layout, confirm button and icon, plus the bound view model. The static
 * inflate and bind methods and getViewModel pass fixed selectors to dispatch methods that branch
 * on the selector's remainder modulo a key-derived divisor. The matching cases use ViewDataBinding
 * with the default component from DataBindingUtil and the layout id in ResourceIds53. A subclass
 * supplies setViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CamsConsentRevokedDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Bindable view model read by getViewModel; it is assigned through the subclass's
     * setViewModel.
     */
    @Bindable({})
    public CamsConsentRevokedDialogViewModel viewModel;
    
    /**
     * o, view and n go to ViewDataBinding as the binding component, the root view and the local
     * field count. The remaining arguments are the views found in the inflated layout.
     */
    public CamsConsentRevokedDialogBinding2(Object o, View view, int n, FrameLayout frameLayout, TextView titleText, ConstraintLayout contentLayout, TextView bodyText, MaterialButton confirmButton, TextView subtitleText, TextView footerText, ImageView iconImage) {
        super(o, view, n);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.iconImage = iconImage;
    }
    
    @NonNull
    public static CamsConsentRevokedDialogBinding2 inflate(@NonNull final LayoutInflater layoutInflater) {
        return (CamsConsentRevokedDialogBinding2)dispatchStatic(146985, layoutInflater);
    }
    
    @NonNull
    public static CamsConsentRevokedDialogBinding2 inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return (CamsConsentRevokedDialogBinding2)dispatchStatic(489874, layoutInflater, viewGroup, b);
    }
    
    /**
     * Binds an already inflated view, the form case 32 handles.
     */
    public static CamsConsentRevokedDialogBinding2 bind(@NonNull final View view) {
        return (CamsConsentRevokedDialogBinding2)dispatchStatic(489872, view);
    }
    
    /**
     * array holds the public method's arguments in order; each case casts them back. Any other
     * remainder yields null.
     */
    public static Object dispatchStatic(final int n, final Object... array) {
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            case 32: {
                final View view = (View)array[0];
                // The view must come from the layout named by ResourceIds53.layoutId for the
                // binding to match it.
                return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
            }
            case 33: {
                final LayoutInflater layoutInflater = (LayoutInflater)array[0];
                // A null parent with attach false returns a detached root, which the caller must
                // add to a hierarchy itself.
                return ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 34: {
                final LayoutInflater layoutInflater2 = (LayoutInflater)array[0];
                final ViewGroup viewGroup = (ViewGroup)array[1];
                // Unboxing the Boolean throws NullPointerException if the third argument is null.
                final boolean b = (Boolean)array[2];
                return ViewDataBinding.inflateInternal(layoutInflater2, ResourceIds53.layoutId, viewGroup, b, DataBindingUtil.getDefaultComponent());
            }
            default:
                return null;
        }
    }
    
    /**
     * Instance counterpart of dispatchStatic; its only case returns the current view model, and
     * other remainders return null.
     */
    private Object dispatchPrivate(final int n, final Object... array) {
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            case 29: {
                return this.viewModel;
            }
            default:
                return null;
        }
    }
    
    /**
     * Implemented by the subclass, which stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable final CamsConsentRevokedDialogViewModel p0);

    public Object dispatch2(int i, Object... objectarr) {
        return dispatchPrivate(i, objectarr);

    }

    @Nullable
    public CamsConsentRevokedDialogViewModel getViewModel() {
        return (CamsConsentRevokedDialogViewModel)dispatchPrivate(1077677);
    }
}
