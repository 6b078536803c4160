/*
 * Data-binding class for a phone safety dialog layout: a root ConstraintLayout, title, subtitle,
 * message, icon and PillButton, plus a bindable view model. Both static inflate methods and bind
 * route through dispatchStatic, whose branches all use the layout id from ResourceIds53 together
 * with DataBindingUtil's default component. getViewModel routes through the instance dispatch.
 * setViewModel is abstract, so a concrete subclass has to supply how the model is stored and
 * applied.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.PillButton;
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSafetyDialogViewModel;

public abstract class G7PhoneSafetyDialogBinding extends ViewDataBinding {
    @NonNull
    public final PillButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView message;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The only non-final field in the class. getViewModel returns it directly, so the result is
     * null until a model is assigned.
     */
    @Bindable({})
    public G7PhoneSafetyDialogViewModel viewModel;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The parameter order differs from the field order: the three TextViews go into title, message
     * and subtitle in that sequence, with the ImageView and PillButton between them. Callers must
     * pass them in exactly this order. The int i is handed to ViewDataBinding unchanged.
     */
    public G7PhoneSafetyDialogBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, PillButton pillButton, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.title = textView;
        this.icon = imageView;
        this.message = textView2;
        this.button = pillButton;
        this.subtitle = textView3;
    }

    private Object dispatch(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static G7PhoneSafetyDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (G7PhoneSafetyDialogBinding) dispatchStatic(440889, layoutInflater);
    }

    public static G7PhoneSafetyDialogBinding bind(@NonNull View view) {
        return (G7PhoneSafetyDialogBinding) dispatchStatic(906236, view);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 32:
                View view = (View) objArr[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                int i2 = ResourceIds53.layoutId;
                // Binds a view that is already inflated instead of inflating a new one, and casts
                // the binding that ViewDataBinding.bind returns for it.
                return (G7PhoneSafetyDialogBinding) ViewDataBinding.bind(defaultComponent, view, i2);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                // Inflates with no parent and no attaching, so the caller has to add the returned
                // root view to a container.
                return (G7PhoneSafetyDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent());
            case 34:
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                DataBindingComponent defaultComponent2 = DataBindingUtil.getDefaultComponent();
                int i3 = ResourceIds53.layoutId;
                // The parent-aware form passes viewGroup and the attach flag straight through;
                // when the flag is true, the inflated root is added to viewGroup.
                return (G7PhoneSafetyDialogBinding) ViewDataBinding.inflateInternal(layoutInflater2, i3, viewGroup, booleanValue, defaultComponent2);
            default:
                return null;
        }
    }

    @NonNull
    public static G7PhoneSafetyDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed so it can travel in the Object array, and dispatchStatic unboxes
        // it. A null parent with attach false makes the same inflateInternal call as the
        // single-argument inflate.
        return (G7PhoneSafetyDialogBinding) dispatchStatic(1040944, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public abstract void setViewModel(@Nullable G7PhoneSafetyDialogViewModel g7PhoneSafetyDialogViewModel);

    @Nullable
    public G7PhoneSafetyDialogViewModel getViewModel() {
        return (G7PhoneSafetyDialogViewModel) dispatch(1089923, new Object[0]);
    }
}
