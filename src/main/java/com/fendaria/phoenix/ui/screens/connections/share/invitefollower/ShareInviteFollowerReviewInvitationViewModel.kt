/*
 * Backs the review step of a follower invitation, turning the values held in an
 * InvitationContainer into LiveData for the nickname, email, data option and each alert's level,
 * on/off text and delay. onSendInvitation checks connectivity, refreshes the selected follower
 * when a contactId is present, then inviteFollower builds NotificationSettings and passes them to
 * the share tracker. The tracker's success callback leads to onInvitationSent, which starts
 * monitoring and navigates, while its error callback hides the loading dialog and posts the
 * message. The edit handlers navigate with a copy of the container, and the cancel handlers drive
 * showCancelDialog and log the confirmation modal.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.ReviewInvitationDirections5 as EditDataOptionDirections
import app.ui.ReviewInvitationDirections6 as EditNicknameEmailDirections
import app.ui.ReviewInvitationDirections7 as EditNotificationSettingsDirections
import app.ui.GeneratedMarker
import app.NavIds
import app.ui.PresentationStyle
import app.ui.ScreenName
import app.ui.ShareFollowerDirections
import app.ui.ShareHomeSnackbarAction
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType
import android.os.Parcel
import app.Strings
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerNotification
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.NotificationSettings
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Every display field is set once from the container at construction, so later changes to the
 * container are not reflected in these LiveData values.
 */
