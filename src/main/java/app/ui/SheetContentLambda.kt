/*
 * Replays a ModalSheet call with its captured arguments, as a two-argument composable callback.
 * The file-level suppressions let it call the Compose runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.internal.Lambda

class SheetContentLambda (
  val title: String?,
  val message: String?,
  val sheetState: SheetState,
  val buttonText: String?,
  val onDismiss: () -> Unit,
  val onConfirm: () -> Unit,
  val content: Function2<Composer, Int, Unit>,
  val `$flags`: Int,
  val `$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    // The low bit is set on the first mask before updateChangedFlags adjusts it.
    ModalSheet(title, message, sheetState, buttonText, onDismiss, onConfirm, content, composer,
        updateChangedFlags(`$flags` or 1), `$changed`)
  }
}
