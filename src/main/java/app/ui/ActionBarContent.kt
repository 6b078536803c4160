/*
 * Composable that passes its four click callbacks, in the same order, straight to
 * StringResolverB.ActionBar.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ActionBarContent(
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    thirdAction: () -> Unit,
    fourthAction: () -> Unit
) {
    StringResolverB.ActionBar(firstAction, secondAction, thirdAction, fourthAction)
}
