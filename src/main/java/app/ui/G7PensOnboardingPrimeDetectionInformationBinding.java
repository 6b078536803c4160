/*
 * Data binding for an onboarding screen about priming detection. The static block registers two
 * included layouts and maps eighteen view ids to slots in a 23-entry binding array, which the
 * constructor casts to typed views. Changes are tracked as bits in dirtyFlags: 1 for the
 * isOnboarding LiveData, 2 and 4 for the two included bindings, 8 for a new view model and 16 for
 * invalidateAll. executeBindings takes and clears those bits under the lock, then sets the root
 * layout's visibility and passes the view model to the prime-detection include.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionInformationTextViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class G7PensOnboardingPrimeDetectionInformationBinding extends PrimeDetectionInfoBinding {
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(23);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 16.
     */
    public long dirtyFlags = -1L;

    static {
        int seed = PcgRandom.getSeedInt();
        short seedInt = (short) (~5352 & seed | ~seed & 0x14e8);
        int[] values = new int[""
                .length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        // Decodes the tag of the first included layout.
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
            int codeOf = forCodePoint.codeOf(nextCodePoint);
            short s = ParcelUtils.KEYS[i % ParcelUtils.KEYS.length];
            int i2 = (seedInt & seedInt) + (seedInt | seedInt);
            int i3 = (i2 & i) + (i2 | i);
            int i4 = ~i3 & s | ~s & i3;
            values[i] = forCodePoint.decodeChar((i4 & codeOf) + (i4 | codeOf));
            i = (i & 1) + (i | 1);
        }
        // Registers include slot 1 at binding index 3, inflated from resIdPrimeDetectionLayout.
        // The constructor casts index 3 to PrimeDetectionInformationBinding.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{new String(values, 0, i)}, new int[]{3}, new int[]{ResourceIds53.resIdPrimeDetectionLayout});
        int s3 = SeedProviderB.nextSeed();
        // Registers include slot 2 at binding index 4, which the constructor casts to
        // ImageTextRowBinding.
        INCLUDED_LAYOUTS.setIncludes(2, new String[]{OverviewScreenKt.decodeString("", (short) ((s3 | 0x18ec) & (~s3 | ~6380)))}, new int[]{4}, new int[]{ResourceIds53.resIdIncludedLayout});
        // Maps each view id to its binding index, 5 through 22. The constructor relies on these
        // exact indices for its casts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ResourceIds35.resourceId05, 5);
        sparseIntArray.put(ResourceIds35.resourceId06, 6);
        sparseIntArray.put(ResourceIds35.resourceId07, 7);
        sparseIntArray.put(ResourceIds35.resourceId08, 8);
        sparseIntArray.put(ResourceIds35.resourceId09, 9);
        sparseIntArray.put(ResourceIds35.resourceId10, 10);
        sparseIntArray.put(ResourceIds35.resourceId11, 11);
        sparseIntArray.put(ResourceIds35.resourceId12, 12);
        sparseIntArray.put(ResourceIds35.resourceId13, 13);
        sparseIntArray.put(ResourceIds35.resourceId14, 14);
        sparseIntArray.put(ResourceIds35.resourceId15, 15);
        sparseIntArray.put(ResourceIds35.resourceId16, 16);
        sparseIntArray.put(ResourceIds35.resourceId17, 17);
        sparseIntArray.put(ResourceIds35.resourceId18, 18);
        sparseIntArray.put(ResourceIds35.resourceId19, 19);
        sparseIntArray.put(ResourceIds35.resourceId20, 20);
        sparseIntArray.put(ResourceIds35.resourceId21, 21);
        sparseIntArray.put(ResourceIds35.resourceId22, 22);
        VIEWS_WITH_IDS = sparseIntArray;
    }

    public G7PensOnboardingPrimeDetectionInformationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills the 23-slot array from the view tree using both tables. The
        // three-argument constructor then consumes it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public G7PensOnboardingPrimeDetectionInformationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 passed to super is the number of local fields observed: the LiveData and the two
        // included bindings, handled by onFieldChange ids 0 to 2. Index 0 is the root
        // CoordinatorLayout.
        super(dataBindingComponent, view, 3, (AppBarLayout) objArr[5], (CardView) objArr[10], (CardView) objArr[16], (CardView) objArr[20], (CoordinatorLayout) objArr[0], (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[2], (NestedScrollView) objArr[8], (Toolbar) objArr[6], (TextView) objArr[7], (ImageView) objArr[15], (TextView) objArr[14], (TextView) objArr[12], (TextView) objArr[13], (PrimeDetectionInformationBinding) objArr[3], (TextView) objArr[19], (TextView) objArr[17], (TextView) objArr[18], (ImageTextRowBinding) objArr[4], (TextView) objArr[21], (TextView) objArr[22], (TextView) objArr[9]);
        // These three views carried binding tags for lookup. Clearing the tags after mapping
        // leaves the views untagged.
        this.stepOneLabel.setTag(null);
        this.stepTwoLabel.setTag(null);
        this.rootLayout.setTag(null);
        // Registers both includes as contained bindings so that their changes reach onFieldChange.
        setContainedBinding(this.includedPrimeDetection);
        setContainedBinding(this.includedImageTextRow);
        setRootTag(view);
        // Marks the binding fully dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Handles local field id 2. Only property id 0 sets bit 4 and returns true; any other id is
     * ignored and returns false.
     */
    private boolean onChangeFirstItem(PrimeDetectionInformationBinding primeDetectionInformationBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field id 1, setting bit 2.
     */
    private boolean onChangeSecondItem(ImageTextRowBinding imageTextRowBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field id 0, the LiveData registered in executeBindings, setting bit
     * 1.
     */
    private boolean onChangeLiveData(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Reads and clears the flags in one locked step. A change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = 0;
        LiveData<Boolean> enabled = null;
        G7PensOnboardingPrimeDetectionInformationTextViewModel g7PensOnboardingPrimeDetectionInformationTextViewModel = this.viewModel;
        // 25 is 16|8|1, so visibility is re-evaluated on invalidateAll, a new view model or a
        // LiveData change.
        if ((25 & j) != 0) {
            if (g7PensOnboardingPrimeDetectionInformationTextViewModel != null) {
                enabled = g7PensOnboardingPrimeDetectionInformationTextViewModel.isOnboarding();
            }
            // Registers the LiveData as local field 0 so later changes call onChangeLiveData. A
            // null view model registers null.
            updateLiveDataRegistration(0, enabled);
            // A null LiveData or a null value unboxes to false.
            boolean safeUnbox = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
            if ((j & 25) != 0) {
                if (safeUnbox) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            // Visibility stays 0 (VISIBLE) when the value is true and becomes 8 (GONE) otherwise.
            // For example, isOnboarding false hides rootLayout.
            if (!safeUnbox) {
                i = 8;
            }
        }
        if ((j & 25) != 0) {
            this.rootLayout.setVisibility(i);
        }
        // 24 is 16|8: the include only needs the view model again after invalidation or
        // replacement.
        if ((j & 24) != 0) {
            this.includedPrimeDetection.setViewModel(g7PensOnboardingPrimeDetectionInformationTextViewModel);
        }
        // Both includes run on every pass. They check their own dirty state.
        ViewDataBinding.executeBindingsOn(this.includedPrimeDetection);
        ViewDataBinding.executeBindingsOn(this.includedImageTextRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending when its own flags are nonzero or either include has pending
        // work.
        return this.includedPrimeDetection.hasPendingBindings() || this.includedImageTextRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 falls within every mask that executeBindings tests, so the next pass rebinds
            // everything. The includes are invalidated too.
            this.dirtyFlags = 16L;
        }
        this.includedPrimeDetection.invalidateAll();
        this.includedImageTextRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            // Id 0 is the LiveData, id 1 is the image-text row and id 2 is the prime-detection
            // include. Any other id returns false.
            return onChangeLiveData((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeSecondItem((ImageTextRowBinding) obj, i2);
        }
        if (i == 2) {
            return onChangeFirstItem((PrimeDetectionInformationBinding) obj, i2);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so their LiveData observers follow the same lifecycle.
        this.includedPrimeDetection.setLifecycleOwner(lifecycleOwner);
        this.includedImageTextRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 57 is the only variable id accepted. It is the id setViewModel notifies, and any other
        // id returns false.
        if (57 == i) {
            setViewModel((G7PensOnboardingPrimeDetectionInformationTextViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable G7PensOnboardingPrimeDetectionInformationTextViewModel g7PensOnboardingPrimeDetectionInformationTextViewModel) {
        // Stores the model, sets bit 8, notifies observers of id 57 and schedules a rebind.
        this.viewModel = g7PensOnboardingPrimeDetectionInformationTextViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    // Routes an operation code to the matching binding method; unknown codes go to the superclass.
    @Override
    public Object dispatch(int op, Object... args) {
        // The incoming code is reduced modulo a runtime-dependent value before matching, and
        // unmatched codes go to the superclass dispatch.
        int code = op % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (code) {
            case 5:
                executeBindings();
                return null;
            case 11:
                return hasPendingBindings();
            case 12:
                invalidateAll();
                return null;
            case 13:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 18:
                setLifecycleOwner((LifecycleOwner) args[0]);
                return null;
            case 21:
                return setVariable((Integer) args[0], args[1]);
            case 30:
                setViewModel((G7PensOnboardingPrimeDetectionInformationTextViewModel) args[0]);
                return null;
            case 117:
                return onChangeFirstItem((PrimeDetectionInformationBinding) args[0], (Integer) args[1]);
            case 118:
                return onChangeSecondItem((ImageTextRowBinding) args[0], (Integer) args[1]);
            case 119:
                return onChangeLiveData((LiveData) args[0], (Integer) args[1]);
            default:
                return super.dispatch(code, args);
        }
    }
}
