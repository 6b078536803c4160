/*
 * Concrete data binding for a screen with a header text, two dividers, a scroll view and a radio
 * group. The constructor gathers those views by id, hands them to the superclass and marks
 * everything dirty. Each overridden binding callback then goes through one private switch, whose
 * cases clear, test or reset a dirty-flag word under this object's lock.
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

public class AlertsSettingsScreenBindingImpl extends RadioGroupLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits, nonzero while bindings still have to run; every access in the switch
     * holds this object's monitor so concurrent callers see one value.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Maps each child view id to its slot in the array mapBindings fills; slot 0 holds the
        // root, so these ids take slots 1 to 5 and the array needs 6 entries.
        viewIdMap = new SparseIntArray();
        includedLayouts = null;
        viewIdMap.put(ResourceIds35.headerText, 1);
        viewIdMap.put(ResourceIds35.topDivider, 2);
        viewIdMap.put(ResourceIds35.contentScroll, 3);
        viewIdMap.put(ResourceIds35.optionsGroup, 4);
        viewIdMap.put(ResourceIds35.bottomDivider, 5);
    }

    public AlertsSettingsScreenBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    public AlertsSettingsScreenBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (View) objs[2], (RadioGroup) objs[4], (ScrollView) objs[3], (View) objs[5], (TextView) objs[1]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        // Clearing the root's own tag and then tagging the root lets the framework find this
        // binding from its view.
        setRootTag(view);
        invalidateAll();
    }

    private Object dispatch(int selector, Object... args) {
        boolean result;
        // The selector is reduced by a runtime key before it is matched.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5:
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return null;
            case 11:
                synchronized (this) {
                    result = this.dirtyFlags != 0;
                }
                return result;
            // The flag is set before requestRebind, so a rebind scheduled by that call already
            // sees pending work.
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 1;
                }
                requestRebind();
                return null;
            // Takes the field-change arguments but ignores them and reports no change.
            case 13:
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                return false;
            case 21:
                localFieldId = (Integer) args[0];
                object = args[1];
                return true;
            default:
                return null;
        }
    }

    @Override
    public void executeBindings() {
        dispatch(514337, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        // The cast unboxes, so the reduced selector must land on a case that returns a Boolean;
        // null would throw NullPointerException.
        return (Boolean) dispatch(269423, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        dispatch(661296, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(1028677, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(220449, variableId, variable);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
