/*
 * Shows a demo screen for the Dex snackbar. Each of four buttons loads content into the caller's
 * DexSnackbarState, either through a setup call or by assigning its fields directly, and then
 * launches showDexSnackbar with the duration currently chosen. A radio group under the buttons
 * picks that duration from Short, Long and Indefinite. The duration is held in local remembered
 * state. The configure step always runs before the show call in every handler.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.IconColors
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.ListRadioGroup
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

import kotlinx.coroutines.launch

/**
 * The caller owns dexSnackbarState. This composable only writes content into it and asks it to
 * show or dismiss, so whatever renders the snackbar must read the same instance.
 */
@MarkerAnnotation
@Composable
fun SnackbarUsageExample(dexSnackbarState: DexSnackbarState) {
    // showDexSnackbar is only called inside launch, so each click handler returns at once. This
    // scope is cancelled when the composable leaves composition, which also cancels any show still
    // in progress.
    val coroutineScope = rememberCoroutineScope()
    // Starts as Short. Changing it recomposes the screen, and the button lambdas are rebuilt with
    // the new value: after Long is picked, the next click passes SnackbarDuration.Long.
    val (snackbarDuration, setSnackbarDuration) = remember { mutableStateOf(SnackbarDuration.Short) }

    // verticalScroll keeps all buttons and the radio rows reachable when they are taller than the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The button's callback dismisses through the same state object, so tapping Dismiss hides
        // the snackbar this click shows.
        DexButton(
            text = "Show Small Snackbar With Text Button",
            type = DexButtonType.Primary,
            size = DexButtonSize.Medium,
            onClick = {
                dexSnackbarState.setupSmallSnackbarWithTextButton(
                    message = "Snackbar Message",
                    buttonText = "Dismiss",
                    onButtonClick = { dexSnackbarState.dismissDexSnackbar() }
                )
                coroutineScope.launch { dexSnackbarState.showDexSnackbar(snackbarDuration) }
            },
        )
        // Only the first icon gets a colour. The second icon carries the onClick, and tapping it
        // dismisses the snackbar.
        DexButton(
            text = "Show Small Snackbar With Icon Button",
            type = DexButtonType.Primary,
            size = DexButtonSize.Medium,
            onClick = {
                dexSnackbarState.setupSmallSnackbarWithIconButton(
                    message = "Snackbar Message Long",
                    iconData = DexIconData(
                        iconRes = R.drawable.ico_check,
                        iconColor = IconColors.PRIMARY_INVERSE
                    ),
                    closeButtonIconData = DexIconData(
                        iconRes = R.drawable.ico_info_ld,
                        customDescription = "Info",
                        onClick = { dexSnackbarState.dismissDexSnackbar() }
                    )
                )
                coroutineScope.launch { dexSnackbarState.showDexSnackbar(snackbarDuration) }
            },
        )
        // No setup helper is used here. Type, headline and message are assigned one by one, and
        // all three are set before the launch so show sees them together.
        DexButton(
            text = "Show Large Snackbar With No Buttons",
            type = DexButtonType.Primary,
            size = DexButtonSize.Medium,
            onClick = {
                dexSnackbarState.dexSnackbarType = DexSnackbarType.LARGE_WITH_NO_BUTTONS
                dexSnackbarState.headline = "Headline"
                dexSnackbarState.message = "Snackbar Message"
                coroutineScope.launch { dexSnackbarState.showDexSnackbar(snackbarDuration) }
            },
        )
        // Both button callbacks dismiss, so either button hides the snackbar.
        DexButton(
            text = "Show Large Snackbar With Buttons",
            type = DexButtonType.Primary,
            size = DexButtonSize.Medium,
            onClick = {
                dexSnackbarState.setupLargeSnackbarWithButtons(
                    headline = "Headline",
                    message = "Snackbar Message",
                    button1Text = "First",
                    button2Text = "Second",
                    onButton1Click = { dexSnackbarState.dismissDexSnackbar() },
                    onButton2Click = { dexSnackbarState.dismissDexSnackbar() }
                )
                coroutineScope.launch { dexSnackbarState.showDexSnackbar(snackbarDuration) }
            },
        )
        // Adds a fixed 32dp gap between the show buttons and the duration picker.
        Spacer(modifier = Modifier.size(32.dp))
        DexText(
            text = "Snackbar Duration:",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = DexPolarisUITheme.typography.title4.bold.textPrimary
        )
        // A row is checked only when its duration equals snackbarDuration. Because the three
        // values differ, at most one row is checked at a time. Each onCheckedChange is remembered
        // with the setter as its key, so the same lambda is kept across recompositions. It ignores
        // checked = false, so the selection is never cleared. Row onClick does nothing, so the
        // only way to change the duration is through onCheckedChange. Example: with Short
        // selected, checking Indefinite calls setSnackbarDuration(Indefinite). On recomposition
        // the Indefinite row shows as checked and the Short row as unchecked.
        ListRadioGroup(
            listRadioGroupData = arrayListOf(
                ListRadioGroupData(
                    startListData = StartListData.SelectionElement(
                        startText = "Long",
                        selectionType = SelectionType.RadioButton,
                        isChecked = SnackbarDuration.Long == snackbarDuration,
                        onCheckedChange = remember(setSnackbarDuration) { { checked ->
                            if (checked) setSnackbarDuration(SnackbarDuration.Long)
                        } }
                    ),
                    endListData = EndListData.Empty(),
                    onClick = {}
                ),
                ListRadioGroupData(
                    startListData = StartListData.SelectionElement(
                        startText = "Short",
                        selectionType = SelectionType.RadioButton,
                        isChecked = SnackbarDuration.Short == snackbarDuration,
                        onCheckedChange = remember(setSnackbarDuration) { { checked ->
                            if (checked) setSnackbarDuration(SnackbarDuration.Short)
                        } }
                    ),
                    endListData = EndListData.Empty(),
                    onClick = {}
                ),
                ListRadioGroupData(
                    startListData = StartListData.SelectionElement(
                        startText = "Indefinite",
                        selectionType = SelectionType.RadioButton,
                        isChecked = SnackbarDuration.Indefinite == snackbarDuration,
                        onCheckedChange = remember(setSnackbarDuration) { { checked ->
                            if (checked) setSnackbarDuration(SnackbarDuration.Indefinite)
                        } }
                    ),
                    endListData = EndListData.Empty(),
                    onClick = {}
                )
            )
        )
    }
}
