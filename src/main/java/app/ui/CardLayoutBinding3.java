/*
 * Binds a card layout made of a CardView root, a ConstraintLayout and two TextViews taken from the
 * inflated view. It keeps one dirtyFlags word; each overridden binding method passes a code to
 * dispatchInternal, whose cases clear, test or set the flags, answer field changes or accept
 * variables. The constructor calls invalidateAll so the binding starts dirty and a rebind is
 * requested. Flag reads and writes are synchronized on the instance.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardLayoutBinding3 extends CardLayoutBinding {

    @Nullable
    public static final
    ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1, every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public
    long dirtyFlags = -1;

    static {
        INCLUDES = null;
        // Maps the three child view ids to indexes 1 to 3 of the bindings array; index 0 is cast
        // to the CardView in the second constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds35.VIEW_ONE, 1);
        VIEWS_WITH_IDS.put(ResourceIds35.VIEW_TWO, 2);
        VIEWS_WITH_IDS.put(ResourceIds35.VIEW_THREE, 3);
    }


    public CardLayoutBinding3(
            @Nullable
            DataBindingComponent component,


            @NonNull View view) {
        // mapBindings fills an array of 4 views, one slot for each index the second constructor
        // reads.
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public CardLayoutBinding3(DataBindingComponent component, View view, Object[]
            bindings) {
        super(component, view, 0, (CardView) bindings[0], (TextView) bindings[3], (ConstraintLayout) bindings[1],
                (TextView) bindings[2]);
        // Clears the root's tag before setRootTag tags the view with this binding.
        rootView.setTag(null);
        setRootTag(view);


        invalidateAll();
    }


    private Object dispatchInternal(int i, Object... os) {
        boolean flag = true;

        // Codes that reduce to no listed case return null.
        switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {


            case 5: {
                synchronized (this) {
                    dirtyFlags = 0;
                }
                break;
            }

            case 11: {
                synchronized (this) {
                    // Any nonzero bit means a binding is still pending.
                    flag = dirtyFlags != 0;
                }
                return flag;
            }
            case 12: {
                synchronized (this) {
                    // Sets only bit 0, then requestRebind schedules the bindings to run again.
                    dirtyFlags = 1L;
                }

                requestRebind();
                break;
            }
            // Unboxes the first and third arguments without using them and reports that no field
            // change was handled.
            case 13: {
                ((Integer) os[0]).intValue();
                ((Integer) os[2]).intValue();
                return false;
            }
            case 21: {
                ((Integer) os[0]).intValue();
                // Returns true for any variable id; the variable itself is not stored.
                return true;
            }

        }


        return null;
    }

    @Override
    public void executeBindings() {

        dispatchInternal(1114391);

    }


    @Override
    public boolean hasPendingBindings() {

        return (boolean) dispatchInternal(269423);

    }

    @Override
    public void invalidateAll() {
        dispatchInternal(85734);
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return (boolean) dispatchInternal(685789, i, o, i1);

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatchInternal(1114407, variableId, variable);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchInternal(i, os);
    }

}
