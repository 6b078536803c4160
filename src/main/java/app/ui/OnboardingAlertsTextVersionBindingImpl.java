/*
 * Keeps the onboarding alerts screen's views in step with its view model. Changes to the view
 * model and to two LiveData visibility values set bits in dirtyFlags, and executeBindings later
 * reads those bits to push only the affected images, texts and visibilities into the views. Every
 * public override funnels into one private dispatch whose case is picked by a remainder, and
 * unmatched remainders go to the superclass. Bit 0x1 stands for the view model, 0x2 for fragment
 * visibility, 0x4 for dialog visibility and 0x8 for a full invalidate. The flags are read and
 * written under the instance lock.
 */
package app.ui;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel;

public class OnboardingAlertsTextVersionBindingImpl extends OnboardingAlertsTextVersionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id of a view that has an id but no binding expression to its slot in
        // the bindingParams array, slots 12 to 36. The lower slots are found through layout tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 12);
        sViewsWithIds.put(ViewIds.toolbarTitle, 13);
        sViewsWithIds.put(ViewIds.primaryButton, 14);
        sViewsWithIds.put(ViewIds.contentLayout, 15);
        sViewsWithIds.put(ViewIds.headerText, 16);
        sViewsWithIds.put(ViewIds.firstCard, 17);
        sViewsWithIds.put(ViewIds.firstCardTitle, 18);
        sViewsWithIds.put(ViewIds.firstCardBody, 19);
        sViewsWithIds.put(ViewIds.firstCardNote, 20);
        sViewsWithIds.put(ViewIds.secondSectionHeader, 21);
        sViewsWithIds.put(ViewIds.secondSectionTitle, 22);
        sViewsWithIds.put(ViewIds.secondSectionBody, 23);
        sViewsWithIds.put(ViewIds.middleCard, 24);
        sViewsWithIds.put(ViewIds.middleCardImage, 25);
        sViewsWithIds.put(ViewIds.middleCardTitle, 26);
        sViewsWithIds.put(ViewIds.middleCardBody, 27);
        sViewsWithIds.put(ViewIds.middleCardValue, 28);
        sViewsWithIds.put(ViewIds.middleCardUnit, 29);
        sViewsWithIds.put(ViewIds.lastSectionHeader, 30);
        sViewsWithIds.put(ViewIds.lastCard, 31);
        sViewsWithIds.put(ViewIds.lastCardImage, 32);
        sViewsWithIds.put(ViewIds.lastCardTitle, 33);
        sViewsWithIds.put(ViewIds.lastCardBody, 34);
        sViewsWithIds.put(ViewIds.lastCardValue, 35);
        sViewsWithIds.put(ViewIds.lastCardUnit, 36);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything else runs. The
     * constructor then replaces this value with 0x8 through invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    public OnboardingAlertsTextVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the number of view slots, one more than the highest index 36 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
        
    }
    
    public OnboardingAlertsTextVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // The 3 is the number of observable registrations, localFieldIds 0 to 2, used for the view
        // model and the two LiveData values. Each cast must match the view type at its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindingParams[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingParams[2]
            , (android.widget.ImageView) bindingParams[3]
            , (android.widget.TextView) bindingParams[19]
            , (android.widget.TextView) bindingParams[20]
            , (android.widget.TextView) bindingParams[18]
            , (androidx.cardview.widget.CardView) bindingParams[17]
            , (androidx.cardview.widget.CardView) bindingParams[31]
            , (android.widget.ImageView) bindingParams[9]
            , (android.widget.TextView) bindingParams[34]
            , (android.widget.TextView) bindingParams[35]
            , (android.widget.TextView) bindingParams[36]
            , (android.widget.TextView) bindingParams[33]
            , (android.widget.ImageView) bindingParams[32]
            , (android.widget.TextView) bindingParams[7]
            , (android.widget.TextView) bindingParams[8]
            , (androidx.cardview.widget.CardView) bindingParams[24]
            , (android.widget.ImageView) bindingParams[6]
            , (android.widget.TextView) bindingParams[27]
            , (android.widget.TextView) bindingParams[28]
            , (android.widget.TextView) bindingParams[29]
            , (android.widget.TextView) bindingParams[26]
            , (android.widget.ImageView) bindingParams[25]
            , (android.widget.TextView) bindingParams[4]
            , (android.widget.TextView) bindingParams[5]
            , (android.widget.TextView) bindingParams[22]
            , (android.widget.TextView) bindingParams[23]
            , (android.widget.TextView) bindingParams[30]
            , (android.widget.TextView) bindingParams[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingParams[0]
            , (com.google.android.material.button.MaterialButton) bindingParams[11]
            , (com.google.android.material.button.MaterialButton) bindingParams[10]
            , (com.google.android.material.appbar.AppBarLayout) bindingParams[12]
            , (androidx.appcompat.widget.Toolbar) bindingParams[1]
            , (android.widget.TextView) bindingParams[16]
            , (android.widget.TextView) bindingParams[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingParams[15]
            );
        // Clears the tags data binding used to locate these views, so they keep no leftover
        // marker.
        dialogContainer.setTag(null);
        secondAlertImage.setTag(null);
        secondCardImage.setTag(null);
        secondValueText.setTag(null);
        thirdBodyText.setTag(null);
        thirdCardImage.setTag(null);
        thirdValueText.setTag(null);
        thirdUnitText.setTag(null);
        secondCard.setTag(null);
        backButton.setTag(null);
        alertSettingsContainer.setTag(null);
        fragmentContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Runs the case that snapshots dirtyFlags and updates the views.
        dispatch(1114391);
    }

    @Override
    public boolean hasPendingBindings() {
        // The selected case must set result, because unboxing a null Boolean would throw.
        final Boolean retVal = (Boolean) dispatch(257177);
        return retVal;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel variable id; any other id is ignored.
        return (Boolean) dispatch(36759, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable OnboardingAlertsTextVersionViewModel ViewModel) {
        dispatch(514362, ViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Called when a registered observable reports a change; localFieldId tells which of the
        // three registrations fired.
        final Boolean retVal = (Boolean) dispatch(1175629, localFieldId, object, fieldId);
        return retVal;
    }
    private boolean onViewModelChange(OnboardingAlertsTextVersionViewModel ViewModel, int fieldId) {
        return (Boolean) dispatch(526695, ViewModel, fieldId);
    }
    private boolean onFragmentVisibilityChange(LiveData<Integer> FragmentVisibility, int fieldId) {
        return (Boolean) dispatch(85841, FragmentVisibility, fieldId);
    }
    private boolean onDialogVisibilityChange(LiveData<Integer> DialogVisibility, int fieldId) {
        return (Boolean) dispatch(1151242, DialogVisibility, fieldId);
    }

    @Override
    public void invalidateAll() {
        dispatch(342900);
    }

    @Override
    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // The remainder of methodId modulo the dispatch key selects the member body.
    @SuppressWarnings("unchecked")
    private Object dispatch(int methodId, Object... args) {
        // Stays null for the cases that return nothing (the view update, invalidate and
        // setViewModel), so only callers that expect a Boolean read it.
        Boolean result = null;
        int caseId = methodId % (0xbe4e639f ^ DispatchKey.value());
        switch (caseId) {
            case 5:  {
                long dirtyFlagsLocal;
                // Snapshot and clear under the lock, so changes that arrive during the view update
                // set fresh bits and trigger another pass instead of being lost.
                synchronized(this) {
                    dirtyFlagsLocal = dirtyFlags;
                    // reset
                    dirtyFlags = 0L;
                }
                // Read once, so the whole pass works on one view model even if setViewModel runs
                // in the meantime.
                OnboardingAlertsTextVersionViewModel viewModel = mViewModel;
                String unitOfMeasurement;
                SpannableString colorsImageNumber;
                int colorsImage2Trend;
                int colorsImageTrend;
                SpannableString colorsImage2Number;
                int dialogVisibility;
                int alertSettingsImage;
                int basicAlertsVisibility;
                int advancedAlertsVisibility;
                int fragmentVisibility;
                // 0xF covers all four bits. When none is set, every value keeps its default and no
                // setter below runs, because each later mask is a subset of these bits.
                if ((dirtyFlagsLocal & 0xFL) != 0L) {
                    // 0x9 means the view model changed or a full invalidate happened; only then
                    // are the plain fields and the feature flag read again.
                    long viewModelFlags = dirtyFlagsLocal & 0x9L;
                    if (viewModelFlags != 0L) {
                        Boolean isAdvancedAlertsFeatureEnabled;
                        if (viewModel != null) {
                            colorsImage2Trend = viewModel.colorsImage2Trend;
                            isAdvancedAlertsFeatureEnabled = viewModel.isAdvancedAlertsFeatureEnabled;
                            colorsImageTrend = viewModel.colorsImageTrend;
                            colorsImageNumber = viewModel.colorsImageNumber;
                            unitOfMeasurement = viewModel.getUnitOfMeasurement();
                            colorsImage2Number = viewModel.colorsImage2Number;
                            alertSettingsImage = viewModel.alertSettingsImage;
                        } else {
                            colorsImage2Trend = 0;
                            isAdvancedAlertsFeatureEnabled = null;
                            colorsImageTrend = 0;
                            colorsImageNumber = null;
                            unitOfMeasurement = null;
                            colorsImage2Number = null;
                            alertSettingsImage = 0;
                        }
                        boolean advancedAlertsFeatureEnabled;
                        // A null Boolean counts as disabled, so a view model whose flag is null
                        // shows backButton and hides alertSettingsContainer.
                        if (isAdvancedAlertsFeatureEnabled != null) {
                            advancedAlertsFeatureEnabled = isAdvancedAlertsFeatureEnabled;
                        } else {
                            advancedAlertsFeatureEnabled = false;
                        }
                        if (viewModelFlags != 0L) {
                            dirtyFlagsLocal |= advancedAlertsFeatureEnabled ? 0xA0L : 0x50L;
                        }
                        // Worked example: a flag of true gives advancedAlertsVisibility VISIBLE
                        // and basicAlertsVisibility GONE; false gives the reverse.
                        advancedAlertsVisibility = View.GONE;
                        basicAlertsVisibility = advancedAlertsFeatureEnabled ? View.GONE : View.VISIBLE;
                        if (advancedAlertsFeatureEnabled) {
                            advancedAlertsVisibility = View.VISIBLE;
                        }
                    } else {
                        // These zeros are never applied, because the setters that use them are
                        // guarded by the same 0x9 mask, which is clear here.
                        advancedAlertsVisibility = 0;
                        colorsImage2Trend = 0;
                        colorsImageTrend = 0;
                        colorsImageNumber = null;
                        unitOfMeasurement = null;
                        colorsImage2Number = null;
                        alertSettingsImage = 0;
                        basicAlertsVisibility = 0;
                    }
                    // 0xB means the view model, the fragment LiveData or an invalidate changed.
                    // The LiveData is fetched again because a swapped view model may return a
                    // different instance.
                    if ((dirtyFlagsLocal & 0xBL) != 0L) {
                        LiveData<Integer> fragmentComponentVisibility;
                        if (viewModel != null) {
                            fragmentComponentVisibility = viewModel.getFragmentComponentVisibility();
                        } else {
                            fragmentComponentVisibility = null;
                        }
                        // Update LiveData registration with the observable
                        updateLiveDataRegistration(1, fragmentComponentVisibility);
                        // safeUnbox turns a missing value into 0, which equals View.VISIBLE, so an
                        // absent or empty LiveData shows the container.
                        fragmentVisibility = ViewDataBinding.safeUnbox(fragmentComponentVisibility != null
                                ? fragmentComponentVisibility.getValue() : null);
                    } else {
                        fragmentVisibility = 0;
                    }
                    // Same handling for the dialog LiveData in slot 2, under mask 0xD (view model,
                    // dialog or invalidate).
                    if ((dirtyFlagsLocal & 0xDL) != 0L) {
                        LiveData<Integer> dialogComponentVisibility;
                        if (viewModel != null) {
                            dialogComponentVisibility = viewModel.getDialogComponentVisibility();
                        } else {
                            dialogComponentVisibility = null;
                        }
                        // Update LiveData registration with the observable
                        updateLiveDataRegistration(2, dialogComponentVisibility);
                        dialogVisibility = ViewDataBinding.safeUnbox(dialogComponentVisibility != null
                                ? dialogComponentVisibility.getValue() : null);
                    } else {
                        dialogVisibility = 0;
                    }
                } else {
                    unitOfMeasurement = null;
                    colorsImageNumber = null;
                    colorsImage2Trend = 0;
                    colorsImageTrend = 0;
                    colorsImage2Number = null;
                    dialogVisibility = 0;
                    alertSettingsImage = 0;
                    basicAlertsVisibility = 0;
                    advancedAlertsVisibility = 0;
                    fragmentVisibility = 0;
                }
                // Each setter runs only under the mask of the inputs it depends on. For example, a
                // dialog-only change (bit 0x4) updates dialogContainer alone.
                if ((dirtyFlagsLocal & 0xDL) != 0L) {
                    dialogContainer.setVisibility(dialogVisibility);
                }
                if ((dirtyFlagsLocal & 0x9L) != 0L) {
                    ImageViewBindingAdapters.setImageResource(secondAlertImage, alertSettingsImage);
                    ImageViewBindingAdapters.setImageResource(secondCardImage, colorsImage2Trend);
                    TextViewBindingAdapter.setText(secondValueText, colorsImage2Number);
                    // The unit string feeds two text views, thirdBodyText and thirdUnitText.
                    TextViewBindingAdapter.setText(thirdBodyText, unitOfMeasurement);
                    ImageViewBindingAdapters.setImageResource(thirdCardImage, colorsImageTrend);
                    TextViewBindingAdapter.setText(thirdValueText, colorsImageNumber);
                    TextViewBindingAdapter.setText(thirdUnitText, unitOfMeasurement);
                    backButton.setVisibility(basicAlertsVisibility);
                    alertSettingsContainer.setVisibility(advancedAlertsVisibility);
                }
                if ((dirtyFlagsLocal & 0xBL) != 0L) {
                    fragmentContainer.setVisibility(fragmentVisibility);
                }
                break;
            }

            case 11:  {
                boolean hasPending;
                synchronized(this) {
                    // Any set bit counts as pending, including the initial value of -1.
                    if (dirtyFlags != 0L) {
                        hasPending = true;
                    } else {
                        hasPending = false;
                    }
                }
                result = hasPending;
                break;
            }

            case 12:  {
                synchronized(this) {
                    // This is an assignment, not an OR: it replaces any pending bits with 0x8.
                    // Because 0x8 lies inside the 0x9, 0xB and 0xD masks, the next pass refreshes
                    // every view group.
                    dirtyFlags = 0x8L;
                }
                // Schedules the binding pass instead of running it at once.
                requestRebind();
                break;
            }

            case 13:  {
                int localFieldId = (Integer) args[0];
                Object object = (Object) args[1];
                int fieldId = (Integer) args[2];
                // localFieldId 0 is the view model, 1 the fragment visibility LiveData and 2 the
                // dialog visibility LiveData, matching the registration slots used above. Any
                // other id reports no change.
                result = localFieldId != 0
                        ? localFieldId != 1 ? localFieldId != 2 ? false : onDialogVisibilityChange((LiveData<Integer>) object, fieldId)
                        : onFragmentVisibilityChange((LiveData<Integer>) object, fieldId) : onViewModelChange((OnboardingAlertsTextVersionViewModel) object, fieldId);
                break;
            }

            case 21:  {
                int variableId = (Integer) args[0];
                Object variable = (Object) args[1];
                boolean variableSet;
                // 57 is the binding id of the viewModel variable
                if (57 == variableId) {
                    setViewModel((OnboardingAlertsTextVersionViewModel) variable);
                    variableSet = true;
                } else {
                    // Unknown ids return false, so callers can tell the variable was not consumed.
                    variableSet = false;
                }
                result = variableSet;
                break;
            }

            case 30:  {
                OnboardingAlertsTextVersionViewModel ViewModel = (OnboardingAlertsTextVersionViewModel) args[0];
                // Registers the new view model in slot 0 before storing it, so its changes set bit
                // 0x1; passing null only drops the old registration.
                updateRegistration(0, ViewModel);
                mViewModel = ViewModel;
                synchronized(this) {
                    // Only bit 0x1 is set, but the LiveData values are still reread because the
                    // 0xB and 0xD masks include 0x1.
                    dirtyFlags |= 0x1L;
                }
                // Notifies listeners of the binding's own viewModel property, id 57, before
                // scheduling the rebind.
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }

            case 117:  {
                OnboardingAlertsTextVersionViewModel ViewModel = (OnboardingAlertsTextVersionViewModel) args[0];
                boolean changed;
                // Only fieldId 0, a change to the observable as a whole, marks the view model
                // dirty. Any other field id is reported as no change.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }

            case 118:  {
                LiveData DialogVisibility = (LiveData) args[0];
                boolean changed;
                // Same rule for the dialog LiveData, setting bit 0x4.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }

            case 119:  {
                LiveData FragmentVisibility = (LiveData) args[0];
                boolean changed;
                // Same rule for the fragment LiveData, setting bit 0x2.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }

            default:
                // Passes the remainder itself to the superclass, not the original id.
                return super.dispatchInternal(caseId, args);
        }
        return result;
    }
}
