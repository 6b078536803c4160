/*
 * Binds an in-app alert dialog layout to an InAppAlertDialogViewModel. Five LiveData values on the
 * view model drive the title, description and header texts, and the visibility of the header card
 * and the no-alerts views. setViewModel, invalidateAll and LiveData change callbacks arriving
 * through onFieldChange record changes as bits in mDirtyFlags. executeBindings takes and clears
 * those bits and updates only the views whose inputs are marked. Every public method forwards a
 * fixed code to compute, whose switch picks the step; an unmatched selector goes to the superclass
 * dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class InAppAlertDialogBinding2 extends InAppAlertDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // dirty bits: 1 title, 2 showHeaderCard, 4 headerTitle, 8 description, 16 showNoAlertsLabel,
    // 32 viewModel, 64 invalidate all
    public long mDirtyFlags = -1;
    static {
        sIncludes = null;
        final SparseIntArray sViewsWithIdsLocal = new SparseIntArray();
        // noAlertsLayout and confirmButton are located by resource id and stored at bindings
        // indices 8 and 9.
        sViewsWithIdsLocal.put(ResourceIds35.noAlertsLayout, 8);
        sViewsWithIdsLocal.put(ResourceIds35.confirmButton, 9);
        sViewsWithIds = sViewsWithIdsLocal;
    }
    public InAppAlertDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, which the next constructor casts to
        // the view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public InAppAlertDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching ids 0 to 4 used with
        // updateLiveDataRegistration and in onFieldChange.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[9]
            , (TextView) bindings[7]
            , (CardView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // The tags on these mapped views are cleared once the views have been found.
        this.descriptionText.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.headerIcon.setTag(null);
        this.headerTitleText.setTag(null);
        this.iconImage.setTag(null);
        this.noAlertsLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        compute(893970);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean)compute(1138889);
    }

    @Override
    public void executeBindings() {
        compute(122465);
    }

    private Object compute(int code, Object... args) {
        Boolean result = null;
        // Each public method passes its own fixed code here, and the remainder against a
        // RandomSource-mixed divisor picks the case.
        int op = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 5: {
                long dirtyFlags;
                // The flags are read and zeroed under the lock, so a change callback that sets a
                // bit during the view updates below is kept for the next pass.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }

                // The view model is read once. If it is null, every LiveData is null: the texts
                // bind to null and both boolean values unbox to false, hiding the header card and
                // the no-alerts views.
                InAppAlertDialogViewModel viewModel = this.mViewModel;
                String titleValue;
                String descriptionValue;
                String headerTitleValue;
                int noAlertsVisibility;
                int headerCardVisibility;
                // 0x7f covers bits 1 through 64. With none of them set, nothing is read and no
                // view is written, since every later write is guarded by a subset of these bits.
                if ((dirtyFlags & 0x7fL) != 0L) {
                    // 0x61 is 64|32|1, so the title is reread on invalidate-all, on a new view
                    // model, or on a title change. Masks 0x62, 0x64, 0x68 and 0x70 do the same for
                    // bits 2, 4, 8 and 16.
                    if ((dirtyFlags & 0x61L) != 0L) {
                        LiveData<String> title;
                        if (viewModel != null) {
                            title = viewModel.title;
                        } else {
                            title = null;
                        }

                        // Points local field 0 at this LiveData, so later title changes come back
                        // through onFieldChange with local id 0.
                        this.updateLiveDataRegistration(0, title);
                        if (title != null) {
                            titleValue = title.getValue();
                        } else {
                            titleValue = null;
                        }
                    } else {
                        titleValue = null;
                    }

                    long headerCardFlags = dirtyFlags & 0x62L;
                    // Starts as 8 (View.GONE); when written, the no-alerts views show (0) only if
                    // showNoAlertsLabel is true.
                    noAlertsVisibility = 8;
                    if (headerCardFlags != 0L) {
                        LiveData<Boolean> showHeaderCard;
                        if (viewModel != null) {
                            showHeaderCard = viewModel.showHeaderCard;
                        } else {
                            showHeaderCard = null;
                        }

                        this.updateLiveDataRegistration(1, showHeaderCard);
                        // safeUnbox turns a null LiveData or null value into false, so the header
                        // card is 8 (hidden) until the value is true, then 0.
                        boolean showHeader = ViewDataBinding.safeUnbox(showHeaderCard != null
                                ? showHeaderCard.getValue() : null);
                        if (headerCardFlags != 0L) {
                            dirtyFlags |= showHeader ? 256L : 128L;
                        }

                        if (!showHeader) {
                            headerCardVisibility = 8;
                        } else {
                            headerCardVisibility = 0;
                        }
                    } else {
                        headerCardVisibility = 0;
                    }

                    if ((dirtyFlags & 0x64L) != 0L) {
                        LiveData<String> headerTitle;
                        if (viewModel != null) {
                            headerTitle = viewModel.headerTitle;
                        } else {
                            headerTitle = null;
                        }

                        this.updateLiveDataRegistration(2, headerTitle);
                        if (headerTitle != null) {
                            headerTitleValue = headerTitle.getValue();
                        } else {
                            headerTitleValue = null;
                        }
                    } else {
                        headerTitleValue = null;
                    }

                    if ((dirtyFlags & 0x68L) != 0L) {
                        LiveData<String> description;
                        if (viewModel != null) {
                            description = viewModel.description;
                        } else {
                            description = null;
                        }

                        this.updateLiveDataRegistration(3, description);
                        if (description != null) {
                            descriptionValue = description.getValue();
                        } else {
                            descriptionValue = null;
                        }
                    } else {
                        descriptionValue = null;
                    }

                    long noAlertsFlags = dirtyFlags & 0x70L;
                    if (noAlertsFlags != 0L) {
                        LiveData<Boolean> showNoAlertsLabel;
                        if (viewModel != null) {
                            showNoAlertsLabel = viewModel.showNoAlertsLabel;
                        } else {
                            showNoAlertsLabel = null;
                        }

                        this.updateLiveDataRegistration(4, showNoAlertsLabel);
                        boolean showNoAlerts = ViewDataBinding.safeUnbox(showNoAlertsLabel != null
                                ? showNoAlertsLabel.getValue() : null);
                        if (noAlertsFlags != 0L) {
                            if (showNoAlerts) {
                                dirtyFlags |= 1024L;
                            } else {
                                dirtyFlags |= 512L;
                            }
                        }

                        if (showNoAlerts) {
                            noAlertsVisibility = 0;
                        }
                    } else {
                        noAlertsVisibility = 0;
                    }
                } else {
                    titleValue = null;
                    descriptionValue = null;
                    headerTitleValue = null;
                    noAlertsVisibility = 0;
                    headerCardVisibility = 0;
                }

                // Each view is written only when its own bit, the view model bit or the
                // invalidate-all bit is set, the same mask used when its value was read.
                if ((dirtyFlags & 0x68L) != 0L) {
                    TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
                }

                if ((dirtyFlags & 0x62L) != 0L) {
                    this.cardView.setVisibility(headerCardVisibility);
                }

                if ((dirtyFlags & 0x61L) != 0L) {
                    TextViewBindingAdapter.setText(this.titleText, titleValue);
                }

                if ((dirtyFlags & 0x64L) != 0L) {
                    // The header icon's content description mirrors the header title, but it is
                    // set only when the build SDK level is at least 4.
                    if (ViewDataBinding.getBuildSdkInt() >= 4) {
                        this.headerIcon.setContentDescription(headerTitleValue);
                    }

                    TextViewBindingAdapter.setText(this.headerTitleText, headerTitleValue);
                }

                // The no-alerts layout and the action text share one visibility: 0 when
                // showNoAlertsLabel is true, 8 when it is false or missing.
                if ((dirtyFlags & 0x70L) != 0L) {
                    this.noAlertsLayout.setVisibility(noAlertsVisibility);
                    this.actionText.setVisibility(noAlertsVisibility);
                }
                break;
            }
            case 11:
                synchronized (this) {
                    // Any remaining bit, including the 64 left by invalidateAll, means a bind is
                    // still due.
                    result = this.mDirtyFlags != 0L;
                }
                break;
            case 12:
                synchronized (this) {
                    // Assigns rather than ORs, so bit 64 alone remains, and every mask test in the
                    // bind pass then succeeds.
                    this.mDirtyFlags = 64L;
                }

                this.requestRebind();
                break;
            case 13: {
                // The arguments come in onFieldChange order. Local ids 0 to 4 are those given to
                // updateLiveDataRegistration; any other id reports no change.
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                if (localFieldId == 0) {
                    result = this.onChangeViewModelTitle((LiveData) object, fieldId);
                } else if (localFieldId == 1) {
                    result = this.onChangeViewModelShowHeaderCard((LiveData) object, fieldId);
                } else if (localFieldId == 2) {
                    result = this.onChangeViewModelHeaderTitle((LiveData) object, fieldId);
                } else if (localFieldId == 3) {
                    result = this.onChangeViewModelDescription((LiveData) object, fieldId);
                } else if (localFieldId == 4) {
                    result = this.onChangeViewModelShowNoAlertsLabel((LiveData) object, fieldId);
                } else {
                    result = false;
                }
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                // 57 is the binding id of the viewModel variable
                if (57 == variableId) {
                    this.setViewModel((InAppAlertDialogViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30:
                // The field is set before the flag so the bind requested next reads the new view
                // model; bit 32 makes all five values be reread and re-registered on it.
                this.mViewModel = (InAppAlertDialogViewModel) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }

                // Uses id 57, the same one setVariable accepts, so listeners on the viewModel
                // property learn of the swap.
                this.notifyPropertyChanged(57);
                super.requestRebind();
                break;
            case 117:
                // These five cases back the onChange helpers. args[1] is the fieldId they pass,
                // and only fieldId 0 sets a bit and reports a change: 117 sets 8, 118 sets 4, 119
                // sets 2, 120 sets 16 and 121 sets 1. None of them requests a rebind itself.
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 118:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 119:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 120:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 121:
                if ((Integer) args[1] == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            default:
                // The already reduced selector, not the original code, is what the superclass
                // receives.
                return super.dispatch(op, args);
        }

        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean)compute(796003, localFieldId, object, fieldId);
    }

    private boolean onChangeViewModelHeaderTitle(LiveData<String> liveData, int fieldId) {
        return (Boolean)compute(832846, liveData, fieldId);
    }

    private boolean onChangeViewModelShowHeaderCard(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean)compute(1041029, liveData, fieldId);
    }

    private boolean onChangeViewModelShowNoAlertsLabel(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean)compute(1138998, liveData, fieldId);
    }

    private boolean onChangeViewModelTitle(LiveData<String> liveData, int fieldId) {
        return (Boolean)compute(1138999, liveData, fieldId);
    }

    private boolean onChangeViewModelDescription(LiveData<String> liveData, int fieldId) {
        return (Boolean)compute(318513, liveData, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean)compute(600075, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable InAppAlertDialogViewModel ViewModel) {
        compute(1151154, ViewModel);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return compute(code, args);
    }
}
