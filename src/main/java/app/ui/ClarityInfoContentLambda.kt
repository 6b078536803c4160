/*
 * Composable lambda that shows SelectManufacturerSyncScreen.Content for the fragment's view model,
 * or skips its group when nothing changed and the composer is skipping.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoFragment

class ClarityInfoContentLambda(val fragment: ClarityInfoFragment) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if (((changed and 11) != 2 || !composer.skipping)) {
      SelectManufacturerSyncScreen.Content(fragment.viewModel, composer, 8)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
