/*
 * Android data binding for the text version of the onboarding treatment-decisions screen. It maps
 * 17 view slots from the layout, observes three LiveData visibility values on the view model, and
 * applies them to the dialog component layout, the done button and the fragment component layout.
 * Every entry point goes through dispatch, which shares the mDirtyFlags bitmask. Setters and
 * change callbacks set bits while holding the object lock; the binding pass takes and clears the
 * mask, re-registers observers and writes only the visibilities whose bits are set. invalidateAll
 * forces a full refresh.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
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

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class OnboardingTreatmentDecisionsTextVersionBinding4 extends OnboardingTreatmentDecisionsTextVersionBinding2 {

    /**
     * This binding declares no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Only slots 4 to 16 are listed here;
        // slots 0 to 3 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 4);
        sViewsWithIds.put(ViewIds.primaryButton, 5);
        sViewsWithIds.put(ViewIds.headerText, 6);
        sViewsWithIds.put(ViewIds.secondaryButton, 7);
        sViewsWithIds.put(ViewIds.scrollView, 8);
        sViewsWithIds.put(ViewIds.contentLayout, 9);
        sViewsWithIds.put(ViewIds.introText, 10);
        sViewsWithIds.put(ViewIds.topCard, 11);
        sViewsWithIds.put(ViewIds.topCardTitle, 12);
        sViewsWithIds.put(ViewIds.topCardBody, 13);
        sViewsWithIds.put(ViewIds.topCardNote, 14);
        sViewsWithIds.put(ViewIds.bottomCard, 15);
        sViewsWithIds.put(ViewIds.bottomCardText, 16);
    }

    public OnboardingTreatmentDecisionsTextVersionBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array that mapBindings fills, using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public OnboardingTreatmentDecisionsTextVersionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields. It matches registration ids 0 to 3 used
        // in dispatch.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (AppBarLayout) bindings[4]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[7]
            , (CardView) bindings[11]
            , (TextView) bindings[10]
            , (NestedScrollView) bindings[8]
            , (Toolbar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (CardView) bindings[15]
            , (ConstraintLayout) bindings[9]
            );
        // The tags used while mapping these views are cleared now that the fields hold the views.
        // setRootTag then links this binding to the root.
        this.dialogComponentLayout.setTag(null);
        this.toolbar.setTag(null);
        this.buttonDone.setTag(null);
        this.fragmentComponentLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x10. Every view mask in the binding pass
        // includes that bit, so the first pass refreshes all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(416376);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(881723);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 57; any other id is ignored and returns false.
        return (Boolean) dispatch(526599, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable OnboardingTreatmentDecisionsTextVersionViewModel ViewModel) {
        dispatch(477624, ViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 0 for the view model, 1 for fragment
        // visibility, 2 for dialog visibility and 3 for done-button visibility.
        return (Boolean) dispatch(61243, localFieldId, object, fieldId);
    }
    private boolean onChangeViewModel(OnboardingTreatmentDecisionsTextVersionViewModel ViewModel, int fieldId) {
        return (Boolean) dispatch(147069, ViewModel, fieldId);
    }
    private boolean onChangeButtonDoneVisibility(LiveData<Integer> ButtonDoneVisibility, int fieldId) {
        return (Boolean) dispatch(416482, ButtonDoneVisibility, fieldId);
    }
    private boolean onChangeDialogComponentVisibility(LiveData<Integer> DialogComponentVisibility, int fieldId) {
        return (Boolean) dispatch(759371, DialogComponentVisibility, fieldId);
    }
    private boolean onChangeFragmentComponentVisibility(LiveData<Integer> FragmentComponentVisibility, int fieldId) {
        return (Boolean) dispatch(330762, FragmentComponentVisibility, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(538829);
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(int key, Object... args) {
        // Stays null in branches that produce no value; entry points returning void ignore it.
        Boolean result = null;
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            // Copies and clears the dirty mask under the lock. Bits flagged while this pass runs
            // then stay for the next pass instead of being lost.
            case 5: {
                long dirtyFlags;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                OnboardingTreatmentDecisionsTextVersionViewModel model = viewModel;
                // These defaults of 0 (View.VISIBLE) are kept when the view model or its LiveData
                // is null; safeUnbox also turns a null value into 0.
                int viewModelButtonDoneVisibilityValue = 0;
                int viewModelFragmentComponentVisibilityValue = 0;
                int viewModelDialogComponentVisibilityValue = 0;

                // 0x1f covers bits 0x1 to 0x10. Each inner mask combines one LiveData bit with the
                // view model bit 0x1 and the full-refresh bit 0x10; for example, 0x13 = 0x10 | 0x2
                // | 0x1 for fragment visibility.
                if ((dirtyFlags & 0x1fL) != 0) {
                    if ((dirtyFlags & 0x13L) != 0) {
                        LiveData<Integer> viewModelFragmentComponentVisibility = null;
                        if (model != null) {
                            viewModelFragmentComponentVisibility = model.getFragmentComponentVisibility();
                        }
                        // Re-registering on each pass moves the observer to the current LiveData,
                        // or drops it when the view model is null.
                        updateLiveDataRegistration(1, viewModelFragmentComponentVisibility);
                        viewModelFragmentComponentVisibilityValue = ViewDataBinding.safeUnbox(viewModelFragmentComponentVisibility != null
                                ? viewModelFragmentComponentVisibility.getValue() : null);
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        LiveData<Integer> viewModelDialogComponentVisibility = null;
                        if (model != null) {
                            viewModelDialogComponentVisibility = model.getDialogComponentVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelDialogComponentVisibility);
                        viewModelDialogComponentVisibilityValue = ViewDataBinding.safeUnbox(viewModelDialogComponentVisibility != null
                                ? viewModelDialogComponentVisibility.getValue() : null);
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<Integer> viewModelButtonDoneVisibility = null;
                        if (model != null) {
                            // Unlike the other two values, this LiveData is read from a field, not
                            // a getter.
                            viewModelButtonDoneVisibility = model.buttonDoneVisibility;
                        }
                        updateLiveDataRegistration(3, viewModelButtonDoneVisibility);
                        viewModelButtonDoneVisibilityValue = ViewDataBinding.safeUnbox(viewModelButtonDoneVisibility != null
                                ? viewModelButtonDoneVisibility.getValue() : null);
                    }
                }
                // Views are written after all values are read, using the same masks, so each
                // setVisibility runs only when its value was just recomputed.
                if ((dirtyFlags & 0x15L) != 0) {
                    this.dialogComponentLayout.setVisibility(viewModelDialogComponentVisibilityValue);
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    this.buttonDone.setVisibility(viewModelButtonDoneVisibilityValue);
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    this.fragmentComponentLayout.setVisibility(viewModelFragmentComponentVisibilityValue);
                }
                break;
            }
            case 11:
                synchronized(this) {
                    // Any nonzero bit counts as pending, including the initial all-ones mask.
                    result = mDirtyFlags != 0;
                }
                break;
            case 12:
                synchronized(this) {
                    // Assigns rather than ORs: any pending bits are replaced by the full-refresh
                    // bit 0x10.
                    mDirtyFlags = 0x10L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // Routes a change callback by local field id; an unknown id reports no change.
                switch (localFieldId) {
                    case 0 :
                        result = onChangeViewModel((OnboardingTreatmentDecisionsTextVersionViewModel) object, fieldId);
                        break;
                    case 1 :
                        result = onChangeFragmentComponentVisibility((LiveData<Integer>) object, fieldId);
                        break;
                    case 2 :
                        result = onChangeDialogComponentVisibility((LiveData<Integer>) object, fieldId);
                        break;
                    case 3 :
                        result = onChangeButtonDoneVisibility((LiveData<Integer>) object, fieldId);
                        break;
                    default:
                        result = false;
                        break;
                }
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                // 57 is the id of the viewModel variable
                if (variableId == 57) {
                    // Goes back through setViewModel, so it takes the same path as a direct
                    // setViewModel call.
                    setViewModel((OnboardingTreatmentDecisionsTextVersionViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30: {
                OnboardingTreatmentDecisionsTextVersionViewModel ViewModel = (OnboardingTreatmentDecisionsTextVersionViewModel) args[0];
                // Registration id 0 sends the view model's own change callbacks to onFieldChange
                // with localFieldId 0.
                updateRegistration(0, ViewModel);
                this.viewModel = ViewModel;
                synchronized(this) {
                    // Only bit 0x1 is set, but that bit is in all three view masks, so the next
                    // pass re-reads every LiveData value.
                    mDirtyFlags |= 0x1L;
                }
                // Reports that variable 57 changed, then schedules a binding pass.
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            // Cases 117 to 120 accept only fieldId 0 and each set one bit: 0x1 for the view model,
            // 0x8 for the done button, 0x4 for the dialog and 0x2 for fragment visibility.
            // Returning true tells the data binding framework a rebind is needed; any other
            // fieldId returns false.
            case 117:
                if ((Integer) args[1] == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 118:
                if ((Integer) args[1] == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 119:
                if ((Integer) args[1] == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 120:
                if ((Integer) args[1] == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            default:
                // Indices not handled here go to the parent binding's callDispatch.
                return super.callDispatch(index, args);
        }
        return result;
    }

    @Override
    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
