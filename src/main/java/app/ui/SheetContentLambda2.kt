/*
 * No-argument callback that passes the TimeInRangeTag marker to the given block.
 */
package app.ui

internal class SheetContentLambda2(private val block: (MarkerType) -> Unit) : () -> Unit {
  override fun invoke() {
    block(TimeInRangeTag)
  }
}
