/*
 * Shows a SettingsText only when owner.title is non-null, passing false and a decoded prefix
 * joined to owner.message.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2

class BannerTextLambda(val owner: AlertValueHolder) : Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    val title = owner.title
    if (title != null) {
      val body = owner.message
      SettingsText(title, false, ComposeHelpers.decryptString("", (0x6cbc xor RandomSource.nextInt3()).toShort()) + body)
    }
  }
}
