/*
 * Empty class whose second constructor ignores its marker argument and delegates to the
 * no-argument one.
 */
package com.fendaria.sdkutils.reflect

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyMarkerHolder() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
