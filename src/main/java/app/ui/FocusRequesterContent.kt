/*
 * Composable that shows a FocusableField at a fixed 48 dp size, with a remembered focus requester
 * and empty callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

internal object FocusRequesterContent {
    @Composable
    operator fun invoke() {
        // remember keeps the same FocusRequester across recompositions.
        val focusRequester = remember { FocusRequester() }
        val modifier = Modifier
            .size(48.dp)

        FocusableField(
            null,
            focusRequester,
            {},
            {},
            {},
            modifier,
        )
    }
}
