/*
 * Holds two callbacks and passes both, in order, to SheetsKt.Sheet when Content composes.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeWrapperLambda(
    private val function: () -> Unit,
    private val function1: (Any?) -> Unit,
    private val changedFlags: Int
) {

    @Composable
    fun Content() {
        SheetsKt.Sheet(function, function1)
    }
}
