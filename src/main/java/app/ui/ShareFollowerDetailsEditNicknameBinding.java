/*
 * Abstract data-binding base for the nickname-editing screen: it holds the screen's views and the
 * view model field, while setViewModel is left to a subclass. The static inflate and bind methods
 * forward to dispatchStatic, which either binds an existing view or inflates the layout, in both
 * cases with the default binding component. Instance dispatch only reads the view model back
 * through dispatchField.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ShareFollowerDetailsEditNicknameBinding extends ViewDataBinding {
	@NonNull
	public final View bottomDivider;
	@NonNull
	public final TextView helperText;
	@NonNull
	public final TextInputEditText nicknameInput;
	@NonNull
	public final TextInputLayout nicknameLayout;
	@NonNull
	public final ConstraintLayout rootContainer;
	@NonNull
	public final MaterialButton saveButton;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final View topDivider;
	/**
	 * Read back by getViewModel; nothing in this class assigns it.
	 */
	@Bindable({})
	public ShareFollowerDetailsEditNicknameViewModel mViewModel;

	/**
	 * Argument order differs from the field order: subclasses pass bottomDivider, topDivider,
	 * nicknameInput, nicknameLayout, helperText, rootContainer, saveButton, toolbar, and each is
	 * stored as given.
	 */
	public ShareFollowerDetailsEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
, View bottomDivider, View topDivider, TextInputEditText nicknameInput, TextInputLayout nicknameLayout
, TextView helperText, ConstraintLayout rootContainer, MaterialButton saveButton, Toolbar toolbar) {
		// _localFieldCount goes to the base binding as the number of observed local fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomDivider = bottomDivider;
		this.topDivider = topDivider;
		this.nicknameInput = nicknameInput;
		this.nicknameLayout = nicknameLayout;
		this.helperText = helperText;
		this.rootContainer = rootContainer;
		this.saveButton = saveButton;
		this.toolbar = toolbar;
	}

	public static Object dispatchStatic(int bindingId, Object... args) {
		final int __id = bindingId % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (__id) {
			case 32: {
			View view = (View) args[0];
			// Binds a view already in the hierarchy to this layout's binding with the default
			// component.
			return (ShareFollowerDetailsEditNicknameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
					view, LayoutIds.shareFollowerDetailsEditNickname);
			}
			case 33: {
			LayoutInflater inflater = (LayoutInflater) args[0];
			DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
			// Inflates without a parent and without attaching, so the caller must add the returned
			// root to a hierarchy itself.
			return (ShareFollowerDetailsEditNicknameBinding) ViewDataBinding.inflateInternal(inflater,
					LayoutIds.shareFollowerDetailsEditNickname, null, false, defaultComponent);
			}
			case 34: {
			LayoutInflater inflater = (LayoutInflater) args[0];
			ViewGroup root = (ViewGroup) args[1];
			boolean attachToRoot = (Boolean) args[2];
			DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
			// With a parent the inflated root takes its layout params from it, and attachToRoot
			// decides whether it is also added to that parent.
			return (ShareFollowerDetailsEditNicknameBinding) ViewDataBinding.inflateInternal(inflater,
					LayoutIds.shareFollowerDetailsEditNickname, root, attachToRoot, defaultComponent);
			}
			default:
			return null;
		}
	}

	@NonNull
	public static ShareFollowerDetailsEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
		// Both inflate overloads and bind cast whatever dispatchStatic returns, so an id matching
		// no case yields null.
		return (ShareFollowerDetailsEditNicknameBinding) dispatchStatic(526611, inflater);
	}

	@NonNull
	public static ShareFollowerDetailsEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return (ShareFollowerDetailsEditNicknameBinding) dispatchStatic(942976, inflater, root, attachToRoot);
	}

	public static ShareFollowerDetailsEditNicknameBinding bind(@NonNull View view) {
		return (ShareFollowerDetailsEditNicknameBinding) dispatchStatic(845006, view);
	}

	private Object dispatchField(int bindingId, Object... args) {
		final int __id = bindingId % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (__id) {
			// The view model is the only value read; every other id returns null.
			case 29:
			return mViewModel;
			default:
			return null;
		}
	}

	public abstract void setViewModel(@Nullable ShareFollowerDetailsEditNicknameViewModel viewModel);

	@Nullable
	public ShareFollowerDetailsEditNicknameViewModel getViewModel() {
		return (ShareFollowerDetailsEditNicknameViewModel) dispatchField(747035);
	}

	public Object dispatch(int bindingId, Object... args) {
		// Arguments are forwarded, but dispatchField ignores them.
		return dispatchField(bindingId, args);
	}
}
