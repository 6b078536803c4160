/*
 * Composable content that draws a clickable icon and hands each click to an OnBackClickedAction
 * built from the view model and nav controller. Each time it runs, it decodes a tag, draws the
 * icon from a fixed painter resource at a fixed size, and attaches the decoded tag to the icon's
 * modifier.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensOnboardingPelbeRaHowItWorksViewModel

public class HowItWorksIconContent(
    private val viewModel: IG7PensOnboardingPelbeRaHowItWorksViewModel,
    private val navController: NavController
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The tag is recomputed from KeyProvider.value() on every invocation, and nothing caches
        // it.
        val tag = StringDecoder.decode(
            "",
            (KeyProvider.value() xor 0x6dcb).toShort(),
            (KeyProvider.value() xor 0x27dd).toShort()
        )
        // Padding comes before size and clickable, so the 16 dp horizontal padding lies outside
        // the click area.
        Icon(
            painter = painterResource(IconResources2.howItWorksIcon),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(IconDimensions.iconSize.dp)
                .clickable(onClick = OnBackClickedAction(viewModel, navController))
                .setTagAndId(tag)
        )
    }
}
