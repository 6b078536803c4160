/*
 * Coordinates pen discovery and connection for the Lilly manufacturer, publishing scan outcomes on
 * a replaying shared flow and keeping live controllers in penSessionStore. connectToPen builds or
 * reuses one cached transmitter, hands it to connectTransmitter, and clears the cache whatever the
 * outcome. connectTransmitter replaces any running controller with the same serial number and
 * carries its settings over. restoreController rebuilds a controller from saved pen info looked up
 * by device ID. Both register the new controller in the store, and both return null rather than
 * throwing when construction fails.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * penConfig supplies the simulated pen count and is passed to every transmitter and controller
 * built here.
 */
@PenManagerScope
class PenSessionManager(
    override val context: Context,
    override val scope: CoroutineScope,
    override val logger: IDeveloperLogger,
    override val penSessionStore: ResponseCacheRepository,
    override val penInfo: SyncablePenInfo,
    override val repository: PenKeyValueRepository,
    override val eventManager: IEventManager,
    private val penConfig: StrokeStyle
) : InsulinTransmitterContract {
    /**
     * New collectors get the last result replayed, and one extra slot is kept; with DROP_OLDEST an
     * emit never suspends, because the oldest buffered result is discarded instead.
     */
    private val penEvents =
        MutableSharedFlow<PenResult>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * This must stay declared after penEvents, because property initializers run in order and
     * moving it above would capture an uninitialized value; both getters therefore hand out the
     * same flow.
     */
    private val penStatus = getPenStatus()

    /**
     * The ID is random per instance, so transmitters holds at most one entry under this key.
     */
    override val transmitterId: String = UUID.randomUUID().toString()

    override val transmitters: MutableMap<String, InsulinTransmitter> = mutableMapOf()

    /**
     * scanForPens appends to this list and does not clear it, so entries from earlier scans still
     * count toward PensFound.
     */
    override var pens: MutableList<DeviceInfo2> = ArrayList()

    override var job: Job? = null

    override var scanJob: Job? = null

    override fun getPenEvents(): Flow<PenResult> {
        return penStatus
    }

    override fun getPenStatus(): MutableSharedFlow<PenResult> {
        return penEvents
    }

    override fun getPenManufacturer(): PenManufacturer {
        return PenManufacturer.Lilly
    }

    /**
     * The outcome is reported twice, as an emitted event and as the return value, so flow
     * collectors and the caller see the same result.
     */
    override suspend fun scanForPens(timeout: Double): PenResult {
        stopScanning()
        cancelJobs()
        // Configured simulated pens are added before the scan result is reported
        if (penConfig.simulatedPenCount > 0) {
            // With simulatedPenCount 2, two simulated devices are appended and one pensDiscovered
            // event lists every entry in pens.
            for (i in 1..penConfig.simulatedPenCount) {
                pens.add(PenDevice.createSimulated(context))
            }
            emitPenResult(pensDiscovered(pens.map { DiscoveredPen(it) }))
        }
        // This blocks the calling thread, not just the coroutine, for one second before the result
        // is chosen.
        Thread.sleep(1000L)
        // For example, no simulated pens and an empty list give NoPensFound, while any entry,
        // simulated or earlier, gives PensFound.
        val result: PenResult = if (pens.isEmpty()) NoPensFound else PensFound
        emitPenResult(result)
        cancelJobs()
        return result
    }

    /**
     * Returns null instead of throwing when anything fails, and connectToPen turns that null into
     * a failure outcome.
     */
    override suspend fun connectTransmitter(transmitter: InsulinTransmitter): PenController? {
        val shift = (ShiftSeed.value() xor 0x6e8b).toShort()
        val offset = (ShiftSeed.value() xor 0x3e90).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val c = tagCursor.next()
            val mapper = GlyphMapper.of(c)
            tagCodes[tagLength] = mapper.fromCode(shift + tagLength + mapper.toCode(c) + offset)
            tagLength++
        }
        String(tagCodes, 0, tagLength)
        try {
            val serialNumber = transmitter.deviceInformation.serialNumber
            var penSettings: PenSettings? = null
            // Only active controllers for the same manufacturer and serial number count as the
            // previous session for this transmitter.
            val existing = penSessionStore.controllersFor(getPenManufacturer())
                .filterIsInstance<ActivePenController>()
                .firstOrNull { it.identity.serialNumber == serialNumber }
            if (existing != null) {
                val tableSeed = (OffsetSeed.value() xor 0x6ae6).toShort()
                val stopCodes = IntArray("".length)
                val stopCursor = CodePointCursor("")
                var stopLength = 0
                while (stopCursor.hasNext()) {
                    val c = stopCursor.next()
                    val mapper = GlyphMapper.of(c)
                    val tableKey = KeyTable.values[stopLength % KeyTable.values.size]
                    stopCodes[stopLength] =
                        mapper.fromCode(mapper.toCode(c) - (tableKey.toInt() xor (tableSeed + stopLength)))
                    stopLength++
                }
                "${String(stopCodes, 0, stopLength)}$existing"
                // The settings are read before stop() so the replacement controller resumes with
                // the old pen's configuration; with no match they stay null.
                penSettings = existing.penSettings
                existing.stop()
            }
            val serialPrefix = PairKeyDecoder.decode(
                "",
                (MaskSeed.value() xor 0x704e).toShort(),
                (MaskSeed.value() xor 0x1727).toShort()
            )
            "$serialPrefix$serialNumber"
            val controller = LillyPenController(
                scope,
                penInfo,
                repository,
                eventManager,
                transmitter,
                penSettings,
                logger,
                penConfig
            )
            // Registering makes the controller visible to later lookups by serial number here and
            // by MAC address in connectToPen.
            penSessionStore.addController(controller)
            val mask = (CipherSeed.value() xor -20496).toShort()
            val factor = (CipherSeed.value() xor 0xffffcd7f.toInt()).toShort()
            val createdCodes = IntArray("".length)
            val createdCursor = CodePointCursor("")
            var createdLength = 0
            while (createdCursor.hasNext()) {
                val c = createdCursor.next()
                val mapper = GlyphMapper.of(c)
                createdCodes[createdLength] =
                    mapper.fromCode(((createdLength * factor) xor mask.toInt()) + mapper.toCode(c))
                createdLength++
            }
            "${String(createdCodes, 0, createdLength)}$controller"
            return controller
        } catch (e: Exception) {
            val macAddress = transmitter.deviceMacAddress
            // The converted error and MAC address are not rethrown, so the caller sees only null.
            val error = toPenException(e)
            val macPrefix = SingleKeyDecoder.decode("", (MaskSeed.value() xor 0x200).toShort())
            val base = (TextSeed.value() xor 0x45c3).toShort()
            val step = (TextSeed.value() xor 0x23d2).toShort()
            val errorCodes = IntArray("".length)
            val errorCursor = CodePointCursor("")
            var errorLength = 0
            while (errorCursor.hasNext()) {
                val c = errorCursor.next()
                val mapper = GlyphMapper.of(c)
                val tableKey = KeyTable.values[errorLength % KeyTable.values.size]
                errorCodes[errorLength] =
                    mapper.fromCode(mapper.toCode(c) - (tableKey.toInt() xor (errorLength * step + base)))
                errorLength++
            }
            "$macPrefix$macAddress${String(errorCodes, 0, errorLength)}$error"
            return null
        }
    }

    /**
     * An active controller is stopped first so the old and new controllers do not run at once, and
     * the new one is then rebuilt from stored pen info.
     */
    override suspend fun restoreController(controller: RegisteredPenController): PenController? {
        try {
            if (controller is ActivePenController) {
                controller.stop()
            }
            val settings = controller.penSettings
            // A deviceID with no stored pen yields null without registering anything.
            val pen = penInfo.get(settings.deviceID) ?: return null
            val macAddress = pen.macAddress
            val state = pen.state
            // Unlike in connectTransmitter, this constructor takes the context, MAC address and
            // stored state rather than a live transmitter.
            val restored = LillyPenController(
                context,
                scope,
                penInfo,
                repository,
                eventManager,
                macAddress,
                controller.penSettings,
                state,
                logger,
                penConfig
            )
            penSessionStore.addController(restored)
            return restored
        } catch (e: Exception) {
            val serialNumber = controller.identity.serialNumber
            // The failure is swallowed: the caller receives null, and the serial number only feeds
            // the local message.
            val error = toPenException(e)
            val message = XorDecoder.decode("", (StringSeed.value() xor 0x6952).toShort()) + serialNumber +
                ShiftDecoder.decode("", (TextSeed.value() xor 0x3004).toShort()) + error
            RotatingDecoder.decode(
                "",
                (MaskSeed.value() xor 0x2d4).toShort(),
                (MaskSeed.value() xor 0x1046).toShort()
            )
            return null
        }
    }

    override suspend fun reconnectToPen(
        pen: DiscoveredPen,
        isRetry: Boolean,
        timeout: Double
    ): Outcome<PenController, AppException> {
        // Delegates with the same timeout, leaving isRetry at the default that connectToPen
        // declares.
        return connectToPen(pen, timeout = timeout)
    }

    override suspend fun connectToPen(
        pen: DiscoveredPen,
        isRetry: Boolean,
        timeout: Double
    ): Outcome<PenController, AppException> {
        // Reuses a transmitter cached by an earlier call whose map has not yet been cleared.
        var transmitter = transmitters[transmitterId]
        if (transmitter == null) {
            val device = PenDevice(PenConnectionInfo(context, pen.deviceName, pen.macAddress))
            // A controller already registered for this MAC address supplies its serial number, so
            // a reconnecting pen keeps its identity; otherwise defaultSerialNumber() is used.
            val registered = penSessionStore.controllers
                .firstOrNull { it.identity.macAddress == pen.macAddress }
            val serialNumber = registered?.identity?.serialNumber ?: defaultSerialNumber()
            transmitter = PenTransmitter(context, penConfig, serialNumber, device)
            transmitters[transmitterId] = transmitter
        }
        val controller = connectTransmitter(transmitter)
        if (controller != null) {
            // The cache is cleared on success and failure alike, so the next call always builds a
            // fresh transmitter.
            transmitters.clear()
            // After a connection, pending jobs and scanning are stopped, the reverse of the order
            // used at the start of scanForPens.
            cancelJobs()
            stopScanning()
            return Success(controller)
        }
        transmitters.clear()
        // A null controller becomes a failure wrapping a PenException rather than a thrown error.
        return failureOf(
            PenException(PenError(OffsetDecoder.decode("", (MaskSeed.value() xor 0x40a7).toShort())))
        )
    }
}
