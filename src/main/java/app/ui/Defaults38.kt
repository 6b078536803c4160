package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class Defaults38() {
    // Synthetic-style constructor taking a default-constructor marker
    constructor(marker: DefaultConstructorMarker?) : this()
}
