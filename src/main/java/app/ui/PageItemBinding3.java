/*
 * Binds a list-item layout in which four child views show a model's timestamp, formatted text,
 * label and background resource, under a ConstraintLayout root. A long of dirty bits records what
 * must be rebound: bit 1 marks a changed model and bit 2 a full invalidation. Each overridden
 * binding hook forwards to one dispatcher by id. The binding pass takes and clears the flags under
 * the object lock, then pushes model values into the views.
 */
package app.ui;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PageItemBinding3 extends SensorInfoBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds =null;

    }

    public long dirtyFlags;

    @NonNull
    public final 
    androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PageItemBinding3(

            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings is asked for five slots: index 0 is the root layout, and indexes 1 to 4 are
        // the views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 
        0
                , (
                        android.widget.TextView) bindings[4], (
                        android.widget.TextView) bindings[3], (
                        android.widget.TextView) bindings[2], (
                        android.widget.ImageView) bindings[1]);
        // All bits start set; invalidateAll then replaces them with bit 2 and requests a rebind.
        this.dirtyFlags = -1L;
        this.labelView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (
                androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // Selects the operation by id modulo a key computed at runtime.
    private java.lang.Object dispatch(int id, java.lang.Object... args) {
        Boolean result = null;
        int caseId = id % (0xbe4e639f ^ DispatchKey.value());
        switch (caseId) {
            case 5: {
                long dirtyFlags_;
                // Flags are copied and zeroed in one locked step, so a change that arrives during
                // binding sets fresh bits for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags_ = dirtyFlags;
                    dirtyFlags = 0L;
                }
                app.ui.PenEventItem _model = model;
                // Mask 3 covers both the model bit and the invalidate bit, so either one causes
                // the model to be read again.
                long modelDirty = dirtyFlags_ & 3L;
                CharSequence subtitleText = null;
                boolean formattedTextIsNull = false;
                int backgroundResId;
                SpannableString formattedText;
                long timestamp;
                String label;
                if (modelDirty != 0L) {
                    if (_model != null) {
                        backgroundResId = _model.getBackgroundResId();
                        formattedText = _model.getFormattedText();
                        timestamp = _model.timestamp;
                        label = _model.getLabel();
                    } else {
                        timestamp = 0L;
                        label = null;
                        formattedText = null;
                        backgroundResId = 0;
                    }
                    if (formattedText == null) {
                        formattedTextIsNull = true;
                    }
                    if (modelDirty != 0L) {
                        // In the local copy, bit 8 marks null formatted text and bit 4 marks
                        // non-null text.
                        dirtyFlags_ |= formattedTextIsNull ? 8L : 4L;
                    }
                } else {
                    timestamp = 0L;
                    label = null;
                    formattedText = null;
                    backgroundResId = 0;
                }
                long bindDirty = dirtyFlags_ & 3L;
                if (bindDirty != 0L) {
                    // Null formatted text is shown as an empty string.
                    subtitleText = formattedTextIsNull ? "" : formattedText;
                }
                if (bindDirty != 0L) {
                    // All four views are set together whenever either bit is dirty; there is no
                    // per-field check.
                    TimestampBindings.bindTimestamp(this.labelView, timestamp);
                    TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
                    TextViewBindingAdapter.setText(this.valueView, label);
                    CustomBindingAdapters.setViewBackgroundResource(this.iconView, backgroundResId);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    // Reads the flags under the same lock the binding pass uses.
                    pending = dirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // Invalidation overwrites the flags with bit 2 alone, dropping any other
                    // pending bits, then schedules a rebind.
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            // Field changes are never handled. The first and third arguments are unboxed, so a
            // null there throws, and otherwise false is returned.
            case 13: {
                ((Integer) args[0]).intValue();
                ((Integer) args[2]).intValue();
                result = false;
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                java.lang.Object variable = args[1];
                boolean handled;
                // Variable id 12 is the model; any other id is reported as not handled.
                if (12 == variableId) {
                    setModel((app.ui.PenEventItem) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30:
                // The model field is written first, then bit 1 is set under the lock. Observers of
                // property 12 are notified and a rebind is requested.
                this.model = (app.ui.PenEventItem) args[0];
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(12/*BR.model*/);
                super.requestRebind();
                break;
            default:
                // Other reduced ids go to the parent's dispatchCall.
                return super.dispatchCall(caseId, args);
        }
        return result;
    }

    @Override
    public void invalidateAll() {
        dispatch(
                796002, new java.lang.Object[]{});
    }

    @Override
    public void executeBindings() {
        dispatch(1028669, new java.lang.Object[]{});
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return (Boolean) dispatch(134719, new java.lang.Object[]{
                localFieldId
                , object
                , fieldId});
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        return (Boolean) dispatch(808257, new java.lang.Object[]{
                variableId
                , variable});
    }

    @Override
    public void setModel(@Nullable app.ui.PenEventItem Model) {
        this.dispatch(134736, new java.lang.Object[]{
                Model});
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(967445, new java.lang.Object[]{});
    }

    @Override
    public java.lang.Object dispatchCall(int id, java.lang.Object... args) {
        return dispatch(id, args);
    }
}
