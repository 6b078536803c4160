/*
 * Binds an onboarding view model to a layout, keeping three views' visibility and two views'
 * background resources in step with it. Each public binding method forwards a selector to
 * dispatchInternal, which picks a case by remainder. Changes from the view model and from three
 * LiveData sources set bits in dirtyFlags under the instance lock. A later bindings pass takes and
 * clears those bits and updates only the views whose inputs changed. invalidateAll marks
 * everything, so the constructor's call schedules the first full pass.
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
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class OnboardingSensorReadingsTextVersionBindingImpl extends SensorReadingsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots of the array that mapBindings fills. It is populated in the
     * static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 for the view model, 2 for the dialog visibility step, 4 for the done
     * button, 8 for the fragment view and 16 for full invalidation. The field starts at -1 so
     * every mask matches until the first pass clears it.
     */
    public long dirtyFlags = -1L;

    private Object dispatchInternal(int i, Object... objArr) {
        // The case comes from the remainder of the selector modulo a value mixed with
        // RandomSource.nextInt3(). The default case forwards that remainder, not the original
        // selector, to the parent.
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 5:
                long j;
                int i2;
                int i3;
                int i4;
                int i5;
                int i6;
                // Taking and zeroing the flags under the lock means a change arriving during this
                // pass sets fresh bits for another pass instead of being lost.
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                int i7 = 0;
                Integer num = null;
                OnboardingSensorReadingsTextVersionViewModel onboardingSensorReadingsTextVersionViewModel = this.viewModel;
                // Mask 31 covers all five bits. When none is set every output stays 0, and the
                // view updates below are skipped because each is guarded by its own mask.
                if ((31 & j) != 0) {
                    // Mask 19 is 16|2|1, so this recomputes on invalidation, a new view model or a
                    // dialog source change. updateLiveDataRegistration ties the LiveData to
                    // observer slot 1, and safeUnbox turns a null value into 0, which is
                    // View.VISIBLE.
                    if ((j & 19) != 0) {
                        LiveData<Integer> dialogComponentVisibility = onboardingSensorReadingsTextVersionViewModel != null ? onboardingSensorReadingsTextVersionViewModel.getDialogComponentVisibility() : null;
                        updateLiveDataRegistration(1, (LiveData<?>) dialogComponentVisibility);
                        if (dialogComponentVisibility != null) {
                            num = dialogComponentVisibility.getValue();
                        }
                        i5 = ViewDataBinding.safeUnbox(num);
                    } else {
                        i5 = 0;
                    }
                    // Mask 21 is 16|4|1 and follows the same pattern for the done button, using
                    // observer slot 2.
                    if ((21 & j) != 0) {
                        LiveData<Integer> liveData = onboardingSensorReadingsTextVersionViewModel != null ? onboardingSensorReadingsTextVersionViewModel.buttonDoneVisibility : null;
                        updateLiveDataRegistration(2, (LiveData<?>) liveData);
                        i7 = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                    }
                    // Mask 17 is 16|1: the two background resource ids are read straight from the
                    // view model rather than from LiveData. Only a new view model or full
                    // invalidation refreshes them, and without a view model both are 0.
                    if ((j & 17) != 0) {
                        if (onboardingSensorReadingsTextVersionViewModel != null) {
                            int trendGraph1 = onboardingSensorReadingsTextVersionViewModel.getTrendGraph1();
                            i4 = onboardingSensorReadingsTextVersionViewModel.onboardingResProvider.getOnboardingResId();
                            i6 = i7;
                            i3 = i5;
                            i2 = trendGraph1;
                        } else {
                            i6 = i7;
                            i3 = i5;
                            i4 = 0;
                            i2 = 0;
                        }
                    } else {
                        i6 = i7;
                        i3 = i5;
                        i4 = 0;
                        i2 = 0;
                    }
                    // Mask 25 is 16|8|1 and uses observer slot 3. The selector parameter i is
                    // reused to hold this visibility. It is read only under mask 25, which also
                    // satisfies mask 31, so setVisibility always gets the unboxed value.
                    if ((j & 25) != 0) {
                        LiveData<Integer> fragmentComponentVisibility = onboardingSensorReadingsTextVersionViewModel != null ? onboardingSensorReadingsTextVersionViewModel.getFragmentComponentVisibility() : null;
                        updateLiveDataRegistration(3, (LiveData<?>) fragmentComponentVisibility);
                        i = ViewDataBinding.safeUnbox(fragmentComponentVisibility != null ? fragmentComponentVisibility.getValue() : null);
                    }
                } else {
                    i = 0;
                    i3 = 0;
                    i2 = 0;
                    i4 = 0;
                    i6 = 0;
                }
                // Each view is touched only when its own mask bits are set. For example, flags of
                // 4 update the done button alone.
                if ((j & 19) != 0) {
                    this.root.setVisibility(i3);
                }
                if ((j & 21) != 0) {
                    this.buttonDone.setVisibility(i6);
                }
                if ((j & 17) != 0) {
                    BindingAdapters.setViewBackgroundResource(this.backgroundView, i4);
                    BindingAdapters.setViewBackgroundResource(this.trendView, i2);
                }
                if ((j & 25) != 0) {
                    this.fragmentView.setVisibility(i);
                }
                return null;
            case 11:
                // Any nonzero bit, including the initial -1, counts as a pending pass.
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 12:
                synchronized (this) {
                    // The flags are replaced with 16 alone, which is enough because 16 passes
                    // every mask (31, 19, 21, 17 and 25).
                    this.dirtyFlags = 16;
                }
                requestRebind();
                return null;
            case 13:
                // Routes by observer slot: 0 is the view model registered in setViewModel, and 1
                // to 3 are the LiveData slots registered during the pass. Unknown slots report no
                // change.
                switch ((Integer) objArr[0]) {
                    case 0:
                        return onModelChanged((OnboardingSensorReadingsTextVersionViewModel) objArr[1], (Integer) objArr[2]);
                    case 1:
                        return onDialogComponentVisibilityChanged((LiveData) objArr[1], (Integer) objArr[2]);
                    case 2:
                        return onButtonDoneVisibilityChanged((LiveData) objArr[1], (Integer) objArr[2]);
                    case 3:
                        return onFragmentComponentVisibilityChanged((LiveData) objArr[1], (Integer) objArr[2]);
                    default:
                        return false;
                }
            case 21:
                // Only variable id 49, the id setViewModel announces, is accepted. Any other id
                // returns false and leaves the binding untouched.
                if (49 != (Integer) objArr[0]) {
                    return false;
                }
                setViewModel((OnboardingSensorReadingsTextVersionViewModel) objArr[1]);
                return true;
            case 30:
                OnboardingSensorReadingsTextVersionViewModel onboardingSensorReadingsTextVersionViewModel2 = (OnboardingSensorReadingsTextVersionViewModel) objArr[0];
                // Registering the view model as observed field 0 sends its changes to
                // onFieldChange slot 0. Setting bit 1 makes the next pass re-read every input,
                // since every mask includes 1.
                updateRegistration(0, onboardingSensorReadingsTextVersionViewModel2);
                this.viewModel = onboardingSensorReadingsTextVersionViewModel2;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(49);
                super.requestRebind();
                return null;
            case 117:
                OnboardingSensorReadingsTextVersionViewModel onboardingSensorReadingsTextVersionViewModel3 = (OnboardingSensorReadingsTextVersionViewModel) objArr[0];
                // Only a change reported with field id 0 marks the binding dirty. Any other id
                // returns false and sets no bit.
                if (((Integer) objArr[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 118:
                LiveData liveData2 = (LiveData) objArr[0];
                if (((Integer) objArr[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    // This ORs in 4: -1 - x is ~x, so the result is ~(~flags & ~4). For example,
                    // flags 1 gives ~(~5), which is 5.
                    this.dirtyFlags = -1L - (-1L - this.dirtyFlags & -1L - 4);
                }
                return true;
            case 119:
                LiveData liveData3 = (LiveData) objArr[0];
                if (((Integer) objArr[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 2 feeds mask 19, the dialog visibility step.
                    this.dirtyFlags |= 2;
                }
                return true;
            case 120:
                LiveData liveData4 = (LiveData) objArr[0];
                if (((Integer) objArr[1]).intValue() != 0) {
                    return false;
                }
                synchronized (this) {
                    // This also ORs in 8, since adding 8 and subtracting flags & 8 adds the bit
                    // only when it is absent. For example, 1 gives 9, and 9 stays 9.
                    this.dirtyFlags = this.dirtyFlags + 8 - (this.dirtyFlags & 8);
                }
                return true;
            default:
                return super.dispatchEntry(i1, objArr);
        }
    }

    static {
        // Each put ties a layout view id to the slot in the bound-view array that mapBindings
        // fills for it.
        sViewsWithIds.put(ViewIds.root_layout, 6);
        sViewsWithIds.put(ViewIds.done_button, 7);
        sViewsWithIds.put(ViewIds.app_bar, 8);
        sViewsWithIds.put(ViewIds.first_card, 9);
        sViewsWithIds.put(ViewIds.second_card, 10);
        sViewsWithIds.put(ViewIds.title_text, 11);
        sViewsWithIds.put(ViewIds.toolbar, 12);
        sViewsWithIds.put(ViewIds.sheet, 13);
        sViewsWithIds.put(ViewIds.trend, 14);
    }

    public OnboardingSensorReadingsTextVersionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into 15 slots, using sViewsWithIds for views that have
        // ids. The other constructor then pulls the views out by slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, includedLayouts, sViewsWithIds));
    }

    public OnboardingSensorReadingsTextVersionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 passed up is the number of observer slots, matching registration ids 0 to 3.
        super(dataBindingComponent, view, 4, (ConstraintLayout) objArr[2], (MaterialButton) objArr[5], (AppBarLayout) objArr[6], (CardView) objArr[14], (CardView) objArr[12], (CoordinatorLayout) objArr[0], (TextView) objArr[11], (ImageView) objArr[3], (NestedScrollView) objArr[10], (Toolbar) objArr[1], (ImageView) objArr[4], (TextView) objArr[13], (MaterialButton) objArr[7], (MaterialButton) objArr[9], (TextView) objArr[8]);
        // The views this binding writes to have their tags cleared, and setRootTag records the
        // binding on the root view before invalidateAll.
        this.root.setTag((Object) null);
        this.buttonDone.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.backgroundView.setTag((Object) null);
        this.fragmentView.setTag((Object) null);
        this.trendView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(477606, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchInternal(930707, new Object[0])).booleanValue();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return ((Boolean) dispatchInternal(636813, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorReadingsTextVersionViewModel onboardingSensorReadingsTextVersionViewModel) {
        dispatchInternal(440886, onboardingSensorReadingsTextVersionViewModel);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The arguments are the observer slot, the observed object and the field id, unpacked in
        // that order.
        return ((Boolean) dispatchInternal(551083, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    /**
     * The four handlers pass the observed object and field id on. Each returns true only when it
     * set a dirty bit.
     */
    private boolean onModelChanged(OnboardingSensorReadingsTextVersionViewModel onboardingSensorReadingsTextVersionViewModel, int i) {
        return ((Boolean) dispatchInternal(1016535, onboardingSensorReadingsTextVersionViewModel, Integer.valueOf(i))).booleanValue();
    }

    private boolean onDialogComponentVisibilityChanged(LiveData<Integer> liveData, int i) {
        return ((Boolean) dispatchInternal(734879, liveData, Integer.valueOf(i))).booleanValue();
    }

    private boolean onButtonDoneVisibilityChanged(LiveData<Integer> liveData, int i) {
        return ((Boolean) dispatchInternal(771616, liveData, Integer.valueOf(i))).booleanValue();
    }

    private boolean onFragmentComponentVisibilityChanged(LiveData<Integer> liveData, int i) {
        return ((Boolean) dispatchInternal(563436, liveData, Integer.valueOf(i))).booleanValue();
    }

    @Override
    public void executeBindings() {
        // The pass clears the pending flags, so a second call with no change in between updates no
        // views.
        dispatchInternal(783749, new Object[0]);
    }

    @Override
    public Object dispatchEntry(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
