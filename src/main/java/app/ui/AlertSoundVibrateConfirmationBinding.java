/*
 * Data-binding class for a confirmation layout with a title, a message, a check box, confirm and
 * cancel buttons and a footer, bound to an AlertSoundVibrateConfirmationViewModel. The three
 * static factories pass a key and their arguments to inflateDispatch. That method picks a branch
 * from the key and calls ViewDataBinding.bind or inflateInternal with ResourceIds53.LAYOUT_ID and
 * the default DataBindingComponent. The view model is held in a field that getViewModel reads
 * through dispatchFields, and setting it is left to a concrete subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AlertSoundVibrateConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final MaterialButton cancelButton;
    /**
     * Bindable with an empty dependency list; holds the view model that the layout reads, and
     * starts as null because setViewModel is abstract here.
     */
    @Bindable({})
    public AlertSoundVibrateConfirmationViewModel viewModel;

    /**
     * The views arrive in a parameter order that differs from the field order: the third TextView
     * goes to footerText and the second ConstraintLayout goes to footerLayout, so callers must
     * keep this order. The int is passed to ViewDataBinding as its local field count.
     */
    public AlertSoundVibrateConfirmationBinding(Object obj, View view, int i, MaterialButton materialButton, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, TextView textView, TextView textView2, MaterialButton materialButton2, TextView textView3, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        this.confirmButton = materialButton;
        this.checkBox = appCompatCheckBox;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
        this.messageText = textView2;
        this.cancelButton = materialButton2;
        this.footerText = textView3;
        this.footerLayout = constraintLayout2;
    }

    @NonNull
    public static AlertSoundVibrateConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root view is not attached; if the key reaches the
        // default branch, the cast passes null through to the caller.
        return (AlertSoundVibrateConfirmationBinding) inflateDispatch(269445, layoutInflater);
    }

    @NonNull
    public static AlertSoundVibrateConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Boolean.valueOf boxes the attach flag so it fits the Object varargs, and inflateDispatch
        // unboxes it again.
        return (AlertSoundVibrateConfirmationBinding) inflateDispatch(24526, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static AlertSoundVibrateConfirmationBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated instead of inflating a new one.
        return (AlertSoundVibrateConfirmationBinding) inflateDispatch(734792, view);
    }

    public static Object inflateDispatch(int i, Object... objArr) {
        LayoutInflater layoutInflater;
        ViewGroup viewGroup;
        View view;
        DataBindingComponent defaultComponent;
        // The branch comes from the key's remainder by a divisor built from
        // RandomSource.nextInt3(), so the case a key reaches depends on that call. Any remainder
        // other than 32, 33 or 34 returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                view = (View) objArr[0];
                return (AlertSoundVibrateConfirmationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.LAYOUT_ID);
            case 33:
                layoutInflater = (LayoutInflater) objArr[0];
                defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent with attach set to false gives a detached root view.
                return (AlertSoundVibrateConfirmationBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.LAYOUT_ID, null, false, defaultComponent);
            case 34:
                layoutInflater = (LayoutInflater) objArr[0];
                viewGroup = (ViewGroup) objArr[1];
                // objArr[2] must be a non-null Boolean, because unboxing a null throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                defaultComponent = DataBindingUtil.getDefaultComponent();
                return (AlertSoundVibrateConfirmationBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.LAYOUT_ID, viewGroup, booleanValue, defaultComponent);
            default:
                return null;
        }
    }

    @Nullable
    public AlertSoundVibrateConfirmationViewModel getViewModel() {
        // If the key misses case 29, the result is null, which looks the same as an unset view
        // model.
        return (AlertSoundVibrateConfirmationViewModel) dispatchFields(1212383);
    }

    public abstract void setViewModel(@Nullable AlertSoundVibrateConfirmationViewModel alertSoundVibrateConfirmationViewModel);

    private Object dispatchFields(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchFields(i, objArr);
    }
}
