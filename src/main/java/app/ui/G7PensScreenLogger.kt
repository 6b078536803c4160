/*
 * Records bulk-data screen events for the G7 pens setup-complete snackbar. invoke gets the
 * snackbar message by calling a method found by reflection on the onboarding resource's context,
 * then compares that message with snackBarText. On a match it logs the modal as appeared or
 * disappeared, depending on isAppeared. Otherwise it writes a debug log line. The reflective
 * lookup runs again on every call.
 */
package app.ui

import android.util.Log
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel
import java.lang.reflect.InvocationTargetException

internal class G7PensScreenLogger(
    private val snackBarText: String,
    private val viewModel: G7PensActiveDeviceDetailsViewModel,
    private val isAppeared: Boolean,
) {
    suspend operator fun invoke() {
        val snackBarString = snackbarString()
        // Only text equal to the resolved message counts as the setup-complete snackbar, and any
        // other text is just logged.
        if (snackBarText == snackBarString) {
            if (isAppeared) {
                viewModel.bulkDataLogger.screenAppeared(
                    ScreenName.G7PensSetupCompleteSnackBar,
                    ScreenType.Modal,
                )
            } else {
                viewModel.bulkDataLogger.screenDisappeared(
                    ScreenName.G7PensSetupCompleteSnackBar,
                    ScreenType.Modal,
                )
            }
        } else {
            Log.d(
                decodeText("", (getSaltSeed() xor 0x6fe9).toShort()),
                decodeString("", (getMixSeed() xor 0x5e22).toShort(), (getMixSeed() xor 0x4906).toShort()),
            )
        }
    }

    private suspend fun snackbarString(): String {
        val context = viewModel.g7pensOnboardingResource.context
        // The reflected method name is stored encoded and decoded code point by code point
        val nameKey = (getMixSeed() xor 0x47ca).toShort()
        val nameOffset = (getMixSeed() xor 0x6dd1).toShort()
        val nameChars = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each output code point comes from the key plus its index plus the decoded input,
            // minus the offset, and is re-encoded with the codec chosen for that input.
            nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint) - nameOffset)
            nameLength++
        }
        // The class is loaded by name at runtime, and the method must be public and take a single
        // int, or a lookup exception is thrown.
        val method = Class.forName(
            decodeClassName("", (getBaseSeed() xor 0x2345).toShort(), (getBaseSeed() xor 0x5eb3).toShort()),
        ).getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
        val resId = ResourceIds.snackBarMessage
        method.isAccessible = true
        val text = try {
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the reflected method raised, so callers see it rather than
            // InvocationTargetException.
            throw e.cause!!
        }
        // A null or non-String result fails this cast and throws.
        return text as String
    }
}
