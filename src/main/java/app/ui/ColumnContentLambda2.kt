/*
 * Holds a modifier, connection strings and click callback as composable column content; invoking
 * it ignores the scope and hands all three to ComposeScreens8.Preview.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@MarkerAnnotation
class ColumnContentLambda2(
    @JvmField val modifier: Modifier,
    @JvmField val connectionStrings: ConnectionStrings,
    @JvmField val onClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable

    override fun invoke(scope: ColumnScope) {
        ComposeScreens8.Preview(modifier, connectionStrings, onClick)
    }
}
