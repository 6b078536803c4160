/*
 * Data-binding class for a sensor-number overview screen that shows a view model's sensor id in a
 * text view and refreshes it when the id's LiveData changes. The constructor maps the root's views
 * into ten slots and hands most of them to the parent. It then clears their binding tags and
 * invalidates everything so the first pass binds. Setting the view model, or a change on the
 * observed id, raises bits in mDirtyFlags. executeBindings snapshots and clears those bits under
 * the lock, re-registers the observer and writes the text. Each override forwards a fixed code and
 * its arguments to dispatchInternal, whose remainder selects the case.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewViewModel;

public class SensorNumberOverviewBinding2 extends SensorNumberOverviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Resource ids map to binding-array slots 2 through 9. Slots 0 and 1 are not in this
        // table, and the array built by mapBindings has ten slots, for indices 0 to 9.
        sViewsWithIds.put(ResourceIds35.resourceId002, 2);
        sViewsWithIds.put(ResourceIds35.resourceId003, 3);
        sViewsWithIds.put(ResourceIds35.resourceId004, 4);
        sViewsWithIds.put(ResourceIds35.resourceId005, 5);
        sViewsWithIds.put(ResourceIds35.resourceId006, 6);
        sViewsWithIds.put(ResourceIds35.resourceId007, 7);
        sViewsWithIds.put(ResourceIds35.resourceId008, 8);
        sViewsWithIds.put(ResourceIds35.resourceId009, 9);
    }

    // dirty bits: 1 = sensor id changed, 2 = view model set, 4 = invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public SensorNumberOverviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SensorNumberOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Clears the tags that inflation left on these views for binding lookup, now that the
        // views are mapped.
        this.sensorIdText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object dispatchInternal(int _methodId, Object... messageArgs) {
        Boolean result = null;
        int methodId = _methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (methodId) {
            case 5: {
                long dirtyFlags;
                // Reading and zeroing the flags in one locked step means bits set while this pass
                // runs stay for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                SensorNumberOverviewViewModel viewModel = mViewModel;
                // Mask 7 covers all three dirty bits, so any of them refreshes the text; after
                // only a view-model change the flags are 2, and 2 & 7 = 2 is non-zero.
                long sensorIdDirty = dirtyFlags & 7L;
                String sensorIdValue = null;
                if (sensorIdDirty != 0L) {
                    LiveData sensorId;
                    if (viewModel != null) {
                        sensorId = viewModel.getSensorId();
                    } else {
                        sensorId = null;
                    }
                    // Moves the field-0 observation to the current view model's LiveData, or to
                    // none when there is no view model, so the LiveData of a replaced view model
                    // no longer triggers rebinds.
                    updateLiveDataRegistration(0, sensorId);
                    if (sensorId != null) {
                        sensorIdValue = (String) sensorId.getValue();
                    }
                }
                if (sensorIdDirty != 0L) {
                    // A missing view model or an empty LiveData leaves sensorIdValue null, and
                    // that null is passed on to the text view.
                    TextViewBindingAdapter.setText(this.sensorIdText, sensorIdValue);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // The initial value -1 has every bit set, so bindings count as pending until
                    // the first execution.
                    pending = mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // Assigning rather than OR-ing replaces any other pending bits with the
                    // invalidate-all bit, which still passes the mask of 7.
                    mDirtyFlags = 4L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) messageArgs[0];
                Object object = messageArgs[1];
                int fieldId = (Integer) messageArgs[2];
                // Only local field 0, the sensor-id LiveData registered during binding, is
                // handled; changes from any other field return false.
                result = localFieldId != 0 ? false : onSensorIdChanged((MutableLiveData) object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer) messageArgs[0];
                Object variable = messageArgs[1];
                boolean handled;
                // Only variable id 55 is accepted, the same id announced when the view model
                // changes; any other id returns false and the variable is ignored.
                if (55 == variableId) {
                    setViewModel((SensorNumberOverviewViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30:
                mViewModel = (SensorNumberOverviewViewModel) messageArgs[0];
                synchronized (this) {
                    // The bit is set before notifying and requesting a rebind, so the pass this
                    // triggers sees the view model as changed.
                    mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(55);
                super.requestRebind();
                break;
            case 117: {
                boolean changed;
                // The second argument is the field id; only id 0 marks the sensor id dirty, and
                // other ids report no change.
                if (((Integer) messageArgs[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    changed = true;
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            default:
                return super.dispatch(methodId, messageArgs);
        }
        return result;
    }

    private boolean onSensorIdChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelsensorId, int fieldId) {
        return ((Boolean) dispatchInternal(465465, ViewModelsensorId, fieldId)).booleanValue();
    }

    @Override
    public void executeBindings() {
        dispatchInternal(48989);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchInternal(342899));
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(1102152);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(244933, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchInternal(1053177, variableId, variable);
    }

    @Override
    public Object dispatch(int _methodId, Object... messageArgs) {
        return dispatchInternal(_methodId, messageArgs);
    }

    @Override
    public void setViewModel(@Nullable SensorNumberOverviewViewModel ViewModel) {
        dispatchInternal(85752, ViewModel);
    }
}
