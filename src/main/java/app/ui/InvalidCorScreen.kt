/*
 * Shows a screen telling the user the sensor is invalid. It names the sensor and offers one button
 * that reports the choice through onSensorSelected. The screen gets its InvalidCorViewModel from
 * the current ViewModelStoreOwner, watches the view model's sensor name and formats it into a
 * string resource, and blocks back navigation. The error message and the column's test tag are
 * built at runtime from seed values.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.express.cor.InvalidCorViewModel

/**
 * Computed once when the file's class loads. Each (a or b) and (a.inv() or b.inv()) expression
 * equals a xor b, so both decoder arguments are XOR combinations of seed values and constants,
 * truncated to Short.
 */
@JvmField
val decodedValue: String = run {
    val v0 = (0x0CA02BE8 or 0x1648DBB6) and (0x0CA02BE8.inv() or 0x1648DBB6.inv())
    val seed = SeedSource2.value()
    val v1 = (seed or 0x76FE1B7F) and (seed.inv() or 0x76FE1B7F.inv())
    val v2 = (SeedProvider2.value() xor ((v0 or 0x1AE8A63F) and (v0.inv() or 0x1AE8A63F.inv()))).toShort()
    val v3 = SeedProvider2.value()
    StringDecoderB.decode("", v2, ((v3 or v1) and (v3.inv() or v1.inv())).toShort())
}

@Composable
fun InvalidCorScreen(onSensorSelected: () -> Unit) {
    // If no ViewModelStoreOwner is in the composition, the view model cannot be obtained, so the
    // screen fails at once with an IllegalStateException.
    val viewModelStore = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(
            run {
                val shift = (SeedProvider5.value() xor 0x640C).toShort().toInt()
                val offset = (SeedProvider5.value() xor 0x63F1).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted down by shift plus its position and up by offset,
                    // so the same character maps differently at different positions. index also
                    // counts the filled slots, and only those slots become the string.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset)
                    index++
                }
                String(codePoints, 0, index)
            }
        )
    val viewModelOwner = CreationExtrasProvider.defaultExtras(viewModelStore)
    val defaultInstance = ScopeLocals.currentScope()
    val creationExtras = ViewModelResolver.resolve(InvalidCorViewModel::class, viewModelStore.viewModelStore, null, viewModelOwner, null, defaultInstance, null) as InvalidCorViewModel
    // Collection is lifecycle-aware and pauses while the screen is below STARTED. Each new sensor
    // name causes recomposition.
    val sensorName by creationExtras.sensorNameStateHolder.collectAsStateWithLifecycle()
    // Consume back presses so the back button does not leave this screen.
    BackHandler {}
    val sensorNameStr = stringResource(ResourceIds79.sensorNameMessage, sensorName)
    val title = stringResource(ResourceIds79.title)
    val body = stringResource(ResourceIds79.body)
    val buttonText = stringResource(ResourceIds79.buttonText)
    val testTag = run {
        val offset = (SeedProvider5.value() xor 0x3024).toShort().toInt()
        val step = (SeedProvider5.value() xor 0x230C).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            // Unlike the error message, this version cycles through KeyTable.keys by index modulo
            // its size and XORs the key with index times step plus offset.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key xor (index * step + offset)))
            index++
        }
        String(codePoints, 0, index)
    }
    Scaffold(topBar = ComposableLambdas2.topBar) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).testTag(testTag)) {
            Text(text = title)
            Text(text = sensorNameStr)
            Text(text = body)
            Button(onClick = onSensorSelected) {
                Text(text = buttonText)
            }
        }
    }
}

@Preview
@Composable
fun InvalidCorScreenPreview() {
    DexPolarisUITheme(content = ComposableLambdas2.previewContent)
}
