/*
 * Binds a glucose screen's views to a GlucoseScreenViewModel. Static tables assign layout views
 * and two included layouts to slots in a 40-entry array, and the constructor hands those views to
 * the superclass and wires two click listeners. Every public binding entry point passes a numeric
 * id into handleMethod, whose switch does the real work. All state flows through the single
 * mDirtyFlags bitmask: field-change and setter cases set bits, and the bind case snapshots and
 * clears the mask, re-reads only the LiveData whose bits are set, and then pushes text, bottom
 * padding and listeners to the views. The two included bindings, quietModesBanner and
 * buttonBinding, are invalidated, given the lifecycle owner and executed alongside this one.
 */
package app.ui;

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

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Any id that handleMethod's switch does not match is handed to super.dispatch, so the superclass
 * answers those calls.
 */
public class GlucoseScreenBinding4 extends GlucoseScreenBinding3 implements ViewBinder {

    /**
     * Describes the two included layouts: a button layout whose view sits in slot 10 inside the
     * container in slot 0, and a quiet-modes banner in slot 9 inside the container in slot 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 11 to 39 of the array that mapBindings fills; the second
     * constructor casts those slots by index.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Created with source id 1 and set on firstActionView; in the click case, id 1 calls
     * onPhoneConflictNotificationClicked with the clicked view.
     */
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * Created with source id 2 and set on secondActionView; in the click case, id 2 calls
     * startNewSensorButtonClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback16;
    /**
     * Pending-work bits: 0x1 view model, 0x2 buttonBinding, 0x4 replace-sensor alert flag, 0x8
     * countdown timer, 0x10 quiet-modes banner, 0x20 header warning, 0x40 remaining text, 0x80
     * phone conflict count, 0x100 full refresh. Outside the constructor it is read and written
     * inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        // The 40 entries match the slot count that the first constructor passes to mapBindings;
        // the setIncludes calls below fill entries by container slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        final String[] layouts = new String[1];
        final int seed = PcgRandom.getSeedInt();
        // (seed | 0x5c67) & (~seed | ~23655) equals seed ^ 0x5c67, because (a | b) & (~a | ~b) is
        // a XOR b and 23655 is 0x5c67.
        layouts[0] = StringDecoder15.decode("", (short) ((seed | 0x5c67) & (~seed | ~23655)),
                (short) (PcgRandom.getSeedInt() ^ 0x7f82));
        // Registers the button include: container slot 0, included view slot 10, with the layout
        // name just produced.
        GlucoseScreenBinding4.sIncludes.setIncludes(0, layouts, new int[] { 10 }, new int[] { ResourceIds53.layoutButton });
        final int nextInt3 = RandomSource.nextInt3();
        // By the same XOR identity, n2 is nextInt3 ^ 0x5023 (20515) cut to 16 bits; n3 is a second
        // such short that scales the per-position offset.
        final short n2 = (short) ((nextInt3 | 0x5023) & (~nextInt3 | ~20515));
        final short n3 = (short) (RandomSource.nextInt3() ^ 0x55dc);
        final int[] array = new int["".length()];
        final ShortCoder shortCoder = new ShortCoder("");
        // n4 counts the code points written, and becomes the length of the String built
        // afterwards.
        int n4 = 0;
        // Decode the string one character at a time
        while (shortCoder.hasNext()) {
            final int next = shortCoder.next();
            // Each code unit selects its own mapper, so characters in one string can pass through
            // different mappings.
            final CodePointMapperRandom_43 mapper = CodePointMapperRandom_43.forChar(next);
            final int width = mapper.getWidth(next);
            // (~n2 & n5 | ~n5 & n2) is n2 XOR (n4 * n3), added to the character's width; at
            // position 0, n5 is 0, so the lookup index is just n2 plus the width.
            final int n5 = n4 * n3;
            array[n4] = mapper.getValue((~n2 & n5 | ~n5 & n2) + width);
            n4++;
        }
        // Registers the banner include: container slot 8, included view slot 9, and a name made
        // from the first n4 decoded code points.
        GlucoseScreenBinding4.sIncludes.setIncludes(8, new String[] { new String(array, 0, n4) }, new int[] { 9 }, new int[] { ResourceIds53.layoutQuietModesBanner });
        sViewIds = new SparseIntArray();
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.motionLayoutId, 11);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.topConstraintId, 12);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.iconImageId, 13);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.titleTextId, 14);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.bottomConstraintId, 15);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.actionImageId, 16);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.subtitleTextId, 17);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.dividerViewId, 18);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.barrierId, 19);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.actionIconId, 20);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.replaceSensorFragmentId, 21);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.statusLinearId, 22);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.statusIconId, 23);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.timerTextId, 24);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.footerLinearId, 25);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.footerBarrierId, 26);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.headerCardId, 27);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.quietModesFragmentId, 28);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.phoneConflictFragmentId, 29);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.composeViewId, 30);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.conflictCardId, 31);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.conflictLinearId, 32);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.conflictConstraintId, 33);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.frameId, 34);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.cardId, 35);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.imageId, 36);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.headerTextId, 37);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.fragmentId, 38);
        GlucoseScreenBinding4.sViewIds.put(ResourceIds35.composeId, 39);
    }

    /**
     * Resolves all 40 slots from the root, using the include and id tables, then delegates to the
     * array constructor.
     */
    public GlucoseScreenBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, GlucoseScreenBinding4.sIncludes, GlucoseScreenBinding4.sViewIds));
    }

    public GlucoseScreenBinding4(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 8 matches the eight local field ids, 0 to 7, that the field-change case handles.
        // Each cast takes the slot fixed by the static tables, and null goes to superclass
        // parameters this binding leaves unset.
        super(dataBindingComponent, view, 8, (Barrier)array[19], null, (ConstraintLayout)array[8], (FrameLayout)array[34], (CardView)array[35], (ConstraintLayout)array[33], (ImageView)array[36], (TextView)array[37], null, (LinearLayout)array[32], null, (ComposeView)array[30], (ButtonBinding)array[10], (FragmentContainerView)array[29], null, (FragmentContainerView)array[21], (AppCompatImageView)array[20], (TextView)array[1], (CoordinatorLayout)array[0], null, (MotionLayout)array[11], (CardView)array[27], (TextView)array[24], (TextView)array[3], (FloatingActionButton)array[2], (QuietModesBannerBinding)array[9], (MaterialButton)array[6], (NestedScrollView)array[7], (FragmentContainerView)array[28], (ComposeView)array[39], (CardView)array[31], (AppCompatImageView)array[13], (AppCompatImageView)array[16], (TextView)array[4], (LinearLayout)array[25], (TextView)array[5], (LinearLayout)array[22], (AppCompatImageView)array[23], (View)array[18], (Barrier)array[26], null, (FragmentContainerView)array[38], (ConstraintLayout)array[12], null, (ConstraintLayout)array[15], null, (TextView)array[17], (TextView)array[14]);
        // -1 marks every bit dirty, so nothing is skipped before the first full pass.
        this.mDirtyFlags = -1L;
        // Clears the tags on each view this binding writes to, once the view is held in a field.
        this.alertFrame.setTag(null);
        this.setContainedBinding(this.buttonBinding);
        this.headerWarningText.setTag(null);
        this.alertCard.setTag(null);
        this.conflictCountText.setTag(null);
        this.firstActionView.setTag(null);
        this.setContainedBinding(this.quietModesBanner);
        this.secondActionView.setTag(null);
        this.bottomPaddedView.setTag(null);
        this.countDownText.setTag(null);
        this.countDownRemainingText.setTag(null);
        this.setRootTag(view);
        this.mCallback15 = new AlertClickListener(this, 1);
        this.mCallback16 = new AlertClickListener(this, 2);
        // Runs last, after both listeners exist, so the refresh it requests can attach them under
        // bit 0x100.
        this.invalidateAll();
    }

    private boolean isCountDownTimerChanged(final LiveData<String> liveData, final int fieldId) {
        return (Boolean) this.handleMethod(489961, liveData, fieldId);
    }

    private boolean isHeaderWarningTextChanged(final LiveData<String> liveData, final int fieldId) {
        return (Boolean) this.handleMethod(551192, liveData, fieldId);
    }

    private boolean isPhoneConflictCountChanged(final LiveData<String> liveData, final int fieldId) {
        return (Boolean) this.handleMethod(391995, liveData, fieldId);
    }

    private boolean isShowReplaceSensorAlertChanged(final LiveData<Boolean> liveData, final int fieldId) {
        return (Boolean) this.handleMethod(245044, liveData, fieldId);
    }

    /**
     * The included button binding is watched like a LiveData; when its field id is 0, bit 0x2 is
     * set.
     */
    private boolean onButtonChanged(final ButtonBinding buttonBinding, final int fieldId) {
        return (Boolean) this.handleMethod(894075, buttonBinding, fieldId);
    }

    private boolean onViewModelChanged(final GlucoseScreenViewModel viewModel, final int fieldId) {
        return (Boolean) this.handleMethod(563435, viewModel, fieldId);
    }

    private boolean isCountDownRemainingTextChanged(final LiveData<String> liveData, final int fieldId) {
        return (Boolean) this.handleMethod(73596, liveData, fieldId);
    }

    /**
     * The included banner binding is watched like a LiveData; when its field id is 0, bit 0x10 is
     * set.
     */
    private boolean onQuietModesBannerChanged(final QuietModesBannerBinding quietModesBannerBinding, final int fieldId) {
        return (Boolean) this.handleMethod(514450, quietModesBannerBinding, fieldId);
    }

    /**
     * The case is chosen by n modulo (0xbe4e639f XOR RandomSource.nextInt3()), so the result
     * depends on that value. Unmatched remainders go to super.dispatch and its result is returned
     * unchanged. Cases that set b return it boxed; the rest return null.
     */
    private Object handleMethod(final int n, final Object... args) {
        Boolean b = null;
        final int methodId = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (methodId) {
            case 5: {
                long mDirtyFlags;
                // The mask is snapshotted and cleared under the lock, so a change signalled while
                // views update sets new bits and triggers another pass instead of being lost.
                synchronized (this) {
                    mDirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                // With a null view model every LiveData below is null and is registered as null.
                // Every text becomes null, and the padding uses the hidden dimension, because
                // safeUnbox(null) is false.
                final GlucoseScreenViewModel mViewModel = this.mViewModel;
                float dimension = 0.0F;
                String value = null;
                float dimension2;
                String s;
                String s3;
                String s2;
                // 0x1ED is the union of bits 0x1, 0x4, 0x8, 0x20, 0x40, 0x80 and 0x100. If none is
                // set, no LiveData is read and the locals keep null or 0.
                if ((0x1EDL & mDirtyFlags) != 0L) {
                    // Because a + b - (a | b) equals a & b, n2 is mDirtyFlags & 0x105 (view model,
                    // alert flag, full refresh). Example: mDirtyFlags 0x4 gives 4 + 261 - 261 = 4.
                    final long n2 = mDirtyFlags + 261L - (mDirtyFlags | 0x105L);
                    if (n2 != 0L) {
                        LiveData<Boolean> showReplaceSensorMinimizedAlert;
                        if (mViewModel != null) {
                            showReplaceSensorMinimizedAlert = mViewModel.getShowReplaceSensorMinimizedAlert();
                        }
                        else {
                            showReplaceSensorMinimizedAlert = null;
                        }
                        // Slot 2 is the local field id whose change sets bit 0x4. Re-registering
                        // on each pass makes the observer follow a replaced view model.
                        this.updateLiveDataRegistration(2, showReplaceSensorMinimizedAlert);
                        final boolean safeUnbox = ViewDataBinding.safeUnbox(showReplaceSensorMinimizedAlert != null
                                ? showReplaceSensorMinimizedAlert.getValue() : null);
                        if (n2 != 0L) {
                            // -1 - (~a & ~b) is a | b, so this ORs 0x1400 when the alert is shown,
                            // or 0xA00 otherwise, into the local snapshot only.
                            mDirtyFlags = -1L - (-1L - mDirtyFlags & -1L - (safeUnbox ? 5120L : 2560L));
                        }
                        // Both views take the same dimension resource, chosen by the alert flag.
                        dimension = this.alertFrame.getResources()
                                .getDimension(safeUnbox ? DimenIds.alertShownPadding : DimenIds.alertHiddenPadding);
                        dimension2 = this.bottomPaddedView.getResources()
                                .getDimension(safeUnbox ? DimenIds.alertShownPadding : DimenIds.alertHiddenPadding);
                    }
                    else {
                        dimension2 = 0.0F;
                    }
                    // -1 - (~a | ~b) is a & b, so this tests mDirtyFlags & 0x109: view model,
                    // timer, or full refresh.
                    if (-1L - (-1L - mDirtyFlags | -1L - 265L) != 0L) {
                        LiveData<String> liveData7;
                        if (mViewModel != null) {
                            liveData7 = mViewModel.getCountDownTimer();
                        }
                        else {
                            liveData7 = null;
                        }
                        this.updateLiveDataRegistration(3, liveData7);
                        if (liveData7 != null) {
                            s3 = liveData7.getValue();
                        }
                        else {
                            s3 = null;
                        }
                    }
                    else {
                        s3 = null;
                    }
                    // Tests mask 0x121 (view model, header warning, full refresh) and reads
                    // through registration slot 5.
                    if (-1L - (-1L - mDirtyFlags | -1L - 289L) != 0L) {
                        LiveData<String> liveData8;
                        if (mViewModel != null) {
                            liveData8 = mViewModel.getHeaderWarningText();
                        }
                        else {
                            liveData8 = null;
                        }
                        this.updateLiveDataRegistration(5, liveData8);
                        if (liveData8 != null) {
                            s = liveData8.getValue();
                        }
                        else {
                            s = null;
                        }
                    }
                    else {
                        s = null;
                    }
                    // Tests mask 0x141 (view model, remaining text, full refresh) and reads
                    // through registration slot 6.
                    if (-1L - (-1L - mDirtyFlags | -1L - 321L) != 0L) {
                        LiveData<String> liveData5;
                        if (mViewModel != null) {
                            liveData5 = mViewModel.getCountDownRemainingText();
                        }
                        else {
                            liveData5 = null;
                        }
                        this.updateLiveDataRegistration(6, liveData5);
                        if (liveData5 != null) {
                            s2 = liveData5.getValue();
                        }
                        else {
                            s2 = null;
                        }
                    }
                    else {
                        s2 = null;
                    }
                    // Tests mask 0x181 through the a & b identity. value stays null when there is
                    // no view model or no LiveData.
                    if (mDirtyFlags + 385L - (mDirtyFlags | 0x181L) != 0L) {
                        LiveData<String> phoneConflictCount;
                        if (mViewModel != null) {
                            phoneConflictCount = mViewModel.getPhoneConflictCount();
                        }
                        else {
                            phoneConflictCount = null;
                        }
                        this.updateLiveDataRegistration(7, phoneConflictCount);
                        if (phoneConflictCount != null) {
                            value = phoneConflictCount.getValue();
                        }
                    }
                }
                else {
                    // No relevant bit is set, so the later setters are skipped and these defaults
                    // are never applied.
                    dimension2 = 0.0F;
                    s = null;
                    s3 = null;
                    s2 = null;
                }
                // Uses the same 0x105 test as the alert read, so padding is written only in a pass
                // that just computed dimension.
                if (-1L - (-1L - 261L | -1L - mDirtyFlags) != 0L) {
                    ViewBindingAdapter.setPaddingBottom(this.alertFrame, dimension);
                    ViewBindingAdapter.setPaddingBottom(this.bottomPaddedView, dimension2);
                }
                if (289L + mDirtyFlags - (0x121L | mDirtyFlags) != 0L) {
                    TextViewBindingAdapter.setText(this.headerWarningText, s);
                }
                if ((0x181L & mDirtyFlags) != 0L) {
                    TextViewBindingAdapter.setText(this.conflictCountText, value);
                }
                // Only bit 0x100 attaches the listeners. invalidateAll sets that bit, and both
                // fields are final, so reattaching sets the same objects.
                if (256L + mDirtyFlags - (0x100L | mDirtyFlags) != 0L) {
                    this.firstActionView.setOnClickListener(this.mCallback15);
                    this.secondActionView.setOnClickListener(this.mCallback16);
                }
                // The 0x109 test matches the timer read above, so s3 is current whenever it is
                // applied.
                if (mDirtyFlags + 265L - (mDirtyFlags | 0x109L) != 0L) {
                    TextViewBindingAdapter.setText(this.countDownText, s3);
                }
                // The 0x141 test matches the remaining-text read above.
                if ((mDirtyFlags & 0x141L) != 0L) {
                    TextViewBindingAdapter.setText(this.countDownRemainingText, s2);
                }
                // The included bindings run their own pending work on every pass, whatever bits
                // this one had.
                ViewDataBinding.executeBindingsOn(this.quietModesBanner);
                ViewDataBinding.executeBindingsOn(this.buttonBinding);
                break;
            }
            case 11: {
                boolean pending;
                // break check leaves both the lock and the block with pending true when this
                // binding has bits set. Otherwise the result is true only if an included binding
                // is pending. Example: flags 0 with the banner pending gives true.
                check: {
                    synchronized (this) {
                        final long dirtyFlags = this.mDirtyFlags;
                        pending = true;
                        if (dirtyFlags != 0L) {
                            break check;
                        }
                    }
                    if (!this.quietModesBanner.hasPendingBindings() && !this.buttonBinding.hasPendingBindings()) {
                        pending = false;
                    }
                }
                b = pending;
                break;
            }
            case 12: {
                synchronized (this) {
                    // This is plain assignment, not OR. It replaces any bits with 0x100, which
                    // every mask in the bind case contains, so the next pass re-reads all LiveData
                    // and reattaches the listeners.
                    this.mDirtyFlags = 256L;
                }
                this.quietModesBanner.invalidateAll();
                this.buttonBinding.invalidateAll();
                this.requestRebind();
                break;
            }
            case 13: {
                // The arguments are read in onFieldChange's order: local field id, object, field
                // id. Ids 0, 2, 3, 5, 6 and 7 match the registration slots used in this class, 1
                // and 4 are the included bindings, and any other id returns false.
                final int intValue = (Integer) args[0];
                final Object object = args[1];
                final int intValue2 = (Integer) args[2];
                boolean changed;
                switch (intValue) {
                    case 0:
                        changed = this.onViewModelChanged((GlucoseScreenViewModel) object, intValue2);
                        break;
                    case 1:
                        changed = this.onButtonChanged((ButtonBinding) object, intValue2);
                        break;
                    case 2:
                        changed = this.isShowReplaceSensorAlertChanged((LiveData) object, intValue2);
                        break;
                    case 3:
                        changed = this.isCountDownTimerChanged((LiveData) object, intValue2);
                        break;
                    case 4:
                        changed = this.onQuietModesBannerChanged((QuietModesBannerBinding) object, intValue2);
                        break;
                    case 5:
                        changed = this.isHeaderWarningTextChanged((LiveData) object, intValue2);
                        break;
                    case 6:
                        changed = this.isCountDownRemainingTextChanged((LiveData) object, intValue2);
                        break;
                    case 7:
                        changed = this.isPhoneConflictCountChanged((LiveData) object, intValue2);
                        break;
                    default:
                        changed = false;
                        break;
                }
                b = changed;
                break;
            }
            case 18: {
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) args[0];
                // The owner is passed to both included bindings so their LiveData observe the same
                // lifecycle.
                super.setLifecycleOwner(lifecycleOwner);
                this.quietModesBanner.setLifecycleOwner(lifecycleOwner);
                this.buttonBinding.setLifecycleOwner(lifecycleOwner);
                break;
            }
            case 21: {
                final int variableId = (Integer) args[0];
                final Object variable = args[1];
                boolean handled;
                // 57 is also the id announced by notifyPropertyChanged when the view model is set;
                // any other variable id returns false.
                if (57 == variableId) {
                    this.setViewModel((GlucoseScreenViewModel) variable);
                    handled = true;
                }
                else {
                    handled = false;
                }
                b = handled;
                break;
            }
            case 30: {
                final GlucoseScreenViewModel viewModel = (GlucoseScreenViewModel) args[0];
                // Slot 0 moves observation to the new view model. Bit 0x1 then forces every
                // LiveData section to re-read, since each mask contains 0x1.
                this.updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                final ButtonBinding buttonBinding = (ButtonBinding) args[0];
                boolean changed;
                // Only field id 0 marks the button binding dirty; any other field id returns false
                // and leaves the flags unchanged.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        // -1 - (~a & ~b) is a | b, so this is mDirtyFlags |= 2.
                        this.mDirtyFlags = -1L - (-1L - this.mDirtyFlags & -1L - 2L);
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 118: {
                final QuietModesBannerBinding quietModesBannerBinding = (QuietModesBannerBinding) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 119: {
                final GlucoseScreenViewModel viewModel = (GlucoseScreenViewModel) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        // Same identity: mDirtyFlags |= 1, the view-model bit.
                        this.mDirtyFlags = -1L - (-1L - this.mDirtyFlags & -1L - 1L);
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 120: {
                final LiveData liveData = (LiveData) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        // Same identity: mDirtyFlags |= 64, the remaining-text bit.
                        this.mDirtyFlags = -1L - (-1L - this.mDirtyFlags & -1L - 64L);
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 121: {
                final LiveData liveData = (LiveData) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 122: {
                final LiveData liveData = (LiveData) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 123: {
                final LiveData liveData = (LiveData) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        // Same identity: mDirtyFlags |= 128, the phone-conflict bit.
                        this.mDirtyFlags = -1L - (-1L - this.mDirtyFlags & -1L - 128L);
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 124: {
                final LiveData liveData = (LiveData) args[0];
                boolean changed;
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                else {
                    changed = false;
                }
                b = changed;
                break;
            }
            case 11664: {
                final int intValue3 = (Integer) args[0];
                final View view = (View) args[1];
                // Source ids other than 1 and 2 do nothing. A click that arrives while mViewModel
                // is null is dropped.
                if (intValue3 != 1) {
                    if (intValue3 != 2) {
                        break;
                    }
                    final GlucoseScreenViewModel mViewModel3 = this.mViewModel;
                    if (mViewModel3 != null) {
                        mViewModel3.startNewSensorButtonClicked();
                    }
                    break;
                }
                final GlucoseScreenViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.onPhoneConflictNotificationClicked(view);
                }
                break;
            }
            default:
                return super.dispatch(methodId, args);
        }
        return b;
    }

    @Override
    public void executeBindings() {
        // Passes only an id, so args is empty; only a case that does not read args can serve this
        // call.
        this.handleMethod(1200113);
    }

    @Override
    public boolean hasPendingBindings() {
        // The cast assumes the case reached returns a Boolean.
        return (Boolean) this.handleMethod(771509);
    }

    @Override
    public void invalidateAll() {
        this.handleMethod(747018);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The argument order must match the field-change case: local field id, object, field id.
        return (Boolean) this.handleMethod(1028677, localFieldId, object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The owner travels as args[0], as the lifecycle case reads it.
        this.handleMethod(1040928, lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Passes variableId and variable as args[0] and args[1], the order the variable case
        // reads.
        return (Boolean) this.handleMethod(575583, variableId, variable);
    }

    @Override
    public Object dispatch(final int methodId, final Object... args) {
        // An externally supplied id is reduced again by handleMethod before the switch.
        return this.handleMethod(methodId, args);
    }

    @Override
    public final void onCallbackClick(final int sourceId, final View view) {
        // sourceId goes first and the view second, matching how the click case reads them.
        this.handleMethod(562734, sourceId, view);
    }

    @Override
    public void setViewModel(@Nullable final GlucoseScreenViewModel viewModel) {
        // The view model travels as args[0], the slot that the setter case casts.
        this.handleMethod(538854, viewModel);
    }
}
