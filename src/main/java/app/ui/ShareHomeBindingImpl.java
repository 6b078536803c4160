/*
 * Binds a share-home screen's view model to its views: each LiveData the model exposes is observed
 * under a numbered slot, and a change sets that slot's bit in mDirtyFlags and asks for a rebind.
 * The rebind pass snapshots and clears the bits, then re-reads only the LiveData whose masks
 * match. It works out visibilities, colours, texts and checked states, and writes only the views
 * whose masks were hit. Clicks on statusView and inviteButton come back through onClick and are
 * forwarded to the current model. Every public member goes through the private dispatch switch,
 * which picks its case from the id reduced by a runtime key.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ShareHomeBindingImpl extends ShareHomeBinding implements ViewBinder {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Lists the views that carry an id but no binding expression, each mapped to its slot (14 to
     * 18) in the array that mapBindings fills. Slots 0 to 13 hold the tagged, data-bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set of pending work, read and written only inside synchronized(this) blocks. Bits 0 to 11
     * follow the observer registration ids, bit 2 being the view model itself, and bit 12 (4096)
     * requests a full rebind.
     */
    public long mDirtyFlags;

    /**
     * Click listener with source id 2, attached to inviteButton during a full rebind; its clicks
     * come back through onClick carrying that id.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Click listener with source id 1, attached to statusView during a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.TOOLBAR, 14);
        sViewsWithIds.put(ResourceIds35.HEADER_VIEW, 15);
        sViewsWithIds.put(ResourceIds35.EMPTY_TEXT, 16);
        sViewsWithIds.put(ResourceIds35.SUBTITLE_TEXT, 17);
        sViewsWithIds.put(ResourceIds35.STATUS_VIEW, 18);
    }

    @Override
    public void executeBindings() {
        // The rebind work is the dispatch case that snapshots and clears mDirtyFlags, then updates
        // views by mask.
        this.dispatch(85727);
    }

    /**
     * Inflation-time constructor: mapBindings walks root and collects 19 views into an array,
     * finding them by tag or by the ids in sViewsWithIds. The array constructor then picks them
     * out.
     */
    public ShareHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
        );
    }

    public ShareHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class is the number of local observer slots, matching
        // registration ids 0 to 11 used in the rebind pass. Each array slot is cast to the view
        // type the base expects, so the slot order must match the layout's tags.
        super(
                bindingComponent,
                root,
                12,
                (View) bindings[15],
                (View) bindings[9],
                (View) bindings[11],
                (View) bindings[18],
                (RecyclerView) bindings[8],
                (ImageView) bindings[5],
                (MaterialButton) bindings[12],
                (TextView) bindings[13],
                (RecyclerView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[16],
                (Switch) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[17],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (Toolbar) bindings[14]
        );
        // All-ones makes every bit test as dirty until invalidateAll below replaces it.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so they play no further part
        // in tag lookups. setRootTag then marks root as belonging to this binding.
        this.headerView.setTag(null);
        this.dividerTop.setTag(null);
        this.activeFollowersList.setTag(null);
        this.iconImage.setTag(null);
        this.inviteButton.setTag(null);
        this.emptyText.setTag(null);
        this.inviteList.setTag(null);
        this.titleText.setTag(null);
        this.shareSwitch.setTag(null);
        this.hintText.setTag(null);
        this.statusView.setTag(null);
        this.subtitleText.setTag(null);
        this.footerLayout.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);

        // Both listeners are built once and carry their source id; onClick tells them apart by
        // that id, not by the view.
        this.mCallback2 = new AlertClickListener(this, 2);
        this.mCallback1 = new AlertClickListener(this, 1);

        // Called last, after views, tags and listeners exist, so the rebind it schedules runs
        // against a fully built binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit of mDirtyFlags is set.
        return (Boolean) this.dispatch(808247);
    }

    @Override
    public void invalidateAll() {
        // The matching case replaces mDirtyFlags with bit 12 alone and calls requestRebind.
        // Single-field bits are dropped because a full rebind makes every section run anyway.
        this.dispatch(575574);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot localFieldId to its onChange handler. The boolean
        // tells the base class whether the change marked anything dirty.
        return (Boolean) this.dispatch(893971, localFieldId, object, fieldId);
    }

    /**
     * Each onChange handler marks one dirty bit only when fieldId is 0 and returns whether it did;
     * any other fieldId returns false.
     */
    private boolean onChangeViewModelShareToggling(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) this.dispatch(1212481, liveData, fieldId);
    }

    private boolean onChangeViewModelShareStatusText(LiveData<String> liveData, int fieldId) {
        return (Boolean) this.dispatch(1187988, liveData, fieldId);
    }

    private boolean onChangeViewModelHasActiveFollowers(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) this.dispatch(404237, liveData, fieldId);
    }

    private boolean onChangeViewModel(ShareHomeViewModel viewModel, int fieldId) {
        return (Boolean) this.dispatch(330759, viewModel, fieldId);
    }

    private boolean onChangeViewModelStatusErrorCount(LiveData<Integer> liveData, int fieldId) {
        return (Boolean) this.dispatch(624674, liveData, fieldId);
    }

    private boolean onChangeViewModelActiveFollowers(LiveData<List<IndexedItem>> liveData, int fieldId) {
        return (Boolean) this.dispatch(428728, liveData, fieldId);
    }

    private boolean onChangeViewModelNonActiveFollowers(LiveData<List<IndexedItem>> liveData, int fieldId) {
        return (Boolean) this.dispatch(661408, liveData, fieldId);
    }

    private boolean onChangeViewModelShareEnabled(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) this.dispatch(257291, liveData, fieldId);
    }

    private boolean onChangeViewModelHasNonActiveFollowers(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) this.dispatch(36859, liveData, fieldId);
    }

    private boolean onChangeViewModelHasShareOffOrMaxCount(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) this.dispatch(330764, liveData, fieldId);
    }

    private boolean onChangeViewModelIsBadgeVisible(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) this.dispatch(930819, liveData, fieldId);
    }

    private boolean onChangeViewModelHasMaxCount(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) this.dispatch(992046, liveData, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 57 is accepted and handed to setViewModel; any other id returns false
        // and changes nothing.
        return (Boolean) this.dispatch(906225, variableId, value);
    }

    @Override
    public void setViewModel(@Nullable ShareHomeViewModel viewModel) {
        // Registers the model at slot 2, stores it, sets dirty bit 2, notifies property 57 and
        // requests a rebind.
        this.dispatch(61260, viewModel);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both click listeners end here; the source id selects the model method, and a null model
        // makes the click do nothing.
        this.dispatch(256584, sourceId, view);
    }

    @Override
    public Object onDispatch(int arg0, Object... args) {
        // Entry used by the base class; the id and arguments are forwarded unchanged.
        return dispatch(arg0, args);
    }

    // Every member is routed through this switch; the case is the id reduced modulo a key computed at runtime.
    // Bit tests are written as "-1L - (-1L - a | -1L - b)" or "a + b - (a | b)", both meaning a & b.
    private Object dispatch(int id, Object... args) {
        // Stays null, so a case that breaks instead of returning, such as the rebind pass, yields
        // null.
        Boolean dontCare = null;
        int _caseId = id % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (_caseId) {
            case 5: {
                long dirtyFlags;
                // The bits are snapshotted and cleared under the lock. A change arriving during
                // the pass then sets fresh bits for another pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }

                // Bits 0-11 of dirtyFlags mark the observed fields by registration id, bit 12 a full rebind;
                // higher bits record which branch of a derived value was taken.
                boolean viewModelShareOff = false;
                // Every local starts at false, 0 or null, so a section that does not run leaves
                // its default. Each view write below runs only under a mask whose bits all lie in
                // the mask of the section that fills its value.
                boolean viewModelHasShareOffOrMaxCount = false;
                int viewModelHintVisibility = 0;
                boolean viewModelHasNonActiveFollowers = false;
                int viewModelNonActiveFollowersVisibility = 0;
                int viewModelHasActiveFollowersVisibility = 0;
                boolean viewModelHasMaxCount = false;
                boolean viewModelHasActiveFollowers = false;
                boolean viewModelIsBadgeVisible = false;
                LiveData<Boolean> viewModelIsBadgeVisible1 = null;
                int viewModelTitleTextVisibility = 0;
                int viewModelStatusVisibility = 0;
                LiveData<Boolean> viewModelShareToggling = null;
                LiveData<String> viewModelShareStatusText1 = null;
                String viewModelShareStatusText = null;
                int viewModelHintColor = 0;
                LiveData<Boolean> viewModelHasNonActiveFollowers1 = null;
                LiveData<List<IndexedItem>> viewModelNonActiveFollowers1 = null;
                List viewModelNonActiveFollowers = null;
                LiveData<Boolean> viewModelShareEnabled1 = null;
                boolean viewModelShareEnabled = false;
                LiveData<List<IndexedItem>> viewModelActiveFollowers1 = null;
                List viewModelActiveFollowers = null;
                LiveData<Boolean> viewModelHasMaxCount1 = null;
                LiveData<Boolean> viewModelHasShareOffOrMaxCount1 = null;
                CharSequence viewModelStatusErrorCountToString = null;
                LiveData<Boolean> viewModelHasActiveFollowers1 = null;
                LiveData<Integer> viewModelStatusErrorCount = null;
                Integer viewModelStatusErrorCountValue = null;
                int viewModelBadgeVisibility = 0;
                int viewModelHasMaxCountVisibility = 0;
                Boolean viewModelHasActiveFollowersValue = null;
                // The model is read once into a final local, so all sections use the same instance
                // even if setViewModel runs during the pass.
                final ShareHomeViewModel viewModel = this.viewModel;

                // 8191 covers bits 0 to 12; with none of them set, no LiveData is read at all.
                if ((-1L - (-1L - dirtyFlags | -1L - 8191L)) != 0L) {

                    // Runs when shareToggling (bit 0), the model (bit 2) or a full rebind (bit 12)
                    // is dirty: 4101 = 4096 + 4 + 1. Every section below follows the same pattern
                    // of its own bit plus 4 and 4096.
                    if ((-1L - (-1L - dirtyFlags | -1L - 4101L)) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.shareToggling
                            viewModelShareToggling = viewModel.shareToggling;
                        }
                        // Points slot 0 at the LiveData just read, so later changes to that
                        // instance set bit 0. Passing null, when the model is null, drops the old
                        // observation.
                        updateLiveDataRegistration(0, viewModelShareToggling);

                        // A null LiveData or a null value unboxes to false, which makes
                        // viewModelShareOff true and enables the switch. With shareToggling true,
                        // viewModelShareOff is false and the switch is disabled below.
                        viewModelShareOff = ViewDataBinding.safeUnbox(
                                !(ViewDataBinding.safeUnbox(viewModelShareToggling != null ? viewModelShareToggling.getValue() : null))
                        );
                    }
                    // Slot 1, bit 2: 4102 = 4096 + 4 + 2.
                    if ((dirtyFlags & 4102L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shareStatusText
                            viewModelShareStatusText1 = viewModel.shareStatusText;
                        }
                        updateLiveDataRegistration(1, viewModelShareStatusText1);

                        // A null text is passed on as null to both subtitleText and the icon's
                        // content description.
                        viewModelShareStatusText = (viewModelShareStatusText1 != null ? viewModelShareStatusText1.getValue() : null);
                    }
                    // Slot 3, bit 8: 4108 = 4096 + 8 + 4.
                    if ((-1L - (-1L - dirtyFlags | -1L - 4108L)) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.hasActiveFollowers
                            viewModelHasActiveFollowers1 = viewModel.getHasActiveFollowers();
                        }
                        updateLiveDataRegistration(3, viewModelHasActiveFollowers1);
                        if (viewModelHasActiveFollowers1 != null) {
                            // read viewModel.hasActiveFollowers.getValue()
                            viewModelHasActiveFollowersValue = viewModelHasActiveFollowers1.getValue();
                        }


                        viewModelHasActiveFollowers = ViewDataBinding.safeUnbox(viewModelHasActiveFollowersValue);

                        // The branch taken is recorded in the local copy only: bit 18 for true,
                        // bit 17 for false. mDirtyFlags is not touched.
                        if ((-1L - (-1L - dirtyFlags | -1L - 4108L)) != 0L) {
                            if (viewModelHasActiveFollowers) {

                                dirtyFlags |= 262144;
                            } else {

                                dirtyFlags |= 131072;
                            }
                        }


                        // A null value counts as false, so headerView and activeFollowersList are
                        // both set to GONE.
                        viewModelHasActiveFollowersVisibility = viewModelHasActiveFollowers ? View.VISIBLE : View.GONE;
                    }
                    // Slot 4, bit 16: 4116 = 4096 + 16 + 4.
                    if ((-1L - (-1L - dirtyFlags | -1L - 4116L)) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.shareEnabled
                            viewModelShareEnabled1 = viewModel.shareEnabled;
                        }
                        updateLiveDataRegistration(4, viewModelShareEnabled1);

                        viewModelShareEnabled = ViewDataBinding.safeUnbox(viewModelShareEnabled1 != null ? viewModelShareEnabled1.getValue() : null);
                        // True sets bits 24, 16 and 14 (16859136 = 16777216 + 65536 + 16384);
                        // false sets bits 23, 15 and 13 (8429568 = 8388608 + 32768 + 8192).
                        if ((-1L - (-1L - dirtyFlags | -1L - 4116L)) != 0L) {
                            if (viewModelShareEnabled) {

                                dirtyFlags |= 16859136L;
                            } else {

                                dirtyFlags |= 8429568L;
                            }
                        }


                        // The colour is resolved from resources through hintText's context, so it
                        // follows that view's theme and configuration.
                        if (viewModelShareEnabled) {

                            viewModelHintColor = ViewDataBinding.getColorFromResource(this.hintText, ColorResourceIds.COLOR_ON);
                        } else {

                            viewModelHintColor = ViewDataBinding.getColorFromResource(this.hintText, ColorResourceIds.COLOR_OFF);
                        }

                        // titleText and statusView are always opposite. With enabled true, the
                        // title is GONE and the status VISIBLE; a null value counts as false and
                        // shows the title.
                        viewModelTitleTextVisibility = viewModelShareEnabled ? View.GONE : View.VISIBLE;

                        viewModelStatusVisibility = viewModelShareEnabled ? View.VISIBLE : View.GONE;

                    }
                    // Slot 5, bit 32: 4132 = 4096 + 32 + 4.
                    if ((-1L - (-1L - dirtyFlags | -1L - 4132L)) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.nonActiveFollowers
                            viewModelNonActiveFollowers1 = viewModel.getNonActiveFollowers();
                        }
                        updateLiveDataRegistration(5, viewModelNonActiveFollowers1);

                        viewModelNonActiveFollowers = (viewModelNonActiveFollowers1 != null ? viewModelNonActiveFollowers1.getValue() : null);
                    }
                    // Slot 6, bit 64: 4164 = 4096 + 64 + 4.
                    if ((dirtyFlags & 4164) != 0) {

                        if (viewModel != null) {
                            // read viewModel.activeFollowers
                            viewModelActiveFollowers1 = viewModel.getActiveFollowers();
                        }
                        updateLiveDataRegistration(6, viewModelActiveFollowers1);

                        // The list may be null and is passed to the RecyclerView helper as is.
                        viewModelActiveFollowers = (viewModelActiveFollowers1 != null ? viewModelActiveFollowers1.getValue() : null);
                    }
                    // 4236 = 4096 + 128 + 8 + 4 also includes bit 3. A change in
                    // hasActiveFollowers therefore reruns this section, because the hint below
                    // depends on both flags.
                    if ((-1L - (-1L - dirtyFlags | -1L - 4236L)) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.hasNonActiveFollowers
                            viewModelHasNonActiveFollowers1 = viewModel.hasNonActiveFollowers;
                        }
                        updateLiveDataRegistration(7, viewModelHasNonActiveFollowers1);

                        viewModelHasNonActiveFollowers = ViewDataBinding.safeUnbox(viewModelHasNonActiveFollowers1 != null ? viewModelHasNonActiveFollowers1.getValue() : null);
                        if ((-1L - (-1L - dirtyFlags | -1L - 4236L)) != 0L) {
                            // Bit 28 is set for true and bit 27 for false; bit 27 triggers the
                            // extra hasActiveFollowers read further down.
                            if (viewModelHasNonActiveFollowers) {

                                dirtyFlags |= 268435456;
                            } else {

                                dirtyFlags |= 134217728;
                            }
                        }
                        // The narrower mask 4228 leaves out bit 3 and records bit 30 for true and
                        // bit 29 for false.
                        if ((dirtyFlags & 4228) != 0) {
                            if (viewModelHasNonActiveFollowers) {

                                dirtyFlags |= 1073741824;
                            } else {

                                dirtyFlags |= 536870912;
                            }
                        }


                        // If only bit 3 brought the pass here, the 4228 test fails and the result
                        // is VISIBLE. That value is never applied, because dividerTop and
                        // inviteList are written only under 4228.
                        viewModelNonActiveFollowersVisibility = (((-1L - (-1L - dirtyFlags | -1L - 4228L)) != 0L) && (!viewModelHasNonActiveFollowers)) ? View.GONE : View.VISIBLE;
                    }
                    // Slot 8, bit 256: 4356 = 4096 + 256 + 4.
                    if ((-1L - (-1L - dirtyFlags | -1L - 4356L)) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.hasShareOffOrMaxCount
                            viewModelHasShareOffOrMaxCount1 = viewModel.hasShareOffOrMaxCount;
                        }
                        updateLiveDataRegistration(8, viewModelHasShareOffOrMaxCount1);

                        viewModelHasShareOffOrMaxCount = ViewDataBinding.safeUnbox(viewModelHasShareOffOrMaxCount1 != null ? viewModelHasShareOffOrMaxCount1.getValue() : null);
                        // The value is inverted, so inviteButton is enabled only while
                        // hasShareOffOrMaxCount is false. A null value also ends up enabling it.
                        viewModelHasShareOffOrMaxCount = ViewDataBinding.safeUnbox(!(viewModelHasShareOffOrMaxCount));
                    }
                    // Slot 9, bit 512: 4612 = 4096 + 512 + 4.
                    if ((dirtyFlags & 4612) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusErrorCount
                            viewModelStatusErrorCount = viewModel.statusErrorCount;
                        }
                        updateLiveDataRegistration(9, viewModelStatusErrorCount);
                        if (viewModelStatusErrorCount != null) {
                            // read viewModel.statusErrorCount.getValue()
                            viewModelStatusErrorCountValue = viewModelStatusErrorCount.getValue();
                        }


                        // A null count gives null badge text; a count of 3 gives "3".
                        viewModelStatusErrorCountToString = (viewModelStatusErrorCountValue != null ? viewModelStatusErrorCountValue.toString() : null);
                    }
                    // Slot 10, bit 1024: 5124 = 4096 + 1024 + 4.
                    if ((-1L - (-1L - dirtyFlags | -1L - 5124L)) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.isBadgeVisible
                            viewModelIsBadgeVisible1 = viewModel.isBadgeVisible;
                        }
                        updateLiveDataRegistration(10, viewModelIsBadgeVisible1);

                        viewModelIsBadgeVisible = ViewDataBinding.safeUnbox(viewModelIsBadgeVisible1 != null ? viewModelIsBadgeVisible1.getValue() : null);
                        if ((-1L - (-1L - dirtyFlags | -1L - 5124L)) != 0L) {
                            if (viewModelIsBadgeVisible) {

                                // Bit 20 is recorded for true and bit 19 for false.
                                dirtyFlags |= 1048576;
                            } else {

                                dirtyFlags |= 524288;
                            }
                        }


                        viewModelBadgeVisibility = viewModelIsBadgeVisible ? View.VISIBLE : View.GONE;
                    }
                    // Slot 11, bit 2048: 6148 = 4096 + 2048 + 4.
                    if ((dirtyFlags & 6148) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasMaxCount
                            viewModelHasMaxCount1 = viewModel.hasMaxCount;
                        }
                        updateLiveDataRegistration(11, viewModelHasMaxCount1);

                        viewModelHasMaxCount = ViewDataBinding.safeUnbox(viewModelHasMaxCount1 != null ? viewModelHasMaxCount1.getValue() : null);
                        if ((-1L - (-1L - dirtyFlags | -1L - 6148L)) != 0L) {
                            if (viewModelHasMaxCount) {

                                // Bit 26 is recorded for true and bit 25 for false.
                                dirtyFlags |= 67108864;
                            } else {

                                dirtyFlags |= 33554432;
                            }
                        }


                        // emptyText is shown only while hasMaxCount is true; a null value hides
                        // it.
                        viewModelHasMaxCountVisibility = viewModelHasMaxCount ? View.VISIBLE : View.GONE;
                    }
                }
                // hasActiveFollowers is only needed for the hint when there are no non-active followers
                if ((dirtyFlags & 134217728L) != 0L) {

                    // Runs only when bit 27 was set above, that is when hasNonActiveFollowers came
                    // out false. When it is true the hint is visible regardless, and this read is
                    // skipped.
                    if (viewModel != null) {
                        // read viewModel.hasActiveFollowers
                        viewModelHasActiveFollowers1 = viewModel.getHasActiveFollowers();
                    }
                    // Registering slot 3 here too keeps hasActiveFollowers observed even in a pass
                    // where its own section did not run.
                    updateLiveDataRegistration(3, viewModelHasActiveFollowers1);

                    // If the LiveData reference is null, the value falls back to whatever the
                    // bit-3 section read earlier.
                    viewModelHasActiveFollowers = ViewDataBinding.safeUnbox(viewModelHasActiveFollowers1 != null ? viewModelHasActiveFollowers1.getValue() : viewModelHasActiveFollowersValue);
                    if ((-1L - (-1L - dirtyFlags | -1L - 4108L)) != 0L) {
                        if (viewModelHasActiveFollowers) {

                            dirtyFlags |= 262144;
                        } else {

                            dirtyFlags |= 131072;
                        }
                    }
                }
                if ((-1L - (-1L - dirtyFlags | -1L - 4236L)) != 0L) {
                    // The hint shows when either follower group is present. Both false gives GONE;
                    // either one true gives VISIBLE.
                    final boolean isShowHintOverline = viewModelHasNonActiveFollowers || viewModelHasActiveFollowers;

                    if ((-1L - (-1L - dirtyFlags | -1L - 4236L)) != 0L) {
                        if (isShowHintOverline) {

                            // Bit 22 is recorded for a shown hint and bit 21 for a hidden one.
                            dirtyFlags |= 4194304;
                        } else {

                            dirtyFlags |= 2097152;
                        }
                    }


                    viewModelHintVisibility = isShowHintOverline ? View.VISIBLE : View.GONE;
                }
                // From here on, each write is guarded by the mask that produced its value, so
                // views whose inputs did not change are left alone.
                if ((dirtyFlags & 4108) != 0) {
                    this.headerView.setVisibility(viewModelHasActiveFollowersVisibility);
                    this.activeFollowersList.setVisibility(viewModelHasActiveFollowersVisibility);
                }
                if ((dirtyFlags & 4228) != 0) {
                    this.dividerTop.setVisibility(viewModelNonActiveFollowersVisibility);
                    this.inviteList.setVisibility(viewModelNonActiveFollowersVisibility);
                }
                if ((-1L - (-1L - dirtyFlags | -1L - 4164L)) != 0L) {
                    // The same helper fills both follower lists, and a null list is passed through
                    // unchanged.
                    RecyclerBindings.bindGlucoseReadings(this.activeFollowersList, viewModelActiveFollowers);
                }
                if ((-1L - (-1L - dirtyFlags | -1L - 4102L)) != 0L) {
                    // setContentDescription needs SDK level 4 or above, so older platforms get
                    // only the subtitle text.
                    if (ViewDataBinding.getBuildSdkInt() >= 4) {
                        this.iconImage.setContentDescription(viewModelShareStatusText);
                    }
                    TextViewBindingAdapter.setText(this.subtitleText, viewModelShareStatusText);
                }
                if ((dirtyFlags & 4356) != 0) {
                    // Takes the inverted value computed above.
                    this.inviteButton.setEnabled(viewModelHasShareOffOrMaxCount);
                }
                // Only a full rebind (bit 12) attaches the listeners, because both are final and
                // never change after construction.
                if ((dirtyFlags & 4096) != 0) {
                    this.inviteButton.setOnClickListener(mCallback2);
                    this.statusView.setOnClickListener(mCallback1);
                }
                if ((6148 + dirtyFlags - (6148 | dirtyFlags)) != 0L) {
                    this.emptyText.setVisibility(viewModelHasMaxCountVisibility);
                }
                if ((-1L - (-1L - dirtyFlags | -1L - 4132L)) != 0L) {
                    RecyclerBindings.bindGlucoseReadings(this.inviteList, viewModelNonActiveFollowers);
                }
                if ((dirtyFlags & 4116) != 0) {
                    this.titleText.setVisibility(viewModelTitleTextVisibility);
                    // The checked state follows shareEnabled, while the enabled state below
                    // follows shareToggling, so a toggle in progress freezes the switch without
                    // unchecking it.
                    CompoundButtonBindingAdapter.setChecked(this.shareSwitch, viewModelShareEnabled);
                    this.hintText.setTextColor(viewModelHintColor);
                    this.statusView.setVisibility(viewModelStatusVisibility);
                }
                if ((4101 + dirtyFlags - (4101 | dirtyFlags)) != 0L) {
                    this.shareSwitch.setEnabled(viewModelShareOff);
                }
                if ((-1L - (-1L - dirtyFlags | -1L - 4236L)) != 0L) {
                    // Mask 4236 matches the section that computed the hint visibility, including
                    // bit 3.
                    this.hintText.setVisibility(viewModelHintVisibility);
                }
                if ((4612 + dirtyFlags - (4612 | dirtyFlags)) != 0L) {
                    TextViewBindingAdapter.setText(this.badgeText, viewModelStatusErrorCountToString);
                }
                if ((dirtyFlags + 5124 - (5124 | dirtyFlags)) != 0L) {
                    // The badge count text and its visibility come from separate LiveData and are
                    // written under separate masks.
                    this.badgeText.setVisibility(viewModelBadgeVisibility);
                }
                break;
            }
            case 11: {
                synchronized (this) {
                    // Reports pending work as any nonzero bit, read under the same lock the
                    // writers use.
                    return this.mDirtyFlags != 0;
                }
            }
            case 12: {
                synchronized (this) {
                    // Plain assignment, not OR: single-field bits are discarded because bit 12
                    // makes every section run.
                    this.mDirtyFlags = 4096;
                }
                // Scheduling happens outside the lock, so the monitor is not held while
                // requestRebind runs.
                this.requestRebind();
                return null;
            }
            case 13: {
                // localFieldId 0 to 11 matches the ids given to updateLiveDataRegistration and
                // updateRegistration in the rebind pass; any other id returns false.
                int localFieldId = (int) args[0];
                Object object = args[1];
                int fieldId = (int) args[2];
                switch (localFieldId) {
                    case 0: {
                        return this.onChangeViewModelShareToggling((LiveData<Boolean>) object, fieldId);
                    }
                    case 1: {
                        return this.onChangeViewModelShareStatusText((LiveData<String>) object, fieldId);
                    }
                    case 2: {
                        return this.onChangeViewModel((ShareHomeViewModel) object, fieldId);
                    }
                    case 3: {
                        return this.onChangeViewModelHasActiveFollowers((LiveData<Boolean>) object, fieldId);
                    }
                    case 4: {
                        return this.onChangeViewModelShareEnabled((LiveData<Boolean>) object, fieldId);
                    }
                    case 5: {
                        return this.onChangeViewModelNonActiveFollowers((LiveData<List<IndexedItem>>) object, fieldId);
                    }
                    case 6: {
                        return this.onChangeViewModelActiveFollowers((LiveData<List<IndexedItem>>) object, fieldId);
                    }
                    case 7: {
                        return this.onChangeViewModelHasNonActiveFollowers((LiveData<Boolean>) object, fieldId);
                    }
                    case 8: {
                        return this.onChangeViewModelHasShareOffOrMaxCount((LiveData<Boolean>) object, fieldId);
                    }
                    case 9: {
                        return this.onChangeViewModelStatusErrorCount((LiveData<Integer>) object, fieldId);
                    }
                    case 10: {
                        return this.onChangeViewModelIsBadgeVisible((LiveData<Boolean>) object, fieldId);
                    }
                    case 11: {
                        return this.onChangeViewModelHasMaxCount((LiveData<Boolean>) object, fieldId);
                    }
                }
                return false;
            }
            case 21: {
                int variableId = (int) args[0];
                Object value = args[1];
                boolean variableSet = true;
                // variableSet starts true and only this comparison can clear it.
                if (57 == variableId) {
                    this.setViewModel((ShareHomeViewModel) value);
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 30: {
                final ShareHomeViewModel viewModel = (ShareHomeViewModel) args[0];
                // Registration comes first so the new model's changes reach slot 2. Bit 2 lies in
                // every section mask, so the next pass re-reads each LiveData from the new
                // instance.
                this.updateRegistration(2, viewModel);
                this.viewModel = viewModel;
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                // Lets anything observing this binding's properties learn that variable 57
                // changed; requestRebind then schedules the pass.
                this.notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            }
            // Cases 117 to 128 each mark one observer's bit: 117 bit 4, 118 bit 64, 119 bit 8, 120
            // bit 2048, 121 bit 128, 122 bit 256, 123 bit 1024, 124 bit 32, 125 bit 16, 126 bit 2,
            // 127 bit 1, 128 bit 512. Each bit matches the slot whose value type the case casts
            // to.
            case 117: {
                ShareHomeViewModel observableField = (ShareHomeViewModel) args[0];
                int fieldId = (int) args[1];
                // Only fieldId 0 counts. Returning true tells the base class to schedule a rebind;
                // the view work itself waits for the pass.
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
            case 118: {
                LiveData<List<IndexedItem>> observableField = (LiveData<List<IndexedItem>>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 64;
                        return true;
                    }
                }
                return false;
            }
            case 119: {
                LiveData<Boolean> observableField = (LiveData<Boolean>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            }
            case 120: {
                LiveData<Boolean> observableField = (LiveData<Boolean>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 2048;
                        return true;
                    }
                }
                return false;
            }
            case 121: {
                LiveData<Boolean> observableField = (LiveData<Boolean>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 128;
                        return true;
                    }
                }
                return false;
            }
            case 122: {
                LiveData<Boolean> observableField = (LiveData<Boolean>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 256;
                        return true;
                    }
                }
                return false;
            }
            case 123: {
                LiveData<Boolean> observableField = (LiveData<Boolean>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 1024;
                        return true;
                    }
                }
                return false;
            }
            case 124: {
                LiveData<List<IndexedItem>> observableField = (LiveData<List<IndexedItem>>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 32;
                        return true;
                    }
                }
                return false;
            }
            case 125: {
                LiveData<Boolean> observableField = (LiveData<Boolean>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
            }
            case 126: {
                LiveData<String> observableField = (LiveData<String>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
            case 127: {
                LiveData<Boolean> observableField = (LiveData<Boolean>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        // Bit 1 is slot 0, the shareToggling LiveData, which drives the switch's
                        // enabled state.
                        mDirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            }
            case 128: {
                LiveData<Integer> observableField = (LiveData<Integer>) args[0];
                int fieldId = (int) args[1];
                if (fieldId == 0) {
                    synchronized (ShareHomeBindingImpl.this) {
                        mDirtyFlags |= 512;
                        return true;
                    }
                }
                return false;
            }
            case 11664: {
                // Source ids are those given to the two listeners in the constructor: 1 for
                // statusView and 2 for inviteButton.
                int sourceId = (int) args[0];
                View view = (View) args[1];
                switch (sourceId) {
                    case 1: {
                        // The model is read at click time, so a model set after the listeners were
                        // attached still receives the click.
                        ShareHomeViewModel viewModel = ShareHomeBindingImpl.this.viewModel;

                        if (viewModel != null) {
                            viewModel.onStatus(view);
                        }
                        break;
                    }
                    case 2: {
                        ShareHomeViewModel viewModel = ShareHomeBindingImpl.this.viewModel;

                        if (viewModel != null) {
                            // An unknown source id falls through both cases and returns null
                            // without calling the model.
                            viewModel.onInviteFollower(view);
                        }
                        break;
                    }
                }

                return null;
            }
            default:
                // Ids that match no case go to the base class, which receives the reduced case id
                // rather than the original id.
                return super.onDispatch(_caseId, args);
        }
        return dontCare;
    }

}
