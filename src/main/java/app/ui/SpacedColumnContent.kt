/*
 * Stacks four SheetContent entries in one column, each with its own SizeSpec and its own init,
 * verify and cancel objects, reached through a shared companion instance.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacedColumnContent {
    @Composable
    fun Content() {
        // Padding surrounds the whole column, while spacedBy adds the same 16.dp only between
        // entries.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Entries differ only in SizeSpec: this one has no BottomPadding, the next three use
            // BottomPadding(120), the third alone sets 87.5f, and the fourth uses 0 instead of 14.
            SheetContent(SizeSpec(3, null, null, 14), onInit = StringInitAction.INSTANCE, onVerify = StringNullCheckConsumer, onCancel = StringCancelAction.INSTANCE)
            SheetContent(SizeSpec(3, null, BottomPadding(120), 14), onInit = StringEmailInitAction.INSTANCE, onVerify = StringNotNullValidator, onCancel = StringEmailCancelAction.INSTANCE)
            SheetContent(SizeSpec(3, 87.5f, BottomPadding(120), 14), onInit = StringNotNullInit.INSTANCE, onVerify = StringNonNullValidator.INSTANCE, onCancel = StringNotNullCancelAction.INSTANCE)
            SheetContent(SizeSpec(3, null, BottomPadding(120), 0), onInit = StringNoOpInit.INSTANCE, onVerify = StringNullCheckValidator.INSTANCE, onCancel = StringNullCheckAction.INSTANCE)
        }
    }

    companion object {

        val INSTANCE = SpacedColumnContent()
    }
}
