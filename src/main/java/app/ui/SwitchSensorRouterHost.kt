/*
 * Resolves a SwitchSensorRouterViewModel from the current ViewModelStoreOwner, asks it once to
 * check whether a sensor switch should be shown, and reports the collected answer to onResult.
 * Collection of shouldShowSwitch follows the lifecycle. onResult runs during composition only
 * while the collected value is non-null, so it can fire again on later recompositions that still
 * see a value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.fendaria.phoenix.ui.screens.onboarding.express.switchsensor.SwitchSensorRouterViewModel
import app.ui.ViewModelResolver.resolveViewModel

@Composable
fun SwitchSensorRouterHost(
    onResult: (Boolean) -> Unit
) {
    // Without an owner in the composition there is no store to hold the view model, so composition
    // stops here with an IllegalStateException.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: run {
            val firstKey = (StringKeyProvider.value() xor 0x66ee).toShort()
            val secondKey = (StringKeyProvider.value() xor 0x4f6b).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNextCodePoint()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromValue(firstKey + index + codec.toValue(codePoint) - secondKey)
                index++
            }
            throw IllegalStateException(String(decoded, 0, index))
        }
    val extras = defaultCreationExtras(viewModelStoreOwner)
    val scope = currentResolutionScope()
    val viewModel =
        resolveViewModel(
            SwitchSensorRouterViewModel::class,
            viewModelStoreOwner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        ) as SwitchSensorRouterViewModel
    val shouldShowSwitch =
        viewModel.shouldShowSwitch.collectAsStateWithLifecycle()
    // Keying on Unit starts the check once when the host enters composition, and recompositions do
    // not restart it.
    LaunchedEffect(
        key1 =
            Unit,
    ) {
        viewModel.checkShouldShowSwitch()
    }
    shouldShowSwitch.value?.let(
        block = onResult,
    )
}
