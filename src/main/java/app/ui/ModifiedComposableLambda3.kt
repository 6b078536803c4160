/*
 * Draws the graph header by passing the given modifier and label bundle straight through.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 以相同的修饰符与标签数据重新绘制 GraphHeader
 */
@Composable
fun ModifiedComposableLambda3(modifier: Modifier, entry: LabelBundle) {
    GraphHeader(modifier, entry)
}
