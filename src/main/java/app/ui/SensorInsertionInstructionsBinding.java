/*
 * Binds an OnboardingSensorInsertionInstructionsViewModel to the sensor insertion instructions
 * layout: plain view model fields fill texts, icons and visibilities, and two LiveData values
 * drive the visibility of the dialog and fragment containers. Each override forwards to one
 * private dispatcher with its own code, and the dispatcher's cases share the mDirtyFlags bitmask
 * under synchronized(this). Change handlers and the view model setter only set bits and request a
 * rebind. The binding case then takes and clears those bits and applies just the groups of views
 * whose bits are set. The constructor marks every bit dirty, so the first binding pass fills every
 * view.
 */
package app.ui;

import android.text.SpannableString;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class SensorInsertionInstructionsBinding extends SensorInsertionInstructionsBinding2 {
    /**
     * Maps view ids to slots in the 28-entry bindings array for views found by id rather than by a
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bitmask of pending changes; every read and write of it is done while holding this object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 20);
        sViewsWithIds.put(R.id.appBar_layout, 15);
        sViewsWithIds.put(R.id.instruction_title, 16);
        sViewsWithIds.put(R.id.instruction_subtitle, 17);
        sViewsWithIds.put(R.id.continue_button, 18);
        sViewsWithIds.put(R.id.content_scroll, 19);
        sViewsWithIds.put(R.id.age_card, 21);
        sViewsWithIds.put(R.id.sensor_caption, 22);
        sViewsWithIds.put(R.id.faq_text, 23);
        sViewsWithIds.put(R.id.dialog_card, 24);
        sViewsWithIds.put(R.id.age_icon, 25);
        sViewsWithIds.put(R.id.sensor_icon, 26);
        sViewsWithIds.put(R.id.done_button, 27);
    }

    public SensorInsertionInstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 28 slots, taking views from sViewsWithIds
        // by id and the remaining slots from their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public SensorInsertionInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 for the view model, slot 1 for the
        // fragment visibility LiveData and slot 2 for the dialog visibility LiveData. Each cast
        // index must match the slot that mapBindings fills for that view.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[9], (ImageView) bindings[6], (CardView) bindings[21], (ImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (CardView) bindings[24], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[23], (MaterialButton) bindings[27], (TextView) bindings[13], (AppBarLayout) bindings[15], (CoordinatorLayout) bindings[0], (ImageView) bindings[26], (ImageView) bindings[25], (TextView) bindings[14], (TextView) bindings[12], (MaterialButton) bindings[18], (TextView) bindings[16], (TextView) bindings[17], (ConstraintLayout) bindings[20], (NestedScrollView) bindings[19], (Toolbar) bindings[1]);
        // -1 sets every bit, so the first binding pass treats every group as changed.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.dialogContainer.setTag(null);
        this.minorsInfo.setTag(null);
        this.ageDescription.setTag(null);
        this.stepTwoText.setTag(null);
        this.ageDescriptionIcon.setTag(null);
        this.age24Months6YearsIcon.setTag(null);
        this.stepThreeText.setTag(null);
        this.stepFourText.setTag(null);
        this.cleanAndDryText.setTag(null);
        this.faqLink.setTag(null);
        this.headerText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.waitCompletelyDryText.setTag(null);
        this.captionTwo.setTag(null);
        this.fragmentContainer.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(771510, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(281669, new Object[0])).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) dispatch(12267, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override
    public void executeBindings() {
        dispatch(587813, new Object[0]);
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorInsertionInstructionsViewModel viewModel) {
        dispatch(195966, viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatch(293917, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    // Reduces the operation code and runs the matching handler; unknown codes go to the base class.
    private Object dispatch(int opcode, Object... args) {
        // Kept as a separate reference so the cases below can read the arguments while args is
        // still passed on unchanged in the default case.
        Object[] copy = args;
        // The reduced value, not the raw code, both selects the case and is the value passed to
        // the base class when no case matches.
        int operation = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (operation) {
            case 5:
                long dirtyFlagsLocal = 0;
                // The flags are taken and zeroed in one locked step, so a change that arrives
                // while views are being updated sets new bits for a later pass instead of being
                // lost.
                synchronized (this) {
                    long dirtyFlagsLocal2 = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                    dirtyFlagsLocal = dirtyFlagsLocal2;
                }
                // The view model is read once, so the whole pass uses the same instance even if a
                // new one is set during it.
                OnboardingSensorInsertionInstructionsViewModel viewModel = this.mViewModel;
                int fragmentComponentVisibilityJavaLangInteger = 0;
                int dialogComponentVisibilityJavaLangInteger = 0;
                int ageDescriptionTextLocal;
                int age24Months6YearsTextLocal;
                int age24Months6YearsImageLocal;
                int sensorDescriptionTextLocal;
                int ageDescriptionImageLocal;
                int minorsInfoVisibilityLocal;
                SpannableString avoidAreasBulletPointsLocal;
                String chooseSensorSiteLabelLocal;
                String cleanAndDrySensorLabelLocal;
                SpannableString faqUrlLocal;
                SpannableString rubSiteAlcoholTextLocal;
                SpannableString waitCompletelyDryTextLocal;
                SpannableString washHandsTextLocal;
                // Bit 1: view model, bit 2: fragment visibility, bit 4: dialog visibility, bit 8: full rebind.
                if ((dirtyFlagsLocal & 15) != 0) {
                    // Plain fields are read only when the view model or a full rebind is dirty and
                    // a view model exists; otherwise they default to 0 or null.
                    if ((dirtyFlagsLocal & 9) == 0 || viewModel == null) {
                        age24Months6YearsTextLocal = 0;
                        minorsInfoVisibilityLocal = 0;
                        washHandsTextLocal = null;
                        age24Months6YearsImageLocal = 0;
                        sensorDescriptionTextLocal = 0;
                        ageDescriptionTextLocal = 0;
                        cleanAndDrySensorLabelLocal = null;
                        waitCompletelyDryTextLocal = null;
                        avoidAreasBulletPointsLocal = null;
                        rubSiteAlcoholTextLocal = null;
                        faqUrlLocal = null;
                        ageDescriptionImageLocal = 0;
                        chooseSensorSiteLabelLocal = null;
                    } else {
                        age24Months6YearsTextLocal = viewModel.age24Months6YearsText;
                        minorsInfoVisibilityLocal = viewModel.minorsInfoVisibility;
                        washHandsTextLocal = viewModel.washHandsText;
                        age24Months6YearsImageLocal = viewModel.age24Months6YearsImage;
                        sensorDescriptionTextLocal = viewModel.sensorDescriptionText;
                        ageDescriptionTextLocal = viewModel.ageDescriptionText;
                        cleanAndDrySensorLabelLocal = viewModel.cleanAndDrySensorLabel;
                        waitCompletelyDryTextLocal = viewModel.waitCompletelyDryText;
                        avoidAreasBulletPointsLocal = viewModel.avoidAreasBulletPoints;
                        rubSiteAlcoholTextLocal = viewModel.rubSiteAlcoholText;
                        faqUrlLocal = viewModel.faqUrl;
                        ageDescriptionImageLocal = viewModel.ageDescriptionImage;
                        chooseSensorSiteLabelLocal = viewModel.chooseSensorSiteLabel;
                    }
                    // Example: with flags 4, the mask 11 gives 0, so the fragment LiveData is not
                    // read again, while the mask 13 gives 4, so only the dialog visibility is read
                    // and applied below.
                    if ((dirtyFlagsLocal & 11) != 0) {
                        LiveData<Integer> fragmentComponentVisibility = viewModel != null ? viewModel.getFragmentComponentVisibility() : null;
                        // Re-registers slot 1 on the current LiveData so later value changes reach
                        // onFieldChange with local field 1; a null LiveData drops the
                        // registration.
                        updateLiveDataRegistration(1, fragmentComponentVisibility);
                        // safeUnbox turns a missing value into 0, which as a visibility is
                        // View.VISIBLE.
                        fragmentComponentVisibilityJavaLangInteger = ViewDataBinding.safeUnbox(fragmentComponentVisibility != null ? (Integer) fragmentComponentVisibility.getValue() : null);
                    }
                    if ((dirtyFlagsLocal & 13) != 0) {
                        LiveData<Integer> dialogComponentVisibility = viewModel != null ? viewModel.getDialogComponentVisibility() : null;
                        // Same registration step as above, for slot 2 and the dialog visibility.
                        updateLiveDataRegistration(2, dialogComponentVisibility);
                        dialogComponentVisibilityJavaLangInteger = ViewDataBinding.safeUnbox(dialogComponentVisibility != null ? (Integer) dialogComponentVisibility.getValue() : null);
                    }
                } else {
                    ageDescriptionTextLocal = 0;
                    age24Months6YearsTextLocal = 0;
                    age24Months6YearsImageLocal = 0;
                    sensorDescriptionTextLocal = 0;
                    ageDescriptionImageLocal = 0;
                    minorsInfoVisibilityLocal = 0;
                    avoidAreasBulletPointsLocal = null;
                    chooseSensorSiteLabelLocal = null;
                    cleanAndDrySensorLabelLocal = null;
                    faqUrlLocal = null;
                    rubSiteAlcoholTextLocal = null;
                    waitCompletelyDryTextLocal = null;
                    washHandsTextLocal = null;
                }
                // Uses the same mask as the read above, so the container is only updated when its
                // value was recomputed in this pass.
                if ((dirtyFlagsLocal & 13) != 0) {
                    this.dialogContainer.setVisibility(dialogComponentVisibilityJavaLangInteger);
                }
                // This group is written when the view model or a full rebind is dirty, and then
                // every field of the group is written together.
                if ((dirtyFlagsLocal & 9) != 0) {
                    this.minorsInfo.setVisibility(minorsInfoVisibilityLocal);
                    this.minorsInfo.setText(age24Months6YearsTextLocal);
                    this.ageDescription.setText(ageDescriptionTextLocal);
                    TextViewBindingAdapter.setText(this.stepTwoText, avoidAreasBulletPointsLocal);
                    ViewBindings2.setViewBackgroundResource(this.ageDescriptionIcon, ageDescriptionImageLocal);
                    ViewBindings2.setViewBackgroundResource(this.age24Months6YearsIcon, age24Months6YearsImageLocal);
                    // The icon reuses the minors info visibility, so the icon and its text are
                    // shown or hidden together.
                    this.age24Months6YearsIcon.setVisibility(minorsInfoVisibilityLocal);
                    TextViewBindingAdapter.setText(this.stepThreeText, chooseSensorSiteLabelLocal);
                    this.stepFourText.setText(sensorDescriptionTextLocal);
                    TextViewBindingAdapter.setText(this.cleanAndDryText, cleanAndDrySensorLabelLocal);
                    TextViewBindingAdapter.setText(this.faqLink, faqUrlLocal);
                    TextViewBindingAdapter.setText(this.headerText, rubSiteAlcoholTextLocal);
                    TextViewBindingAdapter.setText(this.waitCompletelyDryText, waitCompletelyDryTextLocal);
                    TextViewBindingAdapter.setText(this.captionTwo, washHandsTextLocal);
                }
                if ((dirtyFlagsLocal & 11) != 0) {
                    this.fragmentContainer.setVisibility(fragmentComponentVisibilityJavaLangInteger);
                }
                return null;
            case 11:
                synchronized (this) {
                    // Reports pending work when any bit is still set and not yet taken by a
                    // binding pass.
                    return Boolean.valueOf(this.mDirtyFlags != 0);
                }
            case 12:
                synchronized (this) {
                    // Replaces the current bits with the full-rebind bit; the masks 9, 11, 13 and
                    // 15 used in the binding pass all include it, so every group is refreshed.
                    this.mDirtyFlags = 8;
                }
                requestRebind();
                return null;
            case 13:
                int fieldId = ((Integer) copy[0]).intValue();
                Object object = copy[1];
                int fieldId2 = ((Integer) copy[2]).intValue();
                // Routes by the local field slot: 0 for the view model, 1 and 2 for the two
                // LiveData values; any other slot reports no change.
                switch (fieldId) {
                    case 0:
                        return Boolean.valueOf(onChangeViewModel((OnboardingSensorInsertionInstructionsViewModel) object, fieldId2));
                    case 1:
                        return Boolean.valueOf(onChangeFragmentVisibility((LiveData) object, fieldId2));
                    case 2:
                        return Boolean.valueOf(onChangeDialogVisibility((LiveData) object, fieldId2));
                    default:
                        return false;
                }
            case 21:
                // Only variable id 57 is accepted; for any other id nothing is stored and false is
                // returned.
                if (57 != ((Integer) copy[0]).intValue()) {
                    return false;
                }
                setViewModel((OnboardingSensorInsertionInstructionsViewModel) copy[1]);
                return true;
            case 30:
                OnboardingSensorInsertionInstructionsViewModel viewModel2 = (OnboardingSensorInsertionInstructionsViewModel) copy[0];
                // Registers the new view model in slot 0 so its own change notifications reach
                // onFieldChange; the registration for the previous instance is replaced.
                updateRegistration(0, viewModel2);
                this.mViewModel = viewModel2;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                // Reports the change under the same id 57 that the variable setter accepts, and
                // then schedules a rebind.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 117:
                OnboardingSensorInsertionInstructionsViewModel viewModel3 = (OnboardingSensorInsertionInstructionsViewModel) copy[0];
                // Only field id 0, meaning the whole object changed, marks the view model dirty;
                // for any other field id the handler returns false and sets no bit.
                if (((Integer) copy[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 118:
                LiveData liveData = (LiveData) copy[0];
                // Only field id 0 sets a bit here; any other field id returns false.
                if (((Integer) copy[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 119:
                LiveData liveData2 = (LiveData) copy[0];
                if (((Integer) copy[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                // Any code without a case here is handled by the base class's dispatchCall.
                return super.dispatchCall(operation, args);
        }
    }

    private boolean onChangeViewModel(OnboardingSensorInsertionInstructionsViewModel viewModel, int fieldId) {
        // Forwards the change to the dispatcher, which returns true only when it marked a bit
        // dirty.
        return ((Boolean) dispatch(49101, viewModel, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onChangeFragmentVisibility(LiveData<Integer> fragmentVisibility, int fieldId) {
        return ((Boolean) dispatch(306269, fragmentVisibility, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onChangeDialogVisibility(LiveData<Integer> dialogVisibility, int fieldId) {
        return ((Boolean) dispatch(404236, dialogVisibility, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override
    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
