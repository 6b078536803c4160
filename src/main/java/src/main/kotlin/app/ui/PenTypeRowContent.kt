package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

/**
 * Row content with an upper-case text button that runs [PenTypeCancelAction] when clicked.
 */
fun penTypeRowContent(
    model: IG7PensSelectNovoPenTypeViewModel,
    navController: NavController,
): @Composable RowScope.() -> Unit = {
    DexText(
        text = stringResource(id = R.string.text_button_cancel).uppercase(),
        modifier = Modifier.padding(16.dp).clickable(
            onClick = PenTypeCancelAction(
                model,
                navController
            )
        ),
        color = colorResource(id = R.color.color_button_flat_blue_text),
        fontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize,
        fontFamily = FontFamily.SansSerif,
        testTag = ""
    )
}
