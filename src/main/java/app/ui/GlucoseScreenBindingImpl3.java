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

public class GlucoseScreenBindingImpl3 extends GlucoseScreenBinding3 implements ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // Pending-change bits consumed by executeBindings
    public long dirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public GlucoseScreenBindingImpl3(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 39, includedLayouts, viewsWithIds));
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts0 = new ViewDataBinding.IncludedLayouts(39);
        includedLayouts = includedLayouts0;
        String[] includes = new String[1];
        int finalNoise = SeededRandom2.nextSecureInt();
        int firstKey = (finalNoise | 28688) & (~finalNoise | ~28688);
        int secondKey = SeededRandom2.nextSecureInt() ^ 22108;
        includes[0] = StringDecoderC.decodeString("\u0005\u0001\u0002\u007f\t~\u0007", (short) firstKey, (short) secondKey);
        int[] constants = new int[]{10};
        int[] palaceConstants = new int[]{ResourceIds53.buttonLayoutId};
        includedLayouts0.setIncludes(0, includes, constants, palaceConstants);
        int finalSeedC = SeedProviderB.nextSeed() ^ 22581;
        int finalSeedD = SeedProviderB.nextSeed() ^ 16106;
        String[] includes1 = new String[]{ScreensKt.decodeString("uxkft^kl``Y[YedZf", (short) finalSeedC, (short) finalSeedD)};
        int[] constants1 = new int[]{9};
        int[] palaceConstants1 = new int[]{ResourceIds53.quietModesLayoutId};
        includedLayouts0.setIncludes(8, includes1, constants1, palaceConstants1);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.android_auto_warning_image, 11);
        sparseIntArray.put(R.id.connection_issue_title, 12);
        sparseIntArray.put(R.id.bgl_error_text, 13);
        sparseIntArray.put(R.id.bgl_connection_issue_title, 14);
        sparseIntArray.put(R.id.connection_issue_bloodglucose_wrapper, 15);
        sparseIntArray.put(R.id.unavailable, 16);
        sparseIntArray.put(R.id.range_limit_divider, 17);
        sparseIntArray.put(R.id.sensor_value_guidance, 18);
        sparseIntArray.put(R.id.glucose_guidance, 19);
        sparseIntArray.put(R.id.floating_action_button_container, 20);
        sparseIntArray.put(R.id.bolus_button, 21);
        sparseIntArray.put(R.id.bolus_icon, 22);
        sparseIntArray.put(R.id.edit_cards_button, 23);
        sparseIntArray.put(R.id.content_scroll_view, 24);
        sparseIntArray.put(R.id.multi_fab_container, 25);
        sparseIntArray.put(R.id.manage_sensor_card, 26);
        sparseIntArray.put(R.id.paired_app_controls, 27);
        sparseIntArray.put(R.id.paired_app_container, 28);
        sparseIntArray.put(R.id.start_new_sensor_fab, 29);
        sparseIntArray.put(R.id.regular_card_container, 30);
        sparseIntArray.put(R.id.clock_fab, 31);
        sparseIntArray.put(R.id.paired_device_prime_container, 32);
        sparseIntArray.put(R.id.settings_fab, 33);
        sparseIntArray.put(R.id.replace_sensor_minimized, 34);
        sparseIntArray.put(R.id.replace_sensor_expanded, 35);
        sparseIntArray.put(R.id.paired_start_new_sensor_fab, 36);
        sparseIntArray.put(R.id.replacement_guidance, 37);
        sparseIntArray.put(R.id.paired_clock_fab, 38);
    }

    public GlucoseScreenBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                8,
                (Barrier) bindings[19],
                null,
                (ConstraintLayout) bindings[8],
                (FrameLayout) bindings[33],
                (CardView) bindings[34],
                (ConstraintLayout) bindings[32],
                (ImageView) bindings[35],
                (TextView) bindings[36],
                null,
                (LinearLayout) bindings[31],
                null,
                (ComposeView) bindings[29],
                (ButtonBinding) bindings[10],
                null,
                null,
                (FragmentContainerView) bindings[21],
                (AppCompatImageView) bindings[20],
                (TextView) bindings[1],
                (CoordinatorLayout) bindings[0],
                null,
                (MotionLayout) bindings[11],
                (CardView) bindings[27],
                (TextView) bindings[24],
                (TextView) bindings[3],
                (FloatingActionButton) bindings[2],
                (QuietModesBannerBinding) bindings[9],
                (MaterialButton) bindings[6],
                (NestedScrollView) bindings[7],
                (FragmentContainerView) bindings[28],
                (ComposeView) bindings[38],
                (CardView) bindings[30],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[16],
                (TextView) bindings[4],
                (LinearLayout) bindings[25],
                (TextView) bindings[5],
                (LinearLayout) bindings[22],
                (AppCompatImageView) bindings[23],
                (View) bindings[18],
                (Barrier) bindings[26],
                null,
                (FragmentContainerView) bindings[37],
                (ConstraintLayout) bindings[12],
                null, (ConstraintLayout) bindings[15],
                null,
                (TextView) bindings[17],
                (TextView) bindings[14]
        );
        mainContainer.setTag(null);
        setContainedBinding(buttonBinding);
        headerWarningText.setTag(null);
        titleText.setTag(null);
        phoneConflictCountText.setTag(null);
        firstCell.setTag(null);
        setContainedBinding(quietModesBannerBinding);
        secondCell.setTag(null);
        secondaryContainer.setTag(null);
        countDownTimerText.setTag(null);
        countDownRemainingText.setTag(null);
        setRootTag(root);
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object variable, int variableId) {
        return (Boolean) dispatchBinding(869479, fieldId, variable, variableId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        dispatchBinding(747024, lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return (Boolean) dispatchBinding(844995, variableId, value);
    }

    @Override
    public void setViewModel(@Nullable GlucoseScreenViewModel viewModel) {
        dispatchBinding(330672, viewModel);
    }

    @Override
    public final void internalCallbackOnClick(int callbackId, View clickedView) {
        dispatchBinding(832146, callbackId, clickedView);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(1187873);
    }

    @Override
    public void executeBindings() {
        dispatchBinding(85727);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(1200120);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchBinding(id, args);
    }

    private boolean onCountDownTimerChanged(@Nullable LiveData<String> liveData, int fieldId) {
        return (Boolean) dispatchBinding(857341, liveData, fieldId);
    }

    private boolean onViewModelChanged(@Nullable GlucoseScreenViewModel observable, int fieldId) {
        return (Boolean) dispatchBinding(526697, observable, fieldId);
    }

    private boolean onQuietModesBannerChanged(QuietModesBannerBinding binding, int fieldId) {
        return (Boolean) dispatchBinding(477712, binding, fieldId);
    }

    private boolean onButtonChanged(@Nullable ButtonBinding binding, int fieldId) {
        return (Boolean) dispatchBinding(734877, binding, fieldId);
    }

    private boolean onCountDownRemainingTextChanged(@Nullable LiveData<String> liveData, int fieldId) {
        return (Boolean) dispatchBinding(220548, liveData, fieldId);
    }

    private boolean onPhoneConflictCountChanged(@Nullable LiveData<String> liveData, int fieldId) {
        return (Boolean) dispatchBinding(1102263, liveData, fieldId);
    }

    private boolean onHeaderWarningTextChanged(@Nullable LiveData<String> liveData, int fieldId) {
        return (Boolean) dispatchBinding(391994, liveData, fieldId);
    }

    private boolean onShowReplaceSensorMinimizedAlertChanged(
            @Nullable LiveData<Boolean> liveData,
            int fieldId
    ) {
        return (Boolean) dispatchBinding(1114510, liveData, fieldId);
    }

    // Central dispatcher: the binding methods above route here by call id
    @SuppressWarnings("unchecked")
    private Object dispatchBinding(int id, Object... args) {
        int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 21: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                if (57 == variableId) {
                    this.setViewModel((GlucoseScreenViewModel) value);
                    return true;
                }

                return false;
            }
            case 18: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) args[0];
                super.setLifecycleOwner(lifecycleOwner);
                this.quietModesBannerBinding.setLifecycleOwner(lifecycleOwner);
                this.buttonBinding.setLifecycleOwner(lifecycleOwner);
                return null;
            }
            case 13: {
                int fieldId = (Integer) args[0];
                Object variable = args[1];
                int variableId = (Integer) args[2];
                switch (fieldId) {
                    case 0:
                        return onViewModelChanged((GlucoseScreenViewModel) variable, variableId);
                    case 1:
                        return onButtonChanged((ButtonBinding) variable, variableId);
                    case 2:
                        return onShowReplaceSensorMinimizedAlertChanged((LiveData<Boolean>) variable, variableId);
                    case 3:
                        return onCountDownTimerChanged((LiveData<String>) variable, variableId);
                    case 4:
                        return onQuietModesBannerChanged((QuietModesBannerBinding) variable, variableId);
                    case 5:
                        return onHeaderWarningTextChanged((LiveData<String>) variable, variableId);
                    case 6:
                        return onCountDownRemainingTextChanged((LiveData<String>) variable, variableId);
                    case 7:
                        return onPhoneConflictCountChanged((LiveData<String>) variable, variableId);
                    default:
                        return false;
                }
            }
            case 117: {
                ButtonBinding binding = (ButtonBinding) args[0];
                int fieldId = (Integer) args[1];
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    long flags = this.dirtyFlags;
                    this.dirtyFlags += 2 - (flags & 2);
                }
                return true;
            }
            case 118: {
                QuietModesBannerBinding binding = (QuietModesBannerBinding) args[0];
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 121: {
                LiveData liveData = (LiveData) args[0];
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 119: {
                GlucoseScreenViewModel viewModel = (GlucoseScreenViewModel) args[0];
                int fieldId = (Integer) args[1];
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    long flags = this.dirtyFlags;
                    this.dirtyFlags += 1 - (flags & 1);
                }
                return true;
            }
            case 122: {
                LiveData liveData = (LiveData) args[0];
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized (this) {
                        long flags = this.dirtyFlags;
                        this.dirtyFlags += 32 - (flags & 32);
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 123: {
                LiveData liveData = (LiveData) args[0];
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128;
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 124: {
                LiveData liveData = (LiveData) args[0];
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 11664: {
                int callbackId = (Integer) args[0];
                View clickedView = (View) args[1];
                switch (callbackId) {
                    case 1:
                        GlucoseScreenViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.onPhoneConflictNotificationClicked(clickedView);
                        }
                        break;
                    case 2:
                        GlucoseScreenViewModel viewModel1 = this.viewModel;
                        if (viewModel1 != null) {
                            viewModel1.startNewSensorButtonClicked();
                        }
                        break;

                }
                return null;
            }
            case 30: {
                GlucoseScreenViewModel viewModel = (GlucoseScreenViewModel) args[0];
                this.updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    long flags = this.dirtyFlags;
                    this.dirtyFlags += 1 - (flags & 1);
                }

                this.notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            }
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 256L;
                }

                this.quietModesBannerBinding.invalidateAll();
                this.buttonBinding.invalidateAll();
                super.requestRebind();
                return null;
            case 120: {
                LiveData liveData = (LiveData) args[0];
                int fieldId = (Integer) args[1];
                if (fieldId == 0) {
                    synchronized (this) {
                        long flags = this.dirtyFlags;
                        this.dirtyFlags += 64 - (flags & 64);
                    }
                    return true;
                } else {
                    return false;
                }
            }
            case 11: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    if (flags != 0L) {
                        return true;
                    }
                }

                if (!this.quietModesBannerBinding.hasPendingBindings()) {
                    return this.buttonBinding.hasPendingBindings();
                } else {
                    return true;
                }
            }
            case 5: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                GlucoseScreenViewModel viewModel = this.viewModel;
                float mainPaddingBottom = 0.0F;
                String conflictCountValue = null;
                float secondaryPaddingBottom;
                String headerWarningTextValue;
                String countDownTimerValue;
                String countDownRemainingValue;
                if ((flags & 493L) != 0L) {
                    long paddingFlags = flags & 261L;
                    if (paddingFlags != 0L) {
                        LiveData<Boolean> replaceAlertLiveData;
                        if (viewModel != null) {
                            replaceAlertLiveData = viewModel.getShowReplaceSensorMinimizedAlert();
                        } else {
                            replaceAlertLiveData = null;
                        }
                        this.updateLiveDataRegistration(2, replaceAlertLiveData);
                        boolean replaceAlertMinimizedValue = ViewDataBinding.safeUnbox(
                                replaceAlertLiveData != null ? replaceAlertLiveData.getValue() : null);
                        if (paddingFlags != 0L) {
                            long dimenFlags;
                            if (replaceAlertMinimizedValue) {
                                dimenFlags = 5120L;
                            } else {
                                dimenFlags = 2560L;
                            }
                            flags = flags + dimenFlags - (flags & dimenFlags);
                        }

                        mainPaddingBottom = this.mainContainer.getResources()
                                .getDimension(replaceAlertMinimizedValue ? R.dimen.expanded : R.dimen.collapsed);
                        secondaryPaddingBottom = this.secondaryContainer.getResources()
                                .getDimension(replaceAlertMinimizedValue ? R.dimen.expanded : R.dimen.collapsed);
                    } else {
                        secondaryPaddingBottom = 0.0F;
                    }

                    if ((flags & 265L) != 0L) {
                        LiveData<String> countDownTimerLiveData;
                        if (viewModel != null) {
                            countDownTimerLiveData = viewModel.getCountDownTimer();
                        } else {
                            countDownTimerLiveData = null;
                        }
                        this.updateLiveDataRegistration(3, countDownTimerLiveData);
                        if (countDownTimerLiveData != null) {
                            countDownTimerValue = countDownTimerLiveData.getValue();
                        } else {
                            countDownTimerValue = null;
                        }
                    } else {
                        countDownTimerValue = null;
                    }

                    if ((flags & 289L) != 0L) {
                        LiveData<String> headerWarningLiveData;
                        if (viewModel != null) {
                            headerWarningLiveData = viewModel.getHeaderWarningText();
                        } else {
                            headerWarningLiveData = null;
                        }
                        this.updateLiveDataRegistration(5, headerWarningLiveData);
                        if (headerWarningLiveData != null) {
                            headerWarningTextValue = headerWarningLiveData.getValue();
                        } else {
                            headerWarningTextValue = null;
                        }
                    } else {
                        headerWarningTextValue = null;
                    }

                    if ((flags & 321L) != 0L) {
                        LiveData<String> countDownRemainingLiveData;
                        if (viewModel != null) {
                            countDownRemainingLiveData = viewModel.getCountDownRemainingText();
                        } else {
                            countDownRemainingLiveData = null;
                        }
                        this.updateLiveDataRegistration(6, countDownRemainingLiveData);
                        if (countDownRemainingLiveData != null) {
                            countDownRemainingValue = countDownRemainingLiveData.getValue();
                        } else {
                            countDownRemainingValue = null;
                        }
                    } else {
                        countDownRemainingValue = null;
                    }

                    if ((flags & 385L) != 0L) {
                        LiveData<String> phoneConflictLiveData;
                        if (viewModel != null) {
                            phoneConflictLiveData = viewModel.getPhoneConflictCount();
                        } else {
                            phoneConflictLiveData = null;
                        }
                        this.updateLiveDataRegistration(7, phoneConflictLiveData);
                        if (phoneConflictLiveData != null) {
                            conflictCountValue = phoneConflictLiveData.getValue();
                        }
                    }
                } else {
                    secondaryPaddingBottom = 0.0F;
                    headerWarningTextValue = null;
                    countDownTimerValue = null;
                    countDownRemainingValue = null;
                }

                if ((flags & 261L) != 0L) {
                    ViewBindingAdapter.setPaddingBottom(this.mainContainer, mainPaddingBottom);
                    ViewBindingAdapter.setPaddingBottom(this.secondaryContainer, secondaryPaddingBottom);
                }

                if ((flags & 289L) != 0L) {
                    TextViewBindingAdapter.setText(this.headerWarningText, headerWarningTextValue);
                }

                if ((flags & 385L) != 0L) {
                    TextViewBindingAdapter.setText(this.phoneConflictCountText, conflictCountValue);
                }

                if ((flags & 256L) != 0L) {
                    this.firstCell.setOnClickListener(this.firstClickListener);
                    this.secondCell.setOnClickListener(this.secondClickListener);
                }

                if ((flags & 265L) != 0L) {
                    TextViewBindingAdapter.setText(this.countDownTimerText, countDownTimerValue);
                }

                if ((flags & 321L) != 0L) {
                    TextViewBindingAdapter.setText(this.countDownRemainingText, countDownRemainingValue);
                }

                executeBindingsOn(this.quietModesBannerBinding);
                executeBindingsOn(this.buttonBinding);
                return null;
            }
            default:
                return super.dispatch(caseId, args);
        }
    }

}
