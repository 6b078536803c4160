/*
 * Binds the transmitter cancel-search dialog layout, whose title, message and two buttons are
 * mapped from the root by viewIdMap. The flags start fully set, one case resets them to bit 1 and
 * requests a rebind, and a field change on local field 0 sets bit 0. Running the bindings only
 * clears the flags and writes no view values. Storing the view model only assigns the field.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class TransmitterCancelSearchDialogBinding extends TransmitterCancelSearchBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * All bits are set at first, so the pending-bindings check reports true until the flags are
	 * cleared.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdMap.put(ResourceIds35.titleText, 1);
		viewIdMap.put(ResourceIds35.messageText, 2);
		viewIdMap.put(ResourceIds35.cancelButton, 3);
		viewIdMap.put(ResourceIds35.confirmButton, 4);
	}

	public TransmitterCancelSearchDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Uses five slots: viewIdMap fills slots 1 to 4, and slot 0 is the root ConstraintLayout
		// passed to the parent.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
	}

	public TransmitterCancelSearchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
		// Clears the root's tag before setRootTag records this binding on the root view.
		this.rootLayout.setTag(null);
		this.setRootTag(root);

		this.invalidateAll();
	}

	@Override
	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	@Override
	public void executeBindings() {
		this.dispatchCommand(453107);
	}

	@Override
	public boolean hasPendingBindings() {
		return (Boolean) this.dispatchCommand(269423);
	}

	@Override
	public void invalidateAll() {
		this.dispatchCommand(1163382);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (Boolean) this.dispatchCommand(453115, localFieldId, object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		return (Boolean) this.dispatchCommand(453123, variableId, value);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		boolean handled;
		switch (selector) {
			case 5:
				// The flags are reset under the lock, and nothing is read from the view model in
				// this pass.
				synchronized (this) {
					this.dirtyFlags = 0L;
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
					// Replaces all pending bits with bit 1 before asking for a rebind.
					this.dirtyFlags = 2L;
				}

				this.requestRebind();
				return null;
			case 13:
				// Only local field 0 is forwarded; changes from any other slot return false.
				return (Integer) args[0] != 0 ? false : this.onViewModelFieldChange((TransmitterCancelSearchDialogViewModel) args[1], (Integer) args[2]);
			case 21:
				// Accepts variable id 57 only; other ids return false without touching the view
				// model.
				if (57 == (Integer) args[0]) {
					this.setViewModel((TransmitterCancelSearchDialogViewModel) args[1]);
					handled = true;
				} else {
					handled = false;
				}

				return handled;
			case 30:
				this.viewModel = (TransmitterCancelSearchDialogViewModel) args[0];
				return null;
			case 117:
				TransmitterCancelSearchDialogViewModel model = (TransmitterCancelSearchDialogViewModel) args[0];
				if ((Integer) args[1] == 0) {
					synchronized (this) {
						long flags = this.dirtyFlags;
						// Same as flags | 1, which sets bit 0 without disturbing other bits, so 2
						// becomes 3 and 1 stays 1.
						this.dirtyFlags = flags + 1L - (flags & 1L);
					}

					handled = true;
				} else {
					handled = false;
				}

				return handled;
			default:
				// Remainders not handled here go to the parent with the reduced selector.
				return super.dispatch(selector, args);
		}
	}

	private boolean onViewModelFieldChange(TransmitterCancelSearchDialogViewModel model, int fieldId) {
		return (Boolean) this.dispatchCommand(796107, model, fieldId);
	}

	@Override
	public void setViewModel(@Nullable TransmitterCancelSearchDialogViewModel viewModel) {
		this.dispatchCommand(453132, viewModel);
	}
}
