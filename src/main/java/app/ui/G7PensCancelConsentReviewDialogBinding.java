/*
 * Data binding for a cancel-consent review dialog that shows the view model's description text.
 * Setting the view model observes it as local field 0, sets dirty bit 1 and requests a rebind. A
 * change to field 0 of that model sets the same bit, while the invalidate case overwrites the
 * flags with bit 2. The execute case reads and clears the flags under the object lock and pushes
 * the description to descriptionView when either low bit is set. Every override goes through
 * dispatch, and unmatched selectors go to the superclass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogViewModel;

public class G7PensCancelConsentReviewDialogBinding extends CancelConsentReviewDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The description view's id maps to binding slot 2; mapBindings fills three slots in all.
        sViewsWithIds.put(ResourceIds35.resourceIdDescription, 2);
    }

    /**
     * Starts with every bit set, so bindings count as pending from construction onward.
     */
    public long mDirtyFlags = -1L;

    public G7PensCancelConsentReviewDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public G7PensCancelConsentReviewDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and only the view model uses it, at slot
        // 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object dispatch(int Int, Object... other) {
        int selector = Int % (0xbe4e639f ^ DispatchSeed.get());
        switch (selector) {

            // other holds the local field id, the changed object and its field id; only local
            // field 0, the view model, is handled.
            case 13:
                int Int2 = ((Integer) other[0]).intValue();
                Object localFieldId = other[1];
                int localFieldId2 = ((Integer) other[2]).intValue();
                if (Int2 == 0) {
                    return onViewModelChange((G7PensCancelConsentReviewDialogViewModel) localFieldId, localFieldId2);
                }
                return false;

            case 21:
                int variableId = ((Integer) other[0]).intValue();
                Object variable = other[1];
                // 57 is the one variable id accepted as the view model; any other id returns false
                // with nothing set.
                if (57 == variableId) {
                    setViewModel((G7PensCancelConsentReviewDialogViewModel) variable);
                    return true;
                }
                return false;

            case 30:
                G7PensCancelConsentReviewDialogViewModel viewModel = (G7PensCancelConsentReviewDialogViewModel) other[0];
                // Swaps the observed object in slot 0, so later property changes from the new
                // model reach onFieldChange.
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                // Every case reads or writes mDirtyFlags only while holding this object's lock.
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;

            case 117:
                G7PensCancelConsentReviewDialogViewModel viewModel1 = (G7PensCancelConsentReviewDialogViewModel) other[0];
                int fieldId = ((Integer) other[1]).intValue();
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 5:
                long dirtyFlags = 0L;
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    // Flags are cleared before the text is applied, so a change that arrives
                    // during the update sets a bit for the next pass.
                    this.mDirtyFlags = 0;
                }
                G7PensCancelConsentReviewDialogViewModel viewModel2 = this.viewModel;
                // Mask 3 covers bit 1 (view model) and bit 2 (invalidate); with flags 2 and a null
                // view model, the text is set to null.
                String description = ((dirtyFlags & 3) == 0 || viewModel2 == null) ? null : viewModel2.description;
                if ((dirtyFlags & 3) != 0) {
                    TextViewBindingAdapter.setText(this.descriptionView, description);
                }
                break;

            case 11:
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }

            case 12:
                synchronized (this) {
                    // Plain assignment replaces a pending bit 1, but bit 2 alone still passes the
                    // mask-3 check in the execute case.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;

            default:
                // Selectors handled here fall through to the superclass's dispatch.
                return super.invokeDispatch(selector, other);
        }

        return null;
    }

    private boolean onViewModelChange(G7PensCancelConsentReviewDialogViewModel viewModel, int fieldId) {
        return (Boolean) dispatch(453219, viewModel, fieldId);
    }

    @Override
    public void executeBindings() {
        this.dispatch(955193);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatch(342899);
    }

    @Override
    public void invalidateAll() {
        this.dispatch(355146);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) this.dispatch(24505, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) this.dispatch(967455, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable G7PensCancelConsentReviewDialogViewModel viewModel) {
        this.dispatch(1175646, viewModel);
    }

    @Override
    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }

}
