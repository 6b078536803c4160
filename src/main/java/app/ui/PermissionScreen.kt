/*
 * Builds a Compose permission request screen with a cropped image, a title, a description and, at
 * the bottom, a primary button and a tappable secondary text. Three caller-owned MutableState
 * flags carry the flow. permissionState keys a LaunchedEffect that is handed the result launcher.
 * dialogState shows a sheet whose confirm action is built together with settingsState. An
 * ON_RESUME handler also gets settingsState and the current context permission check. Results from
 * the system permission contract reach onPermissionResult through a remembered callback, and every
 * test tag is the caller's tag plus a suffix computed during composition.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
internal fun PermissionScreen(
    modifier: Modifier = Modifier,
    tag: String,
    @StringRes description: Int,
    @StringRes title: Int,
    @StringRes titleContentDescription: Int,
    permission: String,
    activity: Activity,
    context: Context,
    permissionState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    settingsState: MutableState<Boolean>,
    onPermissionResult: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // Both checks are recomputed on each recomposition, and they serve as remember keys below, so
    // the resume and click handlers are rebuilt whenever either check result changes.
    val activityPermissionCheck = activity.activityPermissionCheck(permission)
    val contextPermissionCheck = context.contextPermissionCheck(permission)
    // The result callback is remembered on onPermissionResult, so a new lambda from the caller
    // replaces the wrapper, while an unchanged one keeps the same instance across recompositions.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(onPermissionResult) { PermissionResultCallback(onPermissionResult) },
    )
    // Reading the value here makes the effect key a plain Boolean, so the effect restarts,
    // cancelling the previous run, each time the flag flips; writes that keep the same value do
    // not relaunch it.
    val permissionStateValue = permissionState.value
    LaunchedEffect(permissionStateValue) {
        PermissionLaunchEffect(
            permissionLauncher = permissionLauncher,
            permission = permission,
            permissionState = permissionState,
        )
    }
    // The sheet is composed only while dialogState is true. Its dismiss action is remembered
    // without keys and so captures the first dialogState instance, while the settings launcher is
    // rebuilt on every recomposition.
    if (dialogState.value) {
        InsulinSheetHost(
            onDismiss = remember { CloseDialogAction(dialogState) },
            confirmButton = SettingsLauncher(context, dialogState, settingsState),
        )
    }
    // On each ON_RESUME, such as returning from another screen, the handler is given the
    // permission check taken at the last recomposition, not one made at resume time.
    LifecycleEffect(
        lifecycleEvent = Lifecycle.Event.ON_RESUME,
        onLifecycleEvent = remember(contextPermissionCheck, onPermissionResult) {
            ConditionalDismiss(
                contextPermissionCheck = contextPermissionCheck,
                onPermissionResult = onPermissionResult,
                settingsState = settingsState,
            )
        },
    )
    // The click handler receives both checks plus the permission and dialog flags, so a tap can
    // act on the current grant state or open the sheet.
    val onRequestPermissionClick = remember(contextPermissionCheck, onPermissionResult, activityPermissionCheck) {
        RequestPermissionClick(
            contextPermissionCheck,
            onPermissionResult,
            activityPermissionCheck,
            permissionState,
            dialogState,
        )
    }
    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics lambdas below.
    val label = stringResource(titleContentDescription)
    val descriptionLabel = stringResource(description)
    val scanConsent = stringResource(StringIds.scanConsent)
    val buttonDescription = stringResource(StringIds.primaryButtonDescription)
    val secondaryButtonDescription = stringResource(StringIds.secondaryButtonDescription)
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
            .padding(vertical = DexPolarisUITheme.spacing.xxLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image box takes 45 percent of the column's remaining height after padding, for
        // example 360dp of 800dp, and clipping before background rounds the surface color to the
        // theme radius.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = DexPolarisUITheme.shapes.radius30))
                .background(color = DexPolarisUITheme.colorScheme.surfacePrimaryInverse)
                .fillMaxHeight(fraction = 0.45f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crop scaling fills the rounded box and trims whatever overflows, instead of letting
            // the image leave empty bands.
            Image(
                painter = painterResource(DrawableIds.permissionImage),
                contentDescription = scanConsent,
                modifier = modifier
                    .fillMaxSize()
                    .setTagAndId(
                        tag + ImageTagDecoder.decode(
                            "",
                            (ImageTagKey.value() xor 0x7f4b).toShort(),
                            (ImageTagKey.value() xor 0x4b56).toShort(),
                        )
                    ),
                contentScale = ContentScale.Crop
            )
        }
        // The title's spoken description comes from a separate resource, so screen readers can
        // announce wording that differs from the visible text.
        DexText(
            text = stringResource(title),
            modifier = modifier
                .padding(
                    top = DexPolarisUITheme.spacing.xxLarge,
                ),
            style = DexPolarisUITheme.typography.title1.bold.textPrimary,
            contentDescription = { contentDescription = label },
            testTag = tag + TitleTagDecoder.decode("", (TitleTagKey.value() xor 0x5950).toShort())
        )
        DexText(
            text = stringResource(description),
            modifier = modifier
                .padding(
                    top = DexPolarisUITheme.spacing.large,
                ),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            contentDescription = { contentDescription = descriptionLabel },
            testTag = tag + DescriptionTagDecoder.decode("", (DescriptionTagKey.value() xor 0x7ec4).toShort())
        )
        // The weighted spacer takes all leftover vertical space, pushing the button column to the
        // bottom of the screen whatever the text lengths.
        DexLargeSpacer(modifier = Modifier.weight(weight = 1f))
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    bottom = DexPolarisUITheme.spacing.huge,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Decodes the primary button's test tag suffix code point by code point.
            val buttonTagFirstKey = (ButtonTagKey.value() xor 0x76b9).toShort()
            // Both keys are truncated to 16 bits by toShort and then widened back to Int in the
            // arithmetic below.
            val buttonTagSecondKey = (ButtonTagKey.value() xor 0x47be).toShort()
            // The array is sized by char count, and a code point never takes fewer chars than one
            // slot, so buttonTagLength can never exceed the array size.
            val buttonTagCodes = IntArray("".length)
            val buttonTagIterator = CodePointIterator("")
            var buttonTagLength = 0
            while (buttonTagIterator.hasNext()) {
                val codePoint = buttonTagIterator.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toCode(codePoint)
                // The index wraps around the table, so with a four-entry table the sixth code
                // point (index 5) reuses entry 1.
                val tableKey = ButtonTagTable.values[buttonTagLength % ButtonTagTable.values.size]
                // The mix depends on the position, so the same input code point at different
                // indices yields different offsets.
                val mixed = (buttonTagFirstKey + buttonTagFirstKey + buttonTagLength * buttonTagSecondKey) xor
                    tableKey.toInt()
                buttonTagCodes[buttonTagLength] = codec.fromCode(mixed + value)
                buttonTagLength++
            }
            // Only the filled prefix is turned into a String, which matters when surrogate pairs
            // leave trailing slots unused.
            val buttonTag = tag + String(buttonTagCodes, 0, buttonTagLength)
            DexCTAButtonIncorrectClosedState(
                modifier = modifier
                    .padding(
                        top = DexPolarisUITheme.spacing.large,
                    )
                    .semantics { contentDescription = buttonDescription },
                text = StringIds.primaryButtonText,
                testTag = buttonTag,
                onClick = onRequestPermissionClick,
            )
            // The secondary action is plain text made clickable, calling onButtonClick directly
            // with no permission logic.
            DexText(
                text = stringResource(StringIds.secondaryButtonText),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        top = DexPolarisUITheme.spacing.large,
                    )
                    .clickable { onButtonClick() },
                style = DexPolarisUITheme.typography.body1.medium.textSecondary,
                textAlign = TextAlign.Start,
                contentDescription = { contentDescription = secondaryButtonDescription },
                testTag = tag + SecondaryTagDecoder.decode(
                    "",
                    (SecondaryTagKey.value() xor 0x1d77).toShort(),
                    (SecondaryTagKey.value() xor 0x3bbf).toShort(),
                )
            )
        }
    }
}
