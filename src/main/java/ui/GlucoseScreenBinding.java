package ui;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the glucose screen layout to a GlucoseScreenViewModel by reading its LiveData values into
 * view visibility, text, padding and alpha. It implements ClickCallbackListener so the two
 * ClickCallback listeners route clicks back into _internalCallbackOnClick. All pending work is
 * tracked as bits in mDirtyFlags and applied in executeBindings.
 */
public class GlucoseScreenBinding extends GlucoseScreenBindingBase implements ClickCallbackListener {

    /**
     * Describes the included sub-layouts for the 45-slot bindings array. Parent index 1 hosts an
     * include stored at slot 19, which the constructor casts to ButtonBinding. Parent index 13
     * hosts one stored at slot 18, which is cast to QuietModesBannerBinding. The include tags are
     * computed once, at class initialisation.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs that have no binding expression to slots 20 to 44, so mapBindings stores those
     * views at those indices of the bindings array and the constructor can cast them from there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 45 must match the array size passed to mapBindings in the first constructor,
        // and every slot index used below must be under 45.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        String[] buttonLayouts = new String[1];
        // The key is read once here and used only for the first tag; the block below calls
        // DecodeKey.value() again, twice, for its own base and step.
        int key = DecodeKey.value();
        // The tag for the include at parent index 1 is whatever StringDecoder returns for this
        // input and a 16-bit value mixed bitwise from the runtime key.
        buttonLayouts[0] = StringDecoder.decode("", (short) (~-11414 & key | ~key & ~0x2c95));
        // The three arrays are parallel: the tag, the slot index 19 and the layout ID each
        // describe the same single include.
        sIncludes.setIncludes(1, buttonLayouts
                , new int[]{19}
                , new int[] { LayoutIds.button_layout});
        // decode the tag of the layout included at index 13
        short base = (short) (DecodeKey.value() ^ 0xffffcdd8);
        // Both step and base depend on the runtime key, and the short casts keep only the low 16
        // bits, sign included. When base is assigned to the int addend below, it is sign-extended.
        short step = (short) (DecodeKey.value() ^ 0xffff9985);
        // The array is sized to the input's char count, which is never less than its code point
        // count, because each code point uses one or two chars. Each loop pass writes one entry,
        // so count stays within bounds.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // The codec is picked per code point and maps it to an index within its own range. The
            // shift happens in index space, and fromIndex then maps the result back to a code
            // point.
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            // The key entries repeat in a cycle. With a table of length 4, the fifth code point
            // (count 4) uses KEY[0] again. KEY.length must not be zero, or the modulo throws
            // ArithmeticException.
            short keyPart = KeyTable.KEY[count % KeyTable.KEY.length];
            // The product uses int arithmetic and wraps silently if count times step overflows.
            int offset = count * step;
            int addend = base;
            // Adds addend to offset without using +. XOR gives the sum without carries, and AND
            // shifted left gives the carries; the loop repeats until no carry is left. Tracing 3
            // plus 5: (6, carry 2), then (4, carry 4), then (0, carry 8), then (8, carry 0),
            // giving 8. The result equals count * step + base with normal int wraparound, and the
            // loop ends within 32 passes.
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // (k | o) & (~k | ~o) equals k XOR o. For k = 6 and o = 3, this is 7 & ~2, which is 5,
            // the same as 6 ^ 3. That XOR is subtracted from the index before it is mapped back.
            codePoints[count] = codec.fromIndex(index - ((keyPart | offset) & (~keyPart | ~offset)));
            count++;
        }
        // Only the first count entries are used, so any unused tail of the array is left out of
        // the tag. Slot 18 receives the included binding.
        sIncludes.setIncludes(13, new String[]{new String(codePoints, 0, count)}
                , new int[]{18}
                , new int[] { LayoutIds.quiet_modes_layout});
        // The slots 20 to 44 form a contiguous run after the included-layout slots and end at the
        // last valid index, 44.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.motion_layout, 20);
        sViewsWithIds.put(ViewIds.status_container, 21);
        sViewsWithIds.put(ViewIds.status_icon, 22);
        sViewsWithIds.put(ViewIds.status_text, 23);
        sViewsWithIds.put(ViewIds.info_container, 24);
        sViewsWithIds.put(ViewIds.info_icon, 25);
        sViewsWithIds.put(ViewIds.info_text, 26);
        sViewsWithIds.put(ViewIds.divider, 27);
        sViewsWithIds.put(ViewIds.header_barrier, 28);
        sViewsWithIds.put(ViewIds.action_fab, 29);
        sViewsWithIds.put(ViewIds.header_image, 30);
        sViewsWithIds.put(ViewIds.header_text, 31);
        sViewsWithIds.put(ViewIds.content_barrier, 32);
        sViewsWithIds.put(ViewIds.top_fragment_container, 33);
        sViewsWithIds.put(ViewIds.middle_fragment_container, 34);
        sViewsWithIds.put(ViewIds.compose_header, 35);
        sViewsWithIds.put(ViewIds.bottom_fragment_container, 36);
        sViewsWithIds.put(ViewIds.main_fragment_container, 37);
        sViewsWithIds.put(ViewIds.page_indicator, 38);
        sViewsWithIds.put(ViewIds.view_pager, 39);
        sViewsWithIds.put(ViewIds.compose_footer, 40);
        sViewsWithIds.put(ViewIds.overlay_frame, 41);
        sViewsWithIds.put(ViewIds.overlay_card, 42);
        sViewsWithIds.put(ViewIds.overlay_icon, 43);
        sViewsWithIds.put(ViewIds.overlay_text, 44);
    }

    /**
     * A bitmask of pending changes, with bit meanings listed in the flag mapping at the end of the
     * class. Every read and write is made under synchronized(this). The initial -1 is replaced by
     * 0x20000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Created once in the constructor with source ID 2, which _internalCallbackOnClick routes to
     * startNewSensorButtonClicked.
     */
    @Nullable
    public final View.OnClickListener mStartNewSensorCallback;
    /**
     * Created once in the constructor with source ID 1, which _internalCallbackOnClick routes to
     * onPhoneConflictNotificationClicked.
     */
    @Nullable
    public final View.OnClickListener mPhoneConflictCallback;

