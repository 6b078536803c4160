/*
 * Builds one express onboarding screen: an optional sheet driven by showSheet, then a scrolling
 * column with optional success boxes, a square illustration, a title and a body. The caller owns
 * all state; showSheet and isShowing go to the action objects so the sheet and the resume check
 * can change them, and isValid, viewModel and onNext are bundled for that check. Every test tag
 * here is built from message.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexMediumSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import app.ui.BodySemantics
import app.ui.ClearStateAction
import app.ui.InsulinSheetHost
import app.ui.LifecycleEffect
import app.ui.NextStepIfValidAction
import app.ui.OnboardingDrawables
import app.ui.OnboardingStrings
import app.ui.OpenAppSettingsAction
import app.ui.TitleSemantics

/**
 * Title and body arrive as resource ids and are resolved with stringResource on each composition,
 * while the image description and semantics labels arrive already resolved.
 */
@Composable
fun ExpressOnboardingContent(
    bodyResId: Int,
    titleResId: Int,
    imageDescription: String,
    titleSemanticsLabel: String,
    bodySemanticsLabel: String,
    modifier: Modifier,
    paddingValues: PaddingValues,
    message: String,
    viewModel: OnboardingProgressViewModel,
    isShowing: MutableState<Boolean>,
    context: Context,
    showSheet: MutableState<Boolean>,
    showSuccessBox: Boolean,
    showInfoBox: Boolean,
    onNext: () -> Unit,
    isValid: () -> Boolean
) {
    // The sheet is composed ahead of the column and only while showSheet is true, so changing that
    // state elsewhere is what opens or closes it.
    if (showSheet.value) {
        // With no keys, remember keeps one action for as long as this branch stays composed; once
        // showSheet turns false the branch leaves composition, and a fresh action is built the
        // next time the sheet opens.
        val onDismiss = remember { ClearStateAction(showSheet) }
        InsulinSheetHost(onDismiss, OpenAppSettingsAction(context, showSheet, isShowing))
    }
    // Re-evaluates progress each time the screen is resumed.
    LifecycleEffect(Lifecycle.Event.ON_RESUME, NextStepIfValidAction(isValid, viewModel, onNext, isShowing))
    // Padding comes before verticalScroll, so paddingValues stays fixed while the content inside
    // scrolls when it is taller than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        // The spacers live inside the branch, so a hidden box leaves no gap; if both flags are
        // true the two boxes stack.
        if (showSuccessBox) {
            DexMediumSpacer()
            DexInfoBox(
                type = InfoBoxType.Success,
                modifier = modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
                title = stringResource(OnboardingStrings.successTitle),
                message = stringResource(OnboardingStrings.successMessage),
                showIcon = true,
                titleTestTag = message + "",
                messageTestTag = message + ""
            )
            DexLargeSpacer()
        }
        // Unlike the box above, this one has no title.
        if (showInfoBox) {
            DexMediumSpacer()
            DexInfoBox(
                type = InfoBoxType.Success,
                modifier = modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
                message = stringResource(OnboardingStrings.successMessage),
                showIcon = true,
                messageTestTag = message + ""
            )
            DexLargeSpacer()
        }
        // aspectRatio after the width and padding gives a square whose side is the padded width:
        // in a 360dp column with an xxLarge of 24dp it is 312 by 312dp. Clipping before the
        // background gives the fill its rounded corners.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                .aspectRatio(1.0f)
                .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius30))
                .background(DexPolarisUITheme.colorScheme.surfacePrimaryInverse)
        ) {
            // Fit keeps the whole drawable visible inside the square, so the inverse background
            // shows in any leftover band.
            Image(
                painter = painterResource(OnboardingDrawables.onboardingImage),
                contentDescription = imageDescription,
                modifier = modifier
                    .fillMaxSize()
                    .setTagAndId(message + ""),
                contentScale = ContentScale.Fit
            )
        }
        // The semantics object is rebuilt only when its label changes; the same holds for the body
        // below.
        DexText(
            text = stringResource(titleResId),
            modifier = modifier
                .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                .padding(top = DexPolarisUITheme.spacing.xxLarge),
            style = DexPolarisUITheme.typography.title1.medium.textPrimary,
            semantics = remember(titleSemanticsLabel) { TitleSemantics(titleSemanticsLabel) },
            testTag = message + ""
        )
        // The body sits closer to the title, with large rather than xxLarge top spacing.
        DexText(
            text = stringResource(bodyResId),
            modifier = modifier
                .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                .padding(top = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            semantics = remember(bodySemanticsLabel) { BodySemantics(bodySemanticsLabel) },
            testTag = message + ""
        )
    }
}
