/*
 * Launches the always-run intent once per request. When the request flag is set and the bundle
 * state holds an intent, it marks the view model's state as launched and runs the launch callback.
 * It then resolves a class, a parameter type and a method from decoded names, and invokes that
 * method with the context as receiver and the intent as argument.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.onboarding.express.batteryoptimization.AllowAppAlwaysRunViewModel
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.update

internal suspend fun allowAlwaysRunLaunchEffect(
    _launchOemHandshakeFor: MutableState<Boolean>,
    alwaysRunIntentBundleState: State<IntentBundleState>,
    viewModel: AllowAppAlwaysRunViewModel,
    context: Context
) {
    if (isLaunchRequested(_launchOemHandshakeFor)) {
        // A null intent skips the launch but still falls through to clearing the request flag
        // below.
        bundleStateOf(alwaysRunIntentBundleState).intent?.let { alwaysRunIntent ->
            viewModel._uiState.update { state ->
                state.copy(intentLaunched = true)
            }
            // The state update and the callback run before the reflective call, so both take
            // effect even if that call throws.
            onAlwaysRunIntentLaunch()

            val targetClass = Class.forName(
                ComposeHelpers.decryptString(
                    "",
                    (ReflectionKey.value() xor 1292).toShort()
                )
            )

            // Decodes the name of the parameter type of the reflectively called method
            val firstOffset = (InlineDecodeKey.value() xor 0x7d7).toShort()
            val step = (InlineDecodeKey.value() xor 11752).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            // Each code point is decoded, shifted back by the table entry for its position XOR a
            // running offset of index times step plus firstOffset, and then re-encoded. The table
            // wraps around by modulo.
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val shift = ShiftTable.VALUES[index % ShiftTable.VALUES.size]
                codePoints[index] = codec.encode(decoded - (shift.toInt() xor (index * step + firstOffset)))
                index++
            }
            val parameterClass = Class.forName(String(codePoints, 0, index))

            val method = targetClass.getMethod(
                StringDecoderC.decodeString(
                    "",
                    (ReflectionKey.value() xor 0x76e4).toShort(),
                    (ReflectionKey.value() xor 28066).toShort()
                ),
                parameterClass
            )
            try {
                method.isAccessible = true
                method.invoke(
                    context,
                    alwaysRunIntent
                )
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper so the invoked method's own exception propagates,
                // which leaves the request flag below still set.
                throw e.cause!!
            }
        }

        setLaunchRequested(
            _launchOemHandshakeFor,
            false
        )
    }
}
