package app.ui

import io.reactivex.Emitter
import io.reactivex.functions.BiFunction

/** Given the current state and the emitter, emits the next values and returns the next state. */
typealias StateGenerator = BiFunction<Any?, Emitter<Any?>, Any?>
