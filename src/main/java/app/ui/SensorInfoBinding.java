/*
 * Data binding for the sensor expiration dialog layout. It copies an AlertViewModel's title,
 * message and date into three TextViews and shows or hides the content layout according to
 * isVisible. pendingFlags is the shared dirty mask. The view-model case sets bit 1, the invalidate
 * case sets the mask to 2, and the binding case takes and clears the mask under the object's lock
 * before writing any views. The public overrides all route through dispatchInternal by code, and
 * codes it does not handle go to the superclass dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SensorInfoBinding extends SensorExpirationDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long pendingFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    static {
        // Assigns the container, title and divider views to binding slots 5, 6 and 7, which the
        // constructor casts and passes to the superclass.
        VIEW_ID_MAP.put(ResourceIds35.containerId, 5);
        VIEW_ID_MAP.put(ResourceIds35.titleId, 6);
        VIEW_ID_MAP.put(ResourceIds35.dividerId, 7);
    }

    public SensorInfoBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills an array of 8 view slots from the root view; because sIncludes is
        // null, no included layouts are resolved.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, VIEW_ID_MAP));
    }

    public SensorInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 5, 6 and 7 come from VIEW_ID_MAP. Slots 1, 2 and 4 are passed as text views, and
        // slots 0 and 3 are kept here as the root and content layouts.
        super(component, view, 0, (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[7], (TextView) bindings[1], (TextView) bindings[2]);
        // The value -1 marks every flag bit dirty before the first bind.
        this.pendingFlags = -1L;
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private Object dispatchInternal(int code, Object... args) {
        Boolean result = null;
        int caseId = code % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (caseId) {
            case 5:
                {
                    long flags;
                    // Reading and clearing the mask in one locked step means a flag set
                    // concurrently lands either in this pass or in the next one.
                    synchronized (this) {
                        flags = this.pendingFlags;
                        this.pendingFlags = 0L;
                    }
                    AlertViewModel viewModel = this.alertViewModel;
                    String title = null;
                    // Since -1 - x equals ~x, this evaluates to flags & 3. For example, flags 5
                    // (binary 101) gives changed 1.
                    long changed = -1L - (-1L - flags | -1L - 3L);
                    String message = null;
                    String date = null;
                    int visibility = 0;
                    if (changed != 0L) {
                        boolean visible = false;
                        if (viewModel != null) {
                            title = viewModel.title;
                            message = viewModel.message;
                            date = viewModel.date;
                            visible = viewModel.isVisible;
                        }
                        if (changed != 0L) {
                            // flags + mask - (flags & mask) equals flags | mask. Bit 8 is added
                            // when the content is visible and bit 4 when it is hidden; for
                            // example, flags 1 with mask 8 gives 9.
                            long mask = 8L;
                            if (!visible) {
                                mask = 4L;
                            }
                            flags = flags + mask - (flags & mask);
                        }
                        if (!visible) {
                            // 8 is View.GONE and 0 is View.VISIBLE. With a null view model,
                            // visible stays false, so the content is hidden and all three texts
                            // are set to null.
                            visibility = 8;
                        }
                    }
                    // Views are written only when bit 1 or bit 2 was dirty; the visibility bits 4
                    // and 8 alone never trigger a write.
                    if ((flags & 3L) != 0L) {
                        TextViewBindingAdapter.setText(this.titleView, title);
                        TextViewBindingAdapter.setText(this.messageView, message);
                        TextViewBindingAdapter.setText(this.dateView, date);
                        this.contentLayout.setVisibility(visibility);
                    }
                    break;
                }
            case 11:
                {
                    boolean dirty;
                    synchronized (this) {
                        // Reports pending work whenever any bit is set, including the -1 set by
                        // the constructor.
                        dirty = this.pendingFlags != 0;
                    }
                    result = dirty;
                    break;
                }
            case 12:
                synchronized (this) {
                    // Assigns 2 outright rather than adding it to the mask, then requests a rebind
                    // so the binding case runs.
                    this.pendingFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    // Always reports false; none of the three arguments is read.
                    result = false;
                    break;
                }
            case 21:
                {
                    int variableId = (Integer) args[0];
                    Object value = args[1];
                    boolean handled = false;
                    // Only variable id 25 is accepted; any other id returns false.
                    if (25 == variableId) {
                        setViewModel((AlertViewModel) value);
                        handled = true;
                    }
                    result = handled;
                    break;
                }
            case 30:
                this.alertViewModel = (AlertViewModel) args[0];
                synchronized (this) {
                    // This evaluates to pendingFlags | 1 as ~(~p & ~1). For example, p = 2 gives
                    // 3.
                    this.pendingFlags = -1L - (-1L - this.pendingFlags & -1L - 1L);
                }
                // Notifies property 25, the same id that setVariable accepts.
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                // Unmatched codes are passed on to the superclass with the reduced caseId, not the
                // original code.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchInternal(575567, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(967445, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(722526, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(61243, (Object) localFieldId, object, (Object) fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return (Boolean) dispatchInternal(551091, (Object) variableId, value);
    }

    @Override
    public void setViewModel(@Nullable AlertViewModel viewModel) {
        dispatchInternal(134736, viewModel);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
