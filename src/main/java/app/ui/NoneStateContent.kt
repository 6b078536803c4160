/*
 * Renders the empty glucose card state with 16 dp horizontal padding. It passes
 * GlucoseScreenStates.None and a new NoneStateAction to ComposableWrapper4.renderContent.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates

object NoneStateContent : @Composable () -> Unit {
    fun checkStates(states: GlucoseScreenStates) {
        // Intentionally does nothing
    }

    @Composable
    override operator fun invoke() {
        // The placeholder and the unnamed text argument are decoded on every composition. Each
        // decoder call gets two keys, made by XORing the current StringKeySource or
        // StringSaltSource value with a constant and narrowing the result to Short.
        ComposableWrapper4.renderContent(
            modifier = Modifier.padding(horizontal = 16.dp),
            cardState = GlucoseCardState(
                shouldShowNoneState = true,
                placeholder = StringDecoder15.decodeString(
                    "",
                    (StringKeySource.current() xor 0x57aa).toShort(),
                    (StringKeySource.current() xor 0x5bc1).toShort()
                ),
                screenState = GlucoseScreenStates.None
            ),
            TextDecoder.decodeText(
                "",
                (StringSaltSource.current() xor 0x5039).toShort(),
                (StringSaltSource.current() xor 0x1c20).toShort()
            ),
            noneStateAction = NoneStateAction()
        )
    }
}
