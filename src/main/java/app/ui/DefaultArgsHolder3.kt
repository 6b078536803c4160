package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsHolder() {
   constructor(marker: DefaultConstructorMarker?) : this()
}
