/*
 * Binds one list row to a radio button: the row item's profile name becomes the button text, its
 * selected flag sets the check state, and a click runs the item's onSelect callback with its
 * profile. Each public method forwards a fixed call id to dispatch, which switches on the reduced
 * index. All cases share mItem and the mDirtyFlags bit set: a value of 1 marks an item change, and
 * a value of 2 marks a full refresh. Only the binding pass reads and clears these bits, so other
 * cases mark work and request a rebind instead of touching the view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.functions.Function1;

public class AlertSettingsBindingImpl extends RadioOptionBinding implements ViewBinder {
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so any test against a mask sees pending work until the first
     * binding pass clears it.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public AlertSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is mapped; with no includes or id table, slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AlertSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the radio button, so bindings[0] is cast and handed to the superclass
        // as radioButton.
        super(bindingComponent, root, 0, (RadioButton) bindings[0]);
        this.radioButton.setTag(null);
        setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Runs last so that the first binding pass sets the text, the check state and the click
        // listener.
        invalidateAll();
    }

    private Object dispatch(int i, Object... args) {
        Object res = null;
        // The call id is reduced to the operation index
        int index = i % (0xbe4e639f ^ DispatchKey.seed());
        switch (index) {
            case 5: {
                long dirtyFlags;
                // Flags are copied and cleared under the lock, so bits set by another thread
                // during this pass are kept for the next pass.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                SliderState2 item = this.mItem;
                boolean isSelected = false;
                String profileName = null;
                PenProfile2 profile = null;
                // With a null item the text is set to null and the button is unchecked, because
                // both locals keep their defaults.
                if (((3 & dirtyFlags) != 0) && item != null) {
                    profile = item.profile;
                    isSelected = item.selected;
                }
                if ((3 & dirtyFlags) != 0 && profile != null) {
                    profileName = profile.name;
                }
                if ((dirtyFlags & 3) != 0) {
                    TextViewBindingAdapter.setText(this.radioButton, profileName);
                    CompoundButtonBindingAdapter.setChecked(this.radioButton, isSelected);
                }
                // a + 2 - (a | 2) equals a & 2; for a = 3 this is 5 - 3 = 2, and for a = 1 it is 3
                // - 3 = 0. The listener is attached only on a full refresh, not on an item change.
                if (((dirtyFlags + 2) - (dirtyFlags | 2)) != 0) {
                    this.radioButton.setOnClickListener(this.mCallback1);
                }
                break;
            }
            case 11:
                synchronized (this) {
                    // Reports pending work while any dirty bit remains, including the initial -1.
                    final boolean z = this.mDirtyFlags != 0;
                    res = Boolean.valueOf(z);
                    break;
                }
            case 12:
                synchronized (this) {
                    // This value passes both the mask 3 test and the bit 2 test, so the next pass
                    // redoes the text, the check state and the listener.
                    this.mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                ((Integer) args[0]).intValue();
                ((Integer) args[2]).intValue();
                // Always reports that the field change was not handled; both Integer casts throw
                // if the arguments have any other type.
                res = Boolean.FALSE;
                break;
            case 21:
                boolean variableSet = false;
                // Only variable id 10 is accepted. Other ids leave the binding unchanged and
                // return false.
                if (10 == ((Integer) args[0]).intValue()) {
                    setItem((SliderState2) args[1]);
                    variableSet = true;
                    res = Boolean.valueOf(variableSet);
                    break;
                } else {
                    res = Boolean.valueOf(variableSet);
                    break;
                }
            case 30:
                this.mItem = (SliderState2) args[0];
                synchronized (this) {
                    // Marks only the item bit, so the next pass updates the text and the check
                    // state but does not attach the listener again.
                    this.mDirtyFlags |= 1;
                }
                // Id 10 matches the variable id accepted by the setVariable branch above.
                notifyPropertyChanged(10);
                super.requestRebind();
                break;
            case 11664: {
                ((Integer) args[0]).intValue();
                SliderState2 item = this.mItem;
                if (item != null) {
                    Function1 onSelect = item.onSelect;
                    if (onSelect != null) {
                        // Nothing happens if the item or its callback is null; otherwise the
                        // item's current profile is passed, even if that profile is null.
                        onSelect.invoke(item.profile);
                    }
                }
                break;
            }
            default:
                // The reduced index is passed on, not the original call id.
                return super.dispatchEntry(index, args);
        }
        return res;
    }

    @Override
    public void executeBindings() {
        dispatch(734765);
    }

    @Override
    public void invalidateAll() {
        dispatch(428622);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(306161)).booleanValue();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatch(991939, localFieldId, object, fieldId)).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) dispatch(24513, variableId, variable)).booleanValue();
    }

    @Override
    public void setItem(@Nullable SliderState2 item) {
        dispatch(428640, item);
    }

    @Override
    public Object dispatchEntry(int methodId, Object... params) {
        return dispatch(methodId, params);
    }

    @Override
    public final void onCallback(int callbackArg_0, View callbackArg_1) {
        dispatch(930114, callbackArg_0, callbackArg_1);
    }
}
