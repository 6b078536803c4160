/*
 * Binds a layout with an app bar, a back-to-top button, a troubleshooting button, a text view, a
 * progress bar and a web view, and passes those views up to WebViewBinding. The constructor maps
 * view slots by the ids in sViewsWithIds and then calls invalidateAll to request a first rebind.
 * The lifecycle overrides route through dispatch. Its branches share mDirtyFlags under
 * synchronized(this): one clears the flags, one tests them, and one sets them and requests a
 * rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class EventsBinding extends WebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so all bits read as dirty until a dispatch branch clears or resets the value.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each value is the slot in the bindings array that the second constructor reads. Slot 0,
        // the root layout, has no id entry.
        sViewsWithIds.put(ViewIds.app_bar, 1);
        sViewsWithIds.put(ViewIds.back_to_top_button, 2);
        sViewsWithIds.put(ViewIds.btn_app_troubleshooting, 3);
        sViewsWithIds.put(ViewIds.events_text_view, 4);
        sViewsWithIds.put(ViewIds.events_web_view_progress, 5);
        sViewsWithIds.put(ViewIds.events_web_view, 6);
    }

    public EventsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at slot 0 plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    public EventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots assigned in the static block; for example, slot 6 is the
        // WebView and slot 5 is the ProgressBar.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[4], (WebView) bindings[6], (ProgressBar) bindings[5], (AppBarLayout) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object dispatch(int code, Object... args) {
        boolean z;
        // As in the other dispatchers, the case labels match the remainder against a mask XORed
        // with RandomSource.nextInt3(), not the raw code.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                synchronized (this) {
                    mDirtyFlags = 0L;
                }

                return null;
            case 11:
                synchronized (this) {
                    z = mDirtyFlags != 0;
                }
                return z;
            case 12:
                synchronized (this) {
                    // Marking the flags dirty before requestRebind means the dirty test reports
                    // true until the clearing branch runs.
                    mDirtyFlags = 1L;
                }
                requestRebind();
                return null;
            case 13:
                return false;
            case 21:
                return true;
            default:
                return null;
        }
    }

    @Override
    public void executeBindings() {
        dispatch(232679);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(171455);
    }

    @Override
    public void invalidateAll() {
        dispatch(551082);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(1114399, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(355155, variableId, variable);
    }

    public Object invokeByCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
