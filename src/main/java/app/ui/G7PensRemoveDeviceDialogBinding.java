/*
 * Binds a remove-device dialog layout to its view model. The constructors map three views, and
 * executeBindings copies the view model's title and description strings into two text views
 * whenever mDirtyFlags has bit 0x1 or 0x2 set. The view model is never registered for observation,
 * so the texts refresh only when setViewModel or invalidateAll marks the binding dirty and a
 * rebind runs. callDispatch maps integer keys to these methods and returns null for any key it
 * does not match.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogViewModel;

public class G7PensRemoveDeviceDialogBinding extends RemoveDeviceDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * It is null because no view here is located by resource id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; -1 keeps every bit set until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public G7PensRemoveDeviceDialogBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public G7PensRemoveDeviceDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells the parent there are no observable local fields, which fits setViewModel
        // registering nothing and onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the binding id of the viewModel variable
        if (57 == variableId) {
            setViewModel((G7PensRemoveDeviceDialogViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable G7PensRemoveDeviceDialogViewModel ViewModel) {
        // Nothing is registered here, so later property changes on the view model never reach this
        // binding; only another setViewModel call or invalidateAll refreshes the texts.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to react to, and false means no rebind is
        // requested.
        return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null defaults are what reach the text views when viewModel is null.
        String viewModelRemoveDeviceNameDialogTitle = null;
        String viewModelRemoveDeviceNameDialogDesc = null;
        com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // Title and description are read in the same block because they depend on the same
            // dirty bits.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.removeDeviceNameDialogTitle
                        viewModelRemoveDeviceNameDialogTitle = viewModel.removeDeviceNameDialogTitle;
                        // read viewModel.removeDeviceNameDialogDesc
                        viewModelRemoveDeviceNameDialogDesc = viewModel.removeDeviceNameDialogDesc;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter accepts a CharSequence, so a null string passes straight through, and it
            // leaves a view alone when its current text already matches.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelRemoveDeviceNameDialogDesc);
            TextViewBindingAdapter.setText(this.titleText, viewModelRemoveDeviceNameDialogTitle);
        }
        }

    // Maps dispatch keys to the binding methods; unknown keys return null.
    public Object callDispatch(int i, Object... objArr) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        // The key is i modulo a constant XORed with RandomSource.nextInt3(); a key outside the
        // listed cases returns null instead of reaching the parent.
        switch (key) {
            case 5:
                executeBindings();
                return null;
            case 11:
                return hasPendingBindings();
            case 12:
                invalidateAll();
                return null;
            case 13:
                return onFieldChange((Integer) objArr[0], objArr[1], (Integer) objArr[2]);
            case 21:
                return setVariable((Integer) objArr[0], objArr[1]);
            case 30:
                setViewModel((G7PensRemoveDeviceDialogViewModel) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
