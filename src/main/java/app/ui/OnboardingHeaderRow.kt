/*
 * Composable that lays out an onboarding header row. It builds the row's padding from theme
 * spacing, and adds navigation bar padding only when the given insets equal the status bar insets.
 * It then calls showHeader with a leading icon, the title plus a suffix decoded at runtime, and an
 * accessibility description. OnboardingActions fills the header's trailing slot, and it receives
 * the scope, view model, sensor objects and callbacks unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.SensorConfigInfo

import kotlinx.coroutines.CoroutineScope

/**
 * Every parameter except modifier, windowInsets, title and contentDescription is only passed on to
 * OnboardingActions.
 */
@Composable
fun OnboardingHeaderRow(
    modifier: Modifier,
    windowInsets: WindowInsets,
    title: String,
    contentDescription: String,
    coroutineScope: CoroutineScope,
    progressViewModel: OnboardingProgressViewModel,
    sensorConfigInfo: SensorConfigInfo,
    onPrimaryClick: () -> Unit,
    sensorTypeChecker: SensorTypeChecker,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Both bottom-padding branches start from this width-filling, horizontally padded modifier, so
    // the side spacing is the same for any insets.
    val horizontalPaddedModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
    // Status bar insets also get the navigation bar padding and a smaller bottom gap.
    val headerWithPaddingsModifier = if (windowInsets == WindowInsets.statusBars) {
        horizontalPaddedModifier.navigationBarsPadding().padding(bottom = DexPolarisUITheme.spacing.large)
    } else {
        // Any other insets value gets only the larger xxLarge bottom gap and no navigation bar
        // padding.
        horizontalPaddedModifier.padding(bottom = DexPolarisUITheme.spacing.xxLarge)
    }

    Row(modifier = headerWithPaddingsModifier, Arrangement.Start, Alignment.Top) {
        // The suffix appended to the title is stored encoded and decoded at runtime.
        val firstKey = (KeySource.value() xor 0xfffff99a.toInt()).toShort()
        val keySeed = KeySource.value()
        val secondKey = ((keySeed or 0xffffe090.toInt()) and (keySeed.inv() or (-8048).inv())).toShort()
        val headerText = title + StringDecoder.decode("\u0018( 41", firstKey, secondKey)
        val semanticsModifier =
            modifier.semantics {
                this.contentDescription = contentDescription
            }
        showHeader(
            modifier = semanticsModifier,
            R.drawable.onboarding_leading_icon,
            headerText
        ) {
            OnboardingActions(
                coroutineScope,
                progressViewModel,
                sensorConfigInfo,
                onPrimaryClick,
                sensorTypeChecker,
                onSecondaryClick,
                onDismiss
            )
        }
    }
}
