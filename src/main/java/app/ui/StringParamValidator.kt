/*
 * Holds a string callback whose body evaluates its argument and discards it, returning Unit.
 */
package app.ui

val NonNullStringConsumer2: (String) -> Unit = { it }
