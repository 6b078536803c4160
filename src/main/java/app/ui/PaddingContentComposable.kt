/*
 * Supplies the scaffold content lambda that lays out alert details inside the given padding, and
 * skips recomposition when Compose reports the padding unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers_cf5BqRc

internal class PaddingContentComposable(
  private val host: ConfigRecord,
) : (PaddingValues, Composer, Int) -> Unit {
  public override fun invoke(paddingValues: PaddingValues, composer: Composer, `$changed`: Int) {
      var changed = `$changed`
      // Record whether the padding changed, then skip when nothing did.
      if (changed and 0xe == 0) changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
      // Skips only when the masked flags equal 18, meaning the padding slot reads 2 (unchanged),
      // and the composer allows skipping. Otherwise it renders, shifting the padding bits up one
      // slot: for example, 4 becomes 32, and adding 6 gives 38.
      if (changed and 0x5b == 18 && composer.skipping) composer.skipToGroupEnd()
      else host.AlertDetailsContent(Modifier.applyScreenModifiers_cf5BqRc(paddingValues, 0L, null, composer, changed shl 3 and 0x70 or 6, 6).padding(horizontal = DexPolarisUITheme.spacing.large), composer, 0, 0)
  }
}
