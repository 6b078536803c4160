/*
 * Data binding class for the share onboarding notifications layout. It holds the layout's views
 * and a bindable ShareOnboardingNotificationsViewModel, and leaves setViewModel to the generated
 * subclass. The static inflate and bind entry points, like getViewModel, go through a
 * code-selected handler. There the remainder of the operation code picks one of three paths:
 * binding an existing view, inflating without a parent, or inflating into a given parent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingNotificationsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class NotificationsOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set by the subclass's setViewModel and null until then; getViewModel returns it as is.
     */
    @Bindable({})
    public ShareOnboardingNotificationsViewModel viewModel;

    /**
     * The first Object, the view and the int go straight to ViewDataBinding; the views arrive in
     * parameter order, which differs from the field order.
     */
    public NotificationsOnboardingBinding(Object obj, View view, int i, MaterialButton materialButton, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, TextView textView2, Toolbar toolbar, View view2) {
        super(obj, view, i);
        this.continueButton = materialButton;
        this.imageView = imageView;
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.bodyText = textView2;
        this.toolbar = toolbar;
        this.divider = view2;
    }

    // Runs the handler selected by the operation code.
    private Object perform(int i, Object... objArr) {
        // Remainder 29 returns the view model; any other code gives null.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 29) {
            return null;
        }
        return this.viewModel;
    }

    @NonNull
    public static NotificationsOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return (NotificationsOnboardingBinding) performStatic(673563, layoutInflater);
    }

    // Runs the static handler selected by the operation code.
    public static Object performStatic(int i, Object... objArr) {
        NotificationsOnboardingBinding binding;
        // Unlike the instance handlers elsewhere, an unmatched remainder returns null with no
        // fallback, so inflate and bind then return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) objArr[0];
                // Binds an already inflated view of the shareOnboardingNotifications layout using
                // the default binding component.
                binding = (NotificationsOnboardingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.shareOnboardingNotifications);
                break;
            }
            case 33: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With a null parent and attach set to false, the caller must place the returned
                // root view itself.
                binding = (NotificationsOnboardingBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.shareOnboardingNotifications, null, false, defaultComponent);
                break;
            }
            case 34: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // Unboxing throws NullPointerException if a dispatch caller passes null here; the
                // public inflate always supplies a boxed boolean.
                boolean attachToParent = (Boolean) objArr[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (NotificationsOnboardingBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.shareOnboardingNotifications, viewGroup, attachToParent, defaultComponent);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    @Nullable
    public ShareOnboardingNotificationsViewModel getViewModel() {
        return (ShareOnboardingNotificationsViewModel) perform(1212383, new Object[0]);
    }

    public abstract void setViewModel(@Nullable ShareOnboardingNotificationsViewModel shareOnboardingNotificationsViewModel);

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }

    @NonNull
    public static NotificationsOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes 34 directly as the code; 34 modulo any divisor whose magnitude exceeds 34 stays
        // 34 and reaches case 34.
        return (NotificationsOnboardingBinding) performStatic(34, layoutInflater, viewGroup, z);
    }

    public static NotificationsOnboardingBinding bind(@NonNull View view) {
        return (NotificationsOnboardingBinding) performStatic(1089926, view);
    }
}
