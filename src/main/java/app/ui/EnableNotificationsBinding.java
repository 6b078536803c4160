/*
 * Binds the notification-enable layout: it collects six views into fixed slots, passes five of
 * them to the superclass, and keeps the root scroll view. A dirty-flag word guarded by this
 * object's lock records pending work. invalidateAll sets the word, hasPendingBindings reads it,
 * and executeBindings clears it without pushing any model data into views. Only variable id 55 is
 * accepted, as the view model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel;
import com.google.android.material.button.MaterialButton;

public class EnableNotificationsBinding extends EnableNotificationsBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final NestedScrollView mboundView0;
    public long mDirtyFlags;

    static {
        // Fills slots 1 to 5; the second constructor reads these slots by index.
        sViewsWithIds.put(ResourceIds35.resourceId007, 1);
        sViewsWithIds.put(ResourceIds35.resourceId012, 2);
        sViewsWithIds.put(ResourceIds35.resourceId021, 3);
        sViewsWithIds.put(ResourceIds35.resourceId048, 4);
        sViewsWithIds.put(ResourceIds35.resourceId052, 5);
    }

    public EnableNotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    public EnableNotificationsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order as passed to the superclass: 1 ConstraintLayout, 5 MaterialButton, 4
        // TextView, 2 ImageView, 3 TextView.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (MaterialButton) objArr[5], (TextView) objArr[4], (ImageView) objArr[2], (TextView) objArr[3]);
        // Setting -1 marks every bit dirty until invalidateAll narrows the word to 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // Any id other than 55 returns false and leaves state unchanged.
        if (55 != i) {
            z = false;
        } else {
            setViewModel((EnableNotificationsViewModel) obj);
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable EnableNotificationsViewModel enableNotificationsViewModel) {
        // Only stores the field; it sets no dirty flag and requests no rebind.
        this.mViewModel = enableNotificationsViewModel;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole of this binding pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public Object dispatchOther(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ ObfuscationKey.value());
        switch (i1) {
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
                setViewModel((EnableNotificationsViewModel) objArr[0]);
                return null;
            default:
                // Unhandled cases pass the reduced value i1 to the superclass, not the original i.
                return super.dispatchOther(i1, objArr);
        }
    }
}
