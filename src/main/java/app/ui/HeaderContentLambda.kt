/*
 * Composable callable object that draws EventCardsHeader when invoked, with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

class HeaderContentLambda {
    @Composable operator fun invoke() {
        EventCardsHeader()
    }}
