/*
 * Holds no state; the marker-taking constructor only delegates to the empty one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class Defaults20() {
    constructor(defaultConstructorMarker: DefaultConstructorMarker?) : this()
}
