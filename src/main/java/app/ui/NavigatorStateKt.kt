/*
 * Remembers one navigator holder per composition and throws when it holds no value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberNavigator(builder: DiModuleBuilder): KoinContainer {
    // remember has no keys, so a builder passed on later recompositions is ignored.
    val navigator = remember { RememberedHolder(builder) }.value
    return navigator ?: throw IllegalStateException(
        StringDecoderC.decodeString(
            "",
            (KeyBase.value() xor -35).toShort(),
            (KeyBase.value() xor -18297).toShort()
        )
    )
}
