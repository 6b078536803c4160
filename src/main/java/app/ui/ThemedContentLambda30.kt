/*
 * Composable that passes its modifier, string table and content unchanged to
 * LayoutInflaterBinder.BindContent and adds no layout of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ThemedContentLambda30(modifier: Modifier, stringTable: StringTable5, content: @Composable () -> Unit) {
    LayoutInflaterBinder.BindContent(modifier, stringTable, content)
}
