/*
 * Binds a follower-details screen's views to a ShareFollowerDetailsViewModel using the Android
 * data binding dirty-flag model. Every public and private entry point forwards a numeric key and
 * its arguments to one dispatch method. Dispatch reduces the key against a divisor built from
 * DispatchSeed, runs the matching case, and hands unmatched cases to the superclass. State is
 * shared through mDirtyFlags: change and setter cases OR in bits, and the update case takes and
 * clears them under the binding's lock, then recomputes only the view groups whose mask bits were
 * set. A click case reads the selected follower and navigates to an invitation review screen.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.RadioGroupBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

open class ShareFollowerDetailsBindingImpl : ShareFollowerDetailsBinding, ViewBinder {
    /**
     * Created once in the constructor and attached to reviewInvitationButton during the update
     * pass whenever bit 0x100 is set.
     */
    @Nullable
    val mCallback12: View.OnClickListener?
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Inflation-time constructor: mapBindings walks the view tree into a 45-slot array, filling
     * tagged views and the ids listed in sViewsWithIds, and hands that array to the secondary
     * constructor.
     */
    constructor(@Nullable DataBindingComponent: DataBindingComponent?, @NonNull view: View) : this(
        DataBindingComponent,
        view,
        ViewDataBinding.mapBindings(
            DataBindingComponent,
            view,
            45,
            sIncludes,
            sViewsWithIds
        ) as Array<Any?>
    ) {
    }

    /**
     * Passes each slot, cast to its widget type, to the superclass in the order it declares; the 7
     * is the count of observed fields, matching the local ids 0 to 6 used with
     * updateLiveDataRegistration below.
     */
    constructor(
        dataBindingComponent: DataBindingComponent?,
        view: View,
        objects: Array<Any?>
    ) : super(
        dataBindingComponent,
        view,
        7,
        objects[36] as TextView,
        objects[14] as ConstraintLayout,
        objects[19] as View,
        objects[24] as View,
        objects[25] as ConstraintLayout,
        objects[37] as View,
        objects[20] as ConstraintLayout,
        objects[9] as TextView,
        objects[32] as ImageView,
        objects[39] as ImageView,
        objects[15] as RadioGroup,
        objects[16] as RadioButton,
        objects[17] as RadioButton,
        objects[40] as TextView,
        objects[38] as LinearLayout,
        objects[3] as TextView,
        objects[26] as ShapeableImageView,
        objects[7] as ConstraintLayout,
        objects[30] as ImageView,
        objects[8] as TextView,
        objects[31] as TextView,
        objects[5] as ConstraintLayout,
        objects[28] as ImageView,
        objects[6] as TextView,
        objects[29] as TextView,
        objects[0] as ConstraintLayout,
        objects[2] as TextView,
        objects[23] as MaterialButton,
        objects[18] as TextView,
        objects[44] as MaterialButton,
        objects[12] as ConstraintLayout,
        objects[35] as ImageView,
        objects[13] as TextView,
        objects[34] as TextView,
        objects[27] as ConstraintLayout,
        objects[10] as ConstraintLayout,
        objects[33] as ImageView,
        objects[11] as TextView,
        objects[22] as TextView,
        objects[1] as Toolbar,
        objects[42] as ImageView,
        objects[43] as TextView,
        objects[41] as LinearLayout,
        objects[21] as RecyclerView,
        objects[4] as ImageView
    ) {
        // Clears the layout tags that mapBindings used to locate the bound views, so those views
        // no longer carry binding markers.
        this.dataSharingRemovedLabel.setTag(null as Any?)
        this.dataSharingRemovedIcon.setTag(null as Any?)
        this.notificationsRemovedLabel.setTag(null as Any?)
        this.reviewInvitationButton.setTag(null as Any?)
        this.dataSharingRadioGroup.setTag(null as Any?)
        this.dataSharingOnButton.setTag(null as Any?)
        this.dataSharingOffButton.setTag(null as Any?)
        this.followerEmailText.setTag(null as Any?)
        this.inviteExpiredLayout.setTag(null as Any?)
        this.inviteStatusText.setTag(null as Any?)
        this.inviteAwaitingLayout.setTag(null as Any?)
        this.followerSummaryText.setTag(null as Any?)
        this.detailsContent.setTag(null as Any?)
        this.followerNameText.setTag(null as Any?)
        this.pauseFollowerLayout.setTag(null as Any?)
        this.dataSharingText.setTag(null as Any?)
        this.sharingPausedCard.setTag(null as Any?)
        this.pauseFollowerText.setTag(null as Any?)
        this.cancelledLayout.setTag(null as Any?)
        this.removeFollowerText.setTag(null as Any?)
        this.notificationsText.setTag(null as Any?)
        this.toolbar.setTag(null as Any?)
        this.notificationsRecycler.setTag(null as Any?)
        this.followerActionsLayout.setTag(null as Any?)
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(view)
        // Built with this binding and listener id 1; the click case later reads only the view
        // argument, not the id.
        this.mCallback12 = OnClickListener(this, 1)
        // mDirtyFlags starts at -1, all bits set, so the first update pass recomputes every group;
        // this comes after mCallback12 is assigned because the update pass installs that listener
        // on reviewInvitationButton.
        invalidateAll()
    }

    /**
     * Packs the observed LiveData and the property id into dispatch under this helper's own key
     * and casts the outcome to Boolean; true tells the framework a rebind is needed.
     */
    private fun onChangeFollower(data: LiveData<FollowerInformation>, i: Int): Boolean {
        return dispatch(
            73594,
            *arrayOf(
                data,
                i
            )
        ) as Boolean
    }

    /**
     * Same forwarding pattern, for the pause-follower visibility flag.
     */
    private fun onChangeIsPauseFollowerVisible(data: LiveData<Boolean>, i: Int): Boolean {
        return dispatch(
            538943,
            *arrayOf(
                data,
                i
            )
        ) as Boolean
    }

    /**
     * Same forwarding pattern, for the sharing-paused card flag.
     */
    private fun onChangeIsSharingPausedCardVisible(data: LiveData<Boolean>, i: Int): Boolean {
        return dispatch(
            245040,
            *arrayOf(
                data,
                i
            )
        ) as Boolean
    }

    /**
     * Same forwarding pattern, for the notifications setting.
     */
    private fun onChangeNotificationsViewSetting(
        data: LiveData<DataSharingSetting>,
        i: Int
    ): Boolean {
        return dispatch(
            1041032,
            *arrayOf(
                data,
                i
            )
        ) as Boolean
    }

    /**
     * Same forwarding pattern, for the notifications list, which is observed as a MutableLiveData.
     */
    private fun onChangeNotifications(data: MutableLiveData<List<DeviceListItem>>, i: Int): Boolean {
        return dispatch(
            391993,
            *arrayOf(
                data,
                i
            )
        ) as Boolean
    }

    // Routes every call of this binding to its handler by key.
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(key: Int, vararg args: Any?): Any? {
        // Stays null for cases that only act; cases that answer a query set it.
        var result: Boolean? = null
        // The divisor combines a fixed constant with DispatchSeed.value(), so which case a key
        // reaches depends on that seed, and only the remainder selects the case.
        val caseId = key % (0xbe4e639f.toInt() xor DispatchSeed.value())
        when (caseId) {
            5 -> {
                // Takes and zeroes the dirty bits in one locked step; a change arriving while
                // views are being written sets bits again and schedules a later pass instead of
                // being lost.
                var dirtyFlags: Long = synchronized(this) {
                    val flags = mDirtyFlags
                    mDirtyFlags = 0L
                    flags
                }
                // Read once so every group below works from the same view model snapshot.
                val model = viewModel
                // Defaults for every computed value; with a null view model these defaults are
                // what gets written for any group whose mask matched.
                var checkedDataSharingId = 0
                var displayName: String? = null
                var followerSummary: String? = null
                var inviteStatus: String? = null
                var email: String? = null
                var notificationsBackground: Drawable? = null
                var dataSharingBackground: Drawable? = null
                var dataSharingLabel: String? = null
                var pauseFollowerLabel: String? = null
                var removeFollowerLabel: String? = null
                var notificationsLabel: String? = null
                var notificationItems: List<DeviceListItem>? = null
                var notificationsRemovedVisibility = 0
                var notificationsAlpha = 0.0f
                var inviteExpiredVisibility = 0
                var inviteAwaitingVisibility = 0
                var dataSharingAlpha = 0.0f
                var dataSharingEnabled = false
                var dataSharingRemovedVisibility = 0
                var sharingPausedVisibility = 0
                var pauseFollowerVisibility = 0
                var actionsVisibility = 0
                var cancelledVisibility = 0
                // Bits 0x1 to 0x40 mark the seven observed LiveData fields in registration order,
                // 0x80 a new view model and 0x100 the bit set by the reset case. Every group mask
                // includes 0x80 and 0x100, so either one recomputes all groups. Example: flags 0x2
                // match only 0x182, so only the data-sharing group is redone.
                if ((dirtyFlags and 0x1ffL) != 0L) {
                    if ((dirtyFlags and 0x181L) != 0L) {
                        val selectedDataSharingId = model?.selectedDataSharingId
                        // Registering under slot 0 keeps this binding observing the current
                        // LiveData; passing null when the model is absent drops the previous
                        // registration.
                        updateLiveDataRegistration(0, selectedDataSharingId)
                        // safeUnbox turns a null value into 0 instead of throwing.
                        checkedDataSharingId = ViewDataBinding.safeUnbox(selectedDataSharingId?.value)
                    }
                    if ((dirtyFlags and 0x182L) != 0L) {
                        val dataSharingViewSetting = model?.dataSharingViewSetting
                        updateLiveDataRegistration(1, dataSharingViewSetting)
                        val setting = dataSharingViewSetting?.value
                        // A null setting equals neither ENABLED nor REMOVED, so it is treated as
                        // not enabled and not removed.
                        dataSharingEnabled = setting == DataSharingSetting.ENABLED
                        val dataSharingRemoved = setting == DataSharingSetting.REMOVED
                        if ((dirtyFlags and 0x182L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (dataSharingEnabled) 67112960L else 33556480L)
                        }
                        if ((dirtyFlags and 0x182L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (dataSharingRemoved) 1073741824L else 536870912L)
                        }
                        // ENABLED picks the enabled drawable and full opacity; anything else, null
                        // included, gives the disabled drawable and alpha 0.5.
                        dataSharingBackground = if (dataSharingEnabled) {
                            AppCompatResources.getDrawable(dataSharingText.context, DrawableIds.enabledBackground)
                        } else {
                            AppCompatResources.getDrawable(dataSharingText.context, DrawableIds.disabledBackground)
                        }
                        dataSharingAlpha = if (dataSharingEnabled) 1.0f else 0.5f
                        dataSharingRemovedVisibility = if (dataSharingRemoved) 8 else 0
                    }
                    if ((dirtyFlags and 0x184L) != 0L) {
                        val notificationSettings = model?.notificationSettings
                        updateLiveDataRegistration(2, notificationSettings)
                        notificationItems = notificationSettings?.value
                    }
                    if ((dirtyFlags and 0x188L) != 0L) {
                        val isPauseFollowerVisible = model?.isPauseFollowerVisible
                        updateLiveDataRegistration(3, isPauseFollowerVisible)
                        // Null unboxes to false, so the pause layout is GONE (8) until the value
                        // is true, when it becomes VISIBLE (0).
                        val pauseFollowerVisible = ViewDataBinding.safeUnbox(isPauseFollowerVisible?.value)
                        if ((dirtyFlags and 0x188L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (pauseFollowerVisible) 262144L else 131072L)
                        }
                        pauseFollowerVisibility = if (pauseFollowerVisible) 0 else 8
                    }
                    if ((dirtyFlags and 0x190L) != 0L) {
                        val notificationsViewSetting = model?.notificationsViewSetting
                        updateLiveDataRegistration(4, notificationsViewSetting)
                        val setting = notificationsViewSetting?.value
                        // Same rule as the data-sharing group: a null notifications setting counts
                        // as neither enabled nor removed.
                        val notificationsEnabled = setting == DataSharingSetting.ENABLED
                        val notificationsRemoved = setting == DataSharingSetting.REMOVED
                        if ((dirtyFlags and 0x190L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (notificationsEnabled) 268500992L else 134250496L)
                        }
                        if ((dirtyFlags and 0x190L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (notificationsRemoved) 4194304L else 2097152L)
                        }
                        notificationsAlpha = if (notificationsEnabled) 1.0f else 0.5f
                        // Uses the same drawable pair as the data-sharing group, chosen by the
                        // notifications setting instead.
                        notificationsBackground = AppCompatResources.getDrawable(
                            notificationsText.context,
                            if (notificationsEnabled) DrawableIds.enabledBackground else DrawableIds.disabledBackground
                        )
                        notificationsRemovedVisibility = if (notificationsRemoved) 8 else 0
                    }
                    if ((dirtyFlags and 0x1a0L) != 0L) {
                        val isSharingPausedCardVisible = model?.isSharingPausedCardVisible
                        updateLiveDataRegistration(5, isSharingPausedCardVisible)
                        // Null unboxes to false, so the paused card stays GONE until the flag is
                        // true.
                        val sharingPausedCardVisible = ViewDataBinding.safeUnbox(isSharingPausedCardVisible?.value)
                        if ((dirtyFlags and 0x1a0L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (sharingPausedCardVisible) 16384L else 8192L)
                        }
                        sharingPausedVisibility = if (sharingPausedCardVisible) 0 else 8
                    }
                    if ((dirtyFlags and 0x1c0L) != 0L) {
                        val follower = model?.follower
                        updateLiveDataRegistration(6, follower)
                        // A missing model, LiveData or value leaves state and contact null, so no
                        // state flag matches: the cancelled, expired and awaiting layouts hide and
                        // the actions layout shows.
                        val followerInformation: FollowerInformation? = follower?.value
                        val state: SubscriptionState? = followerInformation?.state
                        val contactInformation: FollowerContactInformation? = followerInformation?.contactInformation
                        val cancelledBySubscriber = state == SubscriptionState.CANCELLEDBY_SUBSCRIBER
                        val inviteExpired = state == SubscriptionState.INVITE_EXPIRED
                        val inviteAwaiting = state == SubscriptionState.INVITE_AWAITING
                        if ((dirtyFlags and 0x1c0L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (cancelledBySubscriber) 1049600L else 524800L)
                        }
                        if ((dirtyFlags and 0x1c0L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (inviteExpired) 16777216L else 8388608L)
                        }
                        if ((dirtyFlags and 0x1c0L) != 0L) {
                            dirtyFlags = dirtyFlags or (if (inviteAwaiting) 4294967296L else 2147483648L)
                        }
                        // Without contact information, displayName and email stay null, and the
                        // formatted strings below receive null as their argument.
                        if (contactInformation != null) {
                            displayName = contactInformation.followerDisplayName
                            email = contactInformation.email
                        }
                        // Actions and cancelled layouts are exclusive: a follower cancelled by the
                        // subscriber shows only the cancelled layout.
                        actionsVisibility = if (cancelledBySubscriber) 8 else 0
                        cancelledVisibility = if (cancelledBySubscriber) 0 else 8
                        inviteExpiredVisibility = if (inviteExpired) 0 else 8
                        inviteAwaitingVisibility = if (inviteAwaiting) 0 else 8
                        // Each of these six labels is a resource string formatted with the display
                        // name, so all of them change together when the follower changes.
                        inviteStatus = inviteStatusText.resources.getString(StringIds.inviteStatusMessage, displayName)
                        notificationsLabel = notificationsText.resources.getString(StringIds.notificationsMessage, displayName)
                        removeFollowerLabel = removeFollowerText.resources.getString(StringIds.removeFollowerMessage, displayName)
                        pauseFollowerLabel = pauseFollowerText.resources.getString(StringIds.pauseFollowerMessage, displayName)
                        dataSharingLabel = dataSharingText.resources.getString(StringIds.dataSharingMessage, displayName)
                        followerSummary = followerSummaryText.resources.getString(StringIds.followerSummaryMessage, displayName)
                    }
                }
                // Second half of the pass: each block writes views only when its mask matched,
                // reusing the values computed above.
                if ((dirtyFlags and 0x182L) != 0L) {
                    dataSharingRemovedLabel.visibility = dataSharingRemovedVisibility
                    dataSharingRemovedIcon.visibility = dataSharingRemovedVisibility
                    dataSharingOnButton.isEnabled = dataSharingEnabled
                    // Both radio buttons share one enabled state taken from the data-sharing
                    // setting.
                    dataSharingOffButton.isEnabled = dataSharingEnabled
                    ViewBindingAdapter.setBackground(dataSharingText, dataSharingBackground)
                    // View alpha setters exist from API 11, so older builds skip the fade but
                    // still get visibility and background.
                    if (ViewDataBinding.getBuildSdkInt() >= 11) {
                        dataSharingRadioGroup.alpha = dataSharingAlpha
                        dataSharingText.alpha = dataSharingAlpha
                    }
                }
                if ((dirtyFlags and 0x190L) != 0L) {
                    notificationsRemovedLabel.visibility = notificationsRemovedVisibility
                    ViewBindingAdapter.setBackground(notificationsText, notificationsBackground)
                    if (ViewDataBinding.getBuildSdkInt() >= 11) {
                        notificationsText.alpha = notificationsAlpha
                        notificationsRecycler.alpha = notificationsAlpha
                    }
                }
                // The listener depends on no observed data, so it is reattached only when bit
                // 0x100 is set, not on a view model change alone.
                if ((dirtyFlags and 0x100L) != 0L) {
                    reviewInvitationButton.setOnClickListener(mCallback12)
                }
                if ((dirtyFlags and 0x181L) != 0L) {
                    // Uses the id unboxed above, 0 when the value is null.
                    RadioGroupBindingAdapter.setCheckedButton(dataSharingRadioGroup, checkedDataSharingId)
                }
                if ((dirtyFlags and 0x1c0L) != 0L) {
                    TextViewBindingAdapter.setText(followerEmailText, email)
                    inviteExpiredLayout.visibility = inviteExpiredVisibility
                    TextViewBindingAdapter.setText(inviteStatusText, inviteStatus)
                    inviteAwaitingLayout.visibility = inviteAwaitingVisibility
                    TextViewBindingAdapter.setText(followerSummaryText, followerSummary)
                    TextViewBindingAdapter.setText(followerNameText, displayName)
                    TextViewBindingAdapter.setText(dataSharingText, dataSharingLabel)
                    TextViewBindingAdapter.setText(pauseFollowerText, pauseFollowerLabel)
                    cancelledLayout.visibility = cancelledVisibility
                    TextViewBindingAdapter.setText(removeFollowerText, removeFollowerLabel)
                    TextViewBindingAdapter.setText(notificationsText, notificationsLabel)
                    // The toolbar title shows the raw display name and is cleared when the name is
                    // null.
                    toolbar.title = displayName
                    followerActionsLayout.visibility = actionsVisibility
                }
                if ((dirtyFlags and 0x188L) != 0L) {
                    pauseFollowerLayout.visibility = pauseFollowerVisibility
                }
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    sharingPausedCard.visibility = sharingPausedVisibility
                }
                if ((dirtyFlags and 0x184L) != 0L) {
                    // The list comes from notificationSettings and is null when the model or its
                    // value is absent.
                    ListBindingAdapter.setItems(notificationsRecycler, notificationItems)
                }
            }
            // Reports whether any dirty bit is pending, read under the same lock the update pass
            // uses.
            11 -> {
                result = synchronized(this) {
                    mDirtyFlags != 0L
                }
            }
            // Replaces all bits with 0x100 rather than OR-ing, then requests a rebind; since every
            // mask includes 0x100, the next pass recomputes every group and reattaches the click
            // listener.
            12 -> {
                synchronized(this) {
                    mDirtyFlags = 256L
                }
                requestRebind()
            }
            // Arguments are the local field id, the changed object and the property id; local ids
            // 0 to 6 match the registration slots of the update pass, and an unknown id returns
            // false.
            13 -> {
                val localFieldId = args[0] as Int
                val obj = args[1]
                val fieldId = args[2] as Int
                result = when (localFieldId) {
                    0 -> onChangeSelectedDataSharingId(obj as LiveData<Int>, fieldId)
                    1 -> onChangeDataSharingViewSetting(obj as LiveData<DataSharingSetting>, fieldId)
                    2 -> onChangeNotifications(obj as MutableLiveData<List<DeviceListItem>>, fieldId)
                    3 -> onChangeIsPauseFollowerVisible(obj as LiveData<Boolean>, fieldId)
                    4 -> onChangeNotificationsViewSetting(obj as LiveData<DataSharingSetting>, fieldId)
                    5 -> onChangeIsSharingPausedCardVisible(obj as LiveData<Boolean>, fieldId)
                    6 -> onChangeFollower(obj as LiveData<FollowerInformation>, fieldId)
                    else -> false
                }
            }
            // Only variable id 57 is accepted; any other id returns false, so the caller knows
            // this layout lacks that variable.
            21 -> {
                val variableId = args[0] as Int
                val variable = args[1]
                result = if (57 == variableId) {
                    setViewModel(variable as ShareFollowerDetailsViewModel?)
                    true
                } else {
                    false
                }
            }
            // Stores the model without the lock, then sets bit 0x80 so every group recomputes and
            // re-registers its LiveData from the new model, notifies property 57 and requests a
            // rebind.
            30 -> {
                viewModel = args[0] as ShareFollowerDetailsViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128L
                }
                notifyPropertyChanged(57)
                super.requestRebind()
            }
            // Cases 117 to 123 each mark one LiveData bit dirty, but only when the property id in
            // args[1] is 0; any other id returns false and marks nothing. This one sets 0x2, the
            // data-sharing setting slot.
            117 -> {
                result = if ((args[1] as Int) == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    true
                } else {
                    false
                }
            }
            // Sets 0x40, the follower slot, which redoes names, email, labels and state layouts.
            118 -> {
                result = if ((args[1] as Int) == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    true
                } else {
                    false
                }
            }
            // Sets 0x8, the pause-follower visibility slot.
            119 -> {
                result = if ((args[1] as Int) == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    true
                } else {
                    false
                }
            }
            // Sets 0x20, the sharing-paused card slot.
            120 -> {
                result = if ((args[1] as Int) == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    true
                } else {
                    false
                }
            }
            // Sets 0x4, the notifications list slot.
            121 -> {
                result = if ((args[1] as Int) == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    true
                } else {
                    false
                }
            }
            // Sets 0x10, the notifications setting slot.
            122 -> {
                result = if ((args[1] as Int) == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }
            // Sets 0x1, the selected radio id slot.
            123 -> {
                result = if ((args[1] as Int) == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    true
                } else {
                    false
                }
            }
            // Click handling: args[1] is the clicked view and args[0], the listener id, is not
            // consulted; a null view model makes the click a no-op.
            11664 -> {
                val v = args[1] as View
                val model = this.viewModel
                if (model != null) {
                    // Logs the navigation for the clicked view before the payload is built and
                    // navigation starts.
                    model.logNavId(v)
                    // Builds the payload from selectedFollower, not the follower LiveData, in this
                    // order: name, email, a resource message, urgent-low enabled and max, low
                    // enabled, max and delay, high enabled, min and delay, no-data enabled and
                    // delay, then contact id. Every delay goes through getAlertTimeInt.
                    val container = ShareInviteFollowerReviewInvitationViewModel.InvitationContainer(
                        model.selectedFollower.contactInformation.followerDisplayName,
                        model.selectedFollower.contactInformation.email,
                        model.resourceProvider.getString(StringIds.reviewInvitationMessage),
                        model.selectedFollower.notificationSettings.urgentLowAlert.isEnabled,
                        model.selectedFollower.notificationSettings.urgentLowAlert.maxValue,
                        model.selectedFollower.notificationSettings.lowAlert.isEnabled,
                        model.selectedFollower.notificationSettings.lowAlert.maxValue,
                        model.resourceProvider.getAlertTimeInt(model.selectedFollower.notificationSettings.lowAlert.alarmDelay),
                        model.selectedFollower.notificationSettings.highAlert.isEnabled,
                        model.selectedFollower.notificationSettings.highAlert.minValue,
                        model.resourceProvider.getAlertTimeInt(model.selectedFollower.notificationSettings.highAlert.alarmDelay),
                        model.selectedFollower.notificationSettings.noDataAlert.isEnabled,
                        model.resourceProvider.getAlertTimeInt(model.selectedFollower.notificationSettings.noDataAlert.alarmDelay),
                        model.selectedFollower.contactInformation.contactId
                    )
                    // Hands the payload to the view model as navigation directions to the review
                    // screen.
                    model.navigateTo(directions = ReviewInvitationDirections(container))
                }
            }
            else -> {
                // A remainder that matches no case goes to the superclass as that remainder, not
                // the original key.
                return super.dispatchInternal(caseId, *args)
            }
        }
        // Null for cases that set no result.
        return result
    }

    /**
     * Same forwarding pattern, for the selected radio button id.
     */
    private fun onChangeSelectedDataSharingId(data: LiveData<Int>, i: Int): Boolean {
        return dispatch(
            1041033,
            *arrayOf(
                data,
                i
            )
        ) as Boolean
    }

    /**
     * Same forwarding pattern, for the data-sharing setting.
     */
    private fun onChangeDataSharingViewSetting(
        data: LiveData<DataSharingSetting>,
        i: Int
    ): Boolean {
        return dispatch(
            747123,
            *arrayOf(
                data,
                i
            )
        ) as Boolean
    }

    /**
     * Framework entry for applying pending changes; like every entry point it only routes a key
     * through dispatch.
     */
    public override fun executeBindings() {
        dispatch(24497)
    }

    /**
     * The cast means the case reached must produce a Boolean result.
     */
    override fun hasPendingBindings(): Boolean {
        return dispatch(930707) as Boolean
    }

    override fun invalidateAll() {
        dispatch(1212366)
    }

    /**
     * Forwards the local field id, observed object and property id in the order the three-argument
     * field-change case reads args[0] to args[2].
     */
    public override fun onFieldChange(
        i: Int,
        @Nullable rVar: Any?,
        i2: Int
    ): Boolean {
        return dispatch(
            881725,
            *arrayOf(
                i,
                rVar,
                i2
            )
        ) as Boolean
    }

    /**
     * Passes the variable id first and the value second, matching the case that reads args[0] as
     * the id.
     */
    override fun setVariable(i: Int, @Nullable obj: Any?): Boolean {
        return dispatch(
            489861,
            *arrayOf(
                i,
                obj
            )
        ) as Boolean
    }

    /**
     * Superclass calls come back through dispatch, and dispatch sends unmatched cases to
     * super.dispatchInternal, so both directions share one routing table.
     */
    override fun dispatchInternal(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }

    /**
     * Forwards the listener id and the clicked view; the click case uses only the view.
     */
    final override fun onClick(i: Int, view: View) {
        dispatch(
            415782,
            *arrayOf(
                i,
                view
            )
        )
    }

    /**
     * The view model is the only argument, read as args[0] by the case that stores it.
     */
    override fun setViewModel(@Nullable selfVar: ShareFollowerDetailsViewModel?) {
        dispatch(
            649068,
            *arrayOf(
                selfVar
            )
        )
    }

    companion object {
        /**
         * Null because this layout includes no other binding layouts.
         */
        @JvmField
        @Nullable
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots 24 to 44 of the array mapBindings fills; the remaining slots, 0
         * to 23, are located through the layout's binding tags.
         */
        @JvmField
        @Nullable
        val sViewsWithIds: SparseIntArray

        init {
            // Filled once when the class loads; each slot number must stay in step with the casts
            // in the array constructor.
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(ViewIds.headerDivider, 24)
            sViewsWithIds.put(ViewIds.actionText, 25)
            sViewsWithIds.put(ViewIds.shareImage, 26)
            sViewsWithIds.put(ViewIds.sharingPausedText, 27)
            sViewsWithIds.put(ViewIds.subtitleText, 28)
            sViewsWithIds.put(ViewIds.bottomDivider, 29)
            sViewsWithIds.put(ViewIds.tagText, 30)
            sViewsWithIds.put(ViewIds.dateText, 31)
            sViewsWithIds.put(ViewIds.detailSetText, 32)
            sViewsWithIds.put(ViewIds.detailText, 33)
            sViewsWithIds.put(ViewIds.emailText, 34)
            sViewsWithIds.put(ViewIds.emailTitle, 35)
            sViewsWithIds.put(ViewIds.groupTitle, 36)
            sViewsWithIds.put(ViewIds.headerContainer, 37)
            sViewsWithIds.put(ViewIds.iconImage, 38)
            sViewsWithIds.put(ViewIds.nameText, 39)
            sViewsWithIds.put(ViewIds.notificationsImage, 40)
            sViewsWithIds.put(ViewIds.notificationsLayout, 41)
            sViewsWithIds.put(ViewIds.notificationsList, 42)
            sViewsWithIds.put(ViewIds.notificationsTitle, 43)
            sViewsWithIds.put(ViewIds.pauseImage, 44)
        }
    }
}
