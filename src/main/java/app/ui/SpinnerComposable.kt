package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexSpinner
import com.fendaria.appco.dexpolarisui.widget.SpinnerSize

object SpinnerComposable {
  @Composable
  public operator fun invoke() {
    DexSpinner(
      isVisible = true,
      size = SpinnerSize.Large,
      contentDescription =
          stringResource(ResourceIds79.spinnerDescription)
    )
  }
}
