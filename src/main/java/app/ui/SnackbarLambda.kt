/*
 * Wraps a call to SnackbarPanel.showSnackbar, with the reports state, flags, action callback,
 * snackbar state and modifier it has captured, in a function object that Compose can call later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

class SnackbarLambda(
  private val reports: ReportsState,
  private val dismissable: Boolean,
  private val visible: Boolean,
  private val onAction: (ScreenContract) -> Unit,
  private val state: DexSnackbarState,
  private val modifier: Modifier,
  private val changed: Int,
  private val changed1: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // The flag expression gives this.changed with its lowest bit set, so 4 becomes 4+1-0=5 and 5
    // stays 5+1-1=5.
    SnackbarPanel.showSnackbar(
      reports,
      dismissable,
      visible,
      onAction,
      state,
      modifier,
      composer,
      updateChangedFlags(this.changed + 1 - (this.changed and 1)),
      changed1,
    )
  }
}
