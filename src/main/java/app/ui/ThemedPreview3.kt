/*
 * Themed Android Studio preview of the consent review screen, with no view model, a back handler
 * that does nothing and all three toggles off.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview(showBackground = true)
@Composable
private fun DefaultPreview() {
    DexPolarisUITheme {
        // remember keeps each toggle's state across recompositions of the preview.
        ConsentReviewScreen(
            body = "pre __MyDex Management benefit__ post post post post post post post post post",
            viewModel = null,
            onBackPressed = { },
            machineEnabledState = remember { mutableStateOf(false) },
            NovoEableState = remember { mutableStateOf(false) },
            PODEnabledState = remember { mutableStateOf(false) }
        )
    }
}
