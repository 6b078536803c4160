/*
 * Binds an error screen's view model to its views. The description text follows the view model,
 * and the retry button gets a click listener that hides the retry screen, flags a retry and
 * launches a check coroutine on the model. Each public method forwards a call id to dispatch,
 * which runs the matching case. Pending work is kept as bits in mDirtyFlags, always written under
 * the instance lock: setting the view model or a field change on it sets bit 0 and asks for a
 * rebind, and the binding pass reads and clears all bits before it updates the views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.dexcomone.ui.acm.AcmViewModel;
import com.google.android.material.button.MaterialButton;

public class AcmErrorBindingImpl extends AcmViewBinding implements ViewBinder {

	@Nullable
	public final View.OnClickListener retryClickListener;

	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	/**
	 * Views without binding expressions, located by id while the tree is mapped: the icon goes to
	 * slot 3 and the error text to slot 4 of the bindings array.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(ViewIds.errorIconId, 3);
		sViewsWithIds.put(ViewIds.errorTextId, 4);
	}

	@NonNull
	public final ConstraintLayout rootLayout;

	// Bit 0: the view model changed; bit 1: every binding is pending.
	public long mDirtyFlags = -1L;

	public AcmErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps the root's tree into five slots, which the second constructor unpacks by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
	}
	
	public AcmErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of observed local fields; field 0 is the view model, registered when
		// it is set.
		super(bindingComponent, root, 1 , (TextView) bindings[1], (ImageView) bindings[3], (MaterialButton) bindings[2]
			, (TextView) bindings[4]);
		// Clears the lookup tags left on the bound views; the root is then tagged with this
		// binding.
		this.errorDescription.setTag(null);
		this.retryButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		this.retryClickListener = new PositionClickListener(this, 1);
		// Runs after every field is assigned so the first binding pass sees all views in place.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		dispatch(134711);
	}

	@Override
	public void invalidateAll() {
		dispatch(844986);
	}

	@Override
	public boolean hasPendingBindings() {
		return (Boolean) dispatch(685787);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (Boolean) dispatch(36751, localFieldId, object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		return (Boolean) dispatch(832749, variableId, value);
	}

	// Each call id is reduced by the key before it is matched.
	@Override
	public Object dispatch(int bindingId, Object... args) {
		final int __id = bindingId % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (__id) {
			case 5: {
				long dirtyFlags;
				synchronized(this) {
				    // Reading and clearing in one locked step means a change flagged during this
				    // pass sets fresh bits and triggers another pass instead of being lost.
				    dirtyFlags = mDirtyFlags;
				    mDirtyFlags = 0L;
				}
				AcmViewModel viewModel = this.mViewModel;
				// Masks bits 0 and 1, so the text is rewritten when the view model changed or
				// everything is pending; a null view model sets the text to null.
				long descriptionDirty = 3L & dirtyFlags;
				String acmErrorDescriptionGet = descriptionDirty != 0L && viewModel != null ? viewModel.acmErrorDescription : null;
				if (descriptionDirty != 0L) {
					TextViewBindingAdapter.setText(this.errorDescription, acmErrorDescriptionGet);
				}
				// Equals dirtyFlags & 2: with flags 3, 3 + 2 - 3 = 2, so the listener is attached;
				// with flags 1, 1 + 2 - 3 = 0, so it is not. The listener is set only on a full
				// invalidation.
				if (dirtyFlags + 2L - (dirtyFlags | 2L) != 0L) {
				    this.retryButton.setOnClickListener(this.retryClickListener);
				}
				return null;
			}
			case 11: {
				boolean sm;
				synchronized(this) {
				    // True while any bit is still set, that is until a binding pass clears them.
				    sm = mDirtyFlags != 0;
				}
				return sm;
			}
			case 12: {
				synchronized(this) {
				    // Overwrites all bits with the full-invalidation bit, which the binding pass
				    // treats as dirty for both the text and the listener.
				    mDirtyFlags = 2L;
				}
				requestRebind();
				return null;
			}
			case 13: {
				int localFieldId = (Integer) args[0];
				Object object = args[1];
				int fieldId = (Integer) args[2];
				// Only local field 0, the view model, is handled; changes reported for any other
				// field return false.
				return localFieldId != 0 ? false : onFieldChangeModel((AcmViewModel) object, fieldId);
			}
			case 21: {
				int fieldId = (Integer) args[0];
				// Only variable id 57 is accepted; any other id stores nothing and reports false.
				if (fieldId == 57) {
				    setViewModel((AcmViewModel) args[1]);
				    return true;
				}
				return false;
			}
			case 30: {
				AcmViewModel newViewModel = (AcmViewModel) args[0];
				// Moves observation of local field 0 to the new model before it is stored, so
				// later changes on it reach the field-change path.
				updateRegistration(0, (AcmViewModel) newViewModel);
				mViewModel = (AcmViewModel) newViewModel;
				synchronized(this) {
				    // Sets bit 0: with flags 2, 2 + 1 - 0 = 3; with flags 3, 3 + 1 - 1 = 3, so
				    // repeating it changes nothing.
				    mDirtyFlags = mDirtyFlags + 1L - (mDirtyFlags & 1L);
				}
				notifyPropertyChanged(57);
				super.requestRebind();
				return null;
			}
			case 117: {
				int fieldId = (Integer) args[1];
				boolean sm;
				// Field id 0 marks the whole view model changed; any other field id is ignored and
				// reports false.
				if (fieldId == 0) {
			        synchronized(this) {
			            mDirtyFlags = mDirtyFlags + 1L - (mDirtyFlags & 1L);
			        }
			        sm = true;
			    } else {
			        sm = false;
			    }
				return sm;
			}
			case 11664: {
				int retry;
				View retryView;
				retry = (Integer) args[0];
				retryView = (View) args[1];
				
				AcmViewModel mViewModelLocal = this.mViewModel;
				// Without a view model the click does nothing; otherwise the two posts and the
				// coroutine launch run in this order.
				if (mViewModelLocal != null) {
				    mViewModelLocal._retryScreenVisible.postValue(Boolean.FALSE);
					mViewModelLocal._retrying.postValue(Boolean.TRUE);
					mViewModelLocal.launchCoroutine(new AcmCheckAppCompatLambda(mViewModelLocal));
				}
				return null;
			}
			default: {
				// The already reduced id is passed on, not the original call id.
				return super.dispatch(__id, args);
			}
		}
	}
	
    private boolean onFieldChangeModel(AcmViewModel ViewModel, int fieldId) {
        return (Boolean) dispatch(783861, ViewModel, fieldId);
    }

	@Override
	public final void onClick(int retry, View retryView) {
		dispatch(868884, retry, retryView);
	}

	@Override
	public void setViewModel(@Nullable AcmViewModel ViewModel) {
		dispatch(796020, ViewModel);
	}
}
