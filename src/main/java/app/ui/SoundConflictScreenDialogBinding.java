/*
 * Data binding for a sound-conflict dialog layout that maps nine views but writes no values into
 * them. Its rebind branch only clears mDirtyFlags. The 30 branch stores the view model without
 * marking anything dirty, and the 117 branch sets bit 1 when the view model reports field id 0.
 * The public overrides call handle with fixed codes, and remainders that match no case go to the
 * superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundConflictScreenDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class SoundConflictScreenDialogBinding extends SoundConflictDialogBinding {
    /**
     * null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * These ids fill slots 1 to 8 of the bindings array; slot 0 is the root NestedScrollView.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending before its first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView nestedScrollView;
    static {
        VIEWS_WITH_IDS.put(R.id.activity_in_app_alerts_text_view, 1);
        VIEWS_WITH_IDS.put(R.id.alerts_recycler_view, 2);
        VIEWS_WITH_IDS.put(R.id.devices_footer_text_view, 3);
        VIEWS_WITH_IDS.put(R.id.devices_title_text_view, 4);
        VIEWS_WITH_IDS.put(R.id.devices_warning_text_view, 5);
        VIEWS_WITH_IDS.put(R.id.go_to_sound_settings_button, 6);
        VIEWS_WITH_IDS.put(R.id.root_layout, 7);
        VIEWS_WITH_IDS.put(R.id.select_button, 8);
    }

    public SoundConflictScreenDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 is the size of the bindings array: the root plus the eight mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public SoundConflictScreenDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, the view model at local field id 0.
        super(dataBindingComponent, view, 1, (View)bindings[2], (TextView)bindings[6], (RecyclerView)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (MaterialButton)bindings[8], (ConstraintLayout)bindings[1], (MaterialButton)bindings[7]);
        this.nestedScrollView = (NestedScrollView)bindings[0];
        // Clearing the root's tag removes the binding marker once mapBindings has used it.
        this.nestedScrollView.setTag(null);
        this.setRootTag(view);
        // The binding starts with pending work, so the first frame runs a binding pass.
        this.invalidateAll();
    }

    private Object handle(int code, Object... args) {
        Boolean result = null;
        int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 5: {
                synchronized (this) {
                    // The flags are cleared under the lock and no view is updated, so this pass
                    // only acknowledges pending changes.
                    this.mDirtyFlags = 0L;
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Any nonzero value counts as pending, including the initial -1.
                    pending = this.mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12: {
                synchronized (this) {
                    // Replaces every bit with 2 rather than OR-ing, then schedules a rebind.
                    this.mDirtyFlags = 2L;
                }
                this.requestRebind();
                break;
            }
            case 13: {
                int localFieldId = (Integer)args[0];
                Object object = args[1];
                int fieldId = (Integer)args[2];
                // Only local field id 0, the view model, is checked; other ids report no change.
                result = localFieldId != 0 ? false : this.onChangeViewModel((SoundConflictScreenDialogViewModel)object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer)args[0];
                Object object = args[1];
                boolean handled;
                // 57 is the only variable id accepted; any other id returns false.
                if (57 == variableId) {
                    this.setViewModel((SoundConflictScreenDialogViewModel)object);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30: {
                // Only the reference is stored here; no dirty bit, property notification or rebind
                // request follows.
                this.viewModel = (SoundConflictScreenDialogViewModel)args[0];
                break;
            }
            case 117: {
                SoundConflictScreenDialogViewModel soundConflictScreenDialogViewModel = (SoundConflictScreenDialogViewModel)args[0];
                boolean changed;
                // fieldId 0 sets bit 1 and reports a change, and any other field id reports false.
                // The view model argument is not read.
                if ((Integer)args[1] == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    private boolean onChangeViewModel(SoundConflictScreenDialogViewModel soundConflictScreenDialogViewModel, int fieldId) {
        return (Boolean)this.handle(722631, soundConflictScreenDialogViewModel, fieldId);
    }

    @Override
    public void executeBindings() {
        this.handle(1114391);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean)this.handle(293915);
    }

    @Override
    public void invalidateAll() {
        this.handle(146964);
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return (Boolean)this.handle(649051, n, object, n2);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        return (Boolean)this.handle(391893, n, object);
    }

    @Override
    public void setViewModel(@Nullable SoundConflictScreenDialogViewModel soundConflictScreenDialogViewModel) {
        this.handle(367410, soundConflictScreenDialogViewModel);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }
}
