/*
 * Data binding for the in_app_alert_dialog layout that holds typed references to the layout's
 * views and the InAppAlertDialogViewModel bound to them. Every static inflate and bind method goes
 * through ViewDataBinding with the default binding component and this layout id, and then casts
 * the result to this type. A subclass supplies setViewModel, and getViewModel returns the field
 * directly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InAppAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView actionText;

    /**
     * Holds null by default, which is why getViewModel is marked nullable.
     */
    @Bindable({})
    public InAppAlertDialogViewModel viewModel;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * A subclass implements this, and null is accepted as an argument.
     */
    public abstract void setViewModel(@Nullable InAppAlertDialogViewModel inAppAlertDialogViewModel);

    @Nullable
    public InAppAlertDialogViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * resolved against any parent.
     */
    @NonNull
    public static InAppAlertDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (InAppAlertDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.in_app_alert_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is attached to viewGroup or only uses it for layout
     * params.
     */
    @NonNull
    public static InAppAlertDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (InAppAlertDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.in_app_alert_dialog, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the lookup is keyed by the in_app_alert_dialog layout
     * id, so the view must come from that layout.
     */
    public static InAppAlertDialogBinding bind(@NonNull View view) {
        return (InAppAlertDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.in_app_alert_dialog);
    }

    /**
     * The parameter order differs from the field order: textView is the title, textView2 the
     * description, textView3 the subtitle and textView4 the action text, so callers must pass the
     * views in this order.
     */
    public InAppAlertDialogBinding(Object obj, View view, int i, MaterialButton materialButton, TextView textView, CardView cardView, TextView textView2, ImageView imageView, TextView textView3, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView4) {
        super(obj, view, i);
        this.confirmButton = materialButton;
        this.titleText = textView;
        this.cardView = cardView;
        this.descriptionText = textView2;
        this.iconImage = imageView;
        this.subtitleText = textView3;
        this.iconContainer = frameLayout;
        this.rootLayout = constraintLayout;
        this.closeImage = imageView2;
        this.actionText = textView4;
    }
}
