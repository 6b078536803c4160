/*
 * Builds the trend spike screen from repository and provider reads: the latest event, the spike
 * entry's label, the account UI state and the default flags. Two of the labels are produced at
 * composition time by walking a string code point by code point and shifting each one through
 * CharDecoder2 with seed-derived keys. The assembled SpikeData, fixed to the Stress reason and
 * collapsed, is wrapped in SpikeDataState and passed with fixed handlers to the screen.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason

@Composable
fun TrendSpikeContent() {
    val accountTypeUiState = AlertContent.buildUiState()
    val flagsData = DefaultFlagsProvider.getDefaults()
    val latestEvent = EventRepository.getLatestEvent()
    val currentEvent = latestEvent.event
    val spikeLabel = EventRepository.spikeEntry.label
    val spikeReason = SpikeReason.Stress
    val spikeData = SpikeData(
        event = currentEvent,
        readingLabel = BoundServiceConnection.decode(
            "",
            LabelSeedProvider.value().let { value: Int -> (value and 32081.inv()) or (value.inv() and 0x7d51) }
                .toShort()
        ),
        reasonLabel = run {
            // Both values derive from one seed, XORed with different constants and truncated to
            // Short.
            val key = (SeedProvider3.value() xor 0x77e9).toShort()
            val extra = (SeedProvider3.value() xor 21213).toShort()
            run {
                // Each code point is shifted back by the key, its index and the extra offset.
                val invalidDecode = ""
                // UTF-16 length is never below the code point count, so builderIndex stays inside
                // the array, and only the filled prefix becomes the String.
                val builderChars = IntArray(invalidDecode.length)
                var builderIndex = 0
                val iter = StringCursor(invalidDecode)
                while (iter.hasNext()) {
                    val cp = iter.next()
                    val decoder = CharDecoder2.forCodePoint(cp)
                    val idx = decoder.decodeOffset(cp)
                    val mapped = decoder.toChar(idx - (key + builderIndex) - extra)
                    builderChars[builderIndex] = mapped
                    // The net increment is one per code point.
                    builderIndex = builderIndex + 1 - 1 + 1
                }
                String(builderChars, 0, builderIndex)
            }
        },
        isExpanded = false,
        spikeLabel = spikeLabel,
        spikeReason = spikeReason,
        tipsLabel = run {
            // The mask expression equals k xor 12448.
            val key = SeedProvider5.value().let { k ->
                ((k and 12448.inv()) or (k.inv() and 12448)).toShort()
            }
            val invalidTip = ""
            val built = StringBuilder().let { sb ->
                val iter = StringCursor(invalidTip)
                var index = 0
                while (iter.hasNext()) {
                    val cp = iter.next()
                    val decoder = CharDecoder2.forCodePoint(cp)
                    val encoded = decoder.decodeOffset(cp)
                    // Here twice the key plus the index is added; for key 2, index 1 and offset 5,
                    // the result is 10.
                    sb.appendCodePoint(decoder.toChar(key + key + index + encoded))
                    index++
                }
                sb.toString()
            }
            built
        }
    )
    // The handlers passed here are fixed references, so only the wrapped spikeData and the two
    // read states vary between compositions.
    SelectManufacturerSyncScreen.ComposeScreens4(
        currentDisplayTimeFormat = accountTypeUiState,
        currentDisplayUnits = flagsData,
        onCheckFirmwareVersion = FirmwareCheckAction.INSTANCE,
        onCheckHardwareVersion = HardwareCheckAction.INSTANCE,
        onReloadDevice = ReloadDeviceAction.INSTANCE,
        onReport = ReportAction.INSTANCE,
        onOnceOnRoute = EmptyUnitAction16,
        data = SpikeDataState(spikeData),
        fnToast = FalseProvider3,
        onTrendSettings = TrendSettingsHandler,
        validator = StringValidator2.INSTANCE,
        onDefaultEvent = NoOpAction16
    )
}
