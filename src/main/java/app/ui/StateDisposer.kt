package app.ui

import io.reactivex.functions.Consumer

/** Releases the last state of a generator once its stream ends or is cancelled. */
typealias StateDisposer = Consumer<Any?>
