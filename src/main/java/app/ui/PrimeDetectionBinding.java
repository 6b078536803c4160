/*
 * Data binding for a screen whose title text comes from a view model. Setting the view model or
 * invalidating sets bits in dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits, then writes the title chosen from a feature flag and resource strings.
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

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel;
import com.fendaria.phoenix.ui.uiutils.ResourceProvider;
import com.google.android.material.button.MaterialButton;

public class PrimeDetectionBinding extends G7PensPrimeDetectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.primeButton, 2);
        sViewsWithIds.put(ResourceIds35.primeTitle, 3);
        sViewsWithIds.put(ResourceIds35.primeSubtitle, 4);
        sViewsWithIds.put(ResourceIds35.primeDescription, 5);
    }

    /**
     * Bit 1 marks a view model change and bit 2 marks invalidateAll; the initial -1 leaves every
     * bit pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public PrimeDetectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped from the root view, matching the indexes the other constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PrimeDetectionBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[5],
              (ConstraintLayout) bindings[0], (TextView) bindings[1], (LinearLayout) bindings[2],
              (TextView) bindings[3]);
        closeButton.setTag(null);
        titleText.setTag(null);
        setRootTag(rootView);
        // Marks everything dirty so the first executeBindings fills in the title.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setViewModel that lands after this
        // point sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        G7PensOnboardingPrimeDetectionTextViewModel viewModel = this.viewModel;
        String titleTextString = null;
        // Mask 3 covers both bits: after only setViewModel, flags are 1 and 1 & 3 is nonzero, so
        // the title is recomputed.
        if ((dirtyFlags & (long) 3) != 0) {
            if (viewModel == null) {
                titleTextString = null;
            } else {
                ResourceProvider resourceProvider = viewModel.resourceProvider;
                boolean trendViewFeatureEnabled = (Boolean) resourceProvider.getGcsFeatureFlagRelay()
                                                                 .isTrendViewFeatureEnabled()
                                                                 .getValue();
                // The same format string is used in both branches; only the inner label differs by
                // the feature flag.
                String trendText = trendViewFeatureEnabled
                    ? resourceProvider.getString(
                        ResourceIds79.alertFormat,
                        resourceProvider.getString(ResourceIds79.trendEnabledLabel))
                    : resourceProvider.getString(
                        ResourceIds79.alertFormat,
                        resourceProvider.getString(ResourceIds79.trendDisabledLabel));
                titleTextString = trendText;
            }
        }

        // text updates
        if ((dirtyFlags & (long) 3) != 0) {
            // A null view model writes null text, clearing the title.
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with bit 2 rather than or-ed, so any earlier pending bits are
            // overwritten.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 57 is the binding id of the view model variable
        if (57 == variableId) {
            // The cast expects the view model type; any other object under this id fails with
            // ClassCastException.
            setViewModel((G7PensOnboardingPrimeDetectionTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable G7PensOnboardingPrimeDetectionTextViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers are notified with the same id that setVariable accepts.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    private @Nullable
    Object handle(int priority, Object... params) {
        // The case is the priority modulo a value mixed with RandomSource.nextInt3(); unmatched
        // cases go to the superclass dispatch.
        int caseId = priority % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 5: {
                executeBindings();
                break;
            }
            case 11: {
                return hasPendingBindings();
            }
            case 12: {
                invalidateAll();
                break;
            }
            case 13: {
                return onFieldChange((Integer) params[0], params[1], (Integer) params[2]);
            }
            case 21: {
                return setVariable((Integer) params[0], params[1]);
            }
            case 30: {
                setViewModel((G7PensOnboardingPrimeDetectionTextViewModel) params[0]);
                break;
            }
            default: {
                return super.dispatch(caseId, params);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
