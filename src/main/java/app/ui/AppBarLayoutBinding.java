/*
 * Data-binding class whose root is an AppBarLayout, with the collapsing toolbar and the toolbar
 * handed to CollapsingToolbarBinding. Each binding callback passes a numeric id to handle. handle
 * reduces that id by a runtime modulus and switches on the remainder. The cases clear, read or set
 * dirtyFlags, or answer field-change and variable requests.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AppBarLayoutBinding extends CollapsingToolbarBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		// Slots 1 and 2 of the mapBindings array; slot 0 holds the root AppBarLayout.
		viewsWithIds.put(R.id.collapsing_toolbar, 1);
		viewsWithIds.put(R.id.toolbar, 2);
	}

	/**
	 * -1 sets every bit, so bindings count as pending until the flags are cleared.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final AppBarLayout appBarLayout;

	public AppBarLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
		// Three slots: the root plus the two views listed in viewsWithIds.
		this(component, view, mapBindings(component, view, 3, includes, viewsWithIds));
	}

	public AppBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[1], (Toolbar) bindings[2]);

		this.appBarLayout = (AppBarLayout) bindings[0];
		this.appBarLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (Boolean) handle(1028677, localFieldId, object, fieldId);
	}

	@Override
	public void executeBindings() {
		handle(171449);
	}

	@Override
	public void invalidateAll() {
		handle(73488);
	}

	private boolean handleHasPendingBindings(Object[] args) {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		return (Boolean) handle(318407);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return (Boolean) handle(967455, variableId, variable);
	}

	/**
	 * Returns false for every change, so no field change triggers a rebind.
	 */
	private boolean handleOnFieldChange(Object[] args) {
		int localFieldId = (int) args[0];
		Object object = (Object) args[1];
		int fieldId = (int) args[2];
		return false;
	}

	/**
	 * Accepts any variable id without storing the value.
	 */
	private boolean handleSetVariable(Object[] args) {
		int variableId = (int) args[0];
		Object variable = (Object) args[1];
		return true;
	}

	private Object handle(int methodId, Object... args) {
		Boolean result = null;
		// The divisor is computed from RandomSource.nextInt3() on each call, and remainders that
		// match no case return null.
		switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5:
				synchronized (this) {
					dirtyFlags = 0L;
				}
				break;
			case 11:
				result = handleHasPendingBindings(args);
				break;
			// Marks the binding dirty under the lock, then requests the rebind outside it.
			case 12:
				synchronized (this) {
					dirtyFlags = 1L;
				}
				requestRebind();
				break;
			case 13:
				result = handleOnFieldChange(args);
				break;
			case 21:
				result = handleSetVariable(args);
				break;
			default:
				return null;
		}
		return result;
	}

	public Object dispatch(int methodId, Object... args) {
		return handle(methodId, args);
	}

}
