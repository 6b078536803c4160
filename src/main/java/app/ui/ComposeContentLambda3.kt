/*
 * A composable wrapper that only renders RoundedItemList's preview.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeContentLambda3 {
    @Composable
    operator fun invoke() {
        RoundedItemList.Preview()
    }
}
