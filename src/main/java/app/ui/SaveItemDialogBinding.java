/*
 * Data binding for a save dialog: it observes an AlertThresholdBaseViewModel and its LiveData
 * fields and records which ones changed as bits in mDirtyFlags. On executeBindings it copies the
 * changed values into the text views, radio group, save button state and collision views. Every
 * overridden binding entry point and both click callbacks forward fixed ids to invokeCase, whose
 * branches share mDirtyFlags under the object's lock. Flow: setViewModel or an observed change
 * sets bits and requests a rebind, then the rebind branch snapshots and clears the bits and
 * updates only the views whose masks match.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class SaveItemDialogBinding extends OnboardingLayoutBinding implements ClickCallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 12 to 15 of the bindings
     * array filled by mapBindings, so the constructor can hand them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Second view showing the collision message alongside valueTextAlt, taken from bindings slot
     * 10.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Second view showing currentAlertText alongside thirdText, taken from bindings slot 11.
     */
    @NonNull
    public final TextView mboundView10;
    /**
     * Attached to cancelButton and created with source id 2, which the click branch maps to
     * cancelClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Attached to saveButton and created with source id 1, which the click branch maps to
     * saveClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    // fields
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleLabel, 12);
        sViewsWithIds.put(ViewIds.topDivider, 13);
        sViewsWithIds.put(ViewIds.contentScroll, 14);
        sViewsWithIds.put(ViewIds.bottomDivider, 15);
    }

    public SaveItemDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into 16 slots: the tagged views in slots 0 to 11 plus the
        // four id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public SaveItemDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching local field ids 0 to 5 that
        // onFieldChange distinguishes.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[0], (View) bindings[13], (ScrollView) bindings[14], (View) bindings[15], (Button) bindings[9]
                , (TextView) bindings[6], (Button) bindings[8], (TextView) bindings[5], (RadioGroup) bindings[7], (ImageView) bindings[4]
                , (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1]);
        // mapBindings located these views by their binding tags; each tag is reset to null once
        // the view has been captured.
        this.clearButton.setTag(null);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.saveButton.setTag(null);
        this.headerText.setTag(null);
        this.optionGroup.setTag(null);
        this.separator.setTag(null);
        this.valueTextAlt.setTag(null);
        this.thirdText.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[11];
        this.mboundView10.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new AlertClickListener(this, 2);
        mCallback2 = new AlertClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    private boolean onChangeCollisionExists(LiveData<Boolean> collisionExists, int value) {
        return (Boolean) invokeCase(624665, collisionExists, value);
    }

    private boolean onChangeCollisionMessage(LiveData<String> collisionMessage, int value) {
        return (Boolean) invokeCase(1163490, collisionMessage, value);
    }

    private boolean onChangeCurrentAlertText(LiveData<String> currentAlertText, int value) {
        return (Boolean) invokeCase(612421, currentAlertText, value);
    }

    private boolean onChangeSelectedItem(LiveData<Integer> selectedItem, int value) {
        return (Boolean) invokeCase(367502, selectedItem, value);
    }

    private boolean onChangeCanSave(LiveData<Boolean> canSave, int value) {
        return (Boolean) invokeCase(232792, canSave, value);
    }

    private boolean onChangeViewModel(AlertThresholdBaseViewModel viewModel, int value) {
        return (Boolean) invokeCase(1053273, viewModel, value);
    }

    // Every entry point passes an id that is reduced by a runtime key to select the case below.
    @SuppressWarnings("unchecked")
    private Object invokeCase(int id, Object... args) {
        // Bits of mDirtyFlags as the masks below use them: 0x1 selectedItem, 0x2 currentAlertText,
        // 0x4 viewModel, 0x8 collisionExists, 0x10 canSave, 0x20 collisionMessage, 0x40 full
        // invalidation.
        Boolean result = null;
        int n0 = RandomSource.nextInt3() ^ 0xbe4e639f;
        int caseId = id % n0;
        switch (caseId) {
            // Rebind branch: the bits are snapshotted and cleared under the lock, so a change
            // arriving mid-update sets fresh bits for a later pass instead of being lost.
            case 5: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                // The model is read once; with a null model every value below falls back to null,
                // 0 or false.
                AlertThresholdBaseViewModel model = viewModel;
                int selectedItemValue = 0;
                String footer;
                String title;
                boolean canSaveValue;
                int collisionVisibility;
                String collisionMessageValue;
                String currentAlertTextValue;
                // 0x7f covers every source bit plus invalidation; with none set, all values keep
                // their defaults and no view is touched, because each update below is guarded by a
                // mask inside 0x7f.
                if ((dirtyFlags & 0x7fL) != 0L) {
                    // Title and footer come from plain getters, not LiveData, so they refresh only
                    // on invalidation or a new model (0x40 or 0x4).
                    if ((dirtyFlags & 0x44L) != 0L && model != null) {
                        title = model.getTitle();
                        footer = model.getFooter();
                    } else {
                        title = null;
                        footer = null;
                    }
                    if ((dirtyFlags & 0x45L) != 0L) {
                        LiveData<Integer> selectedItem;
                        if (model != null) {
                            selectedItem = model.getSelectedItem();
                        } else {
                            selectedItem = null;
                        }
                        // Registering in slot 0 makes later changes to this LiveData reach
                        // onFieldChange with local id 0.
                        updateLiveDataRegistration(0, selectedItem);
                        // safeUnbox turns a null LiveData or null value into 0 before it reaches
                        // the radio group.
                        selectedItemValue = ViewDataBinding.safeUnbox(selectedItem != null ? selectedItem.getValue() : null);
                    }
                    if ((dirtyFlags & 0x46L) != 0L) {
                        LiveData<String> currentAlertText;
                        if (model != null) {
                            currentAlertText = model.currentAlertText;
                        } else {
                            currentAlertText = null;
                        }
                        updateLiveDataRegistration(1, currentAlertText);
                        if (currentAlertText != null) {
                            currentAlertTextValue = currentAlertText.getValue();
                        } else {
                            currentAlertTextValue = null;
                        }
                    } else {
                        currentAlertTextValue = null;
                    }
                    // collisionExists is read raw and unboxed with safeUnbox, so a missing model
                    // or value counts as false.
                    long collisionFlags = dirtyFlags & 0x4cL;
                    if (collisionFlags != 0L) {
                        LiveData collisionExists;
                        if (model != null) {
                            collisionExists = model._collisionExists;
                        } else {
                            collisionExists = null;
                        }
                        updateLiveDataRegistration(3, collisionExists);
                        boolean collisionExistsValue = ViewDataBinding.safeUnbox(collisionExists != null
                                ? (Boolean) collisionExists.getValue() : null);
                        if (collisionFlags != 0L) {
                            dirtyFlags |= collisionExistsValue ? 256L : 128L;
                        }
                        // 4 and 0 are View.INVISIBLE and View.VISIBLE: with no collision, the
                        // separator and footer are hidden but keep their space in the layout.
                        if (!collisionExistsValue) {
                            collisionVisibility = 4;
                        } else {
                            collisionVisibility = 0;
                        }
                    } else {
                        collisionVisibility = 0;
                    }
                    // A null model or value leaves the save button disabled, since safeUnbox
                    // yields false.
                    if ((dirtyFlags & 0x54L) != 0L) {
                        LiveData<Boolean> canSave;
                        if (model != null) {
                            canSave = model.canSave;
                        } else {
                            canSave = null;
                        }
                        updateLiveDataRegistration(4, canSave);
                        canSaveValue = ViewDataBinding.safeUnbox(canSave != null ? canSave.getValue() : null);
                    } else {
                        canSaveValue = false;
                    }
                    if ((dirtyFlags & 0x64L) != 0L) {
                        LiveData<String> collisionMessage;
                        if (model != null) {
                            collisionMessage = model.collisionMessage;
                        } else {
                            collisionMessage = null;
                        }
                        updateLiveDataRegistration(5, collisionMessage);
                        if (collisionMessage != null) {
                            collisionMessageValue = collisionMessage.getValue();
                        } else {
                            collisionMessageValue = null;
                        }
                    } else {
                        collisionMessageValue = null;
                    }
                } else {
                    footer = null;
                    title = null;
                    canSaveValue = false;
                    selectedItemValue = 0;
                    collisionVisibility = 0;
                    collisionMessageValue = null;
                    currentAlertTextValue = null;
                }
                // Listeners are attached only on full invalidation: after setViewModel sets just
                // 0x4, 0x4 & 0x40 is 0, so they are not reattached, while every other mask here
                // includes 0x4 and reruns.
                if ((dirtyFlags & 0x40L) != 0L) {
                    this.cancelButton.setOnClickListener(mCallback1);
                    this.saveButton.setOnClickListener(mCallback2);
                }
                if ((dirtyFlags & 0x44L) != 0L) {
                    TextViewBindingAdapter.setText(this.titleText, footer);
                    TextViewBindingAdapter.setText(this.headerText, title);
                }
                if ((dirtyFlags & 0x54L) != 0L) {
                    this.saveButton.setEnabled(canSaveValue);
                }
                if ((dirtyFlags & 0x45L) != 0L) {
                    RadioGroupBindingAdapter.setCheckedButton(this.optionGroup, selectedItemValue);
                }
                // Both views receive the same visibility, computed from collisionExists.
                if ((dirtyFlags & 0x4cL) != 0L) {
                    this.separator.setVisibility(collisionVisibility);
                    this.footerLayout.setVisibility(collisionVisibility);
                }
                // The collision message and the current alert text each appear in two views:
                // valueTextAlt with mboundView1, and thirdText with mboundView10.
                if ((dirtyFlags & 0x64L) != 0L) {
                    TextViewBindingAdapter.setText(this.valueTextAlt, collisionMessageValue);
                    TextViewBindingAdapter.setText(this.mboundView1, collisionMessageValue);
                }
                if ((dirtyFlags & 0x46L) != 0L) {
                    TextViewBindingAdapter.setText(this.thirdText, currentAlertTextValue);
                    TextViewBindingAdapter.setText(this.mboundView10, currentAlertTextValue);
                }
                break;
            }
            case 11: {
                // Reports whether any dirty bit remains; only the rebind branch clears them.
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12: {
                synchronized (this) {
                    // Overwrites rather than ORs in 0x40; no pending change is lost, because every
                    // mask in the rebind branch includes 0x40.
                    mDirtyFlags = 64L;
                }
                requestRebind();
                break;
            }
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // Routes an observed change by the slot it was registered in: 0 to 5 match the
                // updateLiveDataRegistration and updateRegistration calls, and any other slot
                // reports no change.
                if (localFieldId == 0) {
                    result = onChangeSelectedItem((LiveData<Integer>) object, fieldId);
                } else if (localFieldId == 1) {
                    result = onChangeCurrentAlertText((LiveData<String>) object, fieldId);
                } else if (localFieldId == 2) {
                    result = onChangeViewModel((AlertThresholdBaseViewModel) object, fieldId);
                } else if (localFieldId == 3) {
                    result = onChangeCollisionExists((LiveData<Boolean>) object, fieldId);
                } else if (localFieldId == 4) {
                    result = onChangeCanSave((LiveData<Boolean>) object, fieldId);
                } else if (localFieldId == 5) {
                    result = onChangeCollisionMessage((LiveData<String>) object, fieldId);
                } else {
                    result = false;
                }
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Only variable id 57 is accepted, the same id announced by notifyPropertyChanged
                // when the model is set; other ids return false.
                if (57 == variableId) {
                    setViewModel((AlertThresholdBaseViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 30: {
                AlertThresholdBaseViewModel model = (AlertThresholdBaseViewModel) args[0];
                // The new model is observed in slot 2 before it is stored, then 0x4 is marked and
                // a rebind is requested, so every model-derived view refreshes on the next pass.
                updateRegistration(2, model);
                viewModel = model;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                AlertThresholdBaseViewModel model = (AlertThresholdBaseViewModel) args[0];
                boolean changed;
                // A change is flagged only when fieldId is 0, which marks the whole model dirty
                // (0x4); any other field id is ignored and reported as false.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 118: {
                LiveData data = (LiveData) args[0];
                boolean changed;
                // The LiveData branches follow the same fieldId rule, each setting its own bit;
                // 0x10 feeds the canSave mask 0x54.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 119: {
                LiveData data = (LiveData) args[0];
                boolean changed;
                // 0x8 reruns the collision visibility update through mask 0x4c.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 120: {
                LiveData data = (LiveData) args[0];
                boolean changed;
                // 0x20 refreshes both collision message texts through mask 0x64.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 121: {
                LiveData data = (LiveData) args[0];
                boolean changed;
                // 0x2 refreshes both current alert texts through mask 0x46.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 122: {
                LiveData data = (LiveData) args[0];
                boolean changed;
                // 0x1 refreshes the radio selection through mask 0x45.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                } else {
                    changed = false;
                }
                result = changed;
                break;
            }
            case 11664: {
                int sourceId = (Integer) args[0];
                View view = (View) args[1];
                // Source 1 calls saveClicked and source 2 calls cancelClicked on the current
                // model; with no model, or with any other id, the click does nothing.
                if (sourceId != 1) {
                    if (sourceId != 2) {
                        break;
                    }
                    AlertThresholdBaseViewModel model = viewModel;
                    if (model != null) {
                        model.cancelClicked();
                    }
                    break;
                }
                AlertThresholdBaseViewModel model = viewModel;
                if (model != null) {
                    model.saveClicked();
                }
                break;
            }
            default:
                // Unmatched ids go to the superclass dispatch with the already reduced id, not the
                // original one.
                return super.dispatch(caseId, args);
        }
        // result stays null for the rebind, invalidate, model-setting and click branches; the void
        // entry points ignore it, while the boolean ones cast it.
        return result;
    }

    @Override
    public void executeBindings() {
        invokeCase(1200113);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) invokeCase(391883);
    }

    @Override
    public void invalidateAll() {
        invokeCase(440868);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) invokeCase(1065415, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) invokeCase(734781, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable AlertThresholdBaseViewModel model) {
        invokeCase(832758, model);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return invokeCase(id, args);
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackView) {
        invokeCase(636210, sourceId, callbackView);
    }
}
