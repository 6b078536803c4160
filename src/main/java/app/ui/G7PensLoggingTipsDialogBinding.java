/*
 * Data-binding class for the pens logging-tips dialog layout. It holds a final reference to each
 * view in that layout and an optional bindable view model. The three static factories (inflate
 * without parent, inflate with parent, and bind to an existing view) all go through
 * dispatchStatic. That method resolves LayoutIds.g7_pens_logging_tips_dialog and the default
 * DataBindingComponent. getViewModel reads the field through dispatchState, while setting the
 * model is left to a concrete subclass.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensAutomaticLoggingTipsDialogViewModel;

public abstract class G7PensLoggingTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView dismissText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tipOneText;
    @NonNull
    public final TextView tipThreeText;
    @NonNull
    public final TextView tipTwoText;
    @NonNull
    public final TextView titleText;
    /**
     * Nothing in this class assigns this field. It changes only through a subclass's setViewModel,
     * and it may be null before one is set.
     */
    @Bindable({})
    public G7PensAutomaticLoggingTipsDialogViewModel viewModel;

    /**
     * Stores each view reference handed in; bindingComponent, view and localFieldCount pass
     * unchanged to ViewDataBinding.
     */
    public G7PensLoggingTipsDialogBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout root, FrameLayout frame, TextView titleText, TextView subtitleText, TextView headerText, TextView bodyText, TextView tipOneText, TextView tipTwoText, TextView tipThreeText, TextView dismissText, TextView footerText, ImageView iconImage, TextView closeText) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.tipOneText = tipOneText;
        this.tipTwoText = tipTwoText;
        this.tipThreeText = tipThreeText;
        this.dismissText = dismissText;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.closeText = closeText;
    }

    private Object dispatchState(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    @NonNull
    public static G7PensLoggingTipsDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (G7PensLoggingTipsDialogBinding) dispatchStatic(832761, layoutInflater);
    }

    /**
     * The key is the remainder of i against a value from RandomSource.nextInt3(). Each branch
     * casts its arguments by position, and a key matching no case yields null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32:
                View view = (View) args[0];
                // Binds to a view that is already inflated instead of inflating a new one. The
                // result is cast, so the view must come from this layout.
                return (G7PensLoggingTipsDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.g7_pens_logging_tips_dialog);
            case 33:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with a null parent and attachToParent false, so the returned root is
                // not added to any ViewGroup.
                return (G7PensLoggingTipsDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.g7_pens_logging_tips_dialog, null, false, defaultComponent);
            case 34:
                // args[2] must be a Boolean and is unboxed as attachToParent. args[1] is passed as
                // the parent and may be null.
                return (G7PensLoggingTipsDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], LayoutIds.g7_pens_logging_tips_dialog, (ViewGroup) args[1], ((Boolean) args[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }

    @NonNull
    public static G7PensLoggingTipsDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (G7PensLoggingTipsDialogBinding) dispatchStatic(587842, layoutInflater, viewGroup, Boolean.valueOf(attachToParent));
    }

    public static G7PensLoggingTipsDialogBinding bind(@NonNull View view) {
        return (G7PensLoggingTipsDialogBinding) dispatchStatic(967466, view);
    }

    @Nullable
    public G7PensAutomaticLoggingTipsDialogViewModel getViewModel() {
        return (G7PensAutomaticLoggingTipsDialogViewModel) dispatchState(318425, new Object[0]);
    }

    /**
     * Implemented by a concrete subclass, which is expected to keep the viewModel field in step
     * with what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable G7PensAutomaticLoggingTipsDialogViewModel g7PensAutomaticLoggingTipsDialogViewModel);

    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }
}
