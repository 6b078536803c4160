/*
 * Data-binding class for the share onboarding get-started layout. The constructor maps the
 * inflated views into a six-slot array, hands the typed views to the base binding, tags the root
 * and marks everything dirty. Lifecycle calls such as executeBindings, hasPendingBindings,
 * invalidateAll, setVariable and setViewModel all go through handle, whose cases keep mDirtyFlags
 * under the instance lock or store the view model; none of them writes to the views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingGetStartedViewModel;
import com.google.android.material.button.MaterialButton;

public class ShareOnboardingGetStartedBinding2 extends ShareOnboardingGetStartedBinding{

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.ITEM_ID_1, 1);
        sViewsWithIds.put(ResourceIds35.ITEM_ID_2, 2);
        sViewsWithIds.put(ResourceIds35.ITEM_ID_3, 3);
        sViewsWithIds.put(ResourceIds35.ITEM_ID_4, 4);
        sViewsWithIds.put(ResourceIds35.ITEM_ID_5, 5);
    }

    /**
     * Bit field of pending changes. It starts as -1 (all bits set) so a binding that has not run
     * yet reports pending work; case 12 sets it to 2 and case 5 clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ShareOnboardingGetStartedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ShareOnboardingGetStartedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 FrameLayout, 2 ImageView, 4 TextView, 0 root ConstraintLayout, 5
        // MaterialButton, 3 TextView. If the id-to-slot map above changes, these casts must change
        // too or they throw ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[4],
                (ConstraintLayout) bindings[0], (MaterialButton) bindings[5], (TextView) bindings[3]);
        // Clears the tag the inflated root layout carries, ties the root view to this binding, and
        // then schedules a first full rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object handle(int id, Object... args) {
        Boolean result = null;
        int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 5:
                // Writes to mDirtyFlags are synchronized like every other access, so a concurrent
                // invalidate is never half-seen.
                synchronized (this) {
                    mDirtyFlags = 0L;
                }
                break;
            case 11:
                {
                    boolean pending;
                    synchronized (this) {
                        pending = mDirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            case 12:
                synchronized (this) {
                    // Setting a dirty bit before requestRebind makes hasPendingBindings return
                    // true until the bindings run and case 5 clears it.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                // No observed field is handled here, so a field change never triggers a rebind.
                result = false;
                break;
            case 21:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean variableSet;
                    // Only variable id 57 is accepted, and only as the view model; any other id
                    // returns false and changes nothing.
                    if (57 == variableId) {
                        setViewModel((ShareOnboardingGetStartedViewModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            case 30:
                // Stores the view model only; it sets no dirty bit and requests no rebind.
                viewModel = (ShareOnboardingGetStartedViewModel) args[0];
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        handle(1163375);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handle(453113);
    }

    @Override
    public void invalidateAll() {
        handle(269424);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handle(881725, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) handle(97989, variableId, variable);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void setViewModel(@Nullable ShareOnboardingGetStartedViewModel viewModel) {
        handle(330672, viewModel);
    }
}
