package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogViewModel;

/**
 * Layout bindings for the cancel consent review dialog.
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public abstract class CancelConsentReviewDialogBinding extends ViewDataBinding {

	/**
	 * The root layout.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * The body text view.
	 */
	@NonNull
	public final TextView bodyView;

	/**
	 * The title text view.
	 */
	@NonNull
	public final TextView titleView;

	/**
	 * The layout binding view model.
	 */
	@Bindable({})
	@Nullable
	public G7PensCancelConsentReviewDialogViewModel viewModel;

	/**
	 * Sets the view model on this binding.
	 *
	 * @param viewModel the new view model.
	 */
	public abstract void setViewModel(@Nullable G7PensCancelConsentReviewDialogViewModel viewModel);

	/**
	 * Creates a new binding with a view.
	 *
	 * @param bindingComponent the binding component.
	 * @param view             the root view of this binding.
	 * @param localFieldCount  the number of observed local fields.
	 * @param titleView        the text view for the dialog title.
	 * @param rootLayout       the root layout for the dialog.
	 * @param bodyView         the text view for the body text.
	 */
	public CancelConsentReviewDialogBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleView, final ConstraintLayout rootLayout, final TextView bodyView) {
		super(bindingComponent, view, localFieldCount);
		this.titleView = titleView;
		this.rootLayout = rootLayout;
		this.bodyView = bodyView;
	}

	@NonNull
	public static CancelConsentReviewDialogBinding inflate(@NonNull final LayoutInflater inflater) {
		return (CancelConsentReviewDialogBinding)dispatchStatic(502119, inflater);
	}

	@NonNull
	public static CancelConsentReviewDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attach) {
		return (CancelConsentReviewDialogBinding)dispatchStatic(1053190, inflater, parent, attach);
	}

	public static CancelConsentReviewDialogBinding bind(@NonNull final View view) {
		return (CancelConsentReviewDialogBinding)dispatchStatic(698054, view);
	}

	/**
	 * Returns the view model associated with this binding, or {@code null}.
	 *
	 * @return the view model, or {@code null} if none is set.
	 */
	@Nullable
	public G7PensCancelConsentReviewDialogViewModel getViewModel() {
		return (G7PensCancelConsentReviewDialogViewModel)dispatchImpl(146981);
	}

	public Object dispatch(final int code, final Object... args) {
		return dispatchImpl(code, args);
	}

	public static Object dispatchStatic(final int code, final Object... args) {
		var value = code % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (value) {
			case 32: {
				var view = (View)args[0];
				return (CancelConsentReviewDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
			}
			case 34: {
				var inflater = (LayoutInflater)args[0];
				var parent = (ViewGroup)args[1];
				var attach = (boolean)args[2];
				return (CancelConsentReviewDialogBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, parent, attach, DataBindingUtil.getDefaultComponent());
			}
			case 33: {
				var inflater = (LayoutInflater)args[0];
				return (CancelConsentReviewDialogBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent());
			}
		}
		return null;
	}

	private Object dispatchImpl(final int code, final Object... args) {
		var value = code % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (value) {
			case 29: {
				return viewModel;
			}
		}
		return null;
	}
}
