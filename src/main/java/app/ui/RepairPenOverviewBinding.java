/*
 * Data-binding class for a repair-pen overview layout with one bound image. The constructor maps
 * nine views from the root, passes most of them to the superclass, keeps the coordinator root, and
 * marks everything dirty. Setting the view model sets bit 1 of mDirtyFlags. executeBindings
 * snapshots and clears the flags under the instance lock, then sets rootImage from the view
 * model's image resource when bit 1 or bit 2 is set. Every public entry point routes through
 * dispatchCall, whose reduced key picks a case or falls through to the superclass.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairPenOverviewViewModel;

public class RepairPenOverviewBinding extends RepairPenOverviewBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();
    /**
     * Starts with all bits set so the first executeBindings treats everything as changed. Bit 1
     * tracks the view model and bit 2 tracks a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsIdMap.put(R.id.appBar, 2);
        viewsIdMap.put(R.id.toolbar, 3);
        viewsIdMap.put(R.id.scrollView, 4);
        viewsIdMap.put(R.id.cardView, 5);
        viewsIdMap.put(R.id.title_text, 6);
        viewsIdMap.put(R.id.subtitle_text, 7);
        viewsIdMap.put(R.id.action_button, 8);
    }

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public RepairPenOverviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsIdMap));
    }

    public RepairPenOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (TextView) bindings[6]
        );
        // Clears the tag used to locate this view during mapping so the tag does not stay on the
        // view.
        this.rootImage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Called last, after every field is assigned, because it schedules a rebind that reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchCall(979692);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchCall(808247);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatchCall(906225, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchCall(13, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable G7PensRepairPenOverviewViewModel ViewModel) {
        dispatchCall(195966, ViewModel);
    }

    @Override
    public void executeBindings() {
        dispatchCall(404123);
    }

    // Routes a method key to its implementation; unknown keys go to the superclass
    private Object dispatchCall(int methodId, Object... args) {
        Boolean result = null;
        int key = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 5:
                {
                    long dirtyFlags;
                    // Reading and zeroing the flags under the lock means a change that arrives
                    // mid-binding sets a fresh bit for the next pass instead of being lost.
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    G7PensRepairPenOverviewViewModel ViewModel = viewModel;
                    // Mask 3 checks both the view-model bit and the invalidate bit; for example,
                    // flags of 2 after invalidateAll still refresh the image.
                    long imageDirty = dirtyFlags & 3L;
                    // With a null view model the image id falls back to 0.
                    int observableField = imageDirty != 0L && ViewModel != null ? ViewModel.g7RepairPenOverviewImage : 0;
                    if (imageDirty != 0L) {
                        ViewBindings2.setImageRes(this.rootImage, observableField);
                    }
                    break;
                }
            case 11:
                {
                    boolean pending;
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    result = pending;
                    break;
                }
            case 12:
                synchronized (this) {
                    // Sets the flags to exactly 2, the invalidate bit, replacing any pending bits.
                    // executeBindings' mask of 3 still covers the image.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                {
                    ((Integer) args[0]).intValue();
                    Object object = args[1];
                    ((Integer) args[2]).intValue();
                    result = false;
                    break;
                }
            case 21:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean variableSet;
                    // 57 is the only variable id accepted here; it is also the id passed to
                    // notifyPropertyChanged when the view model changes.
                    if (57 == variableId) {
                        setViewModel((G7PensRepairPenOverviewViewModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            case 30:
                viewModel = (G7PensRepairPenOverviewViewModel) args[0];
                synchronized (this) {
                    long flags = mDirtyFlags;
                    // flags + 1 - (flags & 1) sets bit 1 and leaves the others alone: flags 2
                    // becomes 3, and flags 3 stays 3.
                    mDirtyFlags = flags + 1L - (flags & 1L);
                }
                // Notifies listeners of property 57 before scheduling the rebind.
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            default:
                // Forwards the reduced key, not the original id, to the superclass.
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

}
