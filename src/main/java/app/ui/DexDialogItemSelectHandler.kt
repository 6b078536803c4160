/*
 * Handles a dialog pick by index: reports the NIGHT_HIGH page as shown and titled with the picked
 * item's description, hands on the same-index entry of values parsed as UInt, then finishes with
 * false.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DexDialogItemSelectHandler(
  private val viewModel: ScreenCallbacks,
  private val items: List<DexDialogDataItem<*>>,
  private val values: List<DexDialogDataItem<*>>,
  private val onValueSelected: (UInt) -> Unit,
  private val onFinished: (Boolean) -> Unit
) : (Int, Int) -> Unit {
  override fun invoke(index: Int, type: Int) {
    this.viewModel.onPageShown(AlertLevel2.NIGHT_HIGH)
    this.viewModel.onPageTitled(AlertLevel2.NIGHT_HIGH, (items[index]).getDescription())
    // toUInt throws unless the description is a non-negative integer; index must be valid for both
    // lists.
    this.onValueSelected.invoke((values[index]).getDescription().toUInt())
    this.onFinished.invoke(false)
    this.viewModel.onPageOpened(AlertLevel2.NIGHT_HIGH)
  }
}
