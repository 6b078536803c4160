/*
 * A class with no state, with a secondary constructor that ignores its marker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ScreenDefaults5() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
