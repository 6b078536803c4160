/*
 * Data binding for a card layout with an icon, title and subtitle text, holding a bindable
 * MessageCallbackHolder as its model. Both inflate overloads and bind go through inflateDispatch,
 * which binds an existing view or inflates the card layout with the default component. The model
 * is set by an abstract setter and read back through dispatchLocal.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialCardView card;

    @Bindable({})
    public MessageCallbackHolder viewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView titleText, TextView subtitleText, MaterialCardView card) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = card;
    }

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ SeededRandom3.nextSecureInt())) {
            // The only branch hands back the model field; every other code gives null.
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static ViewBinding3 inflate(@NonNull LayoutInflater inflater) {
        return (ViewBinding3) inflateDispatch(1016451, inflater);
    }

    @NonNull
    public static ViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (ViewBinding3) inflateDispatch(967468, inflater, parent, attachToParent);
    }

    public static ViewBinding3 bind(@NonNull View view) {
        return (ViewBinding3) inflateDispatch(1089926, view);
    }

    public static Object inflateDispatch(int i, Object... objArr) {
        ViewBinding3 binding;
        // Codes that match no case leave binding null, so the public wrappers hand null back to
        // their callers.
        switch (i % (0xbe4e639f ^ SeededRandom3.nextSecureInt())) {
            case 32:
                // Binds an already inflated view against the card layout id; the cast assumes that
                // layout yields this binding type.
                binding = (ViewBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.cardLayoutId);
                break;
            case 33:
                // Inflates with no parent and no attaching, so the caller must add the returned
                // root itself.
                binding = (ViewBinding3) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.cardLayoutId, null, false, DataBindingUtil.getDefaultComponent());
                break;
            case 34:
                // objArr must hold the inflater, the parent and a Boolean in that order; a null
                // Boolean would throw when it is unboxed.
                binding = (ViewBinding3) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.cardLayoutId, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
                break;
            default:
                binding = null;
                break;
        }
        return binding;
    }

    /**
     * Implemented by a subclass, which also stores the model that getViewModel reads.
     */
    public abstract void setViewModel(@Nullable MessageCallbackHolder p0);

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Nullable
    public MessageCallbackHolder getViewModel() {
        // The result is null both when no model has been set and when the code matches no branch.
        return (MessageCallbackHolder) dispatchLocal(857249, new Object[0]);
    }
}
