/*
 * Stores the current UTC date and app version as JSON essential data while onboarding is enabled
 * and not dismissed, and marks onboarding dismissed on success.
 */
package app.ui

import android.util.Log
import kotlinx.serialization.json.Json

@GeneratedMarker
class EssentialDataSender(private val viewModel: AppSetupViewModel) {
    suspend operator fun invoke() {
        // Returns early when the feature flag is off or dismissal was already emitted, so a
        // successful send is not repeated.
        if (!viewModel.featureFlags.isAbbrOnboardingFeatureEnabled().value || viewModel.onboardingDismissed.value == true) return
        val payload = TextPair2(
            viewModel.clock.getNowUTC().format(DateTimeConstants.ISO_DATE_FORMAT),
            viewModel.appInfo.appVersion,
        )
        // Serialized with TextPair2's generated serializer, so the JSON field names follow that
        // class.
        val data = Json.encodeToString(TextPair2.serializer(), payload)
        val result = viewModel.settingsService.setEssentialData(essentialDataKey(), data)
        // A null result means the write succeeded; any other result carries a description that is
        // only logged, leaving the flag unset so a later call tries again.
        if (result == null) viewModel.onboardingDismissed.emit(true) else Log.w(BoundServiceConnection.decode("", (KeySeed.value() xor 0x4a58).toShort()), warningPrefix() + result.description)
    }

    // Decodes the settings key under which the essential data is stored.
    private fun essentialDataKey(): String {
        val shift = (KeySeed.value() xor 0x59d).toShort().toInt()
        val offset = (KeySeed.value() xor 0x2496).toShort().toInt()
        val codes = IntArray("".length)
        val reader = EncodedTextReader("")
        var length = 0
        while (reader.hasNext()) {
            val encoded = reader.next()
            val codec = CharCodec.of(encoded)
            // Each unit is shifted by its position in the text as well as by the fixed shift, so
            // repeated characters map to different codes.
            val shifted = codec.toCode(encoded) - (shift + length)
            codes[length] = codec.fromCode(shifted + offset)
            length++
        }
        return String(codes, 0, length)
    }

    // Decodes the text logged in front of the error description.
    private fun warningPrefix(): String {
        val shift = (KeySeed.value() xor 0x6b6c).toShort().toInt()
        val offset = (KeySeed.value() xor 0x7fd1).toShort().toInt()
        val codes = IntArray("".length)
        val reader = EncodedTextReader("")
        var length = 0
        while (reader.hasNext()) {
            val encoded = reader.next()
            val codec = CharCodec.of(encoded)
            codes[length] = codec.fromCode(codec.toCode(encoded) + shift + length - offset)
            length++
        }
        return String(codes, 0, length)
    }
}
