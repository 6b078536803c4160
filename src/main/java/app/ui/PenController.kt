/*
 * Builds a pen controller on top of PenManager in one of two ways: from a stored UUID, restoring
 * the transmitter's saved state, or from a live InsulinTransmitter, saving its state. Both
 * secondary constructors follow the same order: attach the transmitter, set the descriptor, apply
 * settings, create a SyncCoordinator, then start observing. Pen state lives in a MutableStateFlow
 * of PenState that is passed to PenManager. Resume, stopSync and disconnect then drive that state
 * and the transmitter.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The primary constructor passes everything except strokeStyle to PenManager. Both secondary
 * constructors call it with a new child scope and a new state flow.
 */
@Controller
class PenController(
    val scope: CoroutineScope,
    val flow: MutableStateFlow<PenState> = MutableStateFlow(InitialPenState),
    val info: SyncablePenInfo,
    val repository: PenKeyValueRepository,
    val manager: IEventManager,
    val logger: IDeveloperLogger,
    val strokeStyle: StrokeStyle
) :
    PenManager(scope, flow, info, repository, manager, logger) {

    /**
     * Restore path. The child scope's name is a fixed prefix followed by settings.deviceID, so
     * each device gets its own named scope.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        info: SyncablePenInfo,
        repository: PenKeyValueRepository,
        manager: IEventManager,
        uuid: String,
        settings: PenSettings,
        state: PenState,
        logger: IDeveloperLogger,
        strokeStyle: StrokeStyle
    ) : this(
        NamedScopes.childScope(
            scope,
            ScopeNameDecoder.decode(
                "",
                (NameKeySeed.value() xor 0x7a7).toShort(),
                (NameKeySeed.value() xor 0x2859).toShort()
            ) + settings.deviceID
        ),
        MutableStateFlow(state),
        info,
        repository,
        manager,
        logger,
        strokeStyle
    ) {
        // An empty UUID is rejected before a transmitter is attached, so no half-built controller
        // is left observing.
        if (uuid.isEmpty()) {
            throw TempoException(TempoError.TempoInvalidUUID)
        }
        // Rebuild the transmitter from its stored UUID and restore its saved state
        attachTransmitter(UuidTransmitter(context, uuid))
        // This runs after attachTransmitter because currentTransmitter() returns the one that was
        // just attached.
        currentTransmitter().restoreState()
        setDescriptor(PenDescriptors.create(uuid, settings))
        applySettings(settings)
        // descriptor() is read here, so setDescriptor must already have run. The coordinator gets
        // this.scope, which is the child scope.
        setSyncCoordinator(SyncCoordinator(this.scope, descriptor(), repository, manager, state))
        startObserving()
    }

    /**
     * Live path. Null settings start the flow in SetupIncomplete, and non-null settings start it
     * in SetupComplete.
     */
    @Throws(TempoException::class)
    constructor(
        scope: CoroutineScope,
        info: SyncablePenInfo,
        repository: PenKeyValueRepository,
        manager: IEventManager,
        transmitter: InsulinTransmitter,
        settings: PenSettings? = null,
        logger: IDeveloperLogger,
        strokeStyle: StrokeStyle
    ) : this(
        NamedScopes.childScope(scope, transmitter.deviceInformation?.serialNumber.toString()),
        MutableStateFlow(if (settings == null) PenState.SetupIncomplete else PenState.SetupComplete),
        info,
        repository,
        manager,
        logger,
        strokeStyle
    ) {
        // The scope name was already built from the serial number. A missing deviceInformation
        // gives the string "null" there, and then this check throws.
        if (transmitter.deviceInformation == null) {
            throw TempoException(TempoError.TempoMissingDeviceInfoObject)
        }
        val uuid = transmitter.bleDevice?.uuid
            ?: throw TempoException(TempoError.TempoInvalidUUID)
        attachTransmitter(transmitter)
        currentTransmitter().saveState()
        if (settings != null) {
            setDescriptor(PenDescriptors.create(uuid, settings))
            applySettings(settings)
        } else {
            // No stored settings yet: derive them from the transmitter
            val defaultSettings = transmitter.createPenSettings(defaults = settingsDefaults())
            setDescriptor(PenDescriptors.create(uuid, defaultSettings))
            applySettings(defaultSettings)
            // The settings are saved asynchronously on the child scope, so the constructor returns
            // before they are stored.
            this.scope.launch { persistSettings() }
        }
        // Here `scope` is the constructor parameter, so the coordinator runs on the caller's scope
        // rather than the child scope.
        setSyncCoordinator(
            SyncCoordinator(
                scope,
                descriptor(),
                repository,
                manager,
                if (settings == null) PenState.SetupIncomplete else PenState.SetupComplete
            )
        )
        // This puts the holder in SetupIncomplete before observation starts.
        if (settings == null) {
            stateHolder().setState(PenState.SetupIncomplete)
        }
        startObserving()
        // For dose-tracking transmitters, the dose map is rebuilt from the transmitter's own
        // strokeStyle, marked as loaded, and an empty new-doses map is emitted.
        if (transmitter is DoseTrackingTransmitter) {
            transmitter.insulinDoseMap.clear()
            transmitter.insulinDoseMap = insulinDoseMapOf(transmitter.strokeStyle)
            transmitter.doseMapLoaded.onNext(true)
            transmitter.newDoses.onNext(LinkedHashMap())
        }
    }

    override fun disconnect() {
        disconnectTransmitter()
    }

    override suspend fun stopSync() {
        // Moves the pen from Paired back to SetupComplete.
        stateHolder().transitionState(PenState.Paired, to = PenState.SetupComplete)
    }

    override fun stop() {
        // No-op for this pen
    }

    override fun restart() {
        // No-op for this pen
    }

    override suspend fun resume() {
        // The state is set and SETUP_COMPLETED is sent before the dose map is built from this
        // controller's strokeStyle and synced.
        stateHolder().setState(PenState.SetupComplete)
        manager.sendPenEvent(this, PenEventType.SETUP_COMPLETED)
        val doseMap = insulinDoseMapOf(strokeStyle)
        val doseMapMessage = MessageDecoder.decode("", (MessageKeySeed.value() xor 0x591b).toShort()) + doseMap
        TagDecoder.decode("", (TagKeySeed.value() xor 0x5d32).toShort())
        syncInsulinDoses(doseMap)
    }
}
