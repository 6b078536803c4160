/*
 * A data binding for a dialog that shows seven text resources taken from a
 * G7PensCheckAttachmentLillyTempoDialogViewModel. The constructor maps 13 views, clears their tags
 * and invalidates everything. The cases in dispatchOp work through mDirtyFlags, which is guarded
 * by this. Storing a model registers it as observed field 0, sets bit 1 and requests a rebind. A
 * change notification from the model sets bit 1 again, and invalidation sets bit 2. The execute
 * case takes and clears the flags, then copies the model's ints into setText.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCheckAttachmentLillyTempoDialogViewModel;

public class PensCheckAttachmentBinding extends PensCheckAttachmentDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation. Starting at -1 marks every bit
     * dirty before the first pass.
     */
    public long mDirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.frame_layout, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.list_two_text, 11);
        sViewsWithIds.put(R.id.desc_two_text, 12);
    }

    public PensCheckAttachmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PensCheckAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By data binding convention, the 1 is the number of observable fields, matching the
        // single updateRegistration slot 0.
        super(bindingComponent, root, 1
                ,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags removes the layout tags that mapBindings used to find these views.
        this.listOneText.setTag(null);
        this.listTwoText.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first evaluation, so the texts are filled even before any model is set.
        invalidateAll();
    }

    // Reduces the operation code and runs the matching binding operation.
    private Object dispatchOp(int code, Object... params) {
        Boolean result = null;
        int op = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 5: {
                long dirtyFlags = 0;
                // The snapshot and reset happen under the lock, so changes that arrive during this
                // pass set fresh bits and lead to another pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                int g7PensCheckSmartButtonAttachmentList1 = 0;
                int g7PensCheckSmartButtonAttachmentDesc3 = 0;
                int g7PensCheckSmartButtonAttachmentList2 = 0;
                int g7PensCheckSmartButtonAttachmentDesc1 = 0;
                int g7PensCheckSmartButtonAttachmentTitleToolbar = 0;
                int g7PensCheckSmartButtonAttachmentDesc2 = 0;
                int g7PensCheckSmartButtonAttachmentTitle = 0;
                G7PensCheckAttachmentLillyTempoDialogViewModel viewModel = this.mViewModel;

                // Mask 3 means either a model change or a full invalidation refreshes all seven
                // texts.
                if ((dirtyFlags & 3L) != 0 && viewModel != null) {
                    g7PensCheckSmartButtonAttachmentTitle = viewModel.g7PensCheckSmartButtonAttachmentTitle;
                    g7PensCheckSmartButtonAttachmentDesc3 = viewModel.g7PensCheckSmartButtonAttachmentDesc3;
                    g7PensCheckSmartButtonAttachmentDesc2 = viewModel.g7PensCheckSmartButtonAttachmentDesc2;
                    g7PensCheckSmartButtonAttachmentDesc1 = viewModel.g7PensCheckSmartButtonAttachmentDesc1;
                    g7PensCheckSmartButtonAttachmentList1 = viewModel.g7PensCheckSmartButtonAttachmentList1;
                    g7PensCheckSmartButtonAttachmentList2 = viewModel.g7PensCheckSmartButtonAttachmentList2;
                    g7PensCheckSmartButtonAttachmentTitleToolbar = viewModel.g7PensCheckSmartButtonAttachmentTitleToolbar;
                }
                // The setText calls still run when the model is null, and then pass 0 for every
                // text.
                if ((dirtyFlags & 3L) != 0) {
                    this.listOneText.setText(g7PensCheckSmartButtonAttachmentList1);
                    this.listTwoText.setText(g7PensCheckSmartButtonAttachmentList2);
                    this.mboundView3.setText(g7PensCheckSmartButtonAttachmentDesc1);
                    this.mboundView4.setText(g7PensCheckSmartButtonAttachmentDesc2);
                    this.mboundView5.setText(g7PensCheckSmartButtonAttachmentDesc3);
                    this.mboundView6.setText(g7PensCheckSmartButtonAttachmentTitle);
                    this.mboundView7.setText(g7PensCheckSmartButtonAttachmentTitleToolbar);
                }
                break;
            }
            case 11: {
                boolean flag = false;
                synchronized (this) {
                    // Pending work is reported whenever any dirty bit is set.
                    if (mDirtyFlags != 0) {
                        flag = true;
                    }
                }
                result = flag;
                break;
            }
            case 12:
                synchronized (this) {
                    // Assigning 2 replaces any pending bits. Because the refresh test uses mask 3,
                    // either bit leads to the same full update.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) params[0];
                Object object = params[1];
                int fieldId = (Integer) params[2];
                // Only local field 0, the registered view model, is handled; any other id returns
                // false.
                result = localFieldId != 0 ? false
                        : onChangeViewModel((G7PensCheckAttachmentLillyTempoDialogViewModel) object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer) params[0];
                Object variable = params[1];
                boolean variableSet = true;
                // 57 is the only variable id this binding accepts. Any other id returns false so
                // the caller knows nothing was set.
                if (57 == variableId) {
                    setViewModel((G7PensCheckAttachmentLillyTempoDialogViewModel) variable);
                } else {
                    variableSet = false;
                }
                result = variableSet;
                break;
            }
            case 30: {
                G7PensCheckAttachmentLillyTempoDialogViewModel viewModel = (G7PensCheckAttachmentLillyTempoDialogViewModel) params[0];
                // Registering before storing means slot 0 observes the new model and stops
                // observing the old one.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                // Notifies listeners of property 57 and then schedules a binding pass.
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                G7PensCheckAttachmentLillyTempoDialogViewModel viewModel = (G7PensCheckAttachmentLillyTempoDialogViewModel) params[0];
                boolean flag;
                // Only field id 0 marks the model dirty and returns true. Other ids return false
                // and leave mDirtyFlags unchanged.
                if (((Integer) params[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        flag = true;
                    }
                } else {
                    flag = false;
                }
                result = flag;
                break;
            }
            default:
                // Codes not handled here go to the superclass with the reduced op.
                return super.dispatch(op, params);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchOp(820487);
    }

    @Override
    public void invalidateAll() {
        dispatchOp(428622);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchOp(1138889);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchOp(367401, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchOp(844987, localFieldId, object, fieldId);
    }

    private boolean onChangeViewModel(G7PensCheckAttachmentLillyTempoDialogViewModel viewModel, int fieldId) {
        return (Boolean) dispatchOp(1151241, viewModel, fieldId);
    }

    @Override
    public void setViewModel(@Nullable G7PensCheckAttachmentLillyTempoDialogViewModel viewModel) {
        dispatchOp(526608, viewModel);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchOp(code, params);
    }
}
