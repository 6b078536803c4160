/*
 * Rebinds the connections screen content as a (Composer?, Int) function, capturing its state, nav
 * controller, four click callbacks and change flags; the suppression lets it reach Compose's
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

internal class SnackbarContentLambda2(
  private val state: DexSnackbarState,
  private val controller: NavHostController,
  private val onClick: () -> Unit,
  private val onClick1: () -> Unit,
  private val onClick2: () -> Unit,
  private val onClick3: () -> Unit,
  private val changedFlags: Int
) : (Composer?, Int) -> Unit {
  /**
   * The incoming changed value is ignored; the captured flags, with bit 1 set, are passed on
   * instead.
   */
  override fun invoke(composer: Composer?, changed: Int) {
    ConnectionsScreenContent(
        state,
        controller,
        onClick,
        onClick1,
        onClick2,
        onClick3,
        composer,
        updateChangedFlags(changedFlags or 1)
    )
  }
}
