/*
 * Data-binding class for the sensor validation screen that maps twelve views by id, holds a
 * SensorCORValidationViewModel and tracks pending work in dirtyFlags. Framework callbacks forward
 * fixed keys to dispatchInternal, and keys whose reduced value has no case here go on to the
 * superclass's dispatch. The bindings branch only clears the flags, and the model branch only
 * stores the view model, so no branch here writes model data into the mapped views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorCORValidationViewModel;
import com.google.android.material.button.MaterialButton;

public class SensorCorValidationBinding extends SensorCorValidationBinding2 {
    /**
     * The constructor's -1 marks everything dirty; every branch reads or writes it under the
     * instance lock.
     */
    public long dirtyFlags;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return (Boolean) dispatchInternal(1065415, Integer.valueOf(i), obj, Integer.valueOf(i2));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return (Boolean) dispatchInternal(612321, Integer.valueOf(i), obj);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(171449);
    }

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.infoTextView, 3);
        sViewsWithIds.put(R.id.checkDuplicateValuesTextView, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.numRepeatingTextView, 6);
        sViewsWithIds.put(R.id.correctionMessageTextView, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.dismissButton, 9);
        sViewsWithIds.put(R.id.calibrationSettingsButton, 10);
        sViewsWithIds.put(R.id.titleTextView, 11);
    }

    public SensorCorValidationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of twelve matches the indexes 0 to 11 that the constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, INCLUDES, sViewsWithIds));
    }

    public SensorCorValidationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass gets zero as its local field count and the views in its own parameter
        // order, which differs from the index order.
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (CardView) objArr[10], (TextView) objArr[11], (Guideline) objArr[2], (TextView) objArr[7], (TextView) objArr[6], (Guideline) objArr[5], (TextView) objArr[4], (TextView) objArr[8], (Toolbar) objArr[1], (MaterialButton) objArr[9]);
        this.dirtyFlags = -1L;
        this.nestedScrollView = (NestedScrollView) objArr[0];
        this.nestedScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(367392);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(146963);
    }

    // Routes to the handler selected by the key modulus; unknown keys go to the superclass
    private Object dispatchInternal(int i, Object... objArr) {
        Object valueOf;
        boolean z;
        // Reduced once and reused, so the superclass's dispatch receives the remainder rather than
        // the original key.
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 5:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return null;
            case 11:
                synchronized (this) {
                    valueOf = false;
                    // Any nonzero flag value counts as pending, including the constructor's -1.
                    if (this.dirtyFlags != 0) {
                        valueOf = true;
                    }
                }
                return valueOf;
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                // Sets the flags to 2 and then asks the framework to schedule a rebind.
                requestRebind();
                return null;
            case 13:
                ((Integer) objArr[0]).intValue();
                ((Integer) objArr[2]).intValue();
                // Field changes are never reported as handled.
                return false;
            case 21:
                // Only variable id 55 is accepted: the value is stored through setModel and
                // reported as handled, and any other id returns false.
                if (55 == ((Integer) objArr[0]).intValue()) {
                    z = true;
                    setModel((SensorCORValidationViewModel) objArr[1]);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 30:
                // Stores the view model without marking the binding dirty or requesting a rebind.
                this.viewModel = (SensorCORValidationViewModel) objArr[0];
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public void setViewModel(@Nullable SensorCORValidationViewModel sensorCORValidationViewModel) {
        // Both setters take the same dispatch path.
        setModel(sensorCORValidationViewModel);
    }

    public void setModel(@Nullable SensorCORValidationViewModel sensorCORValidationViewModel) {
        dispatchInternal(110244, sensorCORValidationViewModel);
    }
}
