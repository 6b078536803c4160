/*
 * Binds the location-permission onboarding layout to an EnableLocationViewModel using dirty flags.
 * The constructors map the inflated views, clear their tags and mark everything dirty. Setting the
 * view model registers it for change tracking, sets dirty bit 0 and requests a rebind. When
 * bindings run, the flags are taken and cleared under the object's lock, and the two text views
 * get their string resources from the model if bit 0 or bit 1 was set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;
import com.google.android.material.button.MaterialButton;

public class EnableLocationBinding3 extends EnableLocationBindingBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts at -1 with every bit set, so bindings count as pending before the first pass.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final NestedScrollView scrollView;

	static {
		viewIdMap.put(ResourceIds35.contentLayout, 3);
		viewIdMap.put(ResourceIds35.locationIcon, 4);
		viewIdMap.put(ResourceIds35.permissionOffDescriptionText, 5);
		viewIdMap.put(ResourceIds35.instructionsText, 6);
		viewIdMap.put(ResourceIds35.enableButton, 7);
	}

	public EnableLocationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Uses eight binding slots, and viewIdMap fills slots 3 to 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
	}

	public EnableLocationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (ImageView) bindings[4], (MaterialButton) bindings[7], (TextView) bindings[5]);
		this.instructionsView.setTag(null);
		this.permissionOffDescriptionView.setTag(null);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.setRootTag(root);

		this.invalidateAll();
	}

	@Override
	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	@Override
	public void executeBindings() {
		this.dispatchCommand(1163375);
	}

	@Override
	public boolean hasPendingBindings() {
		return (Boolean) this.dispatchCommand(1077659);
	}

	@Override
	public void invalidateAll() {
		this.dispatchCommand(722526);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (Boolean) this.dispatchCommand(1028677, localFieldId, object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		return (Boolean) this.dispatchCommand(318417, variableId, value);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		boolean handled;
		switch (selector) {
			case 5:
				long flags;
				// The snapshot and the reset happen together under the lock, so a change made
				// during the pass marks the binding dirty again instead of being lost.
				synchronized (this) {
					flags = this.dirtyFlags;
					this.dirtyFlags = 0L;
				}

				EnableLocationViewModel viewModel = this.viewModel;
				int onboardingInstructions = 0;
				int locationPermissionOffDescription = 0;
				// This equals flags & 3, because a + b - (a | b) is a & b. With flags 2, diff is 2
				// and both texts are set; with flags 4, diff is 0 and nothing changes.
				long diff = flags + 3L - (flags | 3L);
				// The model's resource ids are read only when the model is non-null; otherwise
				// both stay 0.
				if (diff != 0L && viewModel != null) {
					onboardingInstructions = viewModel.onboardingInstructions;
					locationPermissionOffDescription = viewModel.locationPermissionOffDescription;
				}

				if (diff != 0L) {
					this.instructionsView.setText(onboardingInstructions);
					this.permissionOffDescriptionView.setText(locationPermissionOffDescription);
				}

				return null;
			case 11:
				synchronized (this) {
					if (this.dirtyFlags != 0L) {
						return true;
					}
				}

				return false;
			case 12:
				synchronized (this) {
					// Overwrites the flags instead of OR-ing into them, so any pending bits are
					// replaced by bit 1 alone.
					this.dirtyFlags = 2L;
				}

				this.requestRebind();
				return null;
			case 13:
				// Only local field 0, the slot the view model is registered under, is tracked;
				// other ids return false.
				return (Integer) args[0] != 0 ? false : this.onViewModelFieldChange((EnableLocationViewModel) args[1], (Integer) args[2]);
			case 21:
				// Variable id 55 is the only one accepted; any other id returns false and leaves
				// the binding unchanged.
				if (55 == (Integer) args[0]) {
					this.setViewModel((EnableLocationViewModel) args[1]);
					handled = true;
				} else {
					handled = false;
				}

				return handled;
			case 30:
				viewModel = (EnableLocationViewModel) args[0];
				// Registers the model under local field 0, so its property changes come back
				// through the field-change case.
				this.updateRegistration(0, viewModel);
				this.viewModel = viewModel;
				synchronized (this) {
					// This equals dirtyFlags | 1, since -1 - x is ~x and the expression is ~(~d &
					// ~1). A value of 0 becomes 1 and a value of 2 becomes 3.
					this.dirtyFlags = -1L - (-1L - this.dirtyFlags & -1L - 1L);
				}

				this.notifyPropertyChanged(55);
				super.requestRebind();
				return null;
			case 117:
				EnableLocationViewModel model = (EnableLocationViewModel) args[0];
				if ((Integer) args[1] == 0) {
					synchronized (this) {
						long current = this.dirtyFlags;
						// current + 1 - (current & 1) equals current | 1, so 2 becomes 3 and 3
						// stays 3.
						this.dirtyFlags = current + 1L - (current & 1L);
					}

					handled = true;
				} else {
					handled = false;
				}

				return handled;
			default:
				// Remainders not handled here go up to the parent with the reduced selector.
				return super.dispatch(selector, args);
		}
	}

	private boolean onViewModelFieldChange(EnableLocationViewModel model, int fieldId) {
		return (Boolean) this.dispatchCommand(318513, model, fieldId);
	}

	@Override
	public void setViewModel(@Nullable EnableLocationViewModel viewModel) {
		this.dispatchCommand(208212, viewModel);
	}
}
