package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog

@Composable
fun NovoPenDialogContent(dialog: G7PensOverviewNovoPenDialog) {

    // The third theme flag is passed explicitly; the first two keep their defaults
    DexPolarisUITheme(dynamicColor = false) {
        NovoPenDialogContent2(dialog)
    }

}
