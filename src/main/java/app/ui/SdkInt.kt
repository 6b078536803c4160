package app.ui

/** Helper of the hidden strings: a key seed; gives [RandomSource.nextInt3]. */
fun sdkInt(): Int = RandomSource.nextInt3()
