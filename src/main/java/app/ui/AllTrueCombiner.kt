package app.ui

// Returns the logical AND of three Boolean arguments.
private suspend fun AllTrueCombiner(a: Boolean, b: Boolean, c: Boolean): Boolean = a && b && c
