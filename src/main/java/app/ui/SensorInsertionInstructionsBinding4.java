/*
 * Binds an onboarding sensor-insertion instructions view model to its layout with Android data
 * binding. Seven text views take spannable or plain text from the model, and two component views
 * take their visibility from LiveData. Change notifications set bits in mDirtyFlags. One dispatch
 * case is the binding pass, which snapshots and clears those bits and then refreshes only the
 * views whose bits were set. Every public method and change handler passes a fixed id and its
 * arguments to dispatch, which reduces the id, switches on the result and hands unknown keys to
 * the superclass.
 */
package app.ui;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;

public class SensorInsertionInstructionsBinding4 extends OnboardingSensorInstructionsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each listed view resource id to its slot, 10 through 28, in the 29-element array
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds35.viewId10, 10);
        sViewsWithIds.put(ResourceIds35.viewId11, 11);
        sViewsWithIds.put(ResourceIds35.viewId12, 12);
        sViewsWithIds.put(ResourceIds35.viewId13, 13);
        sViewsWithIds.put(ResourceIds35.viewId14, 14);
        sViewsWithIds.put(ResourceIds35.viewId15, 15);
        sViewsWithIds.put(ResourceIds35.viewId16, 16);
        sViewsWithIds.put(ResourceIds35.viewId17, 17);
        sViewsWithIds.put(ResourceIds35.viewId18, 18);
        sViewsWithIds.put(ResourceIds35.viewId19, 19);
        sViewsWithIds.put(ResourceIds35.viewId20, 20);
        sViewsWithIds.put(ResourceIds35.viewId21, 21);
        sViewsWithIds.put(ResourceIds35.viewId22, 22);
        sViewsWithIds.put(ResourceIds35.viewId23, 23);
        sViewsWithIds.put(ResourceIds35.viewId24, 24);
        sViewsWithIds.put(ResourceIds35.viewId25, 25);
        sViewsWithIds.put(ResourceIds35.viewId26, 26);
        sViewsWithIds.put(ResourceIds35.viewId27, 27);
        sViewsWithIds.put(ResourceIds35.viewId28, 28);
    }
    /**
     * Bit 1 marks the view model, 2 the fragment visibility LiveData, 4 the dialog visibility
     * LiveData and 8 a full invalidation; it starts as -1, so every bit is set before the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    public SensorInsertionInstructionsBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the array of 29 views from the root, locating views by the ids in sViewsWithIds,
        // and hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public SensorInsertionInstructionsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass that three local fields are observed: the view model as 0 and
        // the two LiveData values as 1 and 2, the ids used by the registrations and by
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each view that the binding pass writes into has its tag cleared, and setRootTag then
        // makes the root carry this binding.
        this.dialogComponentView.setTag(null);
        this.removeApplicatorPointATextView.setTag(null);
        this.rubPatchPointATextView.setTag(null);
        this.rubPatchPointBTextView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.unscrewCapBulletPointTextView.setTag(null);
        this.useApplicatorLabelTextView.setTag(null);
        this.useApplicatorPointATextView.setTag(null);
        this.useApplicatorPointBTextView.setTag(null);
        this.fragmentComponentView.setTag(null);
        setRootTag(root);
        // invalidateAll is called last, after the views and root tag are set up, so any rebind it
        // requests sees a fully built binding.
        invalidateAll();
    }

    private Object dispatch(int methodId, Object... args) {
        boolean z0;
        int safeUnbox = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (safeUnbox) {
            case 5: {
                long j;
                // Takes and clears the flags under the lock, so a change that arrives during this
                // pass sets fresh bits for another pass instead of being lost.
                synchronized (this) {
                    j = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                SpannableString spannableString = null;
                int safeUnbox2 = 0;
                SpannableString spannableString2 = null;
                int safeUnbox3 = 0;
                SpannableString spannableString4 = null;
                SpannableString spannableString5 = null;
                String str2 = null;
                SpannableString spannableString6 = null;
                SpannableString spannableString7 = null;
                LiveData<Integer> fragmentComponentVisibility = null;
                LiveData<Integer> dialogComponentVisibility = null;
                OnboardingSensorInsertionInstructionsViewModel viewModel = this.mModel;
                // (15 + j) - (15 | j) equals 15 & j, because x + y is x | y plus x & y; the block
                // runs when any of bits 1, 2, 4 or 8 is set.
                if (((15 + j) - (15 | j)) != 0) {
                    // Mask 9 is bits 1 and 8: the texts are read again only when the model changed
                    // or everything was invalidated; with a null model they stay null and the text
                    // views are cleared.
                    if ((j & 9L) != 0 && viewModel != null) {
                        spannableString = viewModel.useApplicatorPointA;
                        spannableString2 = viewModel.unscrewCapBulletPoint;
                        spannableString4 = viewModel.useApplicatorPointB;
                        str2 = viewModel.useApplicatorLabel;
                        spannableString5 = viewModel.removeApplicatorPointA;
                        spannableString7 = viewModel.rubPatchPointB;
                        spannableString6 = viewModel.rubPatchPointA;
                    }
                    // Mask 11 is bits 1, 2 and 8; registering under field id 1 observes this
                    // LiveData, and a null LiveData or value unboxes to 0, which is View.VISIBLE.
                    if ((j & 11L) != 0) {
                        if (viewModel != null) {
                            fragmentComponentVisibility = viewModel.getFragmentComponentVisibility();
                        }
                        updateLiveDataRegistration(1, fragmentComponentVisibility);
                        safeUnbox2 = ViewDataBinding.safeUnbox(fragmentComponentVisibility != null ? (Integer) fragmentComponentVisibility.getValue() : null);
                    }
                    // Works like the block above for the dialog visibility, with mask 13 (bits 1,
                    // 4 and 8) and field id 2.
                    if ((j & 13L) != 0) {
                        if (viewModel != null) {
                            dialogComponentVisibility = viewModel.getDialogComponentVisibility();
                        }
                        updateLiveDataRegistration(2, dialogComponentVisibility);
                        safeUnbox3 = ViewDataBinding.safeUnbox(dialogComponentVisibility != null ? (Integer) dialogComponentVisibility.getValue() : null);
                    }
                }
                // Example: a dialog LiveData change sets only bit 4, so j = 4 matches mask 13 here
                // but not 9 or 11, and only dialogComponentView is updated; setting a model sets
                // bit 1 and refreshes all nine views.
                if ((j & 13L) != 0) {
                    this.dialogComponentView.setVisibility(safeUnbox3);
                }
                if ((j & 9L) != 0) {
                    TextViewBindingAdapter.setText(this.removeApplicatorPointATextView, spannableString5);
                    TextViewBindingAdapter.setText(this.rubPatchPointATextView, spannableString6);
                    TextViewBindingAdapter.setText(this.rubPatchPointBTextView, spannableString7);
                    TextViewBindingAdapter.setText(this.unscrewCapBulletPointTextView, spannableString2);
                    TextViewBindingAdapter.setText(this.useApplicatorLabelTextView, str2);
                    TextViewBindingAdapter.setText(this.useApplicatorPointATextView, spannableString);
                    TextViewBindingAdapter.setText(this.useApplicatorPointBTextView, spannableString4);
                }
                if ((j & 11L) != 0) {
                    this.fragmentComponentView.setVisibility(safeUnbox2);
                }
                return null;
            }
            // Reports whether any dirty bit is still waiting for a binding pass.
            case 11:
                synchronized (this) {
                    z0 = this.mDirtyFlags != 0;
                }
                break;
            // Replaces all bits with bit 8, which lies inside masks 9, 11 and 13, so the next pass
            // refreshes every view.
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 8L;
                }
                requestRebind();
                return null;
            case 13:
                // Routes by local field id: 0 is the view model, 1 the fragment visibility
                // LiveData and 2 the dialog visibility LiveData, matching the registration ids;
                // any other id reports no change.
                switch ((Integer) args[0]) {
                    case 0:
                        z0 = onChangeViewModel((OnboardingSensorInsertionInstructionsViewModel) args[1], (Integer) args[2]);
                        break;
                    case 1:
                        z0 = onChangeFragmentComponentVisibility((LiveData) args[1], (Integer) args[2]);
                        break;
                    case 2:
                        z0 = onChangeDialogComponentVisibility((LiveData) args[1], (Integer) args[2]);
                        break;
                    default:
                        z0 = false;
                        break;
                }
                break;
            case 21:
                // Only variable id 57 is accepted, and it sets the view model; any other id
                // returns false.
                switch ((Integer) args[0]) {
                    case 57:
                        setViewModel((OnboardingSensorInsertionInstructionsViewModel) args[1]);
                        z0 = true;
                        break;
                    default:
                        z0 = false;
                        break;
                }
                break;
            case 30:
                // Registers the new model as observed field 0 before storing it, then marks bit 1,
                // announces property 57 and asks for a rebind.
                OnboardingSensorInsertionInstructionsViewModel onboardingSensorInsertionInstructionsViewModel = (OnboardingSensorInsertionInstructionsViewModel) args[0];
                updateRegistration(0, onboardingSensorInsertionInstructionsViewModel);
                this.mModel = onboardingSensorInsertionInstructionsViewModel;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 117:
                OnboardingSensorInsertionInstructionsViewModel onboardingSensorInsertionInstructionsViewModel2 = (OnboardingSensorInsertionInstructionsViewModel) args[0];
                // Only change id 0 sets bit 1 and returns true; other ids leave the flags alone
                // and return false.
                if (((Integer) args[1]).intValue() != 0) {
                    z0 = false;
                    break;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                }
                z0 = true;
                break;
            case 118:
                LiveData data = (LiveData) args[0];
                // Sets bit 4, which only mask 13 covers, so only the dialog visibility is
                // refreshed.
                if (((Integer) args[1]).intValue() != 0) {
                    z0 = false;
                    break;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        z0 = true;
                    }
                }
                break;
            case 119:
                LiveData data2 = (LiveData) args[0];
                if (((Integer) args[1]).intValue() != 0) {
                    z0 = false;
                    break;
                } else {
                    synchronized (this) {
                        long j3 = this.mDirtyFlags;
                        // j3 + 2 - (j3 & 2) equals j3 | 2, so bit 2 is set whether or not it
                        // already was, and only mask 11 and the fragment visibility respond.
                        this.mDirtyFlags = j3 + 2 - (j3 & 2);
                    }
                }
                z0 = true;
                break;
            default:
                // Unknown keys go to the superclass with the already reduced key, not the original
                // id.
                return super.dispatchCall(safeUnbox, args);
        }
        // Cases that break out of the switch return their result boxed as a Boolean, for the
        // public wrappers to unbox.
        return Boolean.valueOf(z0);
    }

    @Override
    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public void executeBindings() {
        dispatch(820487, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(698033, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatch(796002, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatch(600067, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) dispatch(1163391, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorInsertionInstructionsViewModel viewModel) {
        dispatch(318426, viewModel);
    }

    private boolean onChangeFragmentComponentVisibility(LiveData<Integer> data, int i) {
        return ((Boolean) dispatch(722633, data, Integer.valueOf(i))).booleanValue();
    }

    private boolean onChangeViewModel(OnboardingSensorInsertionInstructionsViewModel onboardingSensorInsertionInstructionsViewModel, int i) {
        return ((Boolean) dispatch(1200225, onboardingSensorInsertionInstructionsViewModel, Integer.valueOf(i))).booleanValue();
    }

    private boolean onChangeDialogComponentVisibility(LiveData<Integer> data, int i) {
        return ((Boolean) dispatch(306268, data, Integer.valueOf(i))).booleanValue();
    }
}
