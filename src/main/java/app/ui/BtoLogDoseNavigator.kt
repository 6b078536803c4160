/*
 * Callback object that forwards each PhoneConflictArgs it receives to the held bottom sheet
 * fragment's navigateTo, usable wherever a plain function is expected.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseBottomSheetFragment

public class BtoLogDoseNavigator : (PhoneConflictArgs) -> Unit {
  private val fragment: BtoLogDoseBottomSheetFragment

  public constructor(fragment: BtoLogDoseBottomSheetFragment) {
    this.fragment = fragment
  }

  override public operator fun invoke(args: PhoneConflictArgs) {
    fragment.navigateTo(args)
  }
}
