/*
 * One shared ClarityScreenElement instance: it equals any instance of its type, has a constant
 * hash and empty text.
 */
package app.ui

object ClarityScreenSingleton : ClarityScreenElement {

  override fun equals(other: Any?): Boolean {
    return this === other || other is ClarityScreenSingleton
  }

  override fun hashCode(): Int {
    return -706276297
  }

  override fun toString(): String {
    return ""
  }

}
