/*
 * Stores one set of StyledText arguments and replays them as a composable call on whichever
 * composer it is given. The changed flags are rebuilt on each call from idx2, and
 * startRestartGroup1 is passed through unchanged as the last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class StyledTextLambda2(
    val modifier1: Modifier,
    val text1: String?,
    val labelElements1: Long,
    val descriptionLabel1: String?,
    val contentDescription1: TextStyle?,
    val testTag1: String?,
    val id1: String?,
    val idx2: Int,
    val startRestartGroup1: Int
) : (Composer?, Int) -> Unit {
    
    override fun invoke(composer: Composer?, changed: Int) {
        // idx2 or 1 sets the lowest flag bit before updateChangedFlags adjusts the word, so the
        // stored flags are never passed raw.
        StyledText(
            modifier1,
            text1,
            labelElements1,
            descriptionLabel1,
            contentDescription1,
            testTag1,
            id1,
            composer,
            updateChangedFlags(idx2 or 1),
            startRestartGroup1
        )
    }
}
