/*
 * Returns fixed pen-support values: none by default and lillyNovo as secondary.
 */
package app.ui

class ActionStateHolder {
  public fun defaultState(): PenSupport = PenSupport.none

  public fun secondaryState(): PenSupport = PenSupport.lillyNovo
}
