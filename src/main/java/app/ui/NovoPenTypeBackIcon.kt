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
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

/** Clickable icon that runs the back action of the Novo pen type screen. */
fun novoPenTypeBackIcon(
    model: IG7PensSelectNovoPenTypeViewModel,
    navController: NavController,
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(IconResources2.backIcon),
        contentDescription = "",
        modifier = Modifier
            .padding(16.dp)
            .setTagAndId("")
            .clickable(onClick = NovoPenTypeBackAction(model, navController)),
    )
}
