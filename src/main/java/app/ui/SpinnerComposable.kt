/*
 * Shows a large spinner that is always in its loading state, with its accessibility description
 * read from a string resource.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize

object SpinnerComposable {
  @Composable
  public operator fun invoke() {
    DexSpinner(
      isLoading = true,
      size = SpinnerSize.Large,
      description =
          stringResource(ResourceIds79.spinnerDescription)
    )
  }
}
