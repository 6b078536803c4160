/*
 * A singleton Uri consumer whose invoke returns without acting on its argument.
 */
package app.ui

import android.net.Uri
import kotlin.jvm.functions.Function1

@GeneratedMarker
object UriConsumer3: Function1<Uri, Unit> {

  override fun invoke(p1: Uri) {
  }
}
