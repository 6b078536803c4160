package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyCompanion() {
  // Accepts the synthetic marker and delegates to the no-argument constructor.
  @Suppress("UNUSED_PARAMETER")
  constructor(marker: DefaultConstructorMarker?) : this()
}
