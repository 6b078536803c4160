/*
 * Typed data binding for the share-invite follower data-option layout, exposing that layout's
 * views as non-null final fields plus one bindable view model slot. Instances come from the static
 * inflate and bind methods, which call the data binding runtime with the default binding component
 * and cast the result to this type. The concrete subclass implements setViewModel. Each view
 * reference is stored once in the constructor, so those fields stay fixed for the binding's life
 * while the view model can be replaced.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDataOptionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShareInviteFollowerDataOptionBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView valueText;

    /**
     * Read through getViewModel; assignment is left to the abstract setViewModel supplied by the
     * concrete subclass.
     */
    @Bindable({})
    public ShareInviteFollowerDataOptionViewModel viewModel;

    /**
     * Parameter order differs from field declaration order, and views are passed by position, so
     * swapping two views of the same type would compile yet bind the wrong views.
     */
    public ShareInviteFollowerDataOptionBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout headerLayout,
            LinearLayout contentLayout,
            AppCompatCheckBox firstCheckBox,
            LinearLayout optionLayout,
            AppCompatCheckBox secondCheckBox,
            LinearLayout footerLayout,
            CardView firstCard,
            CardView secondCard,
            MaterialButton actionButton,
            ProgressBar progressBar,
            TextView titleText,
            TextView subtitleText,
            ConstraintLayout rootLayout,
            ImageView leadingIcon,
            TextView valueText,
            ImageView trailingIcon,
            TextView captionText,
            Toolbar toolbar,
            View divider
    ) {
        // Java requires the superclass call first; the final view fields are assigned only after
        // it, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.firstCheckBox = firstCheckBox;
        this.optionLayout = optionLayout;
        this.secondCheckBox = secondCheckBox;
        this.footerLayout = footerLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.valueText = valueText;
        this.trailingIcon = trailingIcon;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    @Nullable
    public ShareInviteFollowerDataOptionViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Null is allowed and leaves the binding without a view model.
     */
    public abstract void setViewModel(@Nullable ShareInviteFollowerDataOptionViewModel viewModel);

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ShareInviteFollowerDataOptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, as do all the factory methods here.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated view is added to root; the cast assumes the layout's
        // binding is this type.
        return (ShareInviteFollowerDataOptionBinding2) ViewDataBinding.inflateInternal(inflater, ShareInviteFollowerDataOptionActivity.share_invite_follower_data_option_layout, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ShareInviteFollowerDataOptionBinding2 inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With no parent, the layout root's layout parameters are not applied and the view stays
        // unattached until the caller adds it.
        return (ShareInviteFollowerDataOptionBinding2) ViewDataBinding.inflateInternal(inflater, ShareInviteFollowerDataOptionActivity.share_invite_follower_data_option_layout, null, false, defaultComponent);
    }

    public static ShareInviteFollowerDataOptionBinding2 bind(@NonNull View view) {
        // Binds to an existing view instead of inflating, using the same layout id and default
        // component as inflate.
        return (ShareInviteFollowerDataOptionBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ShareInviteFollowerDataOptionActivity.share_invite_follower_data_option_layout);
    }
}
