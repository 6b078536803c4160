/*
 * Keeps the arguments of one alertScreen call so the Compose runtime can call it again; the
 * file-level suppression allows the call to the runtime-internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Runs ComposeScreens.alertScreen again when its recompose scope restarts. */
class AlertScreenContent(
  private val publishRecord: Modifier,
  private val viewModel: StringTable5,
  private val mToolbarAlpha: Int,
  private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) {
    // The changedFlags passed in are not used: the stored mToolbarAlpha is ORed with 1 before
    // updateChangedFlags, and changed is passed through as the last argument.
    ComposeScreens.alertScreen(publishRecord, viewModel, composer, updateChangedFlags(mToolbarAlpha or 1), changed)
  }
}
