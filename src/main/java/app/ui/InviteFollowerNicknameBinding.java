/*
 * A data-binding base for the invite_follower_nickname layout that holds typed references to its
 * views and a bindable ShareInviteFollowerNicknameViewModel. The static inflate and bind helpers
 * use the default DataBindingComponent and return the concrete binding that data binding builds.
 * Subclasses must implement setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InviteFollowerNicknameBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor. The NonNull annotations rely on
     * the layout containing each of these views.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextInputEditText nicknameInput;
    @NonNull
    public final TextInputLayout nicknameLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Nothing in this class writes this field, so getViewModel returns null until a subclass or
     * other code assigns it.
     */
    @Bindable
    public ShareInviteFollowerNicknameViewModel viewModel;

    /**
     * The parameter order differs from the field order, for example helperText comes before
     * nicknameInput and divider comes last. Any caller must pass the views in exactly this order,
     * or views of the same type, such as the two ConstraintLayouts or the two TextViews, will end
     * up in the wrong fields.
     */
    public InviteFollowerNicknameBinding(
            Object dataBindingComponent, View root, int localFieldCount,
            ConstraintLayout contentLayout, ImageView icon, TextView helperText,
            TextInputEditText nicknameInput, TextInputLayout nicknameLayout,
            ConstraintLayout rootLayout, MaterialButton submitButton, ProgressBar progressBar,
            TextView statusText, Toolbar toolbar, View divider) {
        // localFieldCount is handed to ViewDataBinding and sets how many observable local fields
        // the binding tracks.
        super(dataBindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.helperText = helperText;
        this.nicknameInput = nicknameInput;
        this.nicknameLayout = nicknameLayout;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    @NonNull
    public static InviteFollowerNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and does not attach, so layout params from a parent are not
        // applied. Use the three-argument overload when the parent is known.
        return ViewDataBinding.inflateInternal(inflater, R.layout.invite_follower_nickname, null, false, defaultComponent);
    }

    @NonNull
    public static InviteFollowerNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, root must not be null, because LayoutInflater needs a parent
        // to attach to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.invite_follower_nickname, root, attachToRoot, defaultComponent);
    }

    public static InviteFollowerNicknameBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating one. The result is cast to this
        // type, and the layout id tells ViewDataBinding which binding to build.
        return (InviteFollowerNicknameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.invite_follower_nickname);
    }

    @Nullable
    public ShareInviteFollowerNicknameViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ShareInviteFollowerNicknameViewModel viewModel);
}
