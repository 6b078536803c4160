/*
 * Data binding for the login screen layout, exposing its card, image, title, three cells, two
 * buttons, message and layout containers as fields plus a bindable view model. The static bind and
 * inflate methods each pass a fixed id to dispatchStatic, which creates the binding through
 * ViewDataBinding with the default component from DataBindingUtil. getViewModel reads the
 * viewModel field through dispatchPrivate, while setting it is left to subclasses. Ids that match
 * no case return null from both dispatchers.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.login.LoginScreenViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class LoginScreenBinding3 extends ViewDataBinding {

	@NonNull
	public final CardView card;

	@NonNull
	public final ImageView image;

	@NonNull
	public final TextView title;

	@NonNull
	public final CellSingleView firstCell;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final MaterialButton loginButton;

	@NonNull
	public final TextView message;

	@NonNull
	public final ConstraintLayout footer;

	@NonNull
	public final MaterialButton secondaryButton;

	@NonNull
	public final CellSingleView secondCell;

	@NonNull
	public final CellSingleView thirdCell;

	/**
	 * Read back by getViewModel; subclasses set it through setViewModel.
	 */
	@Bindable
	public LoginScreenViewModel viewModel;

	// Routes the static factory calls by operation id.
	public static Object dispatchStatic(int opId, Object... args) {
		LoginScreenBinding3 binding;
		// The same divisor as the instance dispatcher picks the case; an unmatched id hits default
		// and returns null, so the public methods then return null.
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 32: {
				View root = (View) args[0];
				// Binds an already inflated root view; the layout id lets ViewDataBinding pick the
				// binding for that layout.
				binding = (LoginScreenBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root,
						ResourceIds53.loginScreenLayout);
				break;
			}
			case 33: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				// Inflates with no parent and without attaching, so the caller must add the root
				// view to a hierarchy itself.
				binding = (LoginScreenBinding3) ViewDataBinding.inflateInternal(inflater,
						ResourceIds53.loginScreenLayout, null, false, defaultComponent);
				break;
			}
			case 34: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				ViewGroup parent = (ViewGroup) args[1];
				boolean attachToParent = (Boolean) args[2];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				// When attachToParent is true the inflated root is added to parent; with a null
				// parent the flag has no target.
				binding = (LoginScreenBinding3) ViewDataBinding.inflateInternal(inflater,
						ResourceIds53.loginScreenLayout, parent, attachToParent, defaultComponent);
				break;
			}
			default:
				return null;
		}
		return binding;
	}

	public LoginScreenBinding3(Object component, View root,
	                           int argCount, CardView card, ImageView image, TextView title, CellSingleView firstCell,
	                           ConstraintLayout container, MaterialButton loginButton, TextView message,
	                           ConstraintLayout footer, MaterialButton secondaryButton, CellSingleView secondCell,
	                           CellSingleView thirdCell) {
		// component, root and argCount go to ViewDataBinding unchanged; the view fields are then
		// stored as given.
		super(component, root, argCount);
		this.card = card;
		this.image = image;
		this.title = title;
		this.firstCell = firstCell;
		this.container = container;
		this.loginButton = loginButton;
		this.message = message;
		this.footer = footer;
		this.secondaryButton = secondaryButton;
		this.secondCell = secondCell;
		this.thirdCell = thirdCell;
	}

	private Object dispatchPrivate(int opId, Object... args) {
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 29: {
				return this.viewModel;
			}
		}
		return null;
	}

	@NonNull
	public static LoginScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
		return (LoginScreenBinding3) dispatchStatic(1040943, inflater);
	}

	@NonNull
	public static LoginScreenBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                          boolean attachToParent) {
		return (LoginScreenBinding3) dispatchStatic(673564, inflater, parent, attachToParent);
	}

	public static LoginScreenBinding3 bind(@NonNull View view) {
		return (LoginScreenBinding3) dispatchStatic(857252, view);
	}

	public Object dispatch(int opId, Object... args) {
		return dispatchPrivate(opId, args);
	}

	@Nullable
	public LoginScreenViewModel getViewModel() {
		return (LoginScreenViewModel) dispatchPrivate(355163);
	}

	public abstract void setViewModel(
			@Nullable LoginScreenViewModel viewModel);

}
