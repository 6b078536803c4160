/*
 * Holds an integer flag value and, when invoked from composable code, renders EventCardPreviewG.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class StatusCardWrapper(
    @JvmField val changedFlags: Int,
) {

    @Suppress("FunctionName")
    @Composable
    fun invoke() {
        EventCardPreviewG()
    }
}