@GeneratedMarker
public class ShareInviteFollowerReviewInvitationViewModel(
    logger: IBulkDataLogger,
    userAlertsRepository: UserAlertsRepository,
    resourceProvider: ResourceProvider,
    appEnvironmentConfig: IAppEnvironmentConfig,
    shareFollowerTracker: IShareFollowerTracker,
    container: InvitationContainer,
    gcsFeatureFlagRelay: GCSFeatureFlagRelay,
) : BaseViewModel(logger) {
  public val userAlertsRepository: UserAlertsRepository = userAlertsRepository

  public val resourceProvider: ResourceProvider = resourceProvider

  public val appEnvironmentConfig: IAppEnvironmentConfig = appEnvironmentConfig

  val shareFollowerTracker: IShareFollowerTracker = shareFollowerTracker

  public val container: InvitationContainer = container

  public val gcsFeatureFlagRelay: GCSFeatureFlagRelay = gcsFeatureFlagRelay

  public val nickname: MutableLiveData<String?> = MutableLiveData(container.nickname)

  public val email: MutableLiveData<String?> = MutableLiveData(container.email)

  public val dataOption: MutableLiveData<String?> = MutableLiveData(container.dataOption)

  public val showCancelDialog: MutableLiveData<Boolean> = MutableLiveData(false)

  val _showErrorDialog: MutableLiveData<String> = MutableLiveData("")

  /**
   * The same object as _showErrorDialog, so a post to either one reaches the same observers;
   * resetErrorDialog puts it back to its initial value.
   */
  public val showErrorDialog: MutableLiveData<String> = _showErrorDialog

  val _showLoadingDialog: MutableLiveData<Boolean?> = MutableLiveData(null)

  /**
   * Starts as null and so reads as neither shown nor dismissed; inviteFollower sets it to true,
   * and it returns to false after a success or an error.
   */
  public val showLoadingDialog: MutableLiveData<Boolean?> = _showLoadingDialog

  /**
   * The relay's flow is exposed as LiveData, so the view gets each new flag value while it
   * observes.
   */
  public val isAdvancedAlertsFeatureFlagEnabled: LiveData<Boolean> =
      gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().asLiveData()

  /**
   * With urgentLowEnabled true and urgentLowLevel 55.7, toUInt truncates to 55 before formatting;
   * when enabled but the level is null, the value is null. A null or false flag shows the off
   * text.
   */
  public val urgentLowValue: MutableLiveData<String?> = MutableLiveData(
      if (container.urgentLowEnabled == true) {
        container.urgentLowLevel?.let { resourceProvider.formatEgvWithUnits(Mgdl(it.toUInt())) }
      } else {
        resourceProvider.getString(Strings.alertOff)
      })

  /**
   * Same rule as urgentLowValue, applied to the low alert's flag and level.
   */
  public val lowValue: MutableLiveData<String?> = MutableLiveData(
      if (container.lowEnabled == true) {
        container.lowLevel?.let { resourceProvider.formatEgvWithUnits(Mgdl(it.toUInt())) }
      } else {
        resourceProvider.getString(Strings.alertOff)
      })

  /**
   * Same rule as urgentLowValue, applied to the high alert's flag and level.
   */
  public val highValue: MutableLiveData<String?> = MutableLiveData(
      if (container.highEnabled == true) {
        container.highLevel?.let { resourceProvider.formatEgvWithUnits(Mgdl(it.toUInt())) }
      } else {
        resourceProvider.getString(Strings.alertOff)
      })

  /**
   * Only the on/off text is shown for no data; a null flag counts as off.
   */
  public val noDataValue: MutableLiveData<String> =
      MutableLiveData(resourceProvider.getString(
      if (container.noDataEnabled == true) Strings.alertOn else Strings.alertOff))

  /**
   * A null delay stays null rather than falling back to the companion default that
   * createShareAlertSettings uses.
   */
  public val lowDelayText: MutableLiveData<String?> = MutableLiveData(container.lowDelay?.let {
      resourceProvider.getAlertTime(it) })

  public val highDelayText: MutableLiveData<String?> = MutableLiveData(container.highDelay?.let {
      resourceProvider.getAlertTime(it) })

  public val noDataDelayText: MutableLiveData<String?> = MutableLiveData(container.noDataDelay?.let {
      resourceProvider.getAlertTime(it) })

  /**
   * Delay rows follow the enabled flags, and a null flag passes through unchanged.
   */
  public val lowDelayVisible: MutableLiveData<Boolean?> = MutableLiveData(container.lowEnabled)

  public val highDelayVisible: MutableLiveData<Boolean?> = MutableLiveData(container.highEnabled)

  public val noDataDelayVisible: MutableLiveData<Boolean?> = MutableLiveData(container.noDataEnabled)

  /**
   * Builds the settings sent with the invitation, using the container value where present and a
   * companion constant where it is null.
   */
  fun createShareAlertSettings(): NotificationSettings {
    val highEnabledValue: Boolean = container.highEnabled ?: ShareInviteFollowerReviewInvitationViewModel.Companion.HIGH_ALERT_ENABLED
    // Double to Int truncates, so 250.9 becomes 250, and a null level falls back to
    // HIGH_ALERT_MIN_VALUE.
    val highLevelValue: Int = container.highLevel?.toInt() ?: ShareInviteFollowerReviewInvitationViewModel.Companion.HIGH_ALERT_MIN_VALUE
    val highLevelTimeValue: Int = container.highDelay ?:
        ShareInviteFollowerReviewInvitationViewModel.Companion.HIGH_ALERT_ALARM_DELAY
    // The high entry puts the chosen level in the first numeric argument beside
    // HIGH_ALERT_MAX_VALUE, while low and urgent low put the min constant first and their level
    // second.
    val high: FollowerNotification = FollowerNotification(ShareInviteFollowerReviewInvitationViewModel.Companion.HIGH_ALERT_ID,
        FollowerNotificationType.HIGH, highEnabledValue, highLevelValue,
        ShareInviteFollowerReviewInvitationViewModel.Companion.HIGH_ALERT_MAX_VALUE,
        ShareInviteFollowerReviewInvitationViewModel.Companion.HIGH_ALERT_RE_ALARAM_DELAY,
        this.convertDelay(highLevelTimeValue), ShareInviteFollowerReviewInvitationViewModel.Companion.HIGH_ALERT_SOUND)
    val lowEnabledValue: Boolean = container.lowEnabled ?: ShareInviteFollowerReviewInvitationViewModel.Companion.LOW_ALERT_ENABLED
    // A null low level falls back to LOW_ALERT_MAX_VALUE (70), which fills the second numeric slot
    // after LOW_ALERT_MIN_VALUE (39).
    val lowLevelValue: Int = container.lowLevel?.toInt() ?: ShareInviteFollowerReviewInvitationViewModel.Companion.LOW_ALERT_MAX_VALUE
    val lowLevelTimeValue: Int = container.lowDelay ?:
        ShareInviteFollowerReviewInvitationViewModel.Companion.LOW_ALERT_ALARM_DELAY
    val low: FollowerNotification = FollowerNotification(ShareInviteFollowerReviewInvitationViewModel.Companion.LOW_ALERT_ID,
        FollowerNotificationType.LOW, lowEnabledValue,
        ShareInviteFollowerReviewInvitationViewModel.Companion.LOW_ALERT_MIN_VALUE, lowLevelValue,
        ShareInviteFollowerReviewInvitationViewModel.Companion.LOW_ALERT_RE_ALARAM_DELAY,
        this.convertDelay(lowLevelTimeValue), ShareInviteFollowerReviewInvitationViewModel.Companion.LOW_ALERT_SOUND)
    val urgentLowEnabledValue: Boolean = container.urgentLowEnabled ?: ShareInviteFollowerReviewInvitationViewModel.Companion.URGENT_LOW_ALERT_ENABLED
    val urgentLowLevelValue: Int = container.urgentLowLevel?.toInt() ?: ShareInviteFollowerReviewInvitationViewModel.Companion.URGENT_LOW_ALERT_MAX_VALUE
    // Urgent low has no delay in the container, so its alarm delay is a fixed constant and is not
    // passed through convertDelay.
    val urgent: FollowerNotification = FollowerNotification(ShareInviteFollowerReviewInvitationViewModel.Companion.URGENT_LOW_ALERT_ID, FollowerNotificationType.URGENTLOW, urgentLowEnabledValue, ShareInviteFollowerReviewInvitationViewModel.Companion.URGENT_LOW_ALERT_MIN_VALUE, urgentLowLevelValue, ShareInviteFollowerReviewInvitationViewModel.Companion.URGENT_LOW_ALERT_RE_ALARM_DELAY, ShareInviteFollowerReviewInvitationViewModel.Companion.URGENT_LOW_ALERT_ALARM_DELAY, ShareInviteFollowerReviewInvitationViewModel.Companion.URGENT_LOW_ALERT_SOUND)
    val noDataEnabledValue: Boolean = container.noDataEnabled ?: ShareInviteFollowerReviewInvitationViewModel.Companion.NO_DATA_ALERT_ENABLED
    val noDataLevelTimeValue: Int = container.noDataDelay ?:
        ShareInviteFollowerReviewInvitationViewModel.Companion.NO_DATA_ALERT_ALARM_DELAY
    // No data has no level of its own, so both numeric slots take the companion's min and max
    // constants.
    val noData: FollowerNotification = FollowerNotification(ShareInviteFollowerReviewInvitationViewModel.Companion.NO_DATA_ALERT_ID,
        FollowerNotificationType.NODATA, noDataEnabledValue,
        ShareInviteFollowerReviewInvitationViewModel.Companion.NO_DATA_ALERT_MIN_VALUE,
        ShareInviteFollowerReviewInvitationViewModel.Companion.NO_DATA_ALERT_MAX_VALUE,
        ShareInviteFollowerReviewInvitationViewModel.Companion.NO_DATA_ALERT_RE_ALARM_DELAY,
        this.convertDelay(noDataLevelTimeValue),
        ShareInviteFollowerReviewInvitationViewModel.Companion.NO_DATA_LOW_ALERT_SOUND)
    // The argument order is high, low, urgent low, no data.
    return NotificationSettings(high, low, urgent, noData)
  }

  private fun convertDelay(timeInMinutes: Int): String {
    // TimeUnit truncates, so 90 minutes gives 1 hour here and the next line gives the 30 minutes
    // left over; 45 minutes gives 0 and 45.
    val iso8601Hours: Int = TimeUnit.MINUTES.toHours(timeInMinutes.toLong()).toInt()
    val iso8601Minutes: Int = timeInMinutes % 60
    val iso8601Time: String = String.format("", iso8601Hours, iso8601Minutes)
    return iso8601Time
  }

  private fun inviteFollower() {
    // Posted before the coroutine starts, so the loading dialog appears while the settings are
    // built and the request runs.
    this._showLoadingDialog.postValue(true)
    this.launchCoroutine {
      val settings: NotificationSettings = createShareAlertSettings()
      // A null nickname or email is sent as an empty string rather than aborting the request.
      shareFollowerTracker.inviteFollower(container.nickname ?: "", container.email ?: "",
          appEnvironmentConfig.deviceCulture, appEnvironmentConfig.userAccountCOR, settings,
          { accountId -> launchCoroutine { onInvitationSent(accountId) } },
          { error ->
            _showLoadingDialog.postValue(false)
            // The loading dialog is cleared before the error is posted, so the two dialogs are
            // never both requested.
            _showErrorDialog.postValue(error)
          })
    }
  }

  // Starts monitoring, then opens share home for a new follower or the follower details for a re-sent invitation.
  private suspend fun onInvitationSent(accountId: UUID) {
    // Both monitoring callbacks are empty, so nothing here reacts to monitoring outcomes.
    shareFollowerTracker.startMonitoring({}, {})
    // A null contactId means a brand-new follower, so the snackbar names the nickname; otherwise
    // the follower is reselected using the account id returned by the tracker.
    val directions: NavDirections = if (container.contactId == null) {
      ShareHomeSnackbarAction(ShareHomeSnackbarType.INVITATION_SENT, container.nickname ?: "")
    } else {
      updateSelectedFollower(accountId)
      ShareFollowerDirections.actionShowSnackbar(type = ShareFollowerSnackbarType.INVITATION_SENT)
    }
    // Loading is cleared only after any reselection has finished, just before navigating.
    _showLoadingDialog.postValue(false)
    navigateTo(directions = directions)
  }

  /**
   * true logs the cancel confirmation modal appearing and false logs it disappearing.
   */
  suspend fun logDialogScreen(enabled: Boolean) {
    return if (enabled) {
      this.bulkDataLogger.screenAppeared(ScreenName.ShareInviteFollowerCancelConfirmation,
          PresentationStyle.Modal)
    } else {
      this.bulkDataLogger.screenDisappeared(ScreenName.ShareInviteFollowerCancelConfirmation,
          PresentationStyle.Modal)
    }
  }

  // The loading dialog shown while the invitation is sent is logged as the loading modal appearing and disappearing.
  suspend fun onShowLoadingDialog() {
    this.bulkDataLogger.screenAppeared(ScreenName.CertificatesLoadingModal, PresentationStyle.Modal)
  }

  suspend fun onDismissLoadingDialog() {
    this.bulkDataLogger.screenDisappeared(ScreenName.CertificatesLoadingModal, PresentationStyle.Modal)
  }

  /**
   * Logs the modal closing and then the underlying screen appearing again, in that order, inside
   * one logger coroutine.
   */
  private fun logDialogScreenClosed(navController: NavController) {
    this.bulkDataLogger.launchCoroutine {
      logDialogScreen(false)
      bulkDataLogger.screenAppeared(navController, true)
    }
  }

  private fun resendInvitation(contactId: UUID) {
    this.launchCoroutine {
      updateSelectedFollower(contactId)
      inviteFollower()
    }
  }

  /**
   * Scans every follower; if none matches, the selection is left unchanged, and if several match,
   * each is set in turn so the last one wins.
   */
  suspend fun updateSelectedFollower(contactId: UUID) {
    // Fetched fresh on each call, so a follower added since the screen opened can still be
    // matched.
    val response: FollowersAndState = this.shareFollowerTracker.getFollowersAndState()
    for (follower in response.followers) {
      if (follower.contactInformation.contactId == contactId) {
        this.shareFollowerTracker.setSelectedFollower(follower)
      }
    }
  }

  /**
   * Only raises the confirmation dialog; resetNavigation lowers the flag again.
   */
  public fun onCancel(navController: NavController) {
    this.logNavId(navController, ButtonName.Close)
    this.showCancelDialog.postValue(true)
  }

  /**
   * Logs the modal closing, then returns to the follower's details when the invitation concerns an
   * existing contact, or to share home otherwise.
   */
  public fun onCancelInvitation(navController: NavController) {
    this.logNavId(navController, ButtonName.CancelInvitation)
    this.bulkDataLogger.launchCoroutine { logDialogScreen(false) }
    if (this.container.contactId != null) {
      this.navigateTo(ResourceProvider.actionFromShareReviewToShareFollowerDetails)
    } else {
      this.navigateTo(ResourceProvider.actionFromShareReviewToShareHome)
    }
  }

  /**
   * Records the review screen leaving and the confirmation modal appearing.
   */
  public fun onCancelInvitationConfirm(navController: NavController) {
    this.bulkDataLogger.screenDisappeared(navController)
    this.bulkDataLogger.launchCoroutine { logDialogScreen(true) }
  }

  /**
   * The button tap is logged only when action is true, but the modal closing and the review screen
   * reappearing are always logged.
   */
  public fun onContinueEditingInvitation(navController: NavController, action: Boolean) {
    if (action) {
      this.logNavId(navController, ButtonName.ContinueEditing)
    }
    this.bulkDataLogger.launchCoroutine {
      logDialogScreen(false)
      bulkDataLogger.screenAppeared(navController, true)
    }
  }

  public fun onEditDataOption(view: View) {
    this.logNavId(view)
    // Each edit screen receives a data-class copy of the container, so it works on its own
    // instance rather than this one.
    this.navigateTo(directions = EditDataOptionDirections(this.container.copy(), true, true,
        NavIds.defaultDestination, true))
  }

  public fun onEditNicknameEmail(view: View) {
    this.logNavId(view)
    this.navigateTo(directions = EditNicknameEmailDirections(this.container.copy(), true,
        NavIds.defaultDestination, true))
  }

  public fun onEditNotificationSettings(view: View) {
    this.logNavId(view)
    this.navigateTo(directions = EditNotificationSettingsDirections(this.container.copy(), true, true,
        NavIds.defaultDestination, true))
  }

  public fun onSendInvitation(view: View) {
    this.logNavId(view)
    // Without a connection, only the error message is posted: no loading dialog is shown and the
    // tracker is not called.
    if (!this.shareFollowerTracker.hasInternetConnection()) {
      _showErrorDialog.postValue(resourceProvider.getString(Strings.noInternetConnection))
    } else {
      val contactId: UUID? = this.container.contactId
      // For an existing contact, the follower is reselected first; inviteFollower runs only after
      // updateSelectedFollower returns, because both sit in the same coroutine.
      if (contactId != null) {
        this.launchCoroutine {
          updateSelectedFollower(contactId)
          inviteFollower()
        }
      } else {
        this.inviteFollower()
      }
    }
  }

  public fun resetErrorDialog() {
    this._showErrorDialog.postValue("")
  }

  public fun resetNavigation() {
    this.showCancelDialog.postValue(false)
  }

  /**
   * The numeric values are the fallbacks createShareAlertSettings uses when a container field is
   * null; the delays are minutes, since they go through convertDelay.
   */
  public companion object {
    public const val HIGH_ALERT_ALARM_DELAY: Int = 60

    public const val HIGH_ALERT_ENABLED: Boolean = true

    public const val HIGH_ALERT_MAX_VALUE: Int = 401

    public const val HIGH_ALERT_MIN_VALUE: Int = 250

    public const val LOW_ALERT_ALARM_DELAY: Int = 30

    public const val LOW_ALERT_ENABLED: Boolean = true

    public const val LOW_ALERT_MAX_VALUE: Int = 70

    public const val LOW_ALERT_MIN_VALUE: Int = 39

    public const val NO_DATA_ALERT_ALARM_DELAY: Int = 60

    public const val NO_DATA_ALERT_ENABLED: Boolean = true

    public const val NO_DATA_ALERT_MAX_VALUE: Int = 401

    public const val NO_DATA_ALERT_MIN_VALUE: Int = 39

    public const val URGENT_LOW_ALERT_ENABLED: Boolean = true

    public const val URGENT_LOW_ALERT_MAX_VALUE: Int = 55

    public const val URGENT_LOW_ALERT_MIN_VALUE: Int = 39

    public const val URGENT_LOW_ALERT_SOUND: String = ""

    public const val URGENT_LOW_ALERT_RE_ALARM_DELAY: String = ""

    public const val URGENT_LOW_ALERT_ID: String = ""

    public const val URGENT_LOW_ALERT_ALARM_DELAY: String = ""

    public const val NO_DATA_LOW_ALERT_SOUND: String = ""

    public const val NO_DATA_ALERT_RE_ALARM_DELAY: String = ""

    public const val NO_DATA_ALERT_ID: String = ""

    public const val LOW_ALERT_SOUND: String = ""

    public const val LOW_ALERT_RE_ALARAM_DELAY: String = ""

    public const val LOW_ALERT_ID: String = ""

    public const val HIGH_ALERT_SOUND: String = ""

    public const val HIGH_ALERT_RE_ALARAM_DELAY: String = ""

    public const val HIGH_ALERT_ID: String = ""
  }

  /**
   * Holds the values gathered across the invitation screens; every field is nullable, so an unset
   * value can be told apart from a chosen one.
   */
  @GeneratedMarker
  public data class InvitationContainer(
    public val nickname: String? = null,
    public val email: String? = null,
    public val dataOption: String? = null,
    public val urgentLowEnabled: Boolean? = null,
    public val urgentLowLevel: Double? = null,
    public val lowEnabled: Boolean? = null,
    public val lowLevel: Double? = null,
    public val lowDelay: Int? = null,
    public val highEnabled: Boolean? = null,
    public val highLevel: Double? = null,
    public val highDelay: Int? = null,
    public val noDataEnabled: Boolean? = null,
    public val noDataDelay: Int? = null,
    public val contactId: UUID? = null,
  ) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel field for field, or values
     * land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(nickname)
      dest.writeString(email)
      dest.writeString(dataOption)
      // writeValue is used for the boxed fields so that nulls survive the round trip.
      dest.writeValue(urgentLowEnabled)
      dest.writeValue(urgentLowLevel)
      dest.writeValue(lowEnabled)
      dest.writeValue(lowLevel)
      dest.writeValue(lowDelay)
      dest.writeValue(highEnabled)
      dest.writeValue(highLevel)
      dest.writeValue(highDelay)
      dest.writeValue(noDataEnabled)
      dest.writeValue(noDataDelay)
      // UUID is Serializable, so contactId goes through writeSerializable and comes back with
      // readSerializable.
      dest.writeSerializable(contactId)
    }

    public companion object CREATOR : Parcelable.Creator<InvitationContainer> {
      /**
       * The class loader is passed to readValue when values are read back from the parcel.
       */
      private val loader: ClassLoader? = InvitationContainer::class.java.classLoader

      /**
       * Reads in the same sequence as writeToParcel: three strings, then the boxed values, then
       * the contactId.
       */
      override fun createFromParcel(source: Parcel): InvitationContainer = InvitationContainer(
          source.readString(),
          source.readString(),
          source.readString(),
          source.readValue(loader) as Boolean?,
          source.readValue(loader) as Double?,
          source.readValue(loader) as Boolean?,
          source.readValue(loader) as Double?,
          source.readValue(loader) as Int?,
          source.readValue(loader) as Boolean?,
          source.readValue(loader) as Double?,
          source.readValue(loader) as Int?,
          source.readValue(loader) as Boolean?,
          source.readValue(loader) as Int?,
          source.readSerializable() as UUID?)

      /**
       * Returns an array of the requested size with every slot null.
       */
      override fun newArray(size: Int): Array<InvitationContainer?> = arrayOfNulls(size)
    }
  }
}
