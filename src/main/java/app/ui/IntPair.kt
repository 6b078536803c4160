/*
 * An immutable pair of two ints, passed where an ActionArg is expected, with data-class equality.
 */
package app.ui

@EntryPoint
data class IntPair(val first: Int, val second: Int) : ActionArg
