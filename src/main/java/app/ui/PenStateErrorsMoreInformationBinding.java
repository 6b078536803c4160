/*
 * Data binding for a coordinator layout screen with an app bar, a toolbar, a scroll view and
 * several text blocks, with one observed view model. The constructor maps thirteen slots, casts
 * them into the base-class fields, clears tags on three views and invalidates. Changes flow into
 * mDirtyFlags as bits: onChangeViewModel ORs in 0x1 when the whole view model changes,
 * invalidateAll assigns 0x2, and executeBindings takes and clears the flags under the lock, then
 * applies the two error-count text views only when bit 0x2 was set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensPenStateErrorsMoreInformationViewModel;

public class PenStateErrorsMoreInformationBinding extends PensErrorsMoreInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at slot 3; slots 0 to 2 are not keyed by id in this map.
        sViewsWithIds.put(ResourceIds35.appBarLayout, 3);
        sViewsWithIds.put(ResourceIds35.toolbar, 4);
        sViewsWithIds.put(ResourceIds35.scrollView, 5);
        sViewsWithIds.put(ResourceIds35.linearLayoutB, 6);
        sViewsWithIds.put(ResourceIds35.primaryText, 7);
        sViewsWithIds.put(ResourceIds35.bodyText, 8);
        sViewsWithIds.put(ResourceIds35.linearLayoutA, 9);
        sViewsWithIds.put(ResourceIds35.sectionText, 10);
        sViewsWithIds.put(ResourceIds35.detailText, 11);
        sViewsWithIds.put(ResourceIds35.actionLabel, 12);
    }

    public long mDirtyFlags = -1L;

    public PenStateErrorsMoreInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, numbered 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PenStateErrorsMoreInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[5]
        );
        this.coordinatorLayout.setTag(null);
        this.errorsCountInstructions.setTag(null);
        this.errorsCountText.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards any pending 0x1, since 0x2 already forces the full update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 57 routes to setViewModel; a value of any other type throws ClassCastException, and
        // other ids return false.
        if (57 == variableId) {
            setViewModel((G7PensPenStateErrorsMoreInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable G7PensPenStateErrorsMoreInformationViewModel ViewModel) {
        // Stores the reference without setting a dirty bit.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model; any other id returns false, meaning no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((G7PensPenStateErrorsMoreInformationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(G7PensPenStateErrorsMoreInformationViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // ORs rather than assigns, so a pending 0x2 survives; for example, flags of 0x2
                // become 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the view updates
            // below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set by invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            // A pass with only bit 0x1 set writes nothing; both views get the same fixed true
            // argument.
            TextViewBindingAdapters.applyBoolean(this.errorsCountInstructions, true);
            TextViewBindingAdapters.applyBoolean(this.errorsCountText, true);
        }
    }
}
