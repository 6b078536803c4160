/*
 * Data-binding class for a list row that maps the row's views and one included layout, tracks its
 * own pending work in dirtyFlags, and delegates most work to the included binding bindingA. Each
 * framework callback forwards a fixed key to dispatchInternal, whose switch picks the branch.
 * Invalidation marks this binding dirty, invalidates bindingA and requests a rebind. Executing
 * bindings clears the flags and then runs bindingA's bindings. A change reported by the included
 * binding sets a dirty bit that hasPendingBindings later sees.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemBinding extends ImageTextBinding {
    /**
     * Bit set of pending changes, read and written under the instance lock; the constructor's -1
     * marks everything dirty.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @Nullable
    public final ListItemBinding2 includedBinding;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return (Boolean) dispatchInternal(759265, Integer.valueOf(i), obj, Integer.valueOf(i2));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return (Boolean) dispatchInternal(857241, Integer.valueOf(i), obj);
    }

    private boolean onContainedChange(DialogLayoutBinding dialogLayoutBinding, int i) {
        boolean booleanValue = ((Boolean) dispatchInternal(1089930, dialogLayoutBinding, Integer.valueOf(i))).booleanValue();
        return booleanValue;
    }

    @Override
    public void executeBindings() {
        dispatchInternal(404123);
    }

    static {
        // Decode the obfuscated layout tag
        short doseLog = (short) (SeedProviderB.doseLog() ^ 16077);
        int[] iArr = new int["(5%,3,6=)2/@-2??@87I?FF8?MNLP".length()];
        int i = 0;
        StringCursor stringCursor = new StringCursor("(5%,3,6=)2/@-2??@87I?FF8?MNLP");
        while (stringCursor.hasNext()) {
            int next = stringCursor.next();
            FieldCodec codeForDecode = FieldCodec.forCode(next);
            int i2 = (doseLog & doseLog) + (doseLog | doseLog);
            iArr[i] = codeForDecode.toChar(codeForDecode.decode(next) - ((i2 & i) + (i2 | i)));
            i++;
        }
        // Registers the built tag, view index 2 and R.layout.list_item as the only include, which
        // is why the constructor reads the included binding from objArr[2].
        INCLUDES.setIncludes(0, new String[]{new String(iArr, 0, i)}, new int[]{2}, new int[]{R.layout.list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryIcon, 3);
        sViewsWithIds.put(R.id.categoryTextView, 4);
        sViewsWithIds.put(R.id.shortcutHintTextView, 5);
    }

    public ItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of six matches the indexes 0 to 5 that the constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    public ItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 passed up is the local field count, and the included binding fills that one field;
        // onFieldChange handles only field id 0.
        super(dataBindingComponent, view, 1, (ImageView) objArr[3], (DialogLayoutBinding) objArr[2], (TextView) objArr[5], (TextView) objArr[4]);
        this.dirtyFlags = -1L;
        // Registers bindingA as a child, so that the parent's rebind and lifecycle handling reach
        // it.
        setContainedBinding(this.bindingA);
        this.constraintLayout = (ConstraintLayout) objArr[0];
        this.constraintLayout.setTag(null);
        // Slot 1 can be null, and includedBinding then stays null, matching its @Nullable.
        this.includedBinding = objArr[1] != null ? SensorCheckComposables.bind((View) objArr[1]) : null;
        setRootTag(view);
        // Starts the binding fully dirty so that the first pass runs the bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(673542);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(428621);
    }

    // Routes to the handler selected by the key modulus
    private Object dispatchInternal(int i, Object... objArr) {
        Object valueOf;
        // The switch value is the key modulo a divisor computed from a constant and
        // RandomSource.nextInt3(); remainders without a case return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                synchronized (this) {
                    // The flags are cleared before bindingA runs, so a change arriving during the
                    // run marks this binding dirty again.
                    this.dirtyFlags = 0L;
                }
                ViewDataBinding.executeBindingsOn(this.bindingA);
                return null;
            case 11:
                boolean pending;
                synchronized (this) {
                    pending = this.dirtyFlags != 0;
                }
                // Pending when this binding has dirty bits or, failing that, when the included
                // binding still has work.
                if (!pending) {
                    pending = this.bindingA.hasPendingBindings();
                }
                return pending;
            case 12:
                synchronized (this) {
                    // Resets the flags to 2; bit 1 is set separately when the included binding
                    // reports a change.
                    this.dirtyFlags = 2L;
                }
                this.bindingA.invalidateAll();
                requestRebind();
                return null;
            case 13:
                // Only local field id 0, the included binding, is checked; any other id reports no
                // change.
                return Boolean.valueOf(((Integer) objArr[0]).intValue() != 0 ? false : onContainedChange((DialogLayoutBinding) objArr[1], ((Integer) objArr[2]).intValue()));
            case 18:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) objArr[0];
                super.setLifecycleOwner(lifecycleOwner);
                this.bindingA.setLifecycleOwner(lifecycleOwner);
                return null;
            case 21:
                ((Integer) objArr[0]).intValue();
                // Accepts every variable id and reports it as handled without storing anything.
                return true;
            case 36:
                valueOf = (DialogLayoutBinding) objArr[0];
                // Field id 0 from the included binding sets bit 1 and reports a change; other ids
                // leave the flags as they are.
                switch (((Integer) objArr[1]).intValue()) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            default:
                return null;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        dispatchInternal(281676, lifecycleOwner);
    }
}
