package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

/** Holds no state; the marker constructor delegates to the no-argument one. */
class ScreenDefaults() {

    constructor(marker: DefaultConstructorMarker?) : this()

}
