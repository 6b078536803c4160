/*
 * Data binding base for the invite-follower edit invitation layout. It keeps typed references to
 * the layout's views, set once by the constructor, plus the bindable view model that a concrete
 * subclass sets through setViewModel. The static inflate and bind methods create an instance from
 * a LayoutInflater or an existing view through ViewDataBinding, each with the default binding
 * component from DataBindingUtil and the layout id LayoutIds.shareInviteFollowerEditInvitation.
 * getViewModel reads the field through dispatchGetter, while the static entry points go through
 * dispatchStatic.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ShareInviteFollowerEditInvitationBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText messageInput;
    @NonNull
    public final TextInputLayout messageLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    /**
     * No code here assigns it, so getViewModel may return null, as its annotation allows.
     */
    @Bindable({})
    public ShareInviteFollowerEditInvitationViewModel viewModel;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive in a different order from the field declarations and are matched by name,
     * so callers must follow this parameter list; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ShareInviteFollowerEditInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailInput, TextInputLayout emailLayout, ConstraintLayout rootLayout, MaterialButton sendButton, TextInputEditText messageInput, TextInputLayout messageLayout, ProgressBar progressBar, TextView statusText, ScrollView scrollView, View divider, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.rootLayout = rootLayout;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.messageLayout = messageLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    @Nullable
    public ShareInviteFollowerEditInvitationViewModel getViewModel() {
        return (ShareInviteFollowerEditInvitationViewModel) dispatchGetter(661313);
    }

    public abstract void setViewModel(@Nullable ShareInviteFollowerEditInvitationViewModel viewModel);

    @NonNull
    public static ShareInviteFollowerEditInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root view is not added to any
        // ViewGroup.
        return (ShareInviteFollowerEditInvitationBinding) dispatchStatic(1089927, inflater);
    }

    @NonNull
    public static ShareInviteFollowerEditInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed to a Boolean to travel in the Object array and unboxed again in
        // dispatchStatic.
        return (ShareInviteFollowerEditInvitationBinding) dispatchStatic(453136, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static ShareInviteFollowerEditInvitationBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return (ShareInviteFollowerEditInvitationBinding) dispatchStatic(404150, view);
    }

    // Routes each call by its obfuscated call code
    private Object dispatchGetter(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29:
                return this.viewModel;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                // Uses the default component, so binding adapters come from whatever component
                // DataBindingUtil holds globally.
                return (ShareInviteFollowerEditInvitationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.shareInviteFollowerEditInvitation);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // A null parent with attach false matches calling the three-argument inflate as
                // inflate(inflater, null, false).
                return (ShareInviteFollowerEditInvitationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.shareInviteFollowerEditInvitation, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = ((Boolean) args[2]).booleanValue();
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Passes root and attachToRoot through, so the parent can supply layout params
                // and, when the flag is true, receives the inflated view.
                return (ShareInviteFollowerEditInvitationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.shareInviteFollowerEditInvitation, root, attachToRoot, defaultComponent);
            }
            default:
                return null;
        }
    }

    /**
     * Reaches only dispatchGetter; the static inflate and bind routes cannot be reached from here.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchGetter(i, args);
    }
}
