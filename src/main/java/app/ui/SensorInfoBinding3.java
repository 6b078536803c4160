/*
 * Concrete data binding for a sensor info screen: a NestedScrollView root with an image and five
 * text views. The constructor maps the inflated views into a seven-slot array, hands the image and
 * texts to BaseSensorBinding, tags the root and marks everything dirty. The overrides all route
 * through handle, whose cases read or reset mDirtyFlags under this object's monitor. No case
 * writes text or images into the views, so the variable and field-change hooks only report fixed
 * results.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SensorInfoBinding3
extends BaseSensorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads
     * slot 0 as the root scroll view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending rebind work, zero meaning nothing pending; each handle case that touches
     * it synchronizes on this binding.
     */
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView mboundView0;

    static {
        sViewsWithIds.put(ResourceIds35.infoImage, 1);
        sViewsWithIds.put(ResourceIds35.infoHeader, 2);
        sViewsWithIds.put(ResourceIds35.infoSubheader, 3);
        sViewsWithIds.put(ResourceIds35.infoBody, 4);
        sViewsWithIds.put(ResourceIds35.infoDetail, 5);
        sViewsWithIds.put(ResourceIds35.infoFooter, 6);
    }

    public SensorInfoBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Seven covers the six id slots plus the root. For example, the view with id infoHeader
        // lands in slot 2 and is passed first to BaseSensorBinding below.
        this(dataBindingComponent, root, SensorInfoBinding3.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SensorInfoBinding3(DataBindingComponent dataBindingComponent, View root, Object[] objectArray) {
        // The slot order sent to the base is 2, 4, 5, 6, 3 for the texts, then 1 for the image, so
        // the base receives them by role rather than in id order.
        super(dataBindingComponent, root, 0, (TextView)objectArray[2], (TextView)objectArray[4], (TextView)objectArray[5], (TextView)objectArray[6], (TextView)objectArray[3], (ImageView)objectArray[1]);
        // -1 sets every bit, so the binding starts fully dirty until a case resets the flags.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView)objectArray[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view;
        // invalidateAll then goes through handle like the other overrides.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        this.handle(771510);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean)this.handle(1077659);
    }

    @Override
    public void executeBindings() {
        this.handle(979685);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            // Clears all dirty bits without touching any view; break falls through to the shared
            // return of null.
            case 5: {
                SensorInfoBinding3 sensorInfoBinding3 = this;
                synchronized (sensorInfoBinding3) {
                    this.mDirtyFlags = 0L;
                    break;
                }
            }
            // Reports pending work as any nonzero flag, read under the same lock as the writes.
            case 11: {
                SensorInfoBinding3 sensorInfoBinding3 = this;
                synchronized (sensorInfoBinding3) {
                    return this.mDirtyFlags != 0L;
                }
            }
            // Sets a single bit and leaves the lock before asking for a rebind, so requestRebind
            // runs without the monitor held.
            case 12: {
                SensorInfoBinding3 sensorInfoBinding3 = this;
                synchronized (sensorInfoBinding3) {
                    this.mDirtyFlags = 1L;
                }
                this.requestRebind();
                break;
            }
            // Accepts any variable id and value and returns true, storing nothing.
            case 21: {
                int n2 = (Integer)objectArray[0];
                Object object = objectArray[1];
                return true;
            }
            // Ignores all three arguments and returns false, so no observable change marks this
            // binding dirty.
            case 13: {
                int n3 = (Integer)objectArray[0];
                Object object = objectArray[1];
                int n4 = (Integer)objectArray[2];
                return false;
            }
        }
        return null;
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return (Boolean)this.handle(710281, n, object, n2);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        return (Boolean)this.handle(942963, n, object);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
