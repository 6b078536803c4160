/*
 * Binds the pens-setup-incomplete layout, a ConstraintLayout root holding one message TextView, to
 * a G7PensSetupIncompleteViewModel. The view model is stored but no view reads from it, so
 * executeBindings only clears the dirty flags. invalidateAll sets one flag and requests a rebind,
 * and hasPendingBindings reports whether any flag is set. All dirty-flag access is synchronized on
 * the instance.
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

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteViewModel;

public class G7PensSetupIncompleteBindingImpl extends G7PensSetupIncompleteBinding2
{
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; 0x2 is the only bit this class ever sets.
     */
    public long dirtyFlags;

    static {
        // The message view's id is mapped to slot 1 so mapBindings places it at array[1]; the root
        // lands at array[0].
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.setup_incomplete_message_id, 1);
    }

    public G7PensSetupIncompleteBindingImpl(@Nullable final DataBindingComponent dataBindingComponent,
                                            @NonNull final View view) {
        // 2 is the number of view slots filled by mapBindings.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, G7PensSetupIncompleteBindingImpl.sIncludes, G7PensSetupIncompleteBindingImpl.sViewsWithIds));
    }

    public G7PensSetupIncompleteBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 0 observable fields are registered, which is why onFieldChange never has work to do.
        super(dataBindingComponent, view, 0, (TextView)array[1], (ConstraintLayout)array[0]);
        // -1 marks everything dirty until invalidateAll replaces it with 0x2 a few lines later.
        this.dirtyFlags = -1L;
        this.messageView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 57 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (57 != n) {
            return false;
        }
        this.setViewModel((G7PensSetupIncompleteViewModel)o);
        return true;
    }

    @Override
    public void setViewModel(@Nullable final G7PensSetupIncompleteViewModel viewModel) {
        // Unlike a bound view model, this does not mark flags dirty or request a rebind, because
        // no view in the layout reads from the view model.
        this.mViewModel = viewModel;
    }

    // Routes numeric call ids to the matching methods; unknown ids go to the superclass.
    @Override
    public Object dispatchCall(int methodId, Object... args) {
        // The incoming id is taken modulo a value derived from RandomSource.nextInt3() before
        // matching cases; unmatched ids fall through to the superclass.
        methodId %= (0xBE4E639F ^ RandomSource.nextInt3());
        switch (methodId) {
            case 5: {
                this.executeBindings();
                return null;
            }
            case 11: {
                return this.hasPendingBindings();
            }
            case 12: {
                this.invalidateAll();
                return null;
            }
            case 13: {
                return this.onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            }
            case 21: {
                return this.setVariable((Integer) args[0], args[1]);
            }
            case 30: {
                this.setViewModel((G7PensSetupIncompleteViewModel) args[0]);
                return null;
            }
            default: {
                return super.dispatchCall(methodId, args);
            }
        }
    }

}
