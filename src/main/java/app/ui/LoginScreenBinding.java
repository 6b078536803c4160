/*
 * Binds the login screen layout. mapBindings fills an array of views, and the typed views are
 * handed to the parent. Pending rebinds are tracked in a dirtyFlags bitmask, and a
 * LoginScreenViewModel is the only variable it accepts. Each overridden binding hook calls
 * dispatch with a fixed index, and ops this class does not handle go to the parent's dispatchOp.
 * dirtyFlags is always read and written while holding the instance lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.login.LoginScreenViewModel;

public  class LoginScreenBinding extends LoginScreenBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ResourceIds35.mainLayout, 1);
        viewIds.put(ResourceIds35.cardView, 2);
        viewIds.put(ResourceIds35.cardLayout, 3);
        viewIds.put(ResourceIds35.iconView, 4);
        viewIds.put(ResourceIds35.titleView, 5);
        viewIds.put(ResourceIds35.messageView, 6);
        viewIds.put(ResourceIds35.primaryCell, 7);
        viewIds.put(ResourceIds35.secondaryCell, 8);
        viewIds.put(ResourceIds35.tertiaryCell, 9);
        viewIds.put(ResourceIds35.primaryButton, 10);
        viewIds.put(ResourceIds35.secondaryButton, 11);
    }

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Starts with all bits set, so the binding counts as pending until a handler overwrites the
     * flags.
     */
    public long dirtyFlags = -1;

    public LoginScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the 11 ids registered in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public LoginScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView) bindings[9]
                , (com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView) bindings[8]
        );

        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        // Links the root view to this binding. invalidateAll must run after the fields are
        // assigned, because it can trigger a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatch(11);
    }


    @Override
    public void executeBindings() {
        dispatch(453107);
    }

    @Override
    public void invalidateAll() {
        dispatch(869478);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatch(342901, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatch(587829, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable LoginScreenViewModel viewModel) {
        this.dispatch(600084, viewModel);
    }

    @Override
    public Object dispatchOp(int index, Object... params) {
        return dispatch(index, params);
    }

    // The operation is chosen by the index modulo a runtime-derived value; unknown ones go to the parent
    private Object dispatch(int index, Object... params) {
        // On default, the reduced op is forwarded to the parent, not the original index.
        int op = index % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 5: {
                synchronized (this) {
                    // No binding expressions are evaluated, so clearing the flags is the whole of
                    // this handler's work.
                    dirtyFlags = 0;
                }
                break;
            }
            case 11: {
                boolean dirtyFlagSet = false;
                synchronized (this) {
                    // Reading under the lock sees flag writes made on other threads.
                    dirtyFlagSet = dirtyFlags != 0;
                }

                return dirtyFlagSet;
            }
            case 12: {
                synchronized (this) {
                    // Setting one bit makes hasPendingBindings report true. requestRebind then
                    // schedules the work.
                    dirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            }
            case 13: {
                // no observable fields; the arguments are still unboxed as passed
                int localFieldId = (int) params[0];
                Object object = (Object) params[1];
                int fieldId = (int) params[2];
                return false;
            }
            case 21: {

                int variableId = (int) params[0];
                Object variable = (Object) params[1];

                boolean variableSet = false;


                // Only variable id 57 is accepted. Any other id returns false, telling the caller
                // the variable was not set here.
                if (57 == variableId) {
                    setViewModel((LoginScreenViewModel) variable);
                    variableSet = true;
                }
                return variableSet;
            }
            case 30: {
                LoginScreenViewModel localViewModel = (LoginScreenViewModel) params[0];
                // The view model goes into the inherited field without setting a dirty bit, so no
                // rebind is requested.
                viewModel = localViewModel;
                break;
            }
            default:
                return super.dispatchOp(op, params);
        }
        return null;
    }
}
