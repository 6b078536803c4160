/*
 * Open base whose nullable StateOwner reference updateOwner overwrites, null included.
 */
package app.ui

@MarkerAnnotation
internal open class StateHolderBase : StateHolder {
  @JvmField
  var _owner: StateOwner? = null

  fun updateOwner(owner: StateOwner?) {
    _owner = owner
  }
}
