/*
 * Action that asks the main activity to run showACMReloginLegal when invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity

class ReloginLegalAction(
  private val activity: MainActivity,
) : () -> Unit {
  override fun invoke() {
    activity.showACMReloginLegal()
  }
}
