/*
 * Picks the smaller of two Long values, treating zero as unset.
 */
package app.ui

/**
 * For example, (0, 5) gives 5, and (0, 0) gives 0.
 */
internal fun minNonZero(a: Long, b: Long) =
  if (a == 0L) b
  else if (b == 0L) a
  else if (a < b) a else b
