/*
 * A data binding that fills missingInformationMessage with a formatted string built from the view
 * model's device LiveData. dirtyFlags holds three bits: 1 for the view model (local field 0), 2
 * for the device LiveData (local field 1) and 4 for a full invalidation. The change branches only
 * set bits and request a rebind. The binding branch then takes and clears the bits under the lock
 * and rewrites the text when any of them is set. Every override routes through dispatchCore, keyed
 * by a modulus computed at runtime.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.events.missinginfo.MissingInformationViewModel;

public class MissingInformationBindingImpl extends MissingInformationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty until a branch overwrites or clears it.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final NestedScrollView nestedScrollView;

    static {
        includedLayouts = null;
        sparseIds.put(ResourceIds35.contentLayoutId, 2);
        sparseIds.put(ResourceIds35.frameId, 3);
        sparseIds.put(ResourceIds35.imageId, 4);
        sparseIds.put(ResourceIds35.textId, 5);
        sparseIds.put(ResourceIds35.secondaryTextId, 6);
    }

    public MissingInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, which the next constructor unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIds));
    }

    public MissingInformationBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // The 2 is the number of locally observed fields, matching field ids 0 and 1 handled in
        // the field-change branch.
        super(component, view, 2, (ConstraintLayout) os[2], (FrameLayout) os[3], (TextView) os[1], (TextView) os[6], (ImageView) os[4], (TextView) os[5]);
        // Clears the tags data binding left on these views during mapping.
        this.missingInformationMessage.setTag(null);
        this.nestedScrollView = (NestedScrollView) os[0];
        this.nestedScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeModel(MissingInformationViewModel missingInformationViewModel, int i) {
        return ((Boolean) dispatchCore(489957, missingInformationViewModel, Integer.valueOf(i))).booleanValue();
    }

    private Object dispatchCore(int i, Object... objArr) {
        Boolean bool;
        Boolean bool2 = null;
        int key = i % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 5:
                long j;
                // Taking and zeroing the flags under the lock means a change arriving during
                // binding sets fresh bits and causes another pass instead of being lost.
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                MissingInformationViewModel missingInformationViewModel = this.mViewModel;
                // Any of bits 1, 2 or 4 forces a rebuild; e.g. flags 2 gives j2 = 2, so the text
                // is refreshed.
                long j2 = j & 7;
                String str = null;
                if (j2 != 0) {
                    LiveData<String> liveData;
                    if (missingInformationViewModel != null) {
                        liveData = missingInformationViewModel.getDevice();
                    } else {
                        liveData = null;
                    }
                    // Re-registers slot 1 on the current LiveData so device changes set bit 2; a
                    // null LiveData drops the previous observer.
                    updateLiveDataRegistration(1, liveData);
                    if (liveData != null) {
                        str = liveData.getValue();
                    }
                    this.missingInformationMessage.getResources().getString(ResourceIds79.missingInfoMessage, str, str);
                    // The device value, possibly null, fills both format arguments of the message
                    // resource.
                    str = this.missingInformationMessage.getResources().getString(ResourceIds79.missingInfoMessage, str, str);
                }
                if (j2 != 0) {
                    TextViewBindingAdapter.setText(this.missingInformationMessage, str);
                }
                return null;
            case 11:
                synchronized (this) {
                    // Pending whenever any bit is still set.
                    bool = this.dirtyFlags != 0;
                }
                return bool;
            case 12:
                synchronized (this) {
                    // This is an assignment, not an OR: the state becomes exactly bit 4, which
                    // still passes the j & 7 test.
                    this.dirtyFlags = 4;
                }
                requestRebind();
                return null;
            case 13:
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                int intValue2 = ((Integer) objArr[2]).intValue();
                // Local field 0 is the view model and 1 the device LiveData; any other id reports
                // no change.
                switch (intValue) {
                    case 0:
                        return Boolean.valueOf(onChangeModel((MissingInformationViewModel) obj, intValue2));
                    case 1:
                        return Boolean.valueOf(onChangeData((MutableLiveData) obj, intValue2));
                    default:
                        return false;
                }
            case 21:
                int intValue3 = ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                // 57 is the only variable id accepted, and it maps to setViewModel; any other id
                // returns false without effect.
                if (57 == intValue3) {
                    setViewModel((MissingInformationViewModel) obj2);
                    bool2 = true;
                } else {
                    bool2 = false;
                }
                return bool2;
            case 30:
                MissingInformationViewModel missingInformationViewModel2 = (MissingInformationViewModel) objArr[0];
                // Registers the model in local slot 0, so its property changes arrive as field id
                // 0.
                updateRegistration(0, missingInformationViewModel2);
                this.mViewModel = missingInformationViewModel2;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                // Announces property 57 to observers, then schedules a rebind through the
                // superclass.
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            case 117:
                MissingInformationViewModel missingInformationViewModel3 = (MissingInformationViewModel) objArr[0];
                // Only property id 0, the whole-object change, sets bit 1; specific property ids
                // return false.
                if (((Integer) objArr[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    bool2 = true;
                } else {
                    bool2 = false;
                }
                return bool2;
            case 118:
                MutableLiveData mutableLiveData = (MutableLiveData) objArr[0];
                // As above, only property id 0 from the LiveData sets bit 2.
                if (((Integer) objArr[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    bool2 = true;
                } else {
                    bool2 = false;
                }
                return bool2;
            default:
                return super.dispatch(key, objArr);
        }
    }

    private boolean onChangeData(MutableLiveData<String> mutableLiveData, int i) {
        return ((Boolean) dispatchCore(820600, mutableLiveData, Integer.valueOf(i))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatchCore(342893, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchCore(918461, new Object[0])).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatchCore(269424, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchCore(1053169, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return ((Boolean) dispatchCore(857241, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }

    @Override // app.ui.MissingInformationBinding
    public void setViewModel(@Nullable MissingInformationViewModel missingInformationViewModel) {
        dispatchCore(379656, missingInformationViewModel);
    }
}
