/*
 * An empty class whose second constructor ignores its marker argument.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class Placeholders() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
