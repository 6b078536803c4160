/*
 * Contract for dispatching a call by integer index with any arguments, plus a count.
 */
package app.ui

interface Extra {
  fun dispatch(i: Int, vararg args: Any?): Any?

  fun count(): Int
}
