/*
 * An empty class whose secondary constructor ignores its marker argument.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsHolder3() {
   constructor(marker: DefaultConstructorMarker?) : this()
}
