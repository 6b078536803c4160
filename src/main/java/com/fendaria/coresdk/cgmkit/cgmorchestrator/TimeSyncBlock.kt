/*
 * Sets up time synchronisation for the CGM core, then starts follow-up work in a coroutine. `run`
 * creates the time provider service and registers it, its time provider and a `CgmSystemCalc` in
 * `InjectedValues`. It then launches `TimeSyncLabelBlock` on the default dispatcher. Each of the
 * two steps is timed, and the elapsed milliseconds are written to the developer log.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmKitIntervalsConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ITimeProviderService
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.TimeProviderService
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.repositories.TimeProviderRepository
import com.fendaria.coresdk.cgmkit.systemservice.CgmSystemCalc
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.sdkutils.reflect.CodeCursor
import com.fendaria.sdkutils.reflect.GlyphMap
import com.fendaria.sdkutils.reflect.KeyRegister
import com.fendaria.sdkutils.reflect.MaskRegister
import com.fendaria.sdkutils.reflect.PhraseDecoder
import com.fendaria.sdkutils.reflect.SaltRegister
import com.fendaria.sdkutils.reflect.SeedRegister
import com.fendaria.sdkutils.reflect.ShortKeyDecoder
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.WordDecoder

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Uses `core` for persistence and config, and gives `scope` and `provider` to the service it
 * creates; `run` gets a separate scope for the launch.
 */
internal class TimeSyncBlock(
    private val core: CgmCore,
    private val scope: CoroutineScope,
    private val provider: ITxTickTimeProvider,
) {
    /**
     * Returns the launched job without waiting for it; the work itself finishes later.
     */
    suspend fun run(launchScope: CoroutineScope): Job {
        // Log tag and message parts for the timing entries below
        val suffix = StringDecoder.decode(
            "",
            (KeyRegister.read() xor 0x7dbb).toShort(),
            (KeyRegister.read() xor 0x5255).toShort()
        )
        // Derived once and added to every code in the loop below.
        val mask = (MaskRegister.read() xor 0x39d7).toShort()
        // Holds up to four codes; `count` is both the write index and the final length.
        val codes = IntArray(4)
        val cursor = CodeCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val raw = cursor.next()
            val glyphs = GlyphMap.forCode(raw)
            val value = glyphs.toValue(raw)
            // Each code is offset by `mask` xor its position, so position 0 adds `mask` and
            // position 1 adds `mask` xor 1.
            codes[count] = glyphs.fromValue(value + (mask.toInt() xor count))
            count++
        }
        // Only the `count` filled entries are used.
        val infix = String(codes, 0, count)
        val prefix = PhraseDecoder.decode(
            "",
            (SeedRegister.read() xor 0x20ec).toShort(),
            (SeedRegister.read() xor 0x7594).toShort()
        )
        val tag = WordDecoder.decode(
            "",
            (SaltRegister.read() xor 0x4a2d).toShort(),
            (SaltRegister.read() xor 0x17bc).toShort()
        )

        // Create the time provider service and register it with its dependents
        val label = ShortKeyDecoder.decode("", (SeedRegister.read() xor 0x699c).toShort())
        val start = Date().time
        // The `finally` logs the elapsed time even if service creation or registration throws; the
        // exception still propagates.
        try {
            val repository: TimeProviderRepository = core.persistence.timeProviderRepository
            val timeServerUrl = core.config.timeServerUrl
            // The service is built on the class's own `scope`, not on `launchScope`.
            val service = TimeProviderService.create(timeServerUrl, repository, scope, provider)
            InjectedValues.set(ITimeProviderService::class, service)
            // Registers the provider taken from the service just created, so both lookups share
            // one service.
            InjectedValues.set(ITimeProvider::class, service.timeProvider)
            val intervals: CgmKitIntervalsConfig = core.config.intervals
            InjectedValues.set(CgmSystemCalc::class, CgmSystemCalc(intervals))
        } finally {
            // Message order is prefix, step label, infix, elapsed milliseconds, suffix.
            DeveloperLogger.d(tag, prefix + label + infix + (Date().time - start) + suffix)
        }

        // Start the follow-up work on the default dispatcher
        val launchLabel = TextDecoder.decode(
            "",
            (SeedRegister.read() xor 0x5988).toShort(),
            (SeedRegister.read() xor 0x76c6).toShort()
        )
        val launchStart = Date().time
        try {
            val dispatcher = Dispatchers.Default
            val contextName = SingleKeyDecoder.decode("", (SeedRegister.read() xor 0x308e).toShort())
            // The timing here covers only starting the coroutine, not the work inside it.
            return launchScope.launch(dispatcher + CoroutineContextName(contextName)) {
                // `TimeSyncLabelBlock` receives the new coroutine as its scope.
                TimeSyncLabelBlock(core).run(this)
            }
        } finally {
            DeveloperLogger.d(tag, prefix + launchLabel + infix + (Date().time - launchStart) + suffix)
        }
    }
}
