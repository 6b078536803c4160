/*
 * Binds a ReportsSettingsViewModel's action handler as a one-argument function reference, so it
 * can be passed wherever a function from ActionArg to Any? is expected. Invoking it forwards the
 * argument to acceptAction and returns Unit. The companion's two helpers build the reference's
 * name and signature strings while the constructor runs.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single ActionArg parameter; the trailing 0 is the reference's flags value.
 */
class ReportsSettingsActionRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ReportsSettingsViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function1<ActionArg, Any?> {
    override fun invoke(value: ActionArg): Any? {
        (receiver as ReportsSettingsViewModel).acceptAction(value)
        return Unit
    }

    private companion object {
        fun decodeName(): String {
            val seed = SeededRandom2.nextSecureInt()
            return ScaffoldHelpers.decodeText(
                "",
                (seed xor 0x26C7).toShort()
            )
        }

        // Decodes the referenced method's JVM signature character by character.
        fun decodeSignature(): String {
            val key = (SeedProviderB.getSeed() xor 0x71A2).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                // Each character is offset by the key xor its position, so the offset changes with
                // the index; at index 0 the offset is the key itself.
                codePoints[index] = codec.encode(codec.decode(ch) + (key.toInt() xor index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
