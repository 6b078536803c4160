package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ScreenDefaults() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
