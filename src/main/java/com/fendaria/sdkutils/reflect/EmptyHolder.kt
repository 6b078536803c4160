/*
 * An empty holder with no state; either constructor produces the same object.
 */
package com.fendaria.sdkutils.reflect

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyHolder() {
  /**
   * The marker is ignored and may be null.
   */
  constructor(marker: DefaultConstructorMarker?) : this()
}
