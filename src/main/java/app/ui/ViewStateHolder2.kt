/*
 * Holds a nullable ClickHandler that updateHandler replaces, possibly with null.
 */
package app.ui

class ViewStateHolder2 {
  @JvmField var handler: ClickHandler? = null

  fun updateHandler(handler: ClickHandler?) {
    this.handler = handler
  }
}
