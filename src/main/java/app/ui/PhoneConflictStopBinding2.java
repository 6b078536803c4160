/*
 * Binds a phone-conflict view model to a screen layout: three Boolean LiveData values and two
 * strings from the model decide which rows are visible and what the subtitle and detail text show.
 * Changes are recorded as bits in dirtyFlags: 1, 2 and 4 for the three LiveData, 8 for a new view
 * model and 16 for a full invalidation. The rebinding branch takes and clears those bits under the
 * lock, then updates only the views whose inputs are dirty. Each public override packs its
 * arguments into an array and routes them through dispatchInternal.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopViewModel;

public class PhoneConflictStopBinding2 extends PhoneConflictStopBinding {
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 25 of the 26-entry array that mapBindings fills. Slots 0 to
        // 5 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.viewId06, 6);
        sViewsWithIds.put(ResourceIds35.viewId07, 7);
        sViewsWithIds.put(ResourceIds35.viewId08, 8);
        sViewsWithIds.put(ResourceIds35.viewId09, 9);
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
        sViewsWithIds.put(ResourceIds35.resourceId336, 22);
        sViewsWithIds.put(ResourceIds35.viewId23, 23);
        sViewsWithIds.put(ResourceIds35.viewId24, 24);
        sViewsWithIds.put(ResourceIds35.viewId25, 25);
    }

    public PhoneConflictStopBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 26-slot array whose indices 0 to 25 are each cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public PhoneConflictStopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local LiveData fields this binding observes, matching the
        // registration ids 0, 1 and 2 used during rebinding.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (CardView) bindings[12]
            , (CardView) bindings[18]
            , (CardView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[9]
            , (View) bindings[15]
            , (View) bindings[20]
            );
        // Clears the tags on the bound views before the root tag is set.
        this.backgroundRestrictionView.setTag(null);
        this.actionRequiredView.setTag(null);
        this.conflictDetailView.setTag(null);
        this.subtitleText.setTag(null);
        this.rowLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind of every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Object[] oArgs = new Object[] {};
        dispatchInternal(281663, oArgs);
    }

    @Override
    public void invalidateAll() {
        Object[] oArgs = new Object[] {};
        dispatchInternal(477606, oArgs);
    }

    @Override
    public boolean hasPendingBindings() {
        Object[] oArgs = new Object[] {};
        return ((Boolean) dispatchInternal(955199, oArgs)).booleanValue();
    }

    private Object dispatchInternal(int i, Object... objArr) {
        Object obj;
        // The modulus is recomputed on each call. Unhandled remainders go to super.dispatch with
        // the reduced value.
        int nextInt3 = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i % nextInt3) {
            case 5: {
                long j;
                // Reading and zeroing the flags under one lock means a change flagged while the
                // views are being updated is kept for the next pass rather than lost.
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                PhoneConflictStopViewModel phoneConflictStopViewModel = this.viewModel;
                int i2 = 0;
                String str = null;
                String str2;
                int i3;
                int i4;
                boolean safeUnbox;
                // 31 covers bits 1 to 16. If none of them is set, every view input stays at its
                // default and no view is touched below.
                if ((j & 31) != 0) {
                    i3 = 8;
                    // 25 is bits 16, 8 and 1: a full invalidation, a new view model, or a change
                    // to the alarms-off LiveData.
                    if ((j & 25) != 0) {
                        LiveData<Boolean> isAlarmsOff = phoneConflictStopViewModel != null ? phoneConflictStopViewModel.isAlarmsOff : null;
                        // Registers this LiveData under local id 0, so its changes come back
                        // through the field-change routing with localFieldId 0. A null model
                        // registers null.
                        updateLiveDataRegistration(0, isAlarmsOff);
                        // safeUnbox turns a missing model or a null value into false.
                        safeUnbox = ViewDataBinding.safeUnbox(isAlarmsOff != null ? isAlarmsOff.getValue() : null);
                        if ((j & 25) != 0) {
                            // Records the outcome as extra bits: alarms off sets 256 and 64,
                            // otherwise 128 and 32. Only bit 32 is read later, to choose the
                            // action-required text.
                            j |= safeUnbox ? 320 : 160;
                        }
                        if (!safeUnbox) {
                            // 8 hides the action-required view when the alarms are on. It stays 0,
                            // visible, when they are off.
                            i2 = 8;
                        }
                    } else {
                        safeUnbox = false;
                    }
                    if ((j & 26) != 0) {
                        LiveData<Boolean> isDoNotDisturbPermissionOff = phoneConflictStopViewModel != null ? phoneConflictStopViewModel.isDoNotDisturbPermissionOff : null;
                        updateLiveDataRegistration(1, isDoNotDisturbPermissionOff);
                        boolean safeUnbox2 = ViewDataBinding.safeUnbox(isDoNotDisturbPermissionOff != null ? isDoNotDisturbPermissionOff.getValue() : null);
                        if ((j & 26) != 0) {
                            j |= safeUnbox2 ? 4096 : 2048;
                        }
                        // The row is visible (0) only while the permission is reported off;
                        // otherwise it is 8, hidden.
                        i4 = safeUnbox2 ? 0 : 8;
                    } else {
                        i4 = 0;
                    }
                    // The detail text is read only when bit 16 or 8 is set, because it is a plain
                    // field and not observed LiveData.
                    str2 = (j & 24) != 0 && phoneConflictStopViewModel != null ? phoneConflictStopViewModel.conflictDetailInfoWithAppName : null;
                    // i3 starts at 8, so the background-restriction view is hidden unless the
                    // LiveData is true. If this group is not dirty, i3 falls to 0 but is never
                    // applied.
                    if ((j & 28) != 0) {
                        LiveData<Boolean> isBackgroundRestrictionOn = phoneConflictStopViewModel != null ? phoneConflictStopViewModel.isBackgroundRestrictionOn : null;
                        updateLiveDataRegistration(2, isBackgroundRestrictionOn);
                        boolean safeUnbox3 = ViewDataBinding.safeUnbox(isBackgroundRestrictionOn != null ? isBackgroundRestrictionOn.getValue() : null);
                        if ((j & 28) != 0) {
                            j |= safeUnbox3 ? 1024 : 512;
                        }
                        if (safeUnbox3) {
                            i3 = 0;
                        }
                    } else {
                        i3 = 0;
                    }
                } else {
                    str2 = null;
                    i2 = 0;
                    i3 = 0;
                    i4 = 0;
                    safeUnbox = false;
                }
                // bit 32 is set above once the alarms are known to be on
                String str3 = (j & 32) != 0 && phoneConflictStopViewModel != null ? phoneConflictStopViewModel.actionRequiredAppText : null;
                if ((j & 25) != 0) {
                    // Example: alarms off true gives the fixed alarms-off string. False sets bit
                    // 32 and shows actionRequiredAppText, which is null when there is no model.
                    str = safeUnbox ? this.subtitleText.getResources().getString(ResourceIds79.stringAlarmsOff) : str3;
                }
                // Each view is written only under the same mask that computed its value, so a
                // value left at its default never overwrites the view.
                if ((j & 28) != 0) {
                    this.backgroundRestrictionView.setVisibility(i3);
                }
                if ((j & 25) != 0) {
                    this.actionRequiredView.setVisibility(i2);
                    TextViewBindingAdapter.setText(this.subtitleText, str);
                }
                if ((j & 24) != 0) {
                    TextViewBindingAdapter.setText(this.conflictDetailView, str2);
                }
                if ((j & 26) != 0) {
                    this.rowLayout.setVisibility(i4);
                }
                return null;
            }
            case 11:
                synchronized (this) {
                    // Pending means any bit is set, including the -1 starting value.
                    if (this.dirtyFlags != 0) {
                        obj = 1;
                    } else {
                        obj = null;
                    }
                }
                if (obj != null) {
                    return true;
                }
                return false;
            case 12:
                synchronized (this) {
                    // Assigns rather than ORs, so earlier bits are replaced by the single
                    // full-invalidation bit. That bit satisfies every mask in the rebinding
                    // branch.
                    this.dirtyFlags = 16;
                }
                // requestRebind schedules the pass rather than running it here.
                requestRebind();
                return null;
            case 13:
                // Routes by localFieldId to the handler for the LiveData registered under that id.
                // Unknown ids report no change.
                switch (((Integer) objArr[0]).intValue()) {
                    case 0:
                        return Boolean.valueOf(onChangeAlarmsOff((LiveData) objArr[1], ((Integer) objArr[2]).intValue()));
                    case 1:
                        return Boolean.valueOf(onChangeDoNotDisturbPermissionOff((LiveData) objArr[1], ((Integer) objArr[2]).intValue()));
                    case 2:
                        return Boolean.valueOf(onChangeBackgroundRestrictionOn((LiveData) objArr[1], ((Integer) objArr[2]).intValue()));
                    default:
                        return false;
                }
            case 21:
                // Only variable id 57 is accepted, the same id this class notifies when the view
                // model changes. Any other id returns false and stores nothing.
                if (57 != ((Integer) objArr[0]).intValue()) {
                    return false;
                }
                setViewModel((PhoneConflictStopViewModel) objArr[1]);
                return true;
            case 30:
                this.viewModel = (PhoneConflictStopViewModel) objArr[0];
                synchronized (this) {
                    // Bit 8 is in every mask of the rebinding branch, so a new model refreshes all
                    // views and re-registers its LiveData.
                    this.dirtyFlags |= 8;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 117:
                LiveData liveData = (LiveData) objArr[0];
                // Only a whole-value change (fieldId 0) marks the binding dirty. Any other field
                // id returns false and leaves the flags alone.
                if (((Integer) objArr[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    // Sets bit 1 without a plain OR. From 8 it gives (8+1)-0 = 9, and from 9 it
                    // gives (9+1)-1 = 9, so a bit that is already set stays unchanged.
                    this.dirtyFlags = (this.dirtyFlags + 1) - (this.dirtyFlags & 1);
                }
                return true;
            case 118:
                LiveData liveData2 = (LiveData) objArr[0];
                if (((Integer) objArr[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 4 feeds the 28 mask, which controls the background-restriction
                    // visibility.
                    this.dirtyFlags |= 4;
                }
                return true;
            case 119:
                LiveData liveData3 = (LiveData) objArr[0];
                if (((Integer) objArr[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 2 feeds the 26 mask, which controls the row visibility.
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return super.dispatch(i % nextInt3, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] oArgs = new Object[] {variableId, variable};
        return ((Boolean) dispatchInternal(661305, oArgs)).booleanValue();
    }
    
    @Override
    public void setViewModel(@Nullable PhoneConflictStopViewModel viewModel) {
        Object[] objArr = new Object[] {viewModel};
        dispatchInternal(759282, objArr);
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] oArgs = new Object[] {localFieldId, object, fieldId};
        return ((Boolean) dispatchInternal(330655, oArgs)).booleanValue();
    }

    private boolean onChangeAlarmsOff(LiveData<Boolean> object, int fieldId) {
        Object[] oArgs = new Object[] {object, fieldId};
        return ((Boolean) dispatchInternal(49101, oArgs)).booleanValue();
    }

    private boolean onChangeDoNotDisturbPermissionOff(LiveData<Boolean> object, int fieldId) {
        Object[] oArgs = new Object[] {object, fieldId};
        return ((Boolean) dispatchInternal(1053275, oArgs)).booleanValue();
    }

    private boolean onChangeBackgroundRestrictionOn(LiveData<Boolean> object, int fieldId) {
        Object[] oArgs = new Object[] {object, fieldId};
        return ((Boolean) dispatchInternal(134824, oArgs)).booleanValue();
    }
}
