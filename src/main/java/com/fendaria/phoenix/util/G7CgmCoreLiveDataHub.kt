package com.fendaria.phoenix.util

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import app.ui.AlertKey
import app.ui.CacheEntry
import app.ui.JobScheduler
import app.ui.SensorType
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.AppCompatRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.heartbeat.HeartbeatProvider
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0
import kotlin.Unit

/**
 * This class is in charge of synchronization between Core and Core's consumers by providing LiveData
 * objects.
 */
class G7CgmCoreLiveDataHub @Inject constructor(
    val appCore: G7Core,
    val timeProvider: IFendariaTimeProvider,
    val blePermissionMonitor: BlePermissionMonitor,
    val bleStateMonitor: IBleStateMonitor,
    val appScope: CoroutineScope,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val applicationContext: Context,
    val restrictionManager: INotificationRestrictionManager,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    val userKeyValueRepository: UserKeyValueRepository,
    val userAlertsRepository: UserAlertsRepository,
    val onBoardStateChecker: OnBoardStateChecker,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    val heartbeatProvider: HeartbeatProvider,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    val resourceProvider: ResourceProvider,
    val shareRepository: IShareRepository,
    val developerLogger: IDeveloperLogger,
    val resources: Resources,
    val featureFlagRelay: GCSFeatureFlagRelay,
    val phoneConflictChecker: PhoneConflictChecker,
    val settingsService: ISettingsService,
    val appCompatRepo: AppCompatRepository,
    val appEducationProgressUseCase: AppEducationProgressUseCase,
    val systemManagerProvider: ISystemManagerProvider,
    val systemService: ICgmSystemService,
    val eventsDataService: IEventsDataService
) : CgmCoreLiveDataHub() {

    companion object {
        const val TAG = ""

        const val GLUCOSE_PREVIOUS_COUNT = ""

        const val WEAROS_DATA = ""

        const val REQUEST_WEAROS_DATA = ""

        const val REQUEST_WARMUP_SNAPSHOT = ""

        const val PHONE_APP_DATA_PASSTHROUGH_KEY = ""

        const val IS_ONBOARDING_KEY = ""

        const val PHONE_CONFLICT = ""

        const val VALIDATE_PHONE_CONFLICTS_DATA = ""

        const val VALIDATE_ONBOARDING_FLAG = ""

        const val PHONE_SNAPSHOT = ""

        const val EXPRESS_ONBOARDING_STATUS = ""

        const val REQUEST_EXPRESS_ONBOARDING_STATE = ""

        const val CALIBRATION_IN_PROGRESS = ""
    }

    lateinit var timeLossState: TimeLossState

    lateinit var bluetoothState: BleState
    var showPairedSuccessfullyState = false
    val pairingTimeoutInMillis: Long = 0
    var wearablePairingCode: String? = null
    lateinit var pairingTimeout: JobScheduler

    lateinit var _sensorType: MutableLiveData<SensorType>
    val sensorType: LiveData<SensorType>
        get() = _sensorType

    lateinit var _appInForeground: MutableLiveData<Boolean>
    val appInForeground: LiveData<Boolean>
        get() = _appInForeground

    lateinit var _alertSettingsPersistence: MutableLiveData<AlertSettingsPersistence>
    val alertSettingsPersistence: LiveData<AlertSettingsPersistence>
        get() = _alertSettingsPersistence

    lateinit var onAppInForegroundHandler: Function0<Unit>

    val _watchData = MutableStateFlow<CacheEntry?>(null)

    lateinit var appEducationProgressState: MutableStateFlow<AlertKey>

    lateinit var notificationManager: NotificationManager

    var currentTxState: TxState? = null
    var previousTxState: TxState? = null

    lateinit var _unrecoverableLiveData: MutableLiveData<Boolean>
}
