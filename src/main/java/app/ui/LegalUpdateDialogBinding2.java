/*
 * Declares the data-binding class for the legal-update dialog layout, holding its text view and a
 * bindable LegalUpdateDialogViewModel. The static inflate and bind factories call dispatchStatic
 * with a fixed key. Each case there goes to ViewDataBinding and uses LayoutIds.legalUpdateDialog
 * and the default binding component. Subclasses must implement setViewModel. getViewModel reads
 * the field back through the instance dispatch.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogViewModel;

public abstract class LegalUpdateDialogBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView legalUpdateTextView;
    /**
     * The view model starts as null and only a subclass's setViewModel is expected to assign it.
     */
    @Bindable({})
    public LegalUpdateDialogViewModel viewModel;

    public LegalUpdateDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView legalUpdateTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalUpdateTextView = legalUpdateTextView;
    }

    /**
     * Instance lookups share the same remainder scheme as the static factories, but this one can
     * return only the current view model.
     */
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return viewModel;
            default:
                return null;
        }
    }

    /**
     * Chooses one of three creation paths by key remainder and passes the arguments positionally
     * from os. Any unmatched key gives null, which the public factories then cast and return as
     * is.
     */
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                // Binds an already inflated view, which is expected in os[0].
                return (LegalUpdateDialogBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                        (View) os[0], LayoutIds.legalUpdateDialog);
            case 33:
                // Inflates without a parent and without attaching, using only the LayoutInflater
                // in os[0].
                return (LegalUpdateDialogBinding2) ViewDataBinding.inflateInternal((LayoutInflater) os[0],
                        LayoutIds.legalUpdateDialog, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                // Expects the inflater, an optional parent ViewGroup and the attach flag in os[0]
                // to os[2]. The flag is unboxed, so a null there throws.
                return (LegalUpdateDialogBinding2) ViewDataBinding.inflateInternal((LayoutInflater) os[0],
                        LayoutIds.legalUpdateDialog, (ViewGroup) os[1], (boolean) os[2],
                        DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @NonNull
    public static LegalUpdateDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes only the inflater, so the layout is inflated detached.
        return (LegalUpdateDialogBinding2) dispatchStatic(881745, inflater);
    }

    @NonNull
    public static LegalUpdateDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LegalUpdateDialogBinding2) dispatchStatic(698056, inflater, root, attachToRoot);
    }

    public static LegalUpdateDialogBinding2 bind(@NonNull View view) {
        return (LegalUpdateDialogBinding2) dispatchStatic(673562, view);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }

    /**
     * Implementations are expected to store the model in viewModel and trigger a rebind.
     */
    public abstract void setViewModel(@Nullable LegalUpdateDialogViewModel ViewModel);

    @Nullable
    public LegalUpdateDialogViewModel getViewModel() {
        // Returns null until a view model has been set.
        return (LegalUpdateDialogViewModel) dispatch(49013);
    }

}
