/*
 * Declares an empty class whose secondary constructor ignores its marker and delegates.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyHolder68() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
