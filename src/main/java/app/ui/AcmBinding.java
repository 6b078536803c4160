/*
 * Binds the acm data-binding layout to typed view fields and an AcmViewModel. The static inflate
 * and bind factories forward to dispatchStatic, which builds the binding through ViewDataBinding
 * with DataBindingUtil's default component. getViewModel reads the viewModel field through the
 * instance dispatch. Both dispatchers reduce the incoming key modulo a divisor derived from
 * DispatchSeed and return null for any key that matches no case, so the callers' casts then yield
 * null.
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

import com.fendaria.dexcomone.ui.acm.AcmViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AcmBinding extends ViewDataBinding {
    /**
     * Bound model that getViewModel returns through dispatch; it stays null until something
     * assigns it.
     */
    @Bindable({})
    public AcmViewModel viewModel;
    @NonNull
    public final ConstraintLayout acmContent;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AcmViewBinding acmViewBinding;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final TextView acmDescription;
    @NonNull
    public final ImageView acmImage;
    @NonNull
    public final TextView acmTitle;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView title;

    /**
     * Views arrive by position in an order that differs from the field declarations. A swap of two
     * same-typed arguments, such as the two MaterialButtons or any of the five TextViews, still
     * compiles but wires the wrong view to a field.
     */
    public AcmBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AcmViewBinding acmViewBinding, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3, MaterialButton materialButton2, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.acmContent = constraintLayout;
        this.acmViewBinding = acmViewBinding;
        this.actionButton = materialButton;
        this.acmTitle = textView;
        this.acmDescription = textView2;
        this.bodyText = textView3;
        this.closeButton = materialButton2;
        this.acmImage = imageView;
        this.contentLayout = constraintLayout2;
        this.footerText = textView4;
        this.title = textView5;
    }

    @NonNull
    public static AcmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (AcmBinding) dispatchStatic(73510, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    /**
     * Instance-side dispatcher; the case that returns viewModel is its only working branch.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    /**
     * With no parent and no attach, layout params from a parent are not applied, and the caller
     * must add the returned root view itself.
     */
    @NonNull
    public static AcmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (AcmBinding) dispatchStatic(930729, layoutInflater);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 32:
                View view = (View) objArr[0];
                // Wraps an already inflated view tree instead of inflating a new one; the view is
                // expected to be the root of the acm layout.
                return (AcmBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.acm);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                return (AcmBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.acm, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // objArr[2] must be a Boolean; it decides whether the inflated root is attached to
                // viewGroup.
                return (AcmBinding) ViewDataBinding.inflateInternal(layoutInflater2, LayoutIds.acm, viewGroup, ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    public abstract void setViewModel(@Nullable AcmViewModel acmViewModel);

    public static AcmBinding bind(@NonNull View view) {
        return (AcmBinding) dispatchStatic(685808, view);
    }

    @Nullable
    public AcmViewModel getViewModel() {
        return (AcmViewModel) dispatch(502115);
    }

    /**
     * Public entry that passes a raw key straight to the instance dispatcher.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
