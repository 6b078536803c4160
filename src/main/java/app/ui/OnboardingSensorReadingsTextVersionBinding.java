/*
 * Binds an onboarding screen layout to its view model. The visibility of a dialog view and a
 * fragment view comes from two LiveData<Integer> values. The backgrounds of the third and fourth
 * images come from the model's resource provider. The constructor maps 39 views, clears their tags
 * and calls invalidateAll, and every override then passes a fixed key into dispatchCase, whose
 * remainder-based switch holds the binding logic. Change handlers set bits in mDirtyFlags under
 * the object lock; the binding pass reads and clears them, registers the LiveData it reads, and
 * updates only views whose bits were set. Unmatched keys go to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class OnboardingSensorReadingsTextVersionBinding extends OnboardingSensorReadingsTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the views array given to the second constructor; slots 0 to
     * 4 have no entry here, so mapBindings must find those views by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending binding work, read and written under synchronized(this) in every shown
     * case; -1 sets every bit.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.button7, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.textView14, 14);
        sViewsWithIds.put(R.id.constraintLayout15, 15);
        sViewsWithIds.put(R.id.imageView16, 16);
        sViewsWithIds.put(R.id.imageView17, 17);
        sViewsWithIds.put(R.id.textView18, 18);
        sViewsWithIds.put(R.id.textView19, 19);
        sViewsWithIds.put(R.id.guideline20, 20);
        sViewsWithIds.put(R.id.constraintLayout21, 21);
        sViewsWithIds.put(R.id.imageView22, 22);
        sViewsWithIds.put(R.id.imageView23, 23);
        sViewsWithIds.put(R.id.textView24, 24);
        sViewsWithIds.put(R.id.guideline25, 25);
        sViewsWithIds.put(R.id.constraintLayout26, 26);
        sViewsWithIds.put(R.id.imageView27, 27);
        sViewsWithIds.put(R.id.imageView28, 28);
        sViewsWithIds.put(R.id.textView29, 29);
        sViewsWithIds.put(R.id.guideline30, 30);
        sViewsWithIds.put(R.id.constraintLayout31, 31);
        sViewsWithIds.put(R.id.imageView32, 32);
        sViewsWithIds.put(R.id.textView33, 33);
        sViewsWithIds.put(R.id.constraintLayout34, 34);
        sViewsWithIds.put(R.id.imageView35, 35);
        sViewsWithIds.put(R.id.textView36, 36);
        sViewsWithIds.put(R.id.textView37, 37);
        sViewsWithIds.put(R.id.button38, 38);
    }

    public OnboardingSensorReadingsTextVersionBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 39 is the length of the views array, covering slots 0 to 38; sIncludes is null, so no
        // included layouts are bound.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 39, sIncludes, sViewsWithIds));
    }

    public OnboardingSensorReadingsTextVersionBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 3 is the number of observable local fields, matching ids 0, 1 and 2 used by the
        // registration calls and by the field-change switch below.
        super(dataBindingComponent, view, 3, (ConstraintLayout) views[15], (ConstraintLayout) views[21], (ConstraintLayout) views[26], (ConstraintLayout) views[31], (ConstraintLayout) views[34], (Guideline) views[20], (Guideline) views[25], (Guideline) views[30], (ConstraintLayout) views[2], (TextView) views[13], (TextView) views[11], (TextView) views[14], (MaterialButton) views[38], (TextView) views[36], (ImageView) views[35], (TextView) views[37], (TextView) views[12], (TextView) views[24], (TextView) views[18], (AppBarLayout) views[5], (CoordinatorLayout) views[0], (TextView) views[9], (NestedScrollView) views[8], (TextView) views[10], (Toolbar) views[1], (TextView) views[29], (TextView) views[33], (ImageView) views[32], (TextView) views[19], (MaterialButton) views[7], (TextView) views[6], (ImageView) views[17], (ImageView) views[23], (ImageView) views[28], (ImageView) views[16], (ImageView) views[22], (ImageView) views[27], (ImageView) views[3], (ImageView) views[4]);
        this.mDirtyFlags = -1;
        // The tags were only needed while mapping views, so they are cleared once the fields hold
        // the views.
        this.dialogView.setTag(null);
        this.buttonDone.setTag(null);
        this.fragmentView.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        setRootTag(view);
        // Sets the invalidate-all bit so the first binding pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchCase(538836);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCase(97979);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCase(710289, variableId, variable);
    }

    private Object dispatchCase(int i, Object... args) {
        int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseKey) {
            case 5:
                long dirtyFlags;
                synchronized (this) {
                    // Taking and clearing the flags in one locked step means a change arriving
                    // during the pass sets fresh bits for the next pass instead of being lost.
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                // Dirty bits: 1 = view model, 2 = fragment visibility, 4 = dialog visibility, 8 = invalidate all.
                int safeUnbox = 0;
                int safeUnbox2;
                int safeUnbox3;
                int safeUnbox4;
                OnboardingSensorReadingsTextVersionViewModel onboardingSensorReadingsTextVersionViewModel = this.mViewModel;
                // 15 covers all four bits; when none is set, every value stays 0 and no view
                // update below runs.
                if ((15 & dirtyFlags) != 0) {
                    // Mask 11 is bits 1, 2 and 8, so fragment visibility is read again when the
                    // model, that LiveData or everything changed; for example, flags 2 gives 2 &
                    // 11 = 2.
                    if ((dirtyFlags & 11) != 0) {
                        LiveData<Integer> liveData = onboardingSensorReadingsTextVersionViewModel != null ? onboardingSensorReadingsTextVersionViewModel.getFragmentComponentVisibility() : null;
                        // Registering in local slot 1 routes later changes of this LiveData to the
                        // fragment handler through the field-change switch.
                        updateLiveDataRegistration(1, liveData);
                        // safeUnbox turns a null Integer into 0, so a missing model or an unset
                        // value gives visibility 0.
                        safeUnbox4 = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                    } else {
                        safeUnbox4 = 0;
                    }
                    // Mask 9 is bits 1 and 8; the image resources depend only on the model, not on
                    // either LiveData.
                    if ((dirtyFlags & 9) != 0 && onboardingSensorReadingsTextVersionViewModel != null) {
                        safeUnbox3 = onboardingSensorReadingsTextVersionViewModel.onboardingResProvider.getFourthImageResId();
                        safeUnbox2 = onboardingSensorReadingsTextVersionViewModel.onboardingResProvider.getThirdImageResId();
                    } else {
                        safeUnbox3 = 0;
                        safeUnbox2 = 0;
                    }
                    // Since -1 - x equals ~x, this is dirtyFlags & 13 (bits 1, 4, 8); for flags 4
                    // it is -1 - (-5 | -14) = -1 - (-5) = 4, so the dialog LiveData is read.
                    if (-1L - (-1L - dirtyFlags | -1L - 13L) != 0) {
                        LiveData<Integer> liveData2 = onboardingSensorReadingsTextVersionViewModel != null ? onboardingSensorReadingsTextVersionViewModel.getDialogComponentVisibility() : null;
                        // Slot 2 links the dialog LiveData to its own handler, apart from the
                        // fragment registration in slot 1.
                        updateLiveDataRegistration(2, liveData2);
                        safeUnbox = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                    }
                } else {
                    safeUnbox2 = 0;
                    safeUnbox4 = 0;
                    safeUnbox3 = 0;
                }
                // Because a + b equals (a | b) + (a & b), this is dirtyFlags & 13, the same mask
                // used when the dialog value was computed, so a visibility is applied only when it
                // was just read.
                if (13L + dirtyFlags - (dirtyFlags | 13L) != 0) {
                    this.dialogView.setVisibility(safeUnbox);
                }
                // This is dirtyFlags & 11, the fragment mask, so the view is set only when
                // safeUnbox4 was read from the LiveData in this pass.
                if (-1L - (-1L - dirtyFlags | -1L - 11L) != 0) {
                    this.fragmentView.setVisibility(safeUnbox4);
                }
                if ((dirtyFlags & 9) != 0) {
                    ViewBindings2.setBackgroundResource(this.thirdImage, safeUnbox2);
                    ViewBindings2.setBackgroundResource(this.fourthImage, safeUnbox3);
                }
                return null;
            case 11:
                synchronized (this) {
                    // Any set bit counts as pending work, including the -1 left by the
                    // constructor.
                    return this.mDirtyFlags != 0;
                }
            case 12:
                synchronized (this) {
                    // Plain assignment drops other pending bits, because bit 8 alone already
                    // satisfies every mask in the binding pass.
                    this.mDirtyFlags = 8;
                }
                requestRebind();
                return null;
            case 13:
                // Routes by local field id: 0 is the view model, 1 the fragment LiveData, 2 the
                // dialog LiveData, matching the registration slots; any other id reports no
                // change.
                switch (((Integer) args[0]).intValue()) {
                    case 0:
                        return onModelChanged((OnboardingSensorReadingsTextVersionViewModel) args[1], ((Integer) args[2]).intValue());
                    case 1:
                        return onFragmentVisibilityChanged((LiveData) args[1], ((Integer) args[2]).intValue());
                    case 2:
                        return onDialogVisibilityChanged((LiveData) args[1], ((Integer) args[2]).intValue());
                    default:
                        return false;
                }
            case 21:
                // Only variable id 57 belongs to this binding; other ids return false so the
                // caller knows the variable was not taken.
                if (57 != ((Integer) args[0]).intValue()) {
                    return false;
                }
                setViewModel((OnboardingSensorReadingsTextVersionViewModel) args[1]);
                return true;
            case 30:
                OnboardingSensorReadingsTextVersionViewModel viewModel = (OnboardingSensorReadingsTextVersionViewModel) args[0];
                // Registration comes before the field is stored, so slot 0 follows the new model
                // from this point on.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                // The view model is marked dirty, announced under id 57, and a rebind is
                // requested, so the next pass re-reads everything that depends on bit 1.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 117:
                OnboardingSensorReadingsTextVersionViewModel changedModel = (OnboardingSensorReadingsTextVersionViewModel) args[0];
                // Field id 0 means the whole object changed; any other field id returns false and
                // marks nothing dirty.
                if (((Integer) args[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 118:
                LiveData dialogData = (LiveData) args[0];
                if (((Integer) args[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 4 is the dialog visibility bit that the masks 13 in the binding pass
                    // test.
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 119:
                LiveData fragmentData = (LiveData) args[0];
                if (((Integer) args[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 2 is the fragment visibility bit that the masks 11 in the binding pass
                    // test.
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return super.dispatch(caseKey, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchCase(1004185, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatchCase(783749);
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorReadingsTextVersionViewModel onboardingSensorReadingsTextVersionViewModel) {
        dispatchCase(526608, onboardingSensorReadingsTextVersionViewModel);
    }

    private boolean onModelChanged(OnboardingSensorReadingsTextVersionViewModel viewModel, int fieldId) {
        return (boolean) dispatchCase(526695, viewModel, fieldId);
    }

    private boolean onFragmentVisibilityChanged(LiveData<Integer> data, int fieldId) {
        return (boolean) dispatchCase(710387, data, fieldId);
    }

    private boolean onDialogVisibilityChanged(LiveData<Integer> data, int fieldId) {
        return (boolean) dispatchCase(118, data, fieldId);
    }
}
