package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.pelbera.digitalhealth.novopen.sdk.NovoPen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Pen session view model whose dose sync can be made to fail through a stored mock flag.
 *
 * Creates a [PenSessionViewModel] instance.
 */
internal class PenSessionViewModel(
    private val scope: CoroutineScope,
    private val penState: MutableStateFlow<PenState> = MutableStateFlow(DefaultPenState),
    private val info: SyncablePenInfo,
    private val repository: PenKeyValueRepository,
    private val eventManager: IEventManager,
    private val logger: IDeveloperLogger,
    private val stroke: StrokeStyle,
) : PenManagedSessionViewModel(scope, penState, info, repository, eventManager, logger) {

    /**
     * Creates a [PenSessionViewModel] instance.
     *
     * @property scope is the [CoroutineScope] for the instance
     * @property info is the [SyncablePenInfo] for the instance
     * @property repository is the [PenKeyValueRepository] for the instance
     * @property eventManager is the [IEventManager] for the instance
     * @property pen is the [NovoPen] for the instance, if any
     * @property settings is the [PenSettings] for the instance
     * @property logger is the [IDeveloperLogger] for the instance
     * @property stroke is the [StrokeStyle] for the instance
     */
    internal constructor(
        scope: CoroutineScope,
        info: SyncablePenInfo,
        repository: PenKeyValueRepository,
        eventManager: IEventManager,
        pen: NovoPen?,
        settings: PenSettings,
        penState: PenState,
        logger: IDeveloperLogger,
        stroke: StrokeStyle,
    ) : this(
        SessionScope.create(scope, "" + settings.deviceID),
        MutableStateFlow(penState),
        info,
        repository,
        eventManager,
        logger,
        stroke
    ) {
        setNovoPen(pen)

        setPenSessionSource(createPenSessionSource(settings.deviceID, settings))
        setSettings(settings)
        setDataListener(
            PenRecallManager(
                scope = this.scope,
                source = penSessionSource(),
                repository = repository,
                eventManager = eventManager,
                penState = penState,
                isMockEmulation = false
            )
        )
        startPeriodicSync()
    }

    /**
     * Creates a [PenSessionViewModel] instance.
     *
     * @property scope is the [CoroutineScope] for the instance
     * @property info is the [SyncablePenInfo] for the instance
     * @property repository is the [PenKeyValueRepository] for the instance
     * @property eventManager is the [IEventManager] for the instance
     * @property pen is the [NovoPen] for the instance
     * @property settings is the [PenSettings] for the instance
     * @property logger is the [IDeveloperLogger] for the instance
     * @property stroke is the [StrokeStyle] for the instance
     * @property nfcConfig is the [NFCPenConfiguration] (nullable) that can be a prevalid config
     */
    internal constructor(
        scope: CoroutineScope,
        info: SyncablePenInfo,
        repository: PenKeyValueRepository,
        eventManager: IEventManager,
        pen: NovoPen,
        settings: PenSettings?,
        logger: IDeveloperLogger,
        stroke: StrokeStyle,
        nfcConfig: NFCPenConfiguration?,
    ) : this(
        SessionScope.create(scope, pen.serialNumber),
        MutableStateFlow(if(settings == null){ PenState.SetupIncomplete } else { PenState.SetupComplete }),
        info,
        repository,
        eventManager,
        logger,
        stroke
    ) {
        setNovoPen(pen)
        if (settings != null) {
            setPenSessionSource(createPenSessionSource(pen.serialNumber, settings))
            setSettings( settings )
        } else {
            // No settings yet: derive them from the pen and finish setup in the background
            val createdSettings = pen.createSettings(timeProvider = timeProvider, nfcConfig = nfcConfig)
            setPenSessionSource(createPenSessionSource(pen.serialNumber, createdSettings))
            setSettings( createdSettings )
            this.scope.launch {emulatePairing() }
        }
        setDataListener( PenRecallManager(
            scope = scope,
            source = penSessionSource(),
            repository = repository,
            eventManager = eventManager,
            penState = if(settings == null){ PenState.SetupIncomplete } else { PenState.SetupComplete },
            isMockEmulation = false
        ))
        if (settings == null) {
            stateReporter().report(PenState.SetupIncomplete)
        }

        startPeriodicSync()
    }

    /**
     * Fetch doses from the pen.
     */
    override suspend fun fetchDoses(): Pair<List<PenDose>, AppException?> {
        val deviceId = penSessionSource().deviceID
        // read fake pen status error mock flag from storage
        val penError = repository.readDosePenStatusErrorMockFlag(deviceId)
        if(penError.contains("")) {
            // reset the flag  after triggering the flow
            repository.resetDosePenStatusErrorMockFlag(penSessionSource().deviceID)
            // return empty list and error
            return Pair(listOf(), MockPenException(MockPenError))
        }
        if(penError.contains("")) {
            repository.resetDosePenStatusErrorMockFlag(penSessionSource().deviceID)
            return Pair(listOf(), MockPenException(MockSessionError(this)))
        }
        if(penError.contains("")) {
            repository.resetDosePenStatusErrorMockFlag(penSessionSource().deviceID)
            return Pair(listOf(), MockPenException(MockSessionFailure(this)))
        }
        val items = stroke.buildItems()
        var lastSyncDoseSequenceNumber = repository.readLastSyncDoseSequenceNumber(penSessionSource().deviceID)
        // each dose gets the next sequence number after the last synced one
        val result = items.sortedWith(DoseTimeComparator()).map { createRecord(it, ++lastSyncDoseSequenceNumber, penSessionSource()) }
        return Pair(result, null)
    }
}
