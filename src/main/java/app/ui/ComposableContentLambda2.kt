@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs the bottom sheet on recomposition; bit 0 of the changed flags forces the update.
fun ComposableContentLambda2(
    targetCardItem: TargetCardItem,
    onSelected: (Selection) -> Unit,
    onTextChange: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    arg: Int,
    arg2: Int,
) {
    BottomSheetScreen.ShowBottomSheet(
        targetCardItem,
        onSelected,
        onTextChange,
        onDismiss,
        modifier,
        composer,
        updateChangedFlags(arg or 1),
        arg2
    )
}
