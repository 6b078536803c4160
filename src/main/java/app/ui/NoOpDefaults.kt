/*
 * Empty class; the marker constructor ignores its argument and delegates.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class NoOpDefaults() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
