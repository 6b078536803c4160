/*
 * Binds a pairing-search screen. A static table assigns binding slots 1 to 6 to the app bar,
 * toolbar, scroll view, progress bar, text and image, and slot 0 holds the root CoordinatorLayout.
 * mDirtyFlags, guarded by this, records pending work. It starts with every bit set; one case
 * overwrites it with 2 and requests a rebind, one clears it, and a view-model change on field 0
 * sets bit 1. Public overrides forward to an id-keyed switch, and a remainder matching no case
 * goes to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PairingSearchBinding extends G7PairingSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set, so the first pending check reports true.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.text_view, 5);
        sViewsWithIds.put(R.id.image_view, 6);
    }

    public PairingSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 7 is the slot count: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PairingSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; each cast requires its slot to hold the view type listed
        // for it.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[1],
                (ImageView) bindings[6],
                (ProgressBar) bindings[4],
                (TextView) bindings[5],
                (Toolbar) bindings[2],
                (NestedScrollView) bindings[3]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, marking bindings dirty and requesting a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(587820);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(1102151);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchInternal(1126653, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable G7PensOnBoardingPairingSearchLillyTempoViewModel ViewModel) {
        dispatchInternal(244950, ViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(918463, localFieldId, object, fieldId);
    }

    private boolean onModelFieldChange(G7PensOnBoardingPairingSearchLillyTempoViewModel ViewModel, int fieldId) {
        return (Boolean) dispatchInternal(710385, ViewModel, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(869471);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    // Runs the binding operation selected by id.
    private Object dispatchInternal(int id, Object... args) {
        Boolean res = null;
        // A remainder without a case is passed to super.dispatch as the remainder, not the
        // original id.
        int index = id % (0xbe4e639f ^ SeedProvider4.getHash());
        switch (index) {
            case 5:
                // Clears every dirty flag under the lock.
                synchronized (this) {
                    mDirtyFlags = 0x0L;
                    break;
                }
            case 11:
                {
                    boolean dirty;
                    synchronized (this) {
                        // Read under the same lock the writers use.
                        dirty = mDirtyFlags != 0;
                    }
                    res = dirty;
                    break;
                }
            case 12:
                synchronized (this) {
                    // Overwrites rather than ORs, so bits set earlier are dropped before the
                    // rebind request.
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            case 13:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    // Only local field 0, the view model, is observed; any other local field id
                    // reports no change.
                    res = localFieldId != 0 ? false
                            : onModelFieldChange((G7PensOnBoardingPairingSearchLillyTempoViewModel) object, fieldId);
                    break;
                }
            case 21:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean variableSet;
                    // Only variable id 57 is accepted and passed to setViewModel; any other id
                    // returns false.
                    if (57 == variableId) {
                        setViewModel((G7PensOnBoardingPairingSearchLillyTempoViewModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    res = variableSet;
                    break;
                }
            case 30:
                // Stores the model without setting a dirty flag or requesting a rebind.
                mViewModel = (G7PensOnBoardingPairingSearchLillyTempoViewModel) args[0];
                break;
            case 117:
                {
                    G7PensOnBoardingPairingSearchLillyTempoViewModel ViewModel = (G7PensOnBoardingPairingSearchLillyTempoViewModel) args[0];
                    int fieldId = ((Integer) args[1]).intValue();
                    boolean variableSet;
                    // Field id 0 sets bit 1 and reports a change; other field ids are ignored.
                    if ((fieldId == 0)) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    res = variableSet;
                    break;
                }
            default:
                return super.dispatch(index, args);
        }
        return res;
    }
}
