/*
 * The data-binding implementation for the Health Connect screen layout. The constructor maps the
 * inflated tree into a 19-slot view array, passes the typed views to the superclass and queues a
 * first binding pass. Every binding hook runs through dispatchBinding, which keeps the dirtyFlags
 * bits under the instance lock: 1 for the view model, 2 for its LiveData, and 4 for a full
 * refresh. Setting the view model, or a change in its enabled-and-active LiveData, sets bits and
 * asks for a rebind. The binding pass clears the flags and applies the LiveData value as the
 * connect button's visibility.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSummaryView;
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class HealthConnectBinding3 extends HealthConnectBinding2 {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the connect
     * button, are absent because they are found through binding tags, which the constructor then
     * clears.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with every bit set, so the first pass treats every input as changed.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    static {
        // Slot numbers must match the casts in the three-argument constructor, for example slot 2
        // is the AppBarLayout and slot 17 a CellSummaryView.
        viewsWithIds.put(ResourceIds35.viewId2, 2);
        viewsWithIds.put(ResourceIds35.viewId3, 3);
        viewsWithIds.put(ResourceIds35.viewId4, 4);
        viewsWithIds.put(ResourceIds35.viewId5, 5);
        viewsWithIds.put(ResourceIds35.viewId6, 6);
        viewsWithIds.put(ResourceIds35.viewId7, 7);
        viewsWithIds.put(ResourceIds35.viewId8, 8);
        viewsWithIds.put(ResourceIds35.viewId9, 9);
        viewsWithIds.put(ResourceIds35.viewId10, 10);
        viewsWithIds.put(ResourceIds35.viewId11, 11);
        viewsWithIds.put(ResourceIds35.viewId12, 12);
        viewsWithIds.put(ResourceIds35.viewId13, 13);
        viewsWithIds.put(ResourceIds35.viewId14, 14);
        viewsWithIds.put(ResourceIds35.viewId15, 15);
        viewsWithIds.put(ResourceIds35.viewId16, 16);
        viewsWithIds.put(ResourceIds35.viewId17, 17);
        viewsWithIds.put(ResourceIds35.viewId18, 18);
    }

    public HealthConnectBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 is the length of the bindings array, covering slots 0 through 18.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includes, viewsWithIds));
    }

    public HealthConnectBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable local fields: the view model at id 0 and its LiveData
        // at id 1.
        super(dataBindingComponent, view, 2, (AppBarLayout) objArr[2], (View) objArr[10], (View) objArr[13], (View) objArr[16], (TextView) objArr[14], (LinearLayout) objArr[6], (ConstraintLayout) objArr[5], (NestedScrollView) objArr[4], (TextView) objArr[9], (TextView) objArr[8], (CellSummaryView) objArr[17], (MaterialButton) objArr[1], (ImageView) objArr[7], (Toolbar) objArr[3], (CellSummaryView) objArr[18], (TextView) objArr[11], (LinearLayout) objArr[15], (LinearLayout) objArr[12]);
        this.connectButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.coordinatorLayout.setTag(null);
        // The root is tagged with this binding first; then invalidateAll sets the full-refresh bit
        // and schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * A local-field callback; the Boolean it returns reports whether the change set a dirty bit.
     */
    private boolean onChangeViewModel(HealthConnectViewModel healthConnectViewModel, int i) {
        return ((Boolean) dispatchBinding(563433, healthConnectViewModel, Integer.valueOf(i))).booleanValue();
    }

    // Each public binding method routes here with its own key.
    private Object dispatchBinding(int i, Object... objectArr) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 5: {
                long j;
                // The flags are read and cleared together under the lock, so a change that arrives
                // during this pass marks the next pass instead of being lost.
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                HealthConnectViewModel healthConnectViewModel = this.viewModel;
                // Mask 7 covers all three bits, so a view-model change, a LiveData change or a
                // full refresh each reapplies the visibility.
                long j2 = j & 7;
                int visibility;
                if (j2 != 0) {
                    LiveData<Integer> liveData = healthConnectViewModel != null ? healthConnectViewModel.isGoogleHealthConnectEnabledAndActive : null;
                    // Registering the LiveData as local field 1 brings its later emissions back
                    // through the field-change path under that id.
                    updateLiveDataRegistration(1, liveData);
                    // safeUnbox turns a null view model, a null LiveData or an unset value into 0,
                    // which as a visibility is View.VISIBLE.
                    visibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                } else {
                    visibility = 0;
                }
                if (j2 != 0) {
                    this.connectButton.setVisibility(visibility);
                }
                return null;
            }
            // Bindings are pending while any dirty bit remains set.
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = this.dirtyFlags != 0;
                }
                return Boolean.valueOf(pending);
            }
            case 12:
                synchronized (this) {
                    // This assigns bit 4 rather than OR-ing it in; because the binding pass tests
                    // the combined mask, bit 4 alone still causes a full reapply.
                    this.dirtyFlags = 4L;
                }
                requestRebind();
                return null;
            case 13: {
                int localFieldId = ((Integer) objectArr[0]).intValue();
                Object object = objectArr[1];
                int fieldId = ((Integer) objectArr[2]).intValue();
                // Routes by local field id: 0 is the view model and 1 its LiveData; any other id
                // reports no change.
                return Boolean.valueOf(localFieldId != 0 ? localFieldId != 1 ? false : onLiveDataChanged((LiveData) object, fieldId) : onChangeViewModel((HealthConnectViewModel) object, fieldId));
            }
            case 21:
                // Variable id 57 is the only one accepted and is taken as the view model; other
                // ids return FALSE so the caller can tell the variable is unknown.
                if (57 == ((Integer) objectArr[0]).intValue()) {
                    setViewModel((HealthConnectViewModel) objectArr[1]);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 30: {
                HealthConnectViewModel healthConnectViewModel2 = (HealthConnectViewModel) objectArr[0];
                // Registered as local field 0 before being stored, so the view model's property
                // changes come back through the field-change path.
                updateRegistration(0, healthConnectViewModel2);
                this.viewModel = healthConnectViewModel2;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                // After bit 1 is set, property 57 is announced to listeners and a rebind is
                // requested.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            }
            case 117: {
                HealthConnectViewModel healthConnectViewModel3 = (HealthConnectViewModel) objectArr[0];
                boolean changed;
                // Only property id 0, a whole-object change, sets bit 1; other property ids leave
                // the flags alone and return false.
                if (((Integer) objectArr[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    changed = true;
                } else {
                    changed = false;
                }
                return Boolean.valueOf(changed);
            }
            case 118: {
                LiveData<Integer> liveData3 = (LiveData) objectArr[0];
                boolean changed;
                // As with the view model, only id 0 counts; here it sets bit 2 for the LiveData.
                if (((Integer) objectArr[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    changed = true;
                } else {
                    changed = false;
                }
                return Boolean.valueOf(changed);
            }
            default:
                // Unmatched keys go to the superclass dispatch, carrying the already reduced key.
                return super.dispatch(key, objectArr);
        }
    }

    /**
     * The LiveData counterpart of onChangeViewModel; its result tells the caller whether bit 2 was
     * set.
     */
    private boolean onLiveDataChanged(LiveData<Integer> liveData, int i) {
        return ((Boolean) dispatchBinding(343006, liveData, Integer.valueOf(i))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatchBinding(955193, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchBinding(306161, new Object[0])).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatchBinding(24504, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchBinding(24505, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return ((Boolean) dispatchBinding(404139, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override // app.ui.HealthConnectBinding2
    public void setViewModel(@Nullable HealthConnectViewModel healthConnectViewModel) {
        dispatchBinding(208212, healthConnectViewModel);
    }

    @Override // app.ui.HealthConnectBinding2, app.ui.Dispatcher6
    public Object dispatch(int i, Object... objectArr) {
        return dispatchBinding(i, objectArr);
    }
}
