/*
 * Int callback that forwards each value, with the captured View, to the fragment's navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.InsulinSyncDosesLoggingTipsFragment

class LoggingTipNavigator(
  val `this$0`: InsulinSyncDosesLoggingTipsFragment,
  val `$this_setupActionBar`: View,
) : Function1<Int, Unit> {
  override fun invoke(p0: Int) {
    `this$0`.navigateTo(`$this_setupActionBar`, p0)
  }
}
