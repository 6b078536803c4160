/*
 * Renders a column aligned to the top and start that holds one toggle row. The row's checked value
 * comes from a boolean state that is remembered, and Compose invokes the object with a composer
 * and change flags.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

class ColumnWithStateLambda(
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // remember keeps the same state object across recompositions, so the checked value
        // persists between them, and it starts as false.
        val showDropCheck = remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label text is built at runtime by decodeString from two shorts derived from
            // stringSeed.
            ToggleRow(
                label = decodeString(
                    "",
                    (stringSeed() xor 0xbd3).toShort(),
                    (stringSeed() xor 0x4839).toShort(),
                ),
                isChecked = showDropCheck.value,
            )
        }
    }
}