    /**
     * mapBindings walks the view tree under root and fills a 45-slot array, using sIncludes and
     * sViewsWithIds to place included bindings and ID-only views. The second constructor then does
     * the rest.
     */
    public GlucoseScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The value 17 is the number of observable local fields, matching localFieldId cases 0 to 16
     * in onFieldChange. The null arguments are base-class views that have no slot in this layout.
     */
    public GlucoseScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
                , (Barrier) bindings[28]
                , (FragmentContainerView) bindings[37]
                , (ConstraintLayout) bindings[13]
                , (FrameLayout) bindings[41]
                , (CardView) bindings[42]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[43]
                , (TextView) bindings[44]
                , (CardView) bindings[16]
                , (LinearLayout) bindings[38]
                , (ViewPager2) bindings[39]
                , (ComposeView) bindings[35]
                , (ButtonBinding) bindings[19]
                , (FragmentContainerView) bindings[33]
                , (FloatingActionButton) bindings[29]
                , (FragmentContainerView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[4]
                , (CoordinatorLayout) bindings[1]
                , (MotionLayout) bindings[20]
                , null
                , (CardView) bindings[14]
                , (TextView) bindings[31]
                , (TextView) bindings[6]
                , (FloatingActionButton) bindings[5]
                , (QuietModesBannerBinding) bindings[18]
                , (MaterialButton) bindings[11]
                , (NestedScrollView) bindings[12]
                , (FragmentContainerView) bindings[34]
                , (ComposeView) bindings[40]
                , (CardView) bindings[15]
                , null
                , null
                , (TextView) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[7]
                , (AppCompatImageView) bindings[30]
                , (View) bindings[27]
                , (Barrier) bindings[32]
                , (FragmentContainerView) bindings[36]
                , null
                , (ConstraintLayout) bindings[21]
                , (ImageView) bindings[22]
                , (ConstraintLayout) bindings[24]
                , (ImageView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
                );
        // Clearing each bound view's tag removes the markers mapBindings used to find it.
        // setContainedBinding attaches the two included bindings as children of this binding.
        this.warningBanner.setTag(null);
        this.warningBannerOverlay.setTag(null);
        this.countDownContainer.setTag(null);
        setContainedBinding(this.quietModesBanner);
        this.warningCell.setTag(null);
        this.phoneConflictCell.setTag(null);
        this.headerWarningText.setTag(null);
        this.trendGraphCard.setTag(null);
        this.stateCard.setTag(null);
        this.phoneConflictText.setTag(null);
        this.phoneConflictButton.setTag(null);
        setContainedBinding(this.buttonBinding);
        this.startNewSensorButton.setTag(null);
        this.replaceSensorAlertPanel.setTag(null);
        this.trendGraphView.setTag(null);
        this.countDownLabel.setTag(null);
        this.warmUpIndicator.setTag(null);
        this.countDownRemainingText.setTag(null);
        this.warningIconView.setTag(null);
        // rootLayout is this class's own field, so it can only be assigned after the super call
        // has returned.
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mStartNewSensorCallback = new ClickCallback(this, 2);
        mPhoneConflictCallback = new ClickCallback(this, 1);
        // Must run after both listeners exist, because the first executeBindings attaches them
        // under flag 0x20000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20000 is flag 17, and every mask tested in executeBindings contains it, so the
            // next pass recomputes and reapplies every view. It assigns rather than ORs, because
            // the set bit already covers everything.
            mDirtyFlags = 0x20000L;
        }
        // The children are invalidated as well, because this binding's own pass only calls
        // executeBindingsOn for them and never reads their bits.
        buttonBinding.invalidateAll();
        quietModesBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        if (quietModesBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 57: viewModel
        if (57 == variableId) {
            setViewModel((GlucoseScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GlucoseScreenViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
        quietModesBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0 : {
                return dispatchChangeViewModel(((GlucoseScreenViewModel) object), fieldId);
            }
            case 1 : {
                return dispatchChangeButtonBinding(((ButtonBinding) object), fieldId);
            }
            case 2 : {
                return dispatchChangeCountDownTimer(((LiveData<String>) object), fieldId);
            }
            case 3 : {
                return dispatchChangeShowStartNewSensorButton(((LiveData<Boolean>) object), fieldId);
            }
            case 4 : {
                return dispatchChangeQuietModesBanner(((QuietModesBannerBinding) object), fieldId);
            }
            case 5 : {
                return dispatchChangeBtoFlowEnabled(((MediatorLiveData<Boolean>) object), fieldId);
            }
            case 6 : {
                return dispatchChangeShouldShowHeaderWarning(((MediatorLiveData<Boolean>) object), fieldId);
            }
            case 7 : {
                return dispatchChangeWarmUp(((LiveData<Boolean>) object), fieldId);
            }
            case 8 : {
                return dispatchChangeHeaderWarningText(((LiveData<String>) object), fieldId);
            }
            case 9 : {
                return dispatchChangeCountDownRemainingText(((LiveData<String>) object), fieldId);
            }
            case 10 : {
                return dispatchChangeShowStateCard(((LiveData<Boolean>) object), fieldId);
            }
            case 11 : {
                return dispatchChangeShowReplaceSensorMinimizedAlert(((LiveData<Boolean>) object), fieldId);
            }
            case 12 : {
                return dispatchChangeHideTrendGraph(((LiveData<Boolean>) object), fieldId);
            }
            case 13 : {
                return dispatchChangeShowWarningCell(((LiveData<Boolean>) object), fieldId);
            }
            case 14 : {
                return dispatchChangeFendariaLogoVisible(((LiveData<Boolean>) object), fieldId);
            }
            case 15 : {
                return dispatchChangeShowWarning(((LiveData<Boolean>) object), fieldId);
            }
            case 16 : {
                return dispatchChangePhoneConflictCount(((LiveData<String>) object), fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means that all properties changed
    private boolean dispatchChangeViewModel(GlucoseScreenViewModel ViewModel, int fieldId) {
        // A non-zero fieldId returns false and marks nothing, because this class has no
        // per-property handling.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x3ffed gate in executeBindings leaves out. The child's own changes
     * are applied when executeBindingsOn runs it.
     */
    private boolean dispatchChangeButtonBinding(ButtonBinding ButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. The countDownTimer block and the countDownLabel text both test the mask
     * 0x20005, which contains this bit.
     */
    private boolean dispatchChangeCountDownTimer(LiveData<String> CountDownTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeShowStartNewSensorButton(LiveData<Boolean> ShowStartNewSensorButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which, like 0x2, is left out of the value gate, so the quiet-modes child
     * rebinds through executeBindingsOn.
     */
    private boolean dispatchChangeQuietModesBanner(QuietModesBannerBinding QuietModesBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeBtoFlowEnabled(MediatorLiveData<Boolean> BtoFlowEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeShouldShowHeaderWarning(MediatorLiveData<Boolean> ShouldShowHeaderWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeWarmUp(LiveData<Boolean> WarmUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeHeaderWarningText(LiveData<String> HeaderWarningText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeCountDownRemainingText(LiveData<String> CountDownRemainingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeShowStateCard(LiveData<Boolean> ShowStateCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeShowReplaceSensorMinimizedAlert(LiveData<Boolean> ShowReplaceSensorMinimizedAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeHideTrendGraph(LiveData<Boolean> HideTrendGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeShowWarningCell(LiveData<Boolean> ShowWarningCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeFendariaLogoVisible(LiveData<Boolean> FendariaLogoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean dispatchChangeShowWarning(LiveData<Boolean> ShowWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000, the highest observable flag. The phoneConflictCount block and the
     * phoneConflictText update both test 0x30001.
     */
    private boolean dispatchChangePhoneConflictCount(LiveData<String> PhoneConflictCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when a source is missing: null text, 0 for visibility (which is
        // View.VISIBLE), and 0f for alpha and padding.
        String countDownRemainingTextGetValue = null;
        String phoneConflictCountGetValue = null;
        String countDownTimerGetValue = null;
        String headerWarningTextGetValue = null;
        int fendariaLogoVisibleGetValueViewGONEViewVISIBLE = 0;
        int btoFlowEnabledGetValueViewGONEViewVISIBLE = 0;
        int hideTrendGraphGetValueViewGONEViewVISIBLE = 0;
        int showWarningGetValueViewGONEViewVISIBLE = 0;
        int showStartNewSensorButtonGetValueViewGONEViewVISIBLE = 0;
        int showStateCardGetValueViewGONEViewVISIBLE = 0;
        int warmUpGetValueViewGONEViewVISIBLE = 0;
        int shouldShowHeaderWarningGetValueViewGONEViewVISIBLE = 0;
        int showReplaceSensorMinimizedAlertGetValueViewGONEViewVISIBLE = 0;
        int showWarningCellGetValueViewGONEViewVISIBLE = 0;
        float showWarningCellGetValueFloat0f = 0.0F;
        float warningBannerPaddingBottom = 0.0F;
        float replaceSensorAlertPanelPaddingBottom = 0.0F;
        GlucoseScreenViewModel viewModel = mViewModel;

        // 0x3ffed covers flags 0 to 17 except 0x2 and 0x10, the two child bindings. A pass
        // triggered only by a child therefore skips every read.
        if ((dirtyFlags & 0x3ffedL) != 0) {

            // Each mask is 0x20000, plus 0x1, plus the source's own bit; here, 0x20000 + 0x1 + 0x4
            // = 0x20005. The LiveData is fetched again so that a new view model's instance
            // replaces the old registration at slot 2. With a null view model, a null registration
            // clears the old observer and the text stays null.
            if ((dirtyFlags & 0x20005L) != 0) {
                LiveData<String> countDownTimer = null;
                if (viewModel != null) {
                    // read viewModel.countDownTimer
                    countDownTimer = viewModel.getCountDownTimer();
                }
                updateLiveDataRegistration(2, countDownTimer);
                if (countDownTimer != null) {
                    countDownTimerGetValue = countDownTimer.getValue();
                }
            }
            if ((dirtyFlags & 0x20009L) != 0) {
                LiveData<Boolean> showStartNewSensorButton = null;
                if (viewModel != null) {
                    // read viewModel.showStartNewSensorButton
                    showStartNewSensorButton = viewModel.getShowStartNewSensorButton();
                }
                updateLiveDataRegistration(3, showStartNewSensorButton);
                // safeUnbox turns null into false. A missing view model or an unset value
                // therefore hides the start-new-sensor button.
                boolean showStartNewSensorButtonGetValueBoolean = ViewDataBinding.safeUnbox(
                        showStartNewSensorButton != null ? showStartNewSensorButton.getValue() : null);
                if (showStartNewSensorButtonGetValueBoolean) {
                    // These bits above flag 17 are set only in the local copy to record the branch
                    // taken. mDirtyFlags is not changed by them.
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
                // read showStartNewSensorButton ? View.VISIBLE : View.GONE
                showStartNewSensorButtonGetValueViewGONEViewVISIBLE = showStartNewSensorButtonGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20021L) != 0) {
                // The raw LiveData type means getValue returns Object, hence the cast to Boolean
                // below.
                LiveData btoFlowEnabled = null;
                if (viewModel != null) {
                    // read viewModel.btoFlowEnabled
                    btoFlowEnabled = viewModel.getBtoFlowEnabled();
                }
                updateLiveDataRegistration(5, btoFlowEnabled);
                boolean btoFlowEnabledGetValueBoolean = ViewDataBinding.safeUnbox(
                        btoFlowEnabled != null ? (Boolean) btoFlowEnabled.getValue() : null);
                if (btoFlowEnabledGetValueBoolean) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                // read btoFlowEnabled ? View.VISIBLE : View.GONE
                btoFlowEnabledGetValueViewGONEViewVISIBLE = btoFlowEnabledGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                LiveData shouldShowHeaderWarning = null;
                if (viewModel != null) {
                    // read viewModel.shouldShowHeaderWarning
                    shouldShowHeaderWarning = viewModel.getShouldShowHeaderWarning();
                }
                updateLiveDataRegistration(6, shouldShowHeaderWarning);
                boolean shouldShowHeaderWarningGetValueBoolean = ViewDataBinding.safeUnbox(
                        shouldShowHeaderWarning != null ? (Boolean) shouldShowHeaderWarning.getValue() : null);
                if (shouldShowHeaderWarningGetValueBoolean) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                // read shouldShowHeaderWarning ? View.VISIBLE : View.GONE
                shouldShowHeaderWarningGetValueViewGONEViewVISIBLE = shouldShowHeaderWarningGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            // A true warmUp shows warmUpIndicator, while false or a missing value hides it with
            // GONE.
            if ((dirtyFlags & 0x20081L) != 0) {
                LiveData<Boolean> warmUp = null;
                if (viewModel != null) {
                    // read viewModel.warmUp
                    warmUp = viewModel.isWarmUp();
                }
                updateLiveDataRegistration(7, warmUp);
                boolean warmUpGetValueBoolean = ViewDataBinding.safeUnbox(warmUp != null ? warmUp.getValue() : null);
                if (warmUpGetValueBoolean) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                // read warmUp ? View.VISIBLE : View.GONE
                warmUpGetValueViewGONEViewVISIBLE = warmUpGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            // With no view model the text stays null, and TextViewBindingAdapter.setText receives
            // null.
            if ((dirtyFlags & 0x20101L) != 0) {
                LiveData<String> headerWarningText = null;
                if (viewModel != null) {
                    // read viewModel.headerWarningText
                    headerWarningText = viewModel.getHeaderWarningText();
                }
                updateLiveDataRegistration(8, headerWarningText);
                if (headerWarningText != null) {
                    headerWarningTextGetValue = headerWarningText.getValue();
                }
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                LiveData<String> countDownRemainingText = null;
                if (viewModel != null) {
                    // read viewModel.countDownRemainingText
                    countDownRemainingText = viewModel.getCountDownRemainingText();
                }
                updateLiveDataRegistration(9, countDownRemainingText);
                if (countDownRemainingText != null) {
                    countDownRemainingTextGetValue = countDownRemainingText.getValue();
                }
            }
            if ((dirtyFlags & 0x20401L) != 0) {
                LiveData<Boolean> showStateCard = null;
                if (viewModel != null) {
                    // read viewModel.showStateCard
                    showStateCard = viewModel.getShowStateCard();
                }
                updateLiveDataRegistration(10, showStateCard);
                boolean showStateCardGetValueBoolean = ViewDataBinding.safeUnbox(
                        showStateCard != null ? showStateCard.getValue() : null);
                if (showStateCardGetValueBoolean) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
                // read showStateCard ? View.VISIBLE : View.GONE
                showStateCardGetValueViewGONEViewVISIBLE = showStateCardGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            // This one boolean drives three results: the overlay's visibility, the panel's bottom
            // padding and the banner's bottom padding.
            if ((dirtyFlags & 0x20801L) != 0) {
                LiveData<Boolean> showReplaceSensorMinimizedAlert = null;
                if (viewModel != null) {
                    // read viewModel.showReplaceSensorMinimizedAlert
                    showReplaceSensorMinimizedAlert = viewModel.getShowReplaceSensorMinimizedAlert();
                }
                updateLiveDataRegistration(11, showReplaceSensorMinimizedAlert);
                boolean showReplaceSensorMinimizedAlertGetValueBoolean = ViewDataBinding.safeUnbox(
                        showReplaceSensorMinimizedAlert != null ? showReplaceSensorMinimizedAlert.getValue() : null);
                if (showReplaceSensorMinimizedAlertGetValueBoolean) {
                    // One bit is set for each of the three derived values; the false branch below
                    // sets the matching three lower bits.
                    dirtyFlags |= 0x280800000L;
                }
                else {
                    dirtyFlags |= 0x140400000L;
                }
                // read showReplaceSensorMinimizedAlert ? @dimen/expanded : @dimen/collapsed
                replaceSensorAlertPanelPaddingBottom = replaceSensorAlertPanel.getResources().getDimension(
                        showReplaceSensorMinimizedAlertGetValueBoolean ? DimenIds.expanded : DimenIds.collapsed);
                // read showReplaceSensorMinimizedAlert ? View.VISIBLE : View.GONE
                showReplaceSensorMinimizedAlertGetValueViewGONEViewVISIBLE = showReplaceSensorMinimizedAlertGetValueBoolean ? View.VISIBLE : View.GONE;
                // Makes the same expanded-or-collapsed choice for the banner, resolved through
                // warningBanner's Resources.
                Resources resources;
                int dimenId;
                if (showReplaceSensorMinimizedAlertGetValueBoolean) {
                    resources = warningBanner.getResources();
                    dimenId = DimenIds.expanded;
                }
                else {
                    resources = warningBanner.getResources();
                    dimenId = DimenIds.collapsed;
                }
                warningBannerPaddingBottom = resources.getDimension(dimenId);
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                LiveData<Boolean> hideTrendGraph = null;
                if (viewModel != null) {
                    // read viewModel.hideTrendGraph
                    hideTrendGraph = viewModel.getHideTrendGraph();
                }
                updateLiveDataRegistration(12, hideTrendGraph);
                boolean hideTrendGraphGetValueBoolean = ViewDataBinding.safeUnbox(
                        hideTrendGraph != null ? hideTrendGraph.getValue() : null);
                if (hideTrendGraphGetValueBoolean) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
                // read hideTrendGraph ? View.GONE : View.VISIBLE
                hideTrendGraphGetValueViewGONEViewVISIBLE = hideTrendGraphGetValueBoolean ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                LiveData<Boolean> showWarningCell = null;
                if (viewModel != null) {
                    // read viewModel.showWarningCell
                    showWarningCell = viewModel.getShowWarningCell();
                }
                updateLiveDataRegistration(13, showWarningCell);
                boolean showWarningCellGetValueBoolean = ViewDataBinding.safeUnbox(
                        showWarningCell != null ? showWarningCell.getValue() : null);
                if (showWarningCellGetValueBoolean) {
                    // Two bits are set, one for the visibility and one for the alpha that follow.
                    dirtyFlags |= 0x8008000000L;
                }
                else {
                    dirtyFlags |= 0x4004000000L;
                }
                // read showWarningCell ? View.VISIBLE : View.GONE
                showWarningCellGetValueViewGONEViewVISIBLE = showWarningCellGetValueBoolean ? View.VISIBLE : View.GONE;
                // read showWarningCell ? 1.0f : 0f
                showWarningCellGetValueFloat0f = showWarningCellGetValueBoolean ? 1.0F : 0.0F;
            }
            // The value behind this mask is applied below to phoneConflictCell's visibility.
            if ((dirtyFlags & 0x24001L) != 0) {
                LiveData<Boolean> fendariaLogoVisible = null;
                if (viewModel != null) {
                    // read viewModel.fendariaLogoVisible
                    fendariaLogoVisible = viewModel.isFendariaLogoVisible();
                }
                updateLiveDataRegistration(14, fendariaLogoVisible);
                boolean fendariaLogoVisibleGetValueBoolean = ViewDataBinding.safeUnbox(
                        fendariaLogoVisible != null ? fendariaLogoVisible.getValue() : null);
                if (fendariaLogoVisibleGetValueBoolean) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
                // read fendariaLogoVisible ? View.VISIBLE : View.GONE
                fendariaLogoVisibleGetValueViewGONEViewVISIBLE = fendariaLogoVisibleGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x28001L) != 0) {
                LiveData<Boolean> showWarning = null;
                if (viewModel != null) {
                    // read viewModel.showWarning
                    showWarning = viewModel.getShowWarning();
                }
                updateLiveDataRegistration(15, showWarning);
                boolean showWarningGetValueBoolean = ViewDataBinding.safeUnbox(
                        showWarning != null ? showWarning.getValue() : null);
                if (showWarningGetValueBoolean) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
                // read showWarning ? View.GONE : View.VISIBLE
                if (showWarningGetValueBoolean) {
                    showWarningGetValueViewGONEViewVISIBLE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<String> phoneConflictCount = null;
                if (viewModel != null) {
                    // read viewModel.phoneConflictCount
                    phoneConflictCount = viewModel.getPhoneConflictCount();
                }
                updateLiveDataRegistration(16, phoneConflictCount);
                if (phoneConflictCount != null) {
                    phoneConflictCountGetValue = phoneConflictCount.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20801L) != 0) {
            // Each view update uses the same mask as its read. A countDownTimer change alone sets
            // 0x4, which matches only 0x20005, so only countDownLabel is touched.
            ViewBindingAdapter.setPaddingBottom(this.warningBanner, warningBannerPaddingBottom);
            this.warningBannerOverlay.setVisibility(showReplaceSensorMinimizedAlertGetValueViewGONEViewVISIBLE);
            ViewBindingAdapter.setPaddingBottom(this.replaceSensorAlertPanel, replaceSensorAlertPanelPaddingBottom);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            this.countDownContainer.setVisibility(btoFlowEnabledGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            this.warningCell.setVisibility(showWarningGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            this.phoneConflictCell.setVisibility(fendariaLogoVisibleGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            TextViewBindingAdapter.setText(this.headerWarningText, headerWarningTextGetValue);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            this.headerWarningText.setVisibility(shouldShowHeaderWarningGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            this.stateCard.setVisibility(showStateCardGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.phoneConflictText, phoneConflictCountGetValue);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // The listeners are attached only on a full invalidate. They read mViewModel when
            // clicked, so swapping the view model needs no reattachment.
            this.phoneConflictButton.setOnClickListener(mPhoneConflictCallback);
            this.startNewSensorButton.setOnClickListener(mStartNewSensorCallback);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            this.startNewSensorButton.setVisibility(showStartNewSensorButtonGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            // Receives GONE when hideTrendGraph is true, and VISIBLE otherwise or when there is no
            // view model.
            this.trendGraphView.setVisibility(hideTrendGraphGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            TextViewBindingAdapter.setText(this.countDownLabel, countDownTimerGetValue);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.warmUpIndicator.setVisibility(warmUpGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            TextViewBindingAdapter.setText(this.countDownRemainingText, countDownRemainingTextGetValue);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            this.warningIconView.setVisibility(showWarningCellGetValueViewGONEViewVISIBLE);
            // setAlpha is applied only when the reported build SDK level is 11 or higher; the
            // visibility is set regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.warningIconView.setAlpha(showWarningCellGetValueFloat0f);
            }
        }
        // The children run after this binding's own views, and each child checks its own pending
        // flags.
        executeBindingsOn(buttonBinding);
        executeBindingsOn(quietModesBanner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The view model is read when the click happens, so a click before any view model
                // is set is ignored.
                GlucoseScreenViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The clicked View is passed through unchanged to the view model.
                    viewModel.onPhoneConflictNotificationClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                GlucoseScreenViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Unlike case 1, the clicked View is not forwarded here.
                    viewModel.startNewSensorButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): buttonBinding
        flag 2 (0x4L): countDownTimer
        flag 3 (0x8L): showStartNewSensorButton
        flag 4 (0x10L): quietModesBanner
        flag 5 (0x20L): btoFlowEnabled
        flag 6 (0x40L): shouldShowHeaderWarning
        flag 7 (0x80L): warmUp
        flag 8 (0x100L): headerWarningText
        flag 9 (0x200L): countDownRemainingText
        flag 10 (0x400L): showStateCard
        flag 11 (0x800L): showReplaceSensorMinimizedAlert
        flag 12 (0x1000L): hideTrendGraph
        flag 13 (0x2000L): showWarningCell
        flag 14 (0x4000L): fendariaLogoVisible
        flag 15 (0x8000L): showWarning
        flag 16 (0x10000L): phoneConflictCount
        flag 17 (0x20000L): null
    flag mapping end*/
}
