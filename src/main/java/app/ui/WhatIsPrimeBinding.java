/*
 * Binds a priming-explanation screen to a G7PensWhatIsPrimeViewModel, whose hasWhatIsVideoBeenOpen
 * LiveData decides whether a video prompt layout is shown and whether the video button is enabled.
 * setViewModel marks dirty bit 1, invalidateAll bit 2, and a change of the observed LiveData bit
 * 0. executeBindings rereads the LiveData whenever any of the three bits is set, registering it as
 * local field 0 on that pass. Callbacks pass fixed selectors to dispatchBinding, whose case is the
 * remainder against a divisor built from RandomSource.nextInt(); unmatched remainders go to the
 * superclass dispatcher.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class WhatIsPrimeBinding extends G7PensWhatIsPrimeBinding
{
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	/**
	 * All bits are set at construction, so the first executeBindings sees every mask as dirty.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Kept by this class rather than the superclass; it is the view mapped at index 0.
	 */
	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	static {
		// Eleven ID-located views take slots 3 to 13; slots 0 to 2 come from binding tags, so
		// mapBindings is given 14 slots.
		viewIdToIndex.put(ViewIds.whatIsPrimeAppBarLayout, 3);
		viewIdToIndex.put(ViewIds.whatIsPrimeToolbar, 4);
		viewIdToIndex.put(ViewIds.whatIsPrimeScrollView, 5);
		viewIdToIndex.put(ViewIds.whatIsPrimeVideoCard, 6);
		viewIdToIndex.put(ViewIds.whatIsPrimeVideoImage, 7);
		viewIdToIndex.put(ViewIds.whatIsPrimeContentLayout, 8);
		viewIdToIndex.put(ViewIds.whatIsPrimeLogoImage, 9);
		viewIdToIndex.put(ViewIds.whatIsPrimeTitleText, 10);
		viewIdToIndex.put(ViewIds.whatIsPrimeSubtitleText, 11);
		viewIdToIndex.put(ViewIds.whatIsPrimeBodyText, 12);
		viewIdToIndex.put(ViewIds.whatIsPrimeFooterText, 13);
	}

	public WhatIsPrimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdToIndex));
	}

    public WhatIsPrimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the 13 superclass views in that constructor's parameter order, which is not index
        // order; index 0 is left for the coordinator field here.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (MaterialButton) bindings[2]
            , (CardView) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (AppBarLayout) bindings[3]
            , (TextView) bindings[13]
            , (ImageView) bindings[7]
            , (NestedScrollView) bindings[5]
            , (Toolbar) bindings[4]
            );
        // Clears the binding tags of the tag-located views, including the coordinator once it is
        // assigned, before tagging the root.
        this.videoPromptLayout.setTag(null);
        this.videoButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

	/**
	 * Passes the LiveData and the received ID as params 0 and 1 for the video-opened case; the
	 * second argument is the fieldId from onFieldChange.
	 */
	private boolean onVideoOpenedChanged(LiveData<Boolean> hasWhatIsVideoBeenOpen, int localFieldId) {
		return (Boolean) dispatchBinding(232791, hasWhatIsVideoBeenOpen, localFieldId);
	}

    // Runs the member selected by flagParam modulo the runtime key.
    private Object dispatchBinding(int flagParam, Object... params) {
        Boolean result = null;
        int caseId = flagParam % (0xbe4e639f ^ RandomSource.nextInt());
        switch (caseId) {
            case 5: // execute bindings
                {
                    long dirtyFlags;
                    synchronized (this) {
                        // Snapshots and resets the flags under the lock, so bits set during the
                        // view updates survive for the next pass.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    G7PensWhatIsPrimeViewModel model = viewModel;
                    // Bits 0 (LiveData changed), 1 (view model set) and 2 (invalidate all) all
                    // require rereading the LiveData. For example, 0x2 after setViewModel gives
                    // 0x2 & 0x7 = 2.
                    long bindingDirtyFlags = dirtyFlags & 0x7L;
                    int videoPromptLayoutVisibility = 0;
                    boolean videoOpened;
                    if (bindingDirtyFlags != 0L) {
                        LiveData<Boolean> hasWhatIsVideoBeenOpen;
                        if (model != null) {
                            hasWhatIsVideoBeenOpen = model.hasWhatIsVideoBeenOpen;
                        } else {
                            hasWhatIsVideoBeenOpen = null;
                        }
                        // Re-registering slot 0 on each dirty pass points observation at the
                        // current model's LiveData; a null argument leaves nothing observed in
                        // that slot.
                        updateLiveDataRegistration(0, hasWhatIsVideoBeenOpen);
                        // safeUnbox maps a missing LiveData or a null value to false, so the
                        // prompt shows and the button stays disabled until the value is true.
                        videoOpened = ViewDataBinding.safeUnbox(hasWhatIsVideoBeenOpen != null
                                ? hasWhatIsVideoBeenOpen.getValue() : null);
                        if (bindingDirtyFlags != 0L) {
                            dirtyFlags |= videoOpened ? 0x10L : 0x8L;
                        }
                        if (videoOpened) {
                            // When the value is true the prompt is hidden and the button enabled;
                            // otherwise visibility stays 0, which is View.VISIBLE.
                            videoPromptLayoutVisibility = View.GONE;
                        }
                    } else {
                        videoOpened = false;
                    }
                    if ((dirtyFlags & 0x7L) != 0L) {
                        this.videoPromptLayout.setVisibility(videoPromptLayoutVisibility);
                        this.videoButton.setEnabled(videoOpened);
                    }
                    break;
                }
            case 11: // pending bindings
                {
                    boolean pending;
                    synchronized (this) {
                        pending = mDirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            case 12: // invalidate all
                synchronized (this) {
                    mDirtyFlags = 0x4L;
                }
                requestRebind();
                break;
            case 13: // field change
                {
                    int localFieldId = (Integer) params[0];
                    Object object = params[1];
                    int fieldId = (Integer) params[2];
                    // Only local field 0, the LiveData registered in executeBindings, is handled.
                    result = localFieldId != 0 ? false : onVideoOpenedChanged((LiveData<Boolean>) object, fieldId);
                    break;
                }
            case 21: // set variable
                {
                    int variableId = (Integer) params[0];
                    Object variable = params[1];
                    boolean variableSet;
                    // Variable ID 57 sets the view model; any other ID is declined.
                    if (57 == variableId) {
                        setViewModel((G7PensWhatIsPrimeViewModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            case 30: // set view model
                // The model itself is not registered for observation; only its LiveData is, during
                // the executeBindings pass that bit 1 triggers.
                viewModel = (G7PensWhatIsPrimeViewModel) params[0];
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            case 117: // video opened state changed
                {
                    LiveData<Boolean> hasWhatIsVideoBeenOpen = (LiveData<Boolean>) params[0];
                    boolean handled;
                    // A field ID of 0 marks bit 0, so the next pass rereads the LiveData; other
                    // IDs report no change.
                    if (((Integer) params[1]).intValue() == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                            handled = true;
                        }
                    } else {
                        handled = false;
                    }
                    result = handled;
                    break;
                }
            default:
                // Unmatched remainders go to the superclass dispatcher with the reduced caseId
                // rather than the original selector.
                return super.dispatchChange(caseId, params);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchBinding(1004177);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(122471);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(893970);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBinding(514345, localFieldId, object, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchBinding(869487, variableId, variable);
    }

	@Override
	public void setViewModel(@Nullable G7PensWhatIsPrimeViewModel viewModel) {
		dispatchBinding(1175646, viewModel);
	}

    /**
     * Public entry to the private dispatcher by selector.
     */
    @Override
    public Object dispatchChange(int flagParam, Object... params) {
        return dispatchBinding(flagParam, params);
    }
}
