package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class Placeholder() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
