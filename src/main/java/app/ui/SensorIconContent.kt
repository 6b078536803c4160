/*
 * Holds a clickable icon as a composable lambda and exposes it as a plain (Composer, Int)
 * function; invoking it emits the icon, and tapping the icon calls onClick.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class SensorIconContent(val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
  /**
   * Padding comes before clickable, so the 16dp margin lies outside the tap area; the tag and id
   * come from TagDecoder.
   */
  private val content: @Composable () -> Unit = {
    Icon(painterResource(ResourceIds.icon), "", Modifier.padding(16.dp).clickable { onClick() }.setTagAndId(TagDecoder.decode("", (KeyProvider.current() xor 29319).toShort())))
  }

  override fun invoke(composer: Composer,  changed: Int) {
    // A composable lambda is compiled to a (Composer, Int) function
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
  }
}
