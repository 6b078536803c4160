/*
 * Lays out four ConnectionCard entries top to bottom in a padded column, in call order. Each card
 * gets a Stroke2 built from its own arguments plus three slot objects of its own. The Stroke2
 * arguments are the only inputs that vary between cards apart from the slots.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ContentColumn {
    @Composable
    operator fun invoke() {
        // Outer padding and the gap between cards are both 16 dp, and cards align to the start
        // edge.
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // First card passes neither alias nor extra, with key1 of 0.
            ConnectionCard(
                Stroke2(
                    key = IntHolder2(70),
                    extra = null,
                    alias = null,
                    key1 = 0
                ),
                FirstCardSlotOne,
                FirstCardSlotTwo,
                FirstCardSlotThree
            )
            // Matches the first card's Stroke2 except that alias is set.
            ConnectionCard(
                Stroke2(
                    key = IntHolder2(70),
                    extra = null,
                    alias = IntHolder2(92),
                    key1 = 0
                ),
                SecondCardSlotOne,
                SecondCardSlotTwo,
                SecondCardSlotThree
            )
            // Third and fourth cards share key, extra and key1, and differ only in whether alias
            // is set.
            ConnectionCard(
                Stroke2(
                    key = IntHolder2(92),
                    extra = 92.1f,
                    alias = IntHolder2(92),
                    key1 = 13
                ),
                ThirdCardSlotOne,
                ThirdCardSlotTwo,
                ThirdCardSlotThree
            )
            ConnectionCard(
                Stroke2(
                    key = IntHolder2(92),
                    extra = 92.1f,
                    alias = null,
                    key1 = 13
                ),
                FourthCardSlotOne,
                FourthCardSlotTwo,
                FourthCardSlotThree
            )
        }
    }
}
