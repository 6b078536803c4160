/*
 * Data binding for the onboarding sensor-readings screen that locates the layout's views and
 * pushes values from an OnboardingSensorReadingsTextVersionViewModel and two of its LiveData
 * visibility values onto them. Every override and change callback forwards to one dispatch method,
 * and its cases share the mDirtyFlags bitmask under synchronized(this). Setters and change
 * callbacks mark bits and request a rebind. The binding pass takes and clears the bits, reads only
 * the groups whose bits are set, and then updates only those views. Selectors that match no case
 * go to the superclass's dispatchFallback.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;

public class OnboardingSensorReadingsBinding extends OnboardingSensorReadingsTextBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the view model, 0x2 the fragment visibility LiveData, 0x4 the dialog visibility
     * LiveData and 0x8 the full refresh set by invalidateAll. The initial -1 sets every bit until
     * the first reset.
     */
    public long mDirtyFlags = -1L;

    static {
        // This table maps view ids to slots 6 to 16 of the bindings array, which mapBindings fills
        // by id lookup. Slots 0 to 5 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.APP_BAR, 6);
        sViewsWithIds.put(ResourceIds35.PRIMARY_BUTTON, 7);
        sViewsWithIds.put(ResourceIds35.TITLE_TEXT, 8);
        sViewsWithIds.put(ResourceIds35.SECONDARY_BUTTON, 9);
        sViewsWithIds.put(ResourceIds35.SCROLL_VIEW, 10);
        sViewsWithIds.put(ResourceIds35.FOOTER_TEXT, 11);
        sViewsWithIds.put(ResourceIds35.LABEL_TEXT, 12);
        sViewsWithIds.put(ResourceIds35.DIALOG_TEXT, 13);
        sViewsWithIds.put(ResourceIds35.SENSOR_LABEL, 14);
        sViewsWithIds.put(ResourceIds35.SENSOR_TEXT, 15);
        sViewsWithIds.put(ResourceIds35.FOOTER_BUTTON, 16);
    }

    public OnboardingSensorReadingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the length of the bindings array, one slot for each index 0 to 16 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public OnboardingSensorReadingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields. It matches registration ids 0, 1 and 2
        // used by setViewModel and the binding pass.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // These calls clear the tags on the views the binding updates, and setRootTag then ties
        // the root view to this binding.
        this.dialogContainer.setTag(null);
        this.trendIcon.setTag(null);
        this.labelText.setTag(null);
        this.batteryIcon.setTag(null);
        this.sensorIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    /**
     * A true result means a dirty bit was set and the change needs a rebind.
     */
    private boolean onChangeFragmentComponentVisibility(LiveData<Integer> fragmentComponentVisibility, int fieldId) {
        return (Boolean) dispatch(992045, fragmentComponentVisibility, fieldId);
    }

    private boolean onChangeViewModel(OnboardingSensorReadingsTextVersionViewModel viewModel, int fieldId) {
        return (Boolean) dispatch(636909, viewModel, fieldId);
    }

    private boolean onChangeDialogComponentVisibility(LiveData<Integer> dialogComponentVisibility, int fieldId) {
        return (Boolean) dispatch(943060, dialogComponentVisibility, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(306155);
    }

    @Override
    public void invalidateAll() {
        dispatch(12);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(930707);
    }

    /**
     * localFieldId is the registration id: 0 is the view model, 1 the fragment visibility and 2
     * the dialog visibility. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(404131, localFieldId, object, fieldId);
    }

    /**
     * Only variable id 57, the view model, is accepted; any other id returns false without
     * changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(722535, variableId, variable);
    }

    private Object dispatch(int selector, Object... args) {
        // The remainder of the selector picks the case. A remainder with no case is handed to the
        // superclass fallback.
        int reduced = selector % (RandomSource.nextInt3() ^0xbe4e639f);
        switch(reduced) {
            case 5: {
                long dirtyFlags = 0;
                // The dirty bits are copied and zeroed under the lock. A change that arrives
                // during this pass therefore sets fresh bits for another pass instead of being
                // wiped.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                // Reading the field once lets the whole pass use a single view model reference.
                OnboardingSensorReadingsTextVersionViewModel viewModel = mViewModel;
                // A value stays 0 when its group is not dirty or the view model is null.
                int viewModelOnboardingResProviderTrendGraph1 = 0;
                int viewModelOnboardingResProviderSecondColor = 0;
                int viewModelOnboardingResProviderFirstColor = 0;
                int viewModelFragmentComponentVisibilityInt0 = 0;
                int viewModelDialogComponentVisibilityInt0 = 0;

                // 0xf covers all four dirty bits, so no value is read when none of them is set.
                if ((dirtyFlags & 0xfL) != 0) {
                    // 0x9 is the view model bit plus the full-refresh bit. These resource ids come
                    // from plain getters rather than observables, so only a new view model or
                    // invalidateAll refreshes them.
                    if ((dirtyFlags & 0x9L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onboardingResProvider.firstColor
                            viewModelOnboardingResProviderFirstColor = viewModel.onboardingResProvider.getFirstColor();
                            // read viewModel.trendGraph1
                            viewModelOnboardingResProviderTrendGraph1 = viewModel.getTrendGraph1();
                            // read viewModel.onboardingResProvider.secondColor
                            viewModelOnboardingResProviderSecondColor = viewModel.onboardingResProvider.getSecondColor();
                        }
                    }
                    // 0xb adds the fragment bit 0x2 to 0x9. Example: with flags 0x2, 0x2 & 0xb is
                    // nonzero while 0x2 & 0x9 and 0x2 & 0xd are zero, so only this group is read
                    // and only the toolbar changes.
                    if ((dirtyFlags & 0xbL) != 0) {

                            // read viewModel.fragmentComponentVisibility
                            LiveData<Integer> viewModelFragmentComponentVisibility = null;
                            if (viewModel != null) {
                                viewModelFragmentComponentVisibility = viewModel.getFragmentComponentVisibility();
                            }
                            // The current LiveData is registered under id 1 so that its later
                            // changes come back through onFieldChange with that id.
                            updateLiveDataRegistration(1, viewModelFragmentComponentVisibility);


                            // safeUnbox turns a missing LiveData or a null value into 0, which is
                            // View.VISIBLE.
                            viewModelFragmentComponentVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelFragmentComponentVisibility != null ? viewModelFragmentComponentVisibility.getValue() : null);
                    }
                    if ((dirtyFlags & 0xdL) != 0) {

                            // read viewModel.dialogComponentVisibility
                            LiveData<Integer> viewModelDialogComponentVisibility = null;
                            if (viewModel != null) {
                                viewModelDialogComponentVisibility = viewModel.getDialogComponentVisibility();
                            }
                            // The dialog LiveData follows the same pattern under id 2, with dirty
                            // bit 0x4 and group mask 0xd.
                            updateLiveDataRegistration(2, viewModelDialogComponentVisibility);


                            viewModelDialogComponentVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelDialogComponentVisibility != null ? viewModelDialogComponentVisibility.getValue() : null);
                    }
                }
                // batch finished
                if ((dirtyFlags & 0xdL) != 0) {
                    // Views are written only when their group's mask matches, using the same masks
                    // as the reads above, so each view receives a value that was read in this
                    // pass.
                    this.dialogContainer.setVisibility(viewModelDialogComponentVisibilityInt0);
                }
                if ((dirtyFlags & 0x9L) != 0) {

                    // Without a view model, all three images receive 0 as their background
                    // resource.
                    BindingAdapters.setViewBackgroundResource(this.trendIcon, viewModelOnboardingResProviderTrendGraph1);
                    BindingAdapters.setViewBackgroundResource(this.batteryIcon, viewModelOnboardingResProviderSecondColor);
                    BindingAdapters.setViewBackgroundResource(this.sensorIcon, viewModelOnboardingResProviderFirstColor);
                }
                if ((dirtyFlags & 0xbL) != 0) {

                    this.toolbar.setVisibility(viewModelFragmentComponentVisibilityInt0);
                }
                return null;
            }
            case 11: {
                synchronized(this) {
                    // This is read under the same lock the writers use, so a bit set on another
                    // thread is seen here.
                    return mDirtyFlags != 0;
                }
            }
            case 12: {
                synchronized(this) {
                    // This is an assignment, not an OR: all bits are replaced by 0x8, which every
                    // group mask includes, so the next pass refreshes every view.
                    mDirtyFlags = 0x8L;
                }
                requestRebind();
                return null;
            }
            case 13: {
                int localFieldId = (Integer) args[0];
                Object o = (Object) args[1];
                int fieldId = (Integer) args[2];
                switch(localFieldId) {
                    case 0: {
                        return onChangeViewModel((OnboardingSensorReadingsTextVersionViewModel) o, fieldId);
                    }
                    case 1: {
                        return onChangeFragmentComponentVisibility((LiveData<Integer>) o, fieldId);
                    }
                    case 2: {
                        return onChangeDialogComponentVisibility((LiveData<Integer>) o, fieldId);
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = (Object) args[1];
                // 57 is the view model's variable id, the same id passed to notifyPropertyChanged
                // when the view model is set.
                if (57 != variableId) {
                    return false;
                }
                else {
                    setViewModel((OnboardingSensorReadingsTextVersionViewModel) variable);
                    return true;
                }
            }
            case 30: {
                OnboardingSensorReadingsTextVersionViewModel viewModel = (OnboardingSensorReadingsTextVersionViewModel) args[0];
                // The new view model is registered under local id 0, so its property changes come
                // back through onFieldChange.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Observers of this binding are told the variable changed, and a rebind is
                // scheduled to apply the new values.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            }
            case 117: {
                int fieldId = (Integer) args[1];
                // Only fieldId 0, a change to the whole object, marks the view model dirty. Other
                // property ids return false and leave the views as they are.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 118: {
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized(this) {
                        // The dialog visibility bit 0x4 feeds only the 0xd group.
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 119: {
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized(this) {
                        // The fragment visibility bit 0x2 feeds only the 0xb group.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return super.dispatchFallback(reduced, args);
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorReadingsTextVersionViewModel ViewModel) {
        // The parameter can be null, and the binding pass then falls back to zero values.
        dispatch(30, ViewModel);
    }

    @Override
    public Object dispatchFallback(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
