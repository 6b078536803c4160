/*
 * Binds the enable-location screen's views to an EnableLocationViewModel and tracks what needs
 * refreshing in a bit set of dirty flags. Each public binding method passes a fixed id to
 * dispatchCall, whose reduced id selects a private worker; ids it doesn't match go to the
 * superclass dispatch. The title, the two visibility values, the description and the view model
 * itself are observed in slots 0–4. The onChangeModel* handlers set bits 0x1 to 0x10 for these,
 * and 0x20 marks a full refresh. executeBindings0 then copies and clears the flags and updates
 * only the views whose mask overlaps them.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class EnableLocationBinding5 extends EnableLocationBinding2 implements ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 5–8 come from these ids; the constructor also reads indices 0–4, which are not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds35.enableLocationAppBar, 5);
        sViewsWithIds.put(ResourceIds35.enableLocationToolbar, 6);
        sViewsWithIds.put(ResourceIds35.enableLocationScrollView, 7);
        sViewsWithIds.put(ResourceIds35.enableLocationImage, 8);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings0 reports true before the first pass;
     * invalidateAll0 replaces it with 0x20 and executeBindings0 clears it.
     */
    public long mDirtyFlags = -1L;

    public EnableLocationBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the highest index read, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public EnableLocationBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 equals the number of slots, 0–4, that this class registers observers in.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (NestedScrollView) bindings[7]
            , (MaterialButton) bindings[3]
            , (AppBarLayout) bindings[5]
            , (Toolbar) bindings[6]
            );
        // Tags are cleared after mapBindings has already resolved the views.
        this.continueButton.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        this.skipButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new AlertClickListener(this, 1);
        // Runs after mCallback is assigned, because the full refresh marked by 0x20 attaches
        // mCallback to skipButton.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Like the other public overrides, this only passes a fixed id to dispatchCall; the work
        // happens in whichever private method the reduced id selects.
        dispatchCall(563321);
    }

    @Override
    public void invalidateAll() {
        dispatchCall(1065414);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCall(1053167);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCall(1187875, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCall(122481, variableId, variable);
    }

    /**
     * The public overrides, the wrappers below and dispatch all route through here. Each case
     * casts its arguments in the order the caller packed them, so a wrong type fails with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private Object dispatchCall(int methodId, Object... args) {
        // the call id is reduced modulo a key computed at runtime
        int actualId = methodId % (0xbe4e639f ^ DispatchSeed.seed());
        switch (actualId) {
            case 5: {
                executeBindings0();
                return null;
            }
            case 11: {
                return hasPendingBindings0();
            }
            case 12: {
                invalidateAll0();
                return null;
            }
            case 13: {
                return onFieldChange0((int)args[0],
                                    args[1],
                                    (int)args[2]);
            }
            case 21: {
                return setVariable0((int)args[0],
                                    args[1]);
            }
            case 30: {
                setViewModel0((EnableLocationViewModel) args[0]);
                return null;
            }
            case 117: {
                return onChangeModel((EnableLocationViewModel) args[0],
                                    (int)args[1]);
            }
            case 118: {
                return onChangeModelDescription04((LiveData<String>) args[0],
                                    (int)args[1]);
            }
            case 119: {
                return onChangeModelEnableLocationButtonVisibility01((LiveData<Integer>) args[0],
                                    (int)args[1]);
            }
            case 120: {
                return onChangeModelNextButtonVisibility02((LiveData<Integer>) args[0],
                                    (int)args[1]);
            }
            case 121: {
                return onChangeModelTitle03((LiveData<String>) args[0],
                                    (int)args[1]);
            }
            case 11664: {
                handleClick0((int)args[0],
                                    (View)args[1]);
                return null;
            }
            default: {
                // Unmatched ids are passed on already reduced, so the superclass receives actualId
                // rather than the original methodId.
                return super.dispatch(actualId, args);
            }
        }
    }

    private void invalidateAll0() {
        synchronized(this) {
            // Sets only the 0x20 bit rather than all bits. Because 0x20 is part of every mask in
            // executeBindings0, it still forces every view to refresh and the click listener to be
            // attached.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    private void executeBindings0() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every property below comes from the same instance even
        // if setViewModel runs concurrently.
        EnableLocationViewModel viewModel = this.viewModel;
        java.lang.String titleGet = null;
        java.lang.String descriptionGet = null;
        int ViewGoneViewVisibleViewModelNextButtonVisibilityViewVisibleViewGone = 0;
        int ViewGoneViewVisibleViewModelEnableLocationButtonVisibilityViewVisibleViewGone = 0;

        // 63 is 0x3F, the union of all six bits; when nothing is dirty, every LiveData read is
        // skipped.
        if ((dirtyFlags & 63L) != 0) {


                // 49 is 0x20 | 0x10 | 0x01, so the title is re-read on a full refresh, a new view
                // model or a title change. For example, flags 0x02 alone give 0x02 & 49 = 0,
                // leaving the title alone, while 0x02 & 50 = 2 refreshes only the continue-button
                // visibility.
                if ((dirtyFlags & 49L) != 0) {

                        // read viewModel.title.getValue()
                        LiveData<String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
                        // Registering on every pass keeps slot 0 observing whichever title
                        // LiveData the current view model holds, or none when there is no view
                        // model.
                        updateLiveDataRegistration(0, viewModelTitle);
                        titleGet = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
                }
                if ((dirtyFlags & 50L) != 0) {

                        // read viewModel.enableLocationButtonVisibility.getValue()
                        LiveData<Integer> viewModelEnableLocationButtonVisibility = (viewModel != null) ? viewModel.enableLocationButtonVisibility : null;
                        updateLiveDataRegistration(1, viewModelEnableLocationButtonVisibility);
                        // safeUnbox turns a missing view model, LiveData or value into 0, which is
                        // View.VISIBLE, so the button shows when no value is present.
                        ViewGoneViewVisibleViewModelEnableLocationButtonVisibilityViewVisibleViewGone = ViewDataBinding.safeUnbox(viewModelEnableLocationButtonVisibility != null ? viewModelEnableLocationButtonVisibility.getValue() : null);
                }
                if ((dirtyFlags & 52L) != 0) {

                        // read viewModel.nextButtonVisibility.getValue()
                        LiveData<Integer> viewModelNextButtonVisibility = (viewModel != null) ? viewModel.nextButtonVisibility : null;
                        updateLiveDataRegistration(2, viewModelNextButtonVisibility);
                        ViewGoneViewVisibleViewModelNextButtonVisibilityViewVisibleViewGone = ViewDataBinding.safeUnbox(viewModelNextButtonVisibility != null ? viewModelNextButtonVisibility.getValue() : null);
                }
                if ((dirtyFlags & 56L) != 0) {

                        // read viewModel.description.getValue()
                        LiveData<String> viewModelDescription = (viewModel != null) ? viewModel.description : null;
                        updateLiveDataRegistration(3, viewModelDescription);
                        descriptionGet = (viewModelDescription != null) ? viewModelDescription.getValue() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 50L) != 0) {

            // continueButton follows enableLocationButtonVisibility under the same 50 mask that
            // gated the read, so the local is never applied without having been read.
            this.continueButton.setVisibility(ViewGoneViewVisibleViewModelEnableLocationButtonVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 56L) != 0) {

            TextViewBindingAdapter.setText(this.description, descriptionGet);
        }
        if ((dirtyFlags & 49L) != 0) {

            TextViewBindingAdapter.setText(this.title, titleGet);
        }
        // Bit 0x20 is set only by invalidateAll0, so the listener is attached on full refreshes,
        // not on every LiveData change.
        if ((dirtyFlags & 32L) != 0) {

            this.skipButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 52L) != 0) {

            // skipButton's visibility is driven by nextButtonVisibility, not by the
            // enable-location value.
            this.skipButton.setVisibility(ViewGoneViewVisibleViewModelNextButtonVisibilityViewVisibleViewGone);
        }
    }

    /**
     * Any nonzero flag value, including the initial -1, counts as pending.
     */
    private boolean hasPendingBindings0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean setVariable0(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 57 is accepted and handed to setViewModel, which goes back through
        // dispatchCall; any other id returns false and changes nothing.
        if (57 == variableId) {
            setViewModel((com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    private boolean onFieldChange0(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 is the title, 1 the enable-location
        // visibility, 2 the next-button visibility, 3 the description and 4 the view model. Any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelEnableLocationButtonVisibility((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelNextButtonVisibility((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModel((EnableLocationViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these five wrappers only repackages its arguments for dispatchCall; the bit-setting
     * handlers further down hold the logic.
     */
    private boolean onChangeViewModelEnableLocationButtonVisibility(LiveData<Integer> enableLocationButtonVisibility, int fieldId) {
        return (Boolean) dispatchCall(747125, enableLocationButtonVisibility, fieldId);
    }

    private boolean onChangeViewModelNextButtonVisibility(LiveData<Integer> nextButtonVisibility, int fieldId) {
        return (Boolean) dispatchCall(514452, nextButtonVisibility, fieldId);
    }

    private boolean onChangeViewModelTitle(LiveData<String> title, int fieldId) {
        return (Boolean) dispatchCall(1138999, title, fieldId);
    }

    private boolean onChangeViewModel(EnableLocationViewModel ViewModel, int fieldId) {
        return (Boolean) dispatchCall(85839, ViewModel, fieldId);
    }

    private boolean onChangeViewModelDescription(LiveData<String> description, int fieldId) {
        return (Boolean) dispatchCall(685894, description, fieldId);
    }

    /**
     * sourceId is ignored, so every click routed here calls onNextClicked; with no view model
     * bound, the click does nothing.
     */
    private void handleClick0(int sourceId, View view) {
        EnableLocationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onNextClicked(view);
        }
    }

    private boolean onChangeModelEnableLocationButtonVisibility01(LiveData<Integer> enableLocationButtonVisibility, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle03(LiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescription04(LiveData<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNextButtonVisibility02(LiveData<Integer> nextButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is in every read mask, so a change to the view model itself re-reads all four LiveData
     * values on the next pass.
     */
    private boolean onChangeModel(EnableLocationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnableLocationViewModel ViewModel) {
        dispatchCall(391902, ViewModel);
    }

    private void setViewModel0(@Nullable EnableLocationViewModel ViewModel) {
        // Slot 4 makes the view model itself observable, matching case 4 in onFieldChange0.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all four read masks (49, 50, 52, 56), so a new view model refreshes
            // every bound value. It doesn't reattach the click listener, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        // 57 is the same id that setVariable0 accepts.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // External dispatch enters the same switch, so an id that matches no case here falls
        // through to the superclass.
        return dispatchCall(methodId, args);
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The view is passed on to the view model's onNextClicked when a view model is bound.
        dispatchCall(672948, sourceId, view);
    }
}
