/*
 * Binds a StopSensorViewModel to the stop-sensor layout: the title text, the content layout's
 * visibility and the confirm button's click listener. Change callbacks, setters and invalidation
 * only set bits in dirtyFlags under the object's lock and request a rebind. The binding pass then
 * copies and clears those bits and updates only the views whose bits were set. Bit 1 marks a
 * feedback LiveData change, bit 2 a view model change and bit 4 a full invalidation. The
 * overriding methods send a fixed key into dispatch. dispatchCall passes on its own key.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.connections.StopSensorViewModel;
import com.fendaria.phoenix.ui.uiutils.ToggleableRadioButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class StopSensorBindingImpl extends StopSensorBinding implements ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the layout's view ids to slots 4 to 17 of the bindings array. Slots 0 to 3 come
        // from the views that are located without an entry here.
        sViewsWithIds.put(ResourceIds35.viewId4, 4);
        sViewsWithIds.put(ResourceIds35.viewId5, 5);
        sViewsWithIds.put(ResourceIds35.viewId6, 6);
        sViewsWithIds.put(ResourceIds35.viewId7, 7);
        sViewsWithIds.put(ResourceIds35.viewId8, 8);
        sViewsWithIds.put(ResourceIds35.viewId9, 9);
        sViewsWithIds.put(ResourceIds35.viewId10, 10);
        sViewsWithIds.put(ResourceIds35.viewId11, 11);
        sViewsWithIds.put(ResourceIds35.viewId12, 12);
        sViewsWithIds.put(ResourceIds35.viewId13, 13);
        sViewsWithIds.put(ResourceIds35.viewId14, 14);
        sViewsWithIds.put(ResourceIds35.viewId15, 15);
        sViewsWithIds.put(ResourceIds35.viewId16, 16);
        sViewsWithIds.put(ResourceIds35.viewId17, 17);
    }

    // pending rebind flags
    public long dirtyFlags = -1L;
    // views
    @NonNull public final ConstraintLayout rootLayout;
    // listeners
    @Nullable public final View.OnClickListener confirmClickListener;

    // Use this method to create of the subclass of this class or for obtaining an instance
    // of the subclass with a specified DataBindingComponent to use in databinding interfaces
    public StopSensorBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 18 slots match the indices 0 to 17 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public StopSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for the feedback LiveData and slot 1 for the view model,
        // matching the ids used in updateLiveDataRegistration and updateRegistration.
        super(bindingComponent, root, 2
                , (MaterialTextView) bindings[4]
                , (View) bindings[9]
                , (TextView) bindings[1]
                , (ToggleableRadioButton) bindings[17]
                , (ToggleableRadioButton) bindings[12]
                , (ToggleableRadioButton) bindings[16]
                , (RadioGroup) bindings[11]
                , (ToggleableRadioButton) bindings[13]
                , (ToggleableRadioButton) bindings[14]
                , (ToggleableRadioButton) bindings[15]
                , (FragmentContainerView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ScrollView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
        );
        // Tags on the directly bound views are reset to null once mapBindings has located them.
        this.screenTitleView.setTag(null);
        this.confirmButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root tag is set only after all views are assigned, so the binding is complete before
        // it can be looked up from the root.
        setRootTag(root);
        // listeners
        this.confirmClickListener = new OnClickListener(this, 1);
        // dirtyFlags starts at -1, but the invalidation case overwrites it with 4 and requests a
        // rebind, so the first pass runs with only the full-invalidation bit set.
        invalidateAll();
    }

    /**
     * The key is reduced once and the reduced value, not the original, is what the default branch
     * passes to the superclass.
     */
    private Object dispatch(int i, Object... os) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            // Takes the pending bits under the lock and clears them, so changes that arrive during
            // the pass set fresh bits and cause another pass.
            case 5:
                long pendingFlags;
                synchronized (this) {
                    pendingFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                StopSensorViewModel viewModel = this.viewModel;
                LiveData<Boolean> isFeedbackNeededLiveData = null;
                int contentVisibility = 0;
                // a + b - (a | b) equals a & b, so this tests pendingFlags & 7. For example,
                // pendingFlags 2 gives 2 + 7 - 7 = 2, which is non-zero, so a view model change
                // also re-reads the LiveData.
                if ((pendingFlags + 7 - (pendingFlags | 7) != 0)) {
                    if (viewModel != null) {
                        isFeedbackNeededLiveData = viewModel.isFeedbackNeeded;
                    }
                    // Re-registering on every relevant pass moves observation to the new view
                    // model's LiveData, or drops it when the view model is null.
                    updateLiveDataRegistration(0, isFeedbackNeededLiveData);
                    // A null LiveData or a null value unboxes to false, which hides the content
                    // layout.
                    boolean isFeedbackNeeded = safeUnbox(isFeedbackNeededLiveData != null ? isFeedbackNeededLiveData.getValue() : null);
                    if (pendingFlags + 7 - (pendingFlags | 7) != 0) {
                        // a + b - (a & b) equals a | b, so this ORs 16 into the local copy when
                        // feedback is needed and 8 otherwise. dirtyFlags itself is not touched.
                        pendingFlags = pendingFlags + (isFeedbackNeeded ? 16 : 8) - (pendingFlags & (isFeedbackNeeded ? 16 : 8));
                    }
                    contentVisibility = isFeedbackNeeded ? View.VISIBLE : View.GONE;
                }
                String screenTitleQuestion = null;
                // This tests pendingFlags & 6, so the title is refreshed on a view model change or
                // a full invalidation but not on a LiveData-only change.
                if ((pendingFlags + 6 - (pendingFlags | 6)) != 0) {
                    if (viewModel != null) {
                        screenTitleQuestion = viewModel.screenTitleQuestion;
                    }
                }
                if ((pendingFlags + 6 - (pendingFlags | 6)) != 0) {
                    TextViewBindingAdapter.setText(StopSensorBindingImpl.this.screenTitleView, screenTitleQuestion);
                }
                // -1 - x equals ~x, so this is ~(~4 | ~pendingFlags), which is pendingFlags & 4.
                // The listener is attached only on a full invalidation, including the first pass.
                if (-1L - (-1L - 4 | -1L - pendingFlags) != 0) {
                    StopSensorBindingImpl.this.confirmButton.setOnClickListener(confirmClickListener);
                }
                // This evaluates to pendingFlags & 7, so visibility is applied whenever the block
                // that computed contentVisibility ran.
                if (-1L - (-1L - pendingFlags | -1L - 7) != 0) {
                    StopSensorBindingImpl.this.contentLayout.setVisibility(contentVisibility);
                }
                return null;
            // Reports true while any bit is still pending.
            case 11:
                synchronized (this) {
                    return dirtyFlags != 0;
                }
            // Replaces all pending bits with the full-invalidation bit rather than adding to them,
            // then asks the superclass to schedule a rebind.
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 0x4L;
                }
                requestRebind();
                return null;
            // The local field id picks the handler. A field id outside 0 and 1 returns false,
            // meaning no rebind is needed.
            case 13:
                switch (((Integer) os[0]).intValue()) {
                    case 0:
                        return onLiveDataChanged((LiveData<Boolean>) os[1], (Integer) os[2]);
                    case 1:
                        return onStopSensorModelChanged((StopSensorViewModel) os[1], (Integer) os[2]);
                }
                return false;
            // Only variable id 57 is accepted, and it must hold a StopSensorViewModel. Other ids
            // return false so the caller can tell the variable was not used.
            case 21:
                if (57 == ((Integer) os[0]).intValue()) {
                    setViewModel((StopSensorViewModel) os[1]);
                    return true;
                }
                return false;
            // Registers the new model as local field 1 before storing it, then ORs bit 2 into
            // dirtyFlags (x + 2 - (x & 2) equals x | 2). It announces property 57 and requests a
            // rebind.
            case 30:
                this.updateRegistration(1, (StopSensorViewModel) os[0]);
                this.viewModel = (StopSensorViewModel) os[0];
                synchronized (this) {
                    long dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = dirtyFlags + 2 - (dirtyFlags & 2);
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            // Only a field id of 0 is treated as a view model change and sets bit 2. Any other id
            // returns false and leaves the flags as they are.
            case 117:
                if (((Integer) os[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            // The same rule applies to the LiveData field: only field id 0 sets bit 1.
            case 118:
                if (((Integer) os[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // The source id is unboxed but not used, so every click launches a StopSensorCoroutine
            // on the current view model. With no view model set, a click does nothing.
            case 11664:
                ((Integer) os[0]).intValue();
                StopSensorViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    currentViewModel.launchCoroutine(new StopSensorCoroutine(currentViewModel, null));
                }
                return null;
            // Unmatched keys go to the superclass, which receives the already reduced key.
            default:
                return super.dispatchCall(key, os);
        }
    }

    private boolean onStopSensorModelChanged(StopSensorViewModel StopSensorModel, int fieldId) {
        // Returns whether the view model change was recorded as dirty. The field id is boxed for
        // the dispatch arguments.
        return (boolean) dispatch(73593, StopSensorModel, fieldId);
    }

    private boolean onLiveDataChanged(LiveData<Boolean> LiveData, int fieldId) {
        // Returns whether the LiveData change was recorded as dirty.
        return (boolean) dispatch(673648, LiveData, fieldId);
    }

    @Override
    public void executeBindings() {
        // Runs the binding pass described above and discards its null result.
        dispatch(991931);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatch(1004183);
    }

    @Override
    public void invalidateAll() {
        dispatch(649050);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object argument is passed along, but only the local field id and the field id decide
        // the result.
        return (boolean) dispatch(1077661, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatch(489861, variableId, variable);
    }

    @Override
    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }

    @Override
    public void setViewModel(@Nullable StopSensorViewModel ViewModel) {
        // The view model may be null, which unregisters field 1 and clears the bound state on the
        // next pass.
        dispatch(24522, ViewModel);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg____0) {
        // Clicks from confirmClickListener arrive here, with the source id and view packed into
        // the dispatch arguments.
        dispatch(513750, sourceId, callbackArg____0);
    }
}
