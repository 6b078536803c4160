/*
 * Binds a consent screen's view model to a title and a description text view. A long dirty mask
 * records pending work: setting the view model or a change to field 0 ORs in 1, and invalidateAll
 * stores 2. The rebind branch snapshots and clears the mask under the object lock before writing
 * the text. Every public entry point funnels through handle, which picks a branch from the call
 * code reduced by a runtime key. Codes without a branch go to the parent dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentViewModel;
import com.google.android.material.button.MaterialButton;

public class G7PensReReviewConsentBinding extends ReReviewConsentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 8 of the array from mapBindings. Slots 0, 1 and 2 are not
     * listed; the constructor takes those views and clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this), so the rebind branch and the setters do not
     * lose each other's bits.
     */
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView scrollView;

    @Override
    public void executeBindings() {
        handle(465353);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handle(1175627);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return ((Boolean) handle(881733, variableId, obj)).booleanValue();
    }

    static {
        SparseIntArray sviSparseIntArray = new SparseIntArray();
        sViewsWithIds = sviSparseIntArray;
        sViewsWithIds.put(ResourceIds35.contentLayoutId, 3);
        sViewsWithIds.put(ResourceIds35.frameLayoutId, 4);
        sViewsWithIds.put(ResourceIds35.imageViewId, 5);
        sViewsWithIds.put(ResourceIds35.titleViewId, 6);
        sViewsWithIds.put(ResourceIds35.acceptButtonId, 7);
        sViewsWithIds.put(ResourceIds35.secondaryButtonId, 8);
    }

    public G7PensReReviewConsentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, and the constructor below casts each slot to the view
        // type it expects at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public G7PensReReviewConsentBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, 1, (ConstraintLayout) os[3], (MaterialButton) os[7], (MaterialButton) os[8], (TextView) os[6], (FrameLayout) os[4], (ImageView) os[5], (TextView) os[1], (TextView) os[2]);
        // All bits set, so the first rebind passes the dirty check even before any view model is
        // set.
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.scrollView = (NestedScrollView) os[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        handle(12);
    }

    @Override
    public void setViewModel(@Nullable G7PensReReviewConsentViewModel viewModel) {
        handle(845004, viewModel);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) handle(13, localFieldId, object, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onViewModelFieldChanged(G7PensReReviewConsentViewModel viewModel, int fieldId) {
        return ((Boolean) handle(538941, viewModel, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Call codes are reduced by the runtime key to select a branch.
    private Object handle(int i, Object... args) {
        Boolean z = null;
        int code = i % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the UI update sets fresh bits for the next pass instead of being cleared.
            case 5: {
                long j;
                synchronized (this) {
                    j = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }

                G7PensReReviewConsentViewModel viewModel = this.viewModel;
                // Only the low two bits count. For example, flags 2 from invalidateAll give 2 & 3
                // = 2, which is nonzero, so both texts are rewritten.
                long dirtyFlags = j & 3;
                int titleResource = 0;
                String description = null;
                if (dirtyFlags != 0) {
                    // With no view model, the title resource stays 0 and the description stays
                    // null, and both are still written to the views.
                    if (viewModel != null) {
                        titleResource = viewModel.title;
                        description = viewModel.description;
                    }
                }
                if (dirtyFlags != 0) {
                    titleView.setText(titleResource);
                    TextViewBindingAdapter.setText(descriptionView, description);
                }
                break;
            }
            case 11: {
                boolean pending = false;
                synchronized (this) {
                    // Any nonzero flag, including the initial -1, reports pending bindings.
                    if (this.mDirtyFlags != 0) {
                        pending = true;
                    }
                }
                z = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // Assigns instead of ORing, replacing any earlier bits with 2. The mask stays
                    // nonzero, so the requested rebind still updates the text.
                    this.mDirtyFlags = 2;
                }
                super.requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) args[0];
                // Only local field 0, which setViewModel registers, is handled. Any other id
                // reports no change.
                z = localFieldId != 0 ? false : onViewModelFieldChanged((G7PensReReviewConsentViewModel) args[1], (Integer) args[2]);
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Variable id 57 is the same id this class passes to notifyPropertyChanged after
                // storing a view model. Other ids return false so the caller knows the variable
                // was not taken.
                if (57 == variableId) {
                    setViewModel((G7PensReReviewConsentViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                z = handled;
                break;
            }
            case 30:
                this.viewModel = (G7PensReReviewConsentViewModel) args[0];
                // Registering the model as local field 0 routes its property changes to
                // onFieldChange with localFieldId 0.
                updateRegistration(0, viewModel);
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            case 117: {
                G7PensReReviewConsentViewModel model = (G7PensReReviewConsentViewModel) args[0];
                boolean changed = false;
                // Only fieldId 0 marks the mask dirty. Other field ids return false and schedule
                // nothing.
                if (((Integer) args[1]) == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                z = changed;
                break;
            }
            default:
                // Unmatched codes go to the parent binding's dispatch with the reduced code.
                return super.dispatch(code, args);
        }
        return z;
    }
}
