/*
 * Binds an onboarding layout's views to OnboardingTreatmentDecisionsTextVersionViewModel. The view
 * model sets background resources on two image views, and two Integer LiveData values drive the
 * visibility of the root layout and the fragment layout. A long of dirty bits records what
 * changed: setViewModel and the field-change handlers set bits under the object's lock and request
 * a rebind, and executeBindings snapshots and clears the bits, then updates only the views whose
 * inputs changed. Each overridden entry point sends a fixed key through runBinding, which switches
 * on the key's remainder and passes unmatched remainders to the superclass.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel;

public class OnboardingTreatmentDecisionsBinding3 extends OnboardingTreatmentDecisionsTextVersionBinding3  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to their slots in the array mapBindings fills; the map covers slots 5 to 23,
     * and slots 0 to 4 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap = new android.util.SparseIntArray();
    static {
        viewIdIndexMap.put(ViewIds.appBarLayout, 5);
        viewIdIndexMap.put(ViewIds.appBarButton, 6);
        viewIdIndexMap.put(ViewIds.appBarTitle, 7);
        viewIdIndexMap.put(ViewIds.contentButton, 8);
        viewIdIndexMap.put(ViewIds.scrollView, 9);
        viewIdIndexMap.put(ViewIds.scrollContent, 10);
        viewIdIndexMap.put(ViewIds.sectionLayout, 11);
        viewIdIndexMap.put(ViewIds.sectionTitle, 12);
        viewIdIndexMap.put(ViewIds.sectionText, 13);
        viewIdIndexMap.put(ViewIds.detailTitle, 14);
        viewIdIndexMap.put(ViewIds.detailText, 15);
        viewIdIndexMap.put(ViewIds.imageLayout, 16);
        viewIdIndexMap.put(ViewIds.imageView, 17);
        viewIdIndexMap.put(ViewIds.imageGuideline, 18);
        viewIdIndexMap.put(ViewIds.imageCaption, 19);
        viewIdIndexMap.put(ViewIds.secondImageView, 20);
        viewIdIndexMap.put(ViewIds.footerText, 21);
        viewIdIndexMap.put(ViewIds.footerNote, 22);
        viewIdIndexMap.put(ViewIds.footerButton, 23);
    }
    // dirty flag
    public  long dirtyFlags = -1L ;

    public OnboardingTreatmentDecisionsBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 24 is the length of the view array, matching the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdIndexMap));
    }

    public OnboardingTreatmentDecisionsBinding3(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] objects) {
        // The 3 is the number of observed local fields, matching local ids 0, 1 and 2 handled in
        // onFieldChange; each array slot is cast to the view type the superclass expects at that
        // position.
        super(component, view, 3, (androidx.constraintlayout.widget.ConstraintLayout) objects[2], (com.google.android.material.button.MaterialButton) objects[23], (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0], (com.google.android.material.appbar.AppBarLayout) objects[5], (android.widget.TextView) objects[7], (com.google.android.material.button.MaterialButton) objects[6], (android.widget.ImageView) objects[4], (android.widget.ImageView) objects[17], (androidx.constraintlayout.widget.Guideline) objects[18], (androidx.constraintlayout.widget.ConstraintLayout) objects[16], (com.google.android.material.button.MaterialButton) objects[8], (android.widget.TextView) objects[21], (android.widget.ImageView) objects[3], (androidx.constraintlayout.widget.ConstraintLayout) objects[11], (android.widget.TextView) objects[12], (androidx.core.widget.NestedScrollView) objects[9], (androidx.appcompat.widget.Toolbar) objects[1], (android.widget.TextView) objects[14], (android.widget.TextView) objects[15], (android.widget.TextView) objects[19], (android.widget.TextView) objects[13], (android.widget.TextView) objects[22], (android.widget.ImageView) objects[20], (androidx.constraintlayout.widget.ConstraintLayout) objects[10]);
        // Clears the tags of these bound views now that they are held in fields.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.handImageView.setTag(null);
        this.magGlassImageView.setTag(null);
        this.fragmentLayout.setTag(null);
        // Links this binding to the root view.
        setRootTag(view);
        // Schedules the first full binding; the field starts at -1, and the invalidate case
        // replaces it with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks everything stale and requests a rebind.
        runBinding(244932);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set.
        return (Boolean) runBinding(991937);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the view model variable and returns false for any other id.
        return (Boolean) runBinding(195957, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable OnboardingTreatmentDecisionsTextVersionViewModel viewModel) {
        // Registers the view model, sets its dirty bit and requests a rebind.
        runBinding(97998, viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed local field 0, 1 or 2 to its handler; each handler returns
        // whether it took the change.
        return (Boolean) runBinding(710281, localFieldId, object, fieldId);
    }

    private boolean onModelChanged(OnboardingTreatmentDecisionsTextVersionViewModel object, int fieldId) {
        // Sets bit 0 when the view model as a whole changes.
        return (Boolean) runBinding(1212471, object, fieldId);
    }

    private boolean onFragmentVisibilityChanged(LiveData<Integer> object, int fieldId) {
        // Sets bit 1 when the fragment visibility LiveData changes.
        return (Boolean) runBinding(1175735, object, fieldId);
    }

    private boolean onDialogVisibilityChanged(LiveData<Integer> object, int fieldId) {
        // Sets bit 2 when the dialog visibility LiveData changes.
        return (Boolean) runBinding(832846, object, fieldId);
    }

    @Override
    public void executeBindings() {
        // Applies pending changes to the views.
        runBinding(734765);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return runBinding(key, args);
    }

    private Object runBinding(int key, Object... args) {
        // The key modulo (RandomSource.nextInt3() XOR 0xbe4e639f) picks the case; a divisor of
        // zero would throw ArithmeticException.
        int hash2 = key % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (hash2) {
            case 12:
                synchronized(this){
                    // Assignment rather than OR replaces pending bits with bit 3, which every mask
                    // in the binding pass includes, so all views are updated anyway.
                    dirtyFlags = 0x8;
                }
                // requestRebind schedules the binding pass and runs outside the lock.
                requestRebind();
                return null;
            case 11:
                synchronized(this){
                    // Read under the same lock that guards every write to the flags.
                    return dirtyFlags != 0;
                }
            case 5: {
                long jDirtyFlags;
                synchronized(this){
                    jDirtyFlags = dirtyFlags;
                    // Snapshot and clear happen together under the lock, so a change arriving
                    // during this pass sets fresh bits for the next pass instead of being erased.
                    dirtyFlags = 0;
                }
                // Read once into a local so every step below uses the same view model.
                OnboardingTreatmentDecisionsTextVersionViewModel viewModel = this.viewModel;

                int viewModelMagGlassWithDizzyWomanDrawableId;
                int viewModelFragmentComponentVisibility;
                int viewModelDialogComponentVisibility;
                int viewModelHandWithBGMeter3DrawableId;

                // bit 0: view model, bit 1: fragment visibility, bit 2: dialog visibility, bit 3: invalidateAll
                if ((jDirtyFlags & 0xfL) != 0) {
                    // Mask 0xb covers bits 0, 1 and 3: a new view model, a fragment visibility
                    // change or a full invalidation. Example: if only the dialog LiveData fired,
                    // the flags are 0x4, this test fails and the fragment layout is left alone.
                    if ((jDirtyFlags & 0xbL) != 0) {
                        LiveData<Integer> fragmentComponentVisibility;
                        if (viewModel != null) {
                            fragmentComponentVisibility = viewModel.getFragmentComponentVisibility();
                        } else {
                            fragmentComponentVisibility = null;
                        }
                        // Observes this LiveData as local field 1, so its changes return through
                        // onFieldChange with id 1; passing null, when there is no view model,
                        // drops that observation.
                        updateLiveDataRegistration(1, fragmentComponentVisibility);
                        // safeUnbox turns a missing LiveData or a null value into 0, which is
                        // View.VISIBLE.
                        viewModelFragmentComponentVisibility = androidx.databinding.ViewDataBinding.safeUnbox((fragmentComponentVisibility != null) ? fragmentComponentVisibility.getValue() : null);
                    } else {
                        viewModelFragmentComponentVisibility = 0;
                    }
                    // Mask 0xd covers bits 0, 2 and 3 for dialog visibility.
                    if ((jDirtyFlags & 0xdL) != 0) {
                        LiveData<Integer> dialogComponentVisibility;
                        if (viewModel != null) {
                            dialogComponentVisibility = viewModel.getDialogComponentVisibility();
                        } else {
                            dialogComponentVisibility = null;
                        }
                        // Observes the dialog LiveData as local field 2.
                        updateLiveDataRegistration(2, dialogComponentVisibility);
                        viewModelDialogComponentVisibility = androidx.databinding.ViewDataBinding.safeUnbox((dialogComponentVisibility != null) ? dialogComponentVisibility.getValue() : null);
                    } else {
                        viewModelDialogComponentVisibility = 0;
                    }
                    // Drawable ids depend only on bits 0 and 3 (mask 0x9) and need a view model;
                    // otherwise both are 0.
                    if ((jDirtyFlags & 0x9L) != 0 && viewModel != null) {
                        viewModelHandWithBGMeter3DrawableId = viewModel.handWithBGMeter3;
                        viewModelMagGlassWithDizzyWomanDrawableId = viewModel.magGlassWithDizzyWoman;
                    } else {
                        viewModelMagGlassWithDizzyWomanDrawableId = 0;
                        viewModelHandWithBGMeter3DrawableId = 0;
                    }
                } else {
                    viewModelMagGlassWithDizzyWomanDrawableId = 0;
                    viewModelFragmentComponentVisibility = 0;
                    viewModelDialogComponentVisibility = 0;
                    viewModelHandWithBGMeter3DrawableId = 0;
                }

                // Each view is touched only when its mask matches, so the zero values set in
                // skipped branches are never applied.
                if ((jDirtyFlags & 0xdL) != 0) {
                    // The root layout follows the dialog visibility value.
                    this.rootLayout.setVisibility(viewModelDialogComponentVisibility);
                }
                if ((jDirtyFlags & 0x9L) != 0) {
                    ViewBindings2.setViewBackgroundResource(this.handImageView, viewModelHandWithBGMeter3DrawableId);
                    ViewBindings2.setViewBackgroundResource(this.magGlassImageView, viewModelMagGlassWithDizzyWomanDrawableId);
                }
                if ((jDirtyFlags & 0xbL) != 0) {
                    // The fragment layout follows the fragment visibility value.
                    this.fragmentLayout.setVisibility(viewModelFragmentComponentVisibility);
                }
                return null;
            }
            case 21:
                int fieldId = (int) args[0];
                Object object = args[1];
                boolean variableSet = true;
                // 57 is the variable id for the view model, the same id setViewModel sends with
                // notifyPropertyChanged.
                if (57 == fieldId) {
                    setViewModel((OnboardingTreatmentDecisionsTextVersionViewModel) object);
                } else {
                    variableSet = false;
                }
                return variableSet;
            case 30:
                OnboardingTreatmentDecisionsTextVersionViewModel viewModel2 = (OnboardingTreatmentDecisionsTextVersionViewModel) args[0];
                // Observes the view model itself as local field 0, replacing any earlier
                // registration in that slot.
                updateRegistration(0, viewModel2);
                this.viewModel = viewModel2;
                synchronized(this){
                    // OR keeps bits already pending.
                    this.dirtyFlags |= 0x1L;
                }
                // Announces the variable change under id 57, then schedules the binding pass.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 118:
                androidx.lifecycle.LiveData<Integer> handler = (androidx.lifecycle.LiveData<Integer>) args[0];
                int changedField = (int) args[1];
                boolean result = true;
                // Only fieldId 0, a change to the whole value, marks the binding dirty; any other
                // field id is reported as not handled.
                if (changedField != 0) {
                    result = false;
                } else {
                    synchronized(this){
                        // Bit 2 marks dialog visibility.
                        this.dirtyFlags |= 0x1L<<2;
                    }
                }
                return result;
            case 119:
                androidx.lifecycle.LiveData<Integer> handler2 = (androidx.lifecycle.LiveData<Integer>) args[0];
                int changedField2 = (int) args[1];
                boolean result2 = true;
                if (changedField2 != 0) {
                    result2 = false;
                } else {
                    synchronized(this){
                        // Bit 1 marks fragment visibility.
                        this.dirtyFlags |= 0x1L<<1;
                    }
                }
                return result2;
            case 117:
                OnboardingTreatmentDecisionsTextVersionViewModel model = (OnboardingTreatmentDecisionsTextVersionViewModel) args[0];
                int changedField3 = (int) args[1];
                boolean result3 = true;
                if (changedField3 != 0) {
                    result3 = false;
                } else {
                    synchronized(this){
                        // Bit 0 marks the view model.
                        this.dirtyFlags |= 0x1L;
                    }
                }
                return result3;
            case 13:
                int localFieldId = (int) args[0];
                Object object3 = args[1];
                int fieldId2 = (int) args[2];
                // Local field ids follow the registration slots: 0 is the view model, 1 fragment
                // visibility and 2 dialog visibility.
                switch(localFieldId) {
                    case 0:
                        return onModelChanged((OnboardingTreatmentDecisionsTextVersionViewModel) object3, fieldId2);
                    case 1:
                        return onFragmentVisibilityChanged((androidx.lifecycle.LiveData<Integer>) object3, fieldId2);
                    case 2:
                        return onDialogVisibilityChanged((androidx.lifecycle.LiveData<Integer>) object3, fieldId2);
                    default:
                        // Unknown slots report the change as not handled.
                        return false;
                }
            default:
                // Unmatched remainders go to the superclass as the reduced value.
                return super.dispatch(hash2, args);
        }
    }

}
