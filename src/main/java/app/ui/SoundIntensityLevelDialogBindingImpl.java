/*
 * Concrete data binding for the sound intensity level dialog. It maps the inflated view tree into
 * typed fields, wires three radio cell click listeners and keeps a dirty-flag word that decides
 * what executeBindings refreshes. Every override goes through dispatchImpl, whose reduced key
 * chooses among setting the view model, invalidation, the pending check, field changes, rebinding
 * and the click handler. The click handler sets SOFT, MEDIUM or INTENSE on the view model. Keys
 * that match no case pass to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioGroupView;
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting;
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class SoundIntensityLevelDialogBindingImpl extends
        SoundIntensityLevelDialogBinding implements LevelListener {

    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks that the listeners must be attached. The
     * word starts at -1, so every bit is set until the first pass clears it. All reads and writes
     * are made under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener intenseCallback;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener softCallback;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener mediumCallback;

    static {
        includedLayouts = null;
        // Maps views that have ids but no binding expression to slots 4 to 9 of the bindings
        // array. Slots 0 to 3 hold the root scroll view and the three option cells.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.contentLayout, 4);
        sViewsWithIds.put(ResourceIds35.divider, 5);
        sViewsWithIds.put(ResourceIds35.titleText, 6);
        sViewsWithIds.put(ResourceIds35.optionGroup, 7);
        sViewsWithIds.put(ResourceIds35.secondaryButton, 8);
        sViewsWithIds.put(ResourceIds35.primaryButton, 9);
    }

    // views
    @NonNull
    public final NestedScrollView scrollView;

    public SoundIntensityLevelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // mapBindings walks the root view and fills an array of 10 slots, guided by sViewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        10,
                        includedLayouts,
                        sViewsWithIds));
    }

    public SoundIntensityLevelDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // The 1 is the number of observed local fields, which is the view model at local field 0.
        // The views are passed in the order the superclass constructor declares, not in slot
        // order.
        super(
                bindingComponent,
                root,
                1
                , (View) bindings[5]
                , (TextView) bindings[6]
                , (MaterialButton) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (CellRadioGroupView) bindings[7]
                , (CellRadioButtonView) bindings[3]
                , (CellRadioButtonView) bindings[2], (CellRadioButtonView) bindings[1],
                (MaterialButton) bindings[8]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.intenseOption.setTag(null);
        this.mediumOption.setTag(null);
        this.softOption.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        intenseCallback = new RadioCellClickListener(this, 3);
        softCallback = new RadioCellClickListener(this, 1);
        mediumCallback = new RadioCellClickListener(this, 2);
        // Marks the listener bit and requests a rebind, so the first executeBindings attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchImpl(477606);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchImpl(367391);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchImpl(85743, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchImpl(906217, localFieldId, object, fieldId);
    }

    /**
     * Reached only for changes in the view model observed as local field 0.
     */
    private boolean onModelChanged(SoundIntensityLevelDialogViewModel model, int fieldId) {
        return (Boolean) dispatchImpl(391989, model, fieldId);
    }

    @Override
    public void setViewModel(@Nullable SoundIntensityLevelDialogViewModel viewModel) {
        dispatchImpl(526608, viewModel);
    }

    @Override
    public final void onLevelChanged(int sourceLevel) {
        dispatchImpl(586574, sourceLevel);
    }

    @Override
    public void executeBindings() {
        dispatchImpl(722519);
    }

    private Object dispatchImpl(int key, Object... params) {
        int reducedKey = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reducedKey) {
            case 5:
                // The flags are copied and cleared under the lock, so bits set while views are
                // updated stay for the next pass.
                long dirtyFlags = 0;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                // Only the 0x2 bit triggers view work here. A change to the view model alone (0x1)
                // clears the flags and updates no view.
                if ((dirtyFlags & 0x2L) != 0) {
                    this.intenseOption.setOnCellClick(this.intenseCallback);
                    this.mediumOption.setOnCellClick(this.mediumCallback);
                    this.softOption.setOnCellClick(this.softCallback);
                }
                return null;
            case 30:
                SoundIntensityLevelDialogViewModel viewModel = (SoundIntensityLevelDialogViewModel) params[0];
                // Registers the new model as observed local field 0, so its property changes reach
                // onFieldChange.
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Notifies property id 57, which is the same id setVariable accepts for the view
                // model.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 12:
                synchronized (this) {
                    // Assigns exactly 0x2 instead of OR-ing it in, so other pending bits are
                    // replaced, then schedules a rebind.
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                return null;
            case 11:
                synchronized (this) {
                    // Read under the same lock the writers use, so it reflects the latest flags.
                    return mDirtyFlags != 0;
                }
            case 13:
                int localFieldId = (Integer) params[0];
                Object object = params[1];
                int fieldId = (Integer) params[2];
                // Only local field 0 is watched. Any other id returns false and causes no rebind.
                return localFieldId != 0 ? false : onModelChanged((SoundIntensityLevelDialogViewModel) object, fieldId);
            case 117:
                // Only field id 0 sets the model bit and returns true; any other field id returns
                // false.
                switch (((Integer) params[1]).intValue()) {
                    case 0:
                        SoundIntensityLevelDialogViewModel model = (SoundIntensityLevelDialogViewModel) params[0];
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                        }
                        return true;
                }
                return false;
            case 11012:
                // Each branch first reads the field into a local. A click that arrives before
                // setViewModel is ignored.
                switch (((Integer) params[0]).intValue()) {
                    case 1:
                		viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.setSelected(AlertSoundIntenseSetting.SOFT);
                        }
                        break;
                    case 2:
                		viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.setSelected(AlertSoundIntenseSetting.MEDIUM);
                        }
                        break;
                    case 3:
                		viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.setSelected(AlertSoundIntenseSetting.INTENSE);
                        }
                        break;
                    default:
                        // An id other than 1, 2 or 3 returns null without touching the view model.
                        return null;
                }
                return null;
            case 21:
                int variableId = (Integer) params[0];
                Object variable = params[1];
                // Only variable id 57 is accepted; any other id returns false to report that this
                // layout has no such variable.
                if (57 == variableId) {
                    setViewModel((SoundIntensityLevelDialogViewModel) variable);
                    return true;
                }
                return false;
        }
        // Hands the already reduced key, not the original key, to the superclass dispatch.
        return super.dispatch(reducedKey, params);
    }

    @Override
    public Object dispatch(int key, Object... params) {
        return dispatchImpl(key, params);
    }
}
