/*
 * Singleton holding a replaceable scaffold body that shows padded text using the scaffold's inner
 * padding by default.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object ScaffoldContent {
    var content: @Composable (PaddingValues) -> Unit = { paddingValues ->
        PaddedTextContent2(paddingValues)
    }
}
