/*
 * Binds an onboarding home layout to an OnboardingHomeScreenViewModel through Android data
 * binding. The layout has three cards, several buttons and some text. Each overridden method
 * passes a fixed operation code and its arguments to handleAction, and that method's switch picks
 * the work. Pending changes are kept as bits in mDirtyFlags: observer callbacks and setters set
 * bits, and the rebinding case snapshots and clears them, re-reads only the LiveData whose bits
 * are set, and pushes the values into the views. Clicks on six views come back through the same
 * switch and call one of three view model methods, chosen by the listener's source id.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel;
import com.google.android.material.button.MaterialButton;

public class OnboardingHomeScreenBinding extends OnboardingHomeBinding implements ViewBinder {

    /**
     * Always null, as the static block sets it, so mapBindings gets no included layouts to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots (23 to 30) in the array
     * built by mapBindings. It is filled once in the static block and is read-only afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped view array and untagged like the
     * other bound views.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Built with source id 4 and attached to primaryButton on a full rebind; ids 3 and 4 share the
     * Bluetooth branch of the click case.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    /**
     * Built with source id 5 and attached to sensorButtonA; ids 5 and 6 share the sensor-check
     * branch.
     */
    @Nullable
    public final View.OnClickListener mCallback17;
    /**
     * Built with source id 1 and attached to bottomLayout; ids 1 and 2 share the overview branch.
     */
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * Built with source id 6 and attached to sensorButtonB.
     */
    @Nullable
    public final View.OnClickListener mCallback19;
    /**
     * Built with source id 2 and attached to secondaryButton.
     */
    @Nullable
    public final View.OnClickListener mCallback14;
    /**
     * Built with source id 3 and attached to bluetoothButtonA.
     */
    @Nullable
    public final View.OnClickListener mCallback18;
    /**
     * Pending-change bits. Bits 0 to 14 each stand for one observed object and match the
     * registration index used in the rebinding case: bit 3 is the view model itself, and the rest
     * are its LiveData fields. Bit 16 (0x10000) forces every block to run. The code reads and
     * writes this field only inside synchronized(this).
     */
    public long mDirtyFlags;

    public OnboardingHomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 31 views into an array, with sViewsWithIds
        // locating the views that have no expressions. The array then goes to the other
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public OnboardingHomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 15 is the number of observable slots, matching local field ids 0 to 14 used by
        // updateLiveDataRegistration and updateRegistration. Each array index cast here must stay
        // in step with the layout and with the slots in sViewsWithIds, or a cast fails or binds
        // the wrong view.
        super(bindingComponent, root, 15, (ConstraintLayout)objects[11], (ImageView)objects[24], (TextView)objects[6], (Flow)objects[26], (ConstraintLayout)objects[25], (Flow)objects[29], (ConstraintLayout)objects[28], (CardView)objects[9], (TextView)objects[13], (ImageView)objects[10], (MaterialButton)objects[15], (ImageView)objects[2], (MaterialButton)objects[7], (NestedScrollView)objects[23], (MaterialButton)objects[22], (TextView)objects[21], (TextView)objects[4], (ConstraintLayout)objects[27], (CardView)objects[1], (TextView)objects[5], (ImageView)objects[8], (TextView)objects[14], (TextView)objects[12], (ConstraintLayout)objects[30], (ImageView)objects[16], (TextView)objects[20], (CardView)objects[17], (ImageView)objects[18], (ConstraintLayout)objects[3], (ConstraintLayout)objects[19]);
        // Every bit starts set, so the binding counts as pending from the start, before the first
        // pass has run.
        this.mDirtyFlags = -1L;
        // Clears the tag on each view that mapBindings located, so those views carry no leftover
        // tag once binding takes over.
        this.bluetoothButtonA.setTag(null);
        this.titleText.setTag(null);
        this.firstCard.setTag(null);
        this.firstCardTitle.setTag(null);
        this.primaryButtonIcon.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButtonIcon.setTag(null);
        this.secondaryButton.setTag(null);
        this.sensorButtonB.setTag(null);
        this.bodyText.setTag(null);
        this.titleTextAlt.setTag(null);
        this.overviewCard.setTag(null);
        this.overviewCompleteLabel.setTag(null);
        this.overviewCompleteLabelIcon.setTag(null);
        this.footerTextAlt.setTag(null);
        this.footerText.setTag(null);
        this.appSetupCompleteLabel.setTag(null);
        this.bodyTextAlt.setTag(null);
        this.thirdCard.setTag(null);
        this.closeIcon.setTag(null);
        this.bottomLayout.setTag(null);
        this.sensorButtonA.setTag(null);
        // Slot 0 holds the root layout, which is stored separately because the base constructor
        // does not receive it.
        this.mboundView0 = (ConstraintLayout)objects[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding.
        this.setRootTag(root);
        // Listeners are created once here and reused. Their ids 1 to 6 must match the click case,
        // and they are attached to views only when a rebind runs with bit 16 set.
        this.mCallback13 = new AlertClickListener(this, 4);
        this.mCallback17 = new AlertClickListener(this, 5);
        this.mCallback15 = new AlertClickListener(this, 1);
        this.mCallback19 = new AlertClickListener(this, 6);
        this.mCallback14 = new AlertClickListener(this, 2);
        this.mCallback18 = new AlertClickListener(this, 3);
        // Comes last, after every field above is assigned, because the pass it leads to reads the
        // views and listeners.
        this.invalidateAll();
    }

    // All entry points route through here; the reduced operation code selects the handler.
    private Object handleAction(int operation, Object... args) {
        // The divisor combines a constant with RandomSource.nextInt3(), and the remainder picks a
        // case. Each method passes its own fixed code, while dispatch passes its caller's code
        // straight in. A remainder with no case goes to the base class dispatch.
        int action = operation % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(action) {
            // Rebinding case: copies current view model values into the views for every pending
            // bit, then returns null.
            case 5: {
                long dirtyFlags;
                // Snapshot and clear happen together under the lock. A change that arrives while
                // the views are being updated sets a fresh bit and is applied on the next pass
                // instead of being lost.
                synchronized(this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                // Read once into a local, so the whole pass works against one view model even if
                // the field is replaced meanwhile.
                OnboardingHomeScreenViewModel viewModel = this.viewModel;
                // Only this value is preset. Each of the others is assigned on every path below,
                // but this one's block has no else branch.
                float startSensorCardElevationValue = 0.0F;
                float overviewCardElevationValue;
                float appSetupCardElevationValue;
                int appSetupButtonImageVisibilityValue;
                int overviewButtonImageVisibilityValue;
                int appSetupTextColorValue;
                int overviewTextColorValue;
                int appSetupCompleteLabelVisibilityValue;
                int overviewCompleteLabelVisibilityValue;
                int overviewCardBackgroundValue;
                int startSensorTextColorValue;
                int startSensorButtonImageVisibilityValue;
                int appSetupCardBackgroundValue;
                String overviewDescription;
                int startSensorCardBackgroundValue;
                // 0x17fff covers bits 0 to 14 plus bit 16, so any pending change enters the
                // reading block. With no bits set, every value takes its default and no view
                // setter below runs.
                if((dirtyFlags & 0x17fffL) != 0L) {
                    // Each mask joins the field's own bit, bit 3 (view model replaced) and bit 16
                    // (full rebind); here 0x10009 is 0x10000 | 0x8 | 0x1. Example: with only bit 9
                    // (0x200) dirty, only the 0x10208 blocks pass, so firstCard's background
                    // colour is the one value read and set.
                    if((dirtyFlags & 0x10009L) != 0L) {
                        LiveData<Float> overviewCardElevation = viewModel != null ? viewModel.overviewCardElevation : null;
                        // Re-registers local field 0 against the current LiveData, or against null
                        // when there is no view model. A replaced model's old LiveData is then no
                        // longer observed under this index.
                        this.updateLiveDataRegistration(0, overviewCardElevation);
                        // safeUnbox turns a null LiveData or an unset value into 0.0F instead of
                        // throwing.
                        overviewCardElevationValue = ViewDataBinding.safeUnbox(overviewCardElevation != null ? overviewCardElevation.getValue() : null);
                    } else {
                        overviewCardElevationValue = 0.0F;
                    }
                    if((dirtyFlags & 0x1000aL) != 0L) {
                        LiveData<Integer> appSetupButtonImageVisibility = viewModel != null ? viewModel.appSetupButtonImageVisibility : null;
                        this.updateLiveDataRegistration(1, appSetupButtonImageVisibility);
                        // A missing view model or empty LiveData unboxes to 0, which as a
                        // visibility means View.VISIBLE, so views show by default.
                        appSetupButtonImageVisibilityValue = ViewDataBinding.safeUnbox(appSetupButtonImageVisibility != null ? appSetupButtonImageVisibility.getValue() : null);
                    } else {
                        appSetupButtonImageVisibilityValue = 0;
                    }
                    if((dirtyFlags & 0x1000cL) != 0L) {
                        LiveData<Integer> appSetupCompleteLabelVisibility = viewModel != null ? viewModel.appSetupCompleteLabelVisibility : null;
                        this.updateLiveDataRegistration(2, appSetupCompleteLabelVisibility);
                        appSetupCompleteLabelVisibilityValue = ViewDataBinding.safeUnbox(appSetupCompleteLabelVisibility != null ? appSetupCompleteLabelVisibility.getValue() : null);
                    } else {
                        appSetupCompleteLabelVisibilityValue = 0;
                    }
                    if((dirtyFlags & 0x10018L) != 0L) {
                        LiveData<Float> appSetupCardElevation = viewModel != null ? viewModel.appSetupCardElevation : null;
                        this.updateLiveDataRegistration(4, appSetupCardElevation);
                        appSetupCardElevationValue = ViewDataBinding.safeUnbox(appSetupCardElevation != null ? appSetupCardElevation.getValue() : null);
                    } else {
                        appSetupCardElevationValue = 0.0F;
                    }
                    if((dirtyFlags & 0x10028L) != 0L) {
                        LiveData<Integer> overviewCompleteLabelVisibility = viewModel != null ? viewModel.overviewCompleteLabelVisibility : null;
                        this.updateLiveDataRegistration(5, overviewCompleteLabelVisibility);
                        overviewCompleteLabelVisibilityValue = ViewDataBinding.safeUnbox(overviewCompleteLabelVisibility != null ? overviewCompleteLabelVisibility.getValue() : null);
                    } else {
                        overviewCompleteLabelVisibilityValue = 0;
                    }
                    if((dirtyFlags & 0x10048L) != 0L) {
                        LiveData<Integer> overviewCardBackground = viewModel != null ? viewModel.overviewCardBackground : null;
                        this.updateLiveDataRegistration(6, overviewCardBackground);
                        overviewCardBackgroundValue = ViewDataBinding.safeUnbox(overviewCardBackground != null ? overviewCardBackground.getValue() : null);
                    } else {
                        overviewCardBackgroundValue = 0;
                    }
                    if((dirtyFlags & 0x10088L) != 0L) {
                        LiveData<Integer> startSensorTextColor = viewModel != null ? viewModel.startSensorTextColor : null;
                        this.updateLiveDataRegistration(7, startSensorTextColor);
                        startSensorTextColorValue = ViewDataBinding.safeUnbox(startSensorTextColor != null ? startSensorTextColor.getValue() : null);
                    } else {
                        startSensorTextColorValue = 0;
                    }
                    if((dirtyFlags & 0x10108L) != 0L) {
                        LiveData<Integer> startSensorButtonImageVisibility = viewModel != null ? viewModel.startSensorButtonImageVisibility : null;
                        this.updateLiveDataRegistration(8, startSensorButtonImageVisibility);
                        startSensorButtonImageVisibilityValue = ViewDataBinding.safeUnbox(startSensorButtonImageVisibility != null ? startSensorButtonImageVisibility.getValue() : null);
                    } else {
                        startSensorButtonImageVisibilityValue = 0;
                    }
                    if((dirtyFlags & 0x10208L) != 0L) {
                        LiveData<Integer> appSetupCardBackground = viewModel != null ? viewModel.appSetupCardBackground : null;
                        this.updateLiveDataRegistration(9, appSetupCardBackground);
                        appSetupCardBackgroundValue = ViewDataBinding.safeUnbox(appSetupCardBackground != null ? appSetupCardBackground.getValue() : null);
                    } else {
                        appSetupCardBackgroundValue = 0;
                    }
                    if((dirtyFlags & 0x10408L) != 0L) {
                        LiveData<Integer> overviewTextColor = viewModel != null ? viewModel.overviewTextColor : null;
                        this.updateLiveDataRegistration(10, overviewTextColor);
                        overviewTextColorValue = ViewDataBinding.safeUnbox(overviewTextColor != null ? overviewTextColor.getValue() : null);
                    } else {
                        overviewTextColorValue = 0;
                    }
                    if((dirtyFlags & 0x10808L) != 0L) {
                        LiveData<Integer> overviewButtonImageVisibility = viewModel != null ? viewModel.overviewButtonImageVisibility : null;
                        this.updateLiveDataRegistration(11, overviewButtonImageVisibility);
                        overviewButtonImageVisibilityValue = ViewDataBinding.safeUnbox(overviewButtonImageVisibility != null ? overviewButtonImageVisibility.getValue() : null);
                    } else {
                        overviewButtonImageVisibilityValue = 0;
                    }
                    if((dirtyFlags & 0x11008L) != 0L) {
                        LiveData<Integer> startSensorCardBackground = viewModel != null ? viewModel.startSensorCardBackground : null;
                        this.updateLiveDataRegistration(12, startSensorCardBackground);
                        startSensorCardBackgroundValue = ViewDataBinding.safeUnbox(startSensorCardBackground != null ? startSensorCardBackground.getValue() : null);
                    } else {
                        startSensorCardBackgroundValue = 0;
                    }
                    // The description is a plain field, not LiveData, so no observer is
                    // registered. It is re-read only when bit 3 or bit 16 is set, and changing it
                    // alone never triggers a rebind.
                    overviewDescription = (dirtyFlags & 0x10008L) != 0L && viewModel != null ? viewModel.onboardingOverviewDescription : null;
                    if((dirtyFlags & 0x12008L) != 0L) {
                        LiveData<Float> startSensorCardElevation = viewModel != null ? viewModel.startSensorCardElevation : null;
                        this.updateLiveDataRegistration(13, startSensorCardElevation);
                        startSensorCardElevationValue = ViewDataBinding.safeUnbox(startSensorCardElevation != null ? startSensorCardElevation.getValue() : null);
                    }
                    if((dirtyFlags & 0x14008L) != 0L) {
                        LiveData<Integer> appSetupTextColor = viewModel != null ? viewModel.appSetupTextColor : null;
                        this.updateLiveDataRegistration(14, appSetupTextColor);
                        appSetupTextColorValue = ViewDataBinding.safeUnbox(appSetupTextColor != null ? appSetupTextColor.getValue() : null);
                    } else {
                        appSetupTextColorValue = 0;
                    }
                } else {
                    // No pending bits. These defaults are never applied, because every setter
                    // below also tests its own bits.
                    overviewCardElevationValue = 0.0F;
                    appSetupCardElevationValue = 0.0F;
                    startSensorCardElevationValue = 0.0F;
                    appSetupButtonImageVisibilityValue = 0;
                    overviewButtonImageVisibilityValue = 0;
                    appSetupTextColorValue = 0;
                    overviewTextColorValue = 0;
                    appSetupCompleteLabelVisibilityValue = 0;
                    overviewCompleteLabelVisibilityValue = 0;
                    overviewCardBackgroundValue = 0;
                    startSensorTextColorValue = 0;
                    startSensorButtonImageVisibilityValue = 0;
                    appSetupCardBackgroundValue = 0;
                    overviewDescription = null;
                    startSensorCardBackgroundValue = 0;
                }
                // Listeners depend only on bit 16, not on the view model, because the click case
                // reads this.viewModel when the click happens.
                if((dirtyFlags & 0x10000L) != 0L) {
                    this.bluetoothButtonA.setOnClickListener(this.mCallback18);
                    this.primaryButton.setOnClickListener(this.mCallback13);
                    this.secondaryButton.setOnClickListener(this.mCallback14);
                    this.sensorButtonB.setOnClickListener(this.mCallback19);
                    this.bottomLayout.setOnClickListener(this.mCallback15);
                    this.sensorButtonA.setOnClickListener(this.mCallback17);
                }
                if((dirtyFlags & 0x10008L) != 0L) {
                    TextViewBindingAdapter.setText(this.titleText, overviewDescription);
                }
                if((dirtyFlags & 0x10408L) != 0L) {
                    // Both title views take one colour from overviewTextColor.
                    this.titleText.setTextColor(overviewTextColorValue);
                    this.titleTextAlt.setTextColor(overviewTextColorValue);
                }
                if((dirtyFlags & 0x10208L) != 0L) {
                    // firstCard takes its background and its elevation from two separate LiveData
                    // fields, each with its own bit.
                    this.firstCard.setCardBackgroundColor(appSetupCardBackgroundValue);
                }
                if((dirtyFlags & 0x10018L) != 0L) {
                    this.firstCard.setCardElevation(appSetupCardElevationValue);
                }
                if((dirtyFlags & 0x1000cL) != 0L) {
                    // firstCardTitle and appSetupCompleteLabel share one visibility value. The
                    // view pairs below follow the same pattern, each with its own LiveData.
                    this.firstCardTitle.setVisibility(appSetupCompleteLabelVisibilityValue);
                    this.appSetupCompleteLabel.setVisibility(appSetupCompleteLabelVisibilityValue);
                }
                if((dirtyFlags & 0x1000aL) != 0L) {
                    this.primaryButtonIcon.setVisibility(appSetupButtonImageVisibilityValue);
                    this.primaryButton.setVisibility(appSetupButtonImageVisibilityValue);
                }
                if((dirtyFlags & 0x10808L) != 0L) {
                    this.secondaryButtonIcon.setVisibility(overviewButtonImageVisibilityValue);
                    this.secondaryButton.setVisibility(overviewButtonImageVisibilityValue);
                }
                // The sensor button and closeIcon are shown or hidden together from
                // startSensorButtonImageVisibility.
                if((dirtyFlags & 0x10108L) != 0L) {
                    this.sensorButtonB.setVisibility(startSensorButtonImageVisibilityValue);
                    this.closeIcon.setVisibility(startSensorButtonImageVisibilityValue);
                }
                if((dirtyFlags & 0x10088L) != 0L) {
                    this.bodyText.setTextColor(startSensorTextColorValue);
                    this.bodyTextAlt.setTextColor(startSensorTextColorValue);
                }
                if((dirtyFlags & 0x10048L) != 0L) {
                    this.overviewCard.setCardBackgroundColor(overviewCardBackgroundValue);
                }
                if((dirtyFlags & 0x10009L) != 0L) {
                    this.overviewCard.setCardElevation(overviewCardElevationValue);
                }
                if((dirtyFlags & 0x10028L) != 0L) {
                    this.overviewCompleteLabel.setVisibility(overviewCompleteLabelVisibilityValue);
                    this.overviewCompleteLabelIcon.setVisibility(overviewCompleteLabelVisibilityValue);
                }
                if((dirtyFlags & 0x14008L) != 0L) {
                    this.footerTextAlt.setTextColor(appSetupTextColorValue);
                    this.footerText.setTextColor(appSetupTextColorValue);
                }
                if((dirtyFlags & 0x11008L) != 0L) {
                    // thirdCard's colour and elevation are set independently, from bits 12 and 13.
                    this.thirdCard.setCardBackgroundColor(startSensorCardBackgroundValue);
                }
                if((dirtyFlags & 0x12008L) != 0L) {
                    this.thirdCard.setCardElevation(startSensorCardElevationValue);
                }
                return null;
            }
            // Pending check: true while any bit is set, including bits set after the last pass
            // cleared the flags.
            case 11: {
                boolean pending;
                synchronized(this) {
                    pending = this.mDirtyFlags != 0L;
                }
                return pending;
            }
            case 12: {
                // Assigns instead of OR-ing, so bits set earlier are dropped. Nothing is lost,
                // because bit 16 alone makes every block in the rebinding case run.
                synchronized(this) {
                    this.mDirtyFlags = 65536L;
                }
                // Asks for a rebind instead of running one now, so several invalidations before
                // the next frame lead to one pass.
                this.requestRebind();
                return null;
            }
            case 13: {
                // Arguments are localFieldId, the changed object and fieldId. The local ids are
                // the registration indexes from the rebinding case: 3 is the view model, the
                // others its LiveData fields. Each handler returns whether the change marked the
                // binding dirty, and an unknown id returns false.
                int localFieldId = (Integer)args[0];
                Object object = args[1];
                int fieldId = (Integer)args[2];
                switch(localFieldId) {
                    case 0:
                        return this.onChangeOverviewCardElevation((LiveData)object, fieldId);
                    case 1:
                        return this.onChangeAppSetupButtonImageVisibility((LiveData)object, fieldId);
                    case 2:
                        return this.onChangeAppSetupCompleteLabelVisibility((LiveData)object, fieldId);
                    case 3:
                        return this.onChangeViewModel((OnboardingHomeScreenViewModel)object, fieldId);
                    case 4:
                        return this.onChangeAppSetupCardElevation((LiveData)object, fieldId);
                    case 5:
                        return this.onChangeOverviewCompleteLabelVisibility((LiveData)object, fieldId);
                    case 6:
                        return this.onChangeOverviewCardBackground((LiveData)object, fieldId);
                    case 7:
                        return this.onChangeStartSensorTextColor((LiveData)object, fieldId);
                    case 8:
                        return this.onChangeStartSensorButtonImageVisibility((LiveData)object, fieldId);
                    case 9:
                        return this.onChangeAppSetupCardBackground((LiveData)object, fieldId);
                    case 10:
                        return this.onChangeOverviewTextColor((LiveData)object, fieldId);
                    case 11:
                        return this.onChangeOverviewButtonImageVisibility((LiveData)object, fieldId);
                    case 12:
                        return this.onChangeStartSensorCardBackground((LiveData)object, fieldId);
                    case 13:
                        return this.onChangeStartSensorCardElevation((LiveData)object, fieldId);
                    case 14:
                        return this.onChangeAppSetupTextColor((LiveData)object, fieldId);
                    default:
                        return false;
                }
            }
            case 21: {
                int variableId = (Integer)args[0];
                Object variable = args[1];
                // Only variable ids 57 and 45 are accepted. Any other id returns false, so the
                // caller sees that the variable is not part of this layout.
                if(57 == variableId) {
                    this.setViewModel((OnboardingHomeScreenViewModel)variable);
                    return true;
                } else if(45 != variableId) {
                    return false;
                } else {
                    this.setOnBoardState((OnBoardState)variable);
                    return true;
                }
            }
            case 31: {
                // Only stores the state. No dirty bit is set and no rebind is requested, since the
                // rebinding case never reads onBoardState.
                this.onBoardState = (OnBoardState)args[0];
                return null;
            }
            case 32: {
                OnboardingHomeScreenViewModel viewModel = (OnboardingHomeScreenViewModel)args[0];
                // Registers the view model as local field 3, so its own change notices reach
                // onFieldChange with that id. Setting bit 3 then makes every LiveData block
                // re-read from the new model and re-register its observer.
                this.updateRegistration(3, viewModel);
                this.viewModel = viewModel;
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                // 57 is the same variable id that the setVariable case maps to the view model.
                this.notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            }
            case 119: {
                // Field-change cases: each accepts only fieldId 0 and sets the single bit of its
                // registration index, here bit 3 for the view model. Any other fieldId returns
                // false and leaves the flags alone. These cases set bits without requesting a
                // rebind.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 120: {
                // Sets bit 1, the index registered for appSetupButtonImageVisibility.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 121: {
                // Sets bit 9 (0x200), the appSetupCardBackground index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 122: {
                // Sets bit 4 (0x10), the appSetupCardElevation index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 123: {
                // Sets bit 2 (0x4), the appSetupCompleteLabelVisibility index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 124: {
                // Sets bit 14 (0x4000), the appSetupTextColor index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 125: {
                // Sets bit 11 (0x800), the overviewButtonImageVisibility index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 126: {
                // Sets bit 6 (0x40), the overviewCardBackground index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 127: {
                // Sets bit 0 (0x1), the overviewCardElevation index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 128: {
                // Sets bit 5 (0x20), the overviewCompleteLabelVisibility index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 129: {
                // Sets bit 10 (0x400), the overviewTextColor index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 130: {
                // Sets bit 8 (0x100), the startSensorButtonImageVisibility index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 131: {
                // Sets bit 12 (0x1000), the startSensorCardBackground index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 132: {
                // Sets bit 13 (0x2000), the startSensorCardElevation index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 133: {
                // Sets bit 7 (0x80), the startSensorTextColor index.
                if(((Integer)args[1]) == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 11664: {
                int sourceId = (Integer)args[0];
                View view = (View)args[1];
                // Click case: the view model is read when the click happens, so a click before a
                // view model is set, or after it is set to null, does nothing. Ids are paired. For
                // example, id 3 (bluetoothButtonA) and id 4 (primaryButton) both call
                // continueToOnboardingEnableBluetoothScreen.
                OnboardingHomeScreenViewModel viewModel = this.viewModel;
                switch(sourceId) {
                    case 1:
                    case 2: {
                        if(viewModel != null) {
                            viewModel.continueToOnboardingOverviewScreen(view);
                        }
                        break;
                    }
                    case 3:
                    case 4: {
                        if(viewModel != null) {
                            viewModel.continueToOnboardingEnableBluetoothScreen(view);
                        }
                        break;
                    }
                    case 5:
                    case 6: {
                        if(viewModel != null) {
                            viewModel.checkForSensorTypeAndContinue(view);
                        }
                        break;
                    }
                    // An id outside 1 to 6 is ignored; the case returns null either way.
                    default:
                        break;
                }
                return null;
            }
            default: {
                // The base class gets the reduced value, not the code the caller passed.
                return super.dispatch(action, args);
            }
        }
    }

    private boolean onChangeAppSetupButtonImageVisibility(LiveData<Integer> liveData, int fieldId) {
        // Forwards the LiveData and fieldId with a fixed code. The result is cast to Boolean, so
        // the case that code selects must return one, or the cast fails.
        return (Boolean)this.handleAction(722634, liveData, fieldId);
    }

    private boolean onChangeAppSetupCardBackground(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(845095, liveData, fieldId);
    }

    private boolean onChangeAppSetupCardElevation(LiveData<Float> liveData, int fieldId) {
        return (Boolean)this.handleAction(171566, liveData, fieldId);
    }

    private boolean onChangeAppSetupCompleteLabelVisibility(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(1126755, liveData, fieldId);
    }

    private boolean onChangeAppSetupTextColor(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(428734, liveData, fieldId);
    }

    private boolean onChangeOverviewButtonImageVisibility(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(12371, liveData, fieldId);
    }

    private boolean onChangeOverviewCardBackground(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(24618, liveData, fieldId);
    }

    private boolean onChangeOverviewCardElevation(LiveData<Float> liveData, int fieldId) {
        return (Boolean)this.handleAction(1187989, liveData, fieldId);
    }

    private boolean onChangeOverviewCompleteLabelVisibility(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(1126760, liveData, fieldId);
    }

    private boolean onChangeOverviewTextColor(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(526707, liveData, fieldId);
    }

    private boolean onChangeStartSensorButtonImageVisibility(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(636922, liveData, fieldId);
    }

    private boolean onChangeStartSensorCardBackground(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(1114517, liveData, fieldId);
    }

    private boolean onChangeStartSensorCardElevation(LiveData<Float> liveData, int fieldId) {
        return (Boolean)this.handleAction(367512, liveData, fieldId);
    }

    private boolean onChangeStartSensorTextColor(LiveData<Integer> liveData, int fieldId) {
        return (Boolean)this.handleAction(428743, liveData, fieldId);
    }

    private boolean onChangeViewModel(OnboardingHomeScreenViewModel viewModel, int fieldId) {
        // Same forwarding as the LiveData handlers above, with the view model as the changed
        // object.
        return (Boolean)this.handleAction(1065521, viewModel, fieldId);
    }

    @Override
    public void executeBindings() {
        // Passes no arguments, so the selected case may use none; the lock and the flag handling
        // happen inside handleAction.
        this.handleAction(171449);
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Passes sourceId, then view, in the order the click case reads args[0] and args[1].
        this.handleAction(574980, sourceId, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // The boxed result is unboxed here, so the selected case must return a non-null Boolean.
        return (Boolean)this.handleAction(232685);
    }

    @Override
    public void invalidateAll() {
        this.handleAction(1163382);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passes localFieldId, object and fieldId in that order; the field-routing case reads them
        // as args[0], args[1] and args[2].
        return (Boolean)this.handleAction(146965, localFieldId, object, fieldId);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        // Passes the caller's code through unchanged, so it is reduced the same way as the
        // internal codes before a case is picked.
        return this.handleAction(operation, args);
    }

    @Override
    public void setOnBoardState(@Nullable OnBoardState onBoardState) {
        this.handleAction(416395, onBoardState);
    }

    @Override
    public void setViewModel(@Nullable OnboardingHomeScreenViewModel onboardingHomeScreenViewModel) {
        this.handleAction(698054, onboardingHomeScreenViewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A false result tells the caller the variable id was not handled.
        return (Boolean)this.handleAction(771519, variableId, variable);
    }

    static {
        sIncludes = null;
        // Runs once when the class loads. It maps views without binding expressions to array slots
        // 23 to 30, which the constructor casts to the scroll view, icon, flows and containers.
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(ResourceIds35.scrollViewId, 23);
        sViewsWithIds.put(ResourceIds35.appSetupIconId, 24);
        sViewsWithIds.put(ResourceIds35.appSetupTitleId, 25);
        sViewsWithIds.put(ResourceIds35.overviewFlowId, 26);
        sViewsWithIds.put(ResourceIds35.startSensorContainerId, 27);
        sViewsWithIds.put(ResourceIds35.appSetupContainerId, 28);
        sViewsWithIds.put(ResourceIds35.startSensorFlowId, 29);
        sViewsWithIds.put(ResourceIds35.bottomLayoutId, 30);
    }
}
