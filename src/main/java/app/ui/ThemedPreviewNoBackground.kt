/*
 * Preview of the consent review container with its button shown, an empty body and no background.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview(showBackground = false)
@Composable
private fun DefaultPreview() {
    DexPolarisUITheme {
        ConsentReviewContainer(
            hideButton = false
        ) {}
    }
}
