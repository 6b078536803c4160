/*
 * Binds a card layout to a view-model holder: the holder's menu entry supplies the icon, title and
 * subtitle, and a click on the card passes that entry to the holder's callback. Each overridden
 * method forwards its arguments to a private dispatcher that picks a case from an integer code,
 * and codes matching no case go to the superclass. The state shared between cases is dirtyFlags,
 * read and written under the instance lock. Bit 0x1 marks a new view model and bit 0x2 marks a
 * full invalidation. The rebind case takes and clears these bits, then updates only the views the
 * taken bits call for.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public class ItemCardBinding3 extends ViewBinding3 implements ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Starting at -1 sets every bit, so the bind state counts as dirty until a pass or a reset
     * overwrites it.
     */
    public long dirtyFlags = -1;

    public ItemCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 views of this layout; the other constructor reads slot 0 as
        // the card, 1 as the icon and 2 and 3 as the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialCardView) bindings[0]
        );
        // Once the views are held as fields, their tags are cleared and the root is tagged, so
        // each view keeps only the tag this binding sets.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new AlertClickListener(this, 1);
        // The listener is created before this call, so the pass this may schedule can attach it to
        // the card.
        invalidateAll();
    }

    @Override
    public final void bindView(int viewId, View view) {
        dispatch(636210, viewId, view);
    }

    @Override
    public void executeBindings() {
        dispatch(12251);
    }

    @Override
    public void invalidateAll() {
        dispatch(600066);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(1016429);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(673543, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(514353, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable MessageCallbackHolder viewModel) {
        dispatch(171474, viewModel);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // Each call is routed to its case by the code modulo a key-derived divisor;
    // unknown cases go to the superclass with the reduced code.
    private Object dispatch(int code, Object... args) {
        final int k;
        k = code % (0xbe4e639f ^ KeySource.nextInt3());
        switch (k) {
            case 5: {
                long flags;
                // Taking and zeroing the flags under one lock means a bit set by another thread
                // after this point starts a new pass instead of being lost.
                synchronized (this) {
                    flags = dirtyFlags;
                    dirtyFlags = 0L;
                }
                MessageCallbackHolder holder = viewModel;
                // Only bits 0x1 and 0x2 drive the view updates. For example, flags 0x2 give
                // viewModelFlags 2, so all three views are written.
                long viewModelFlags = flags & 0x3L;
                Drawable icon = null;
                String title;
                String subtitle;
                // A missing holder or menu entry leaves icon, title and subtitle null, so the
                // views are cleared, not left stale.
                if (viewModelFlags != 0L) {
                    MenuEntry entry;
                    if (holder != null) {
                        entry = holder.menuItem;
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        icon = entry.icon;
                        title = entry.title;
                        subtitle = entry.subtitle;
                    } else {
                        subtitle = null;
                        title = null;
                    }
                } else {
                    subtitle = null;
                    title = null;
                }
                if (viewModelFlags != 0L) {
                    ImageViewBindingAdapter.setImageDrawable(iconView, icon);
                    TextViewBindingAdapter.setText(titleView, title);
                    TextViewBindingAdapter.setText(subtitleView, subtitle);
                }
                // The click listener is set only on a pass that carries 0x2; a pass caused by a
                // view-model change alone (0x1) leaves it unchanged.
                if ((flags & 0x2L) != 0L) {
                    cardView.setOnClickListener(clickListener);
                }
                return null;
            }
            case 11: {
                // Bindings are pending while any dirty bit remains set.
                synchronized (this) {
                    return dirtyFlags != 0L;
                }
            }
            case 12: {
                synchronized (this) {
                    // Assigning rather than OR-ing drops any pending 0x1 bit and leaves only the
                    // full-invalidation bit before the rebind is requested.
                    dirtyFlags = 0x2L;
                }
                requestRebind();
                return null;
            }
            case 13: {
                // Field changes are never reported as handled.
                return false;
            }
            case 21: {
                // Only variable id 2 is accepted, the same id this binding notifies when the view
                // model changes; any other id returns false.
                if (2 == (Integer) args[0]) {
                    setViewModel((MessageCallbackHolder) args[1]);
                    return true;
                }
                return false;
            }
            case 30: {
                // The holder is stored before the bit is set and the rebind requested, so the next
                // pass reads the new value.
                viewModel = (MessageCallbackHolder) args[0];
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                return null;
            }
            case 11664: {
                // Reads the view model when the click arrives; with no holder or no callback the
                // click does nothing.
                MessageCallbackHolder holder = viewModel;
                if (holder != null) {
                    Function1 callback = holder.callback;
                    if (callback != null) {
                        callback.invoke(holder.menuItem);
                    }
                }
                return null;
            }
            default:
                // The superclass receives the reduced value k, not the original code.
                return super.invoke(k, args);
        }
    }
}
