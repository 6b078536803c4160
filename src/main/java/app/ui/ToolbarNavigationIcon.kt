/*
 * Draws a toolbar back-arrow icon whose drawable follows the view model's navigation-enabled flag;
 * clicking runs a NovoPenBackAction built from the model and nav controller, and the icon carries
 * a tag decoded from the shared key.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel

import app.ui.NovoPenBackAction
import app.ui.R
import app.ui.SharedStringKey
import app.ui.TagStringDecoder

class ToolbarNavigationIcon(
    private val model: IG7PensOnboardingSelectInsulinTypeNovoPenViewModel,
    private val navController: NavController,
) {
    @Composable
    fun Content() {
        val toolbarNavigationEnable = model.isToolbarNavigationEnable

        // The click handler is attached whatever the flag says, since clickable gets no enabled
        // argument, so only the drawable differs; the tag decoder gets two seeds, the first being
        // the bitwise complement of the shared key XOR a constant.
        Icon(
            painter = painterResource(
                id = if (toolbarNavigationEnable) {
                    R.drawable.ic_left_arrow_light_blue
                } else {
                    R.drawable.ic_left_arrow_pale_blue
                }
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(16.dp)
                .clickable(
                    onClick = NovoPenBackAction(model, navController)
                )
                .setTagAndId(
                    TagStringDecoder.decode(
                        "",
                        (SharedStringKey.get() xor 0x6e3d).inv().toShort(),
                        (SharedStringKey.get() xor 0xffffc51c.toInt()).toShort()
                    )
                )
        )
    }
}
