/*
 * Builds the About settings screen in Jetpack Compose. AboutSettingsScreen reads fixed texts from
 * the view model and uses refreshKey to decide whether to parse the watch data's JSON into a
 * string map. It then hands everything, as plain values and callbacks, to AboutSettingsContent,
 * which lays out one scrollable column of list rows. AboutValueText and AboutFootnoteText style
 * the single text cells used by those rows and the footer, and the preview renders the content
 * with empty values.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keys looked up in the map parsed from the watch data's JSON; the default map in
 * AboutSettingsScreen is built from the same keys.
 */
const val REGISTRATION_KEY = ""
const val DISCLAIMER_KEY = ""
const val MODEL_NAME_KEY = ""

/**
 * About settings screen backed by the view model; the extra section is filled from the watch data.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun AboutSettingsScreen(
    viewModel: AboutSettingsViewModel,
    onAckClicked: () -> Unit = {},
    onLegalClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {},
    refreshKey: String = ""
) {
    // Starts false on first composition, so the first frame never shows watch data; it flips only
    // after the effect below has run, which triggers a recomposition.
    var showWatchData by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on refreshKey, so the effect reruns only when that string changes. For example, a
    // change from "" to any non-empty key shows the watch data, and a change back to "" hides it
    // again.
    LaunchedEffect(refreshKey) {
        showWatchData = refreshKey.isNotEmpty()
    }
    // Fallback values so that every lookup below resolves to an empty string when watch data is
    // hidden, absent or lacks a key.
    var watchValues: Map<String, String> = mapOf(
        REGISTRATION_KEY to "",
        DISCLAIMER_KEY to "",
        MODEL_NAME_KEY to ""
    )
    // Reading the StateFlow through .value does not subscribe this composable, so a new watchData
    // value is picked up only when something else, such as showWatchData, causes a recomposition.
    if (showWatchData) {
        // The anonymous TypeToken subclass keeps Map<String, String> at runtime despite generic
        // erasure, so Gson builds a map of strings rather than guessing value types.
        val type = object : TypeToken<Map<String, String>>() {}.type
        // The watch data arrives as a JSON object of string values
        if (viewModel.g7CgmCoreLiveDataHub.watchData.value.data != "") {
            // Gson throws on malformed JSON, and nothing here catches it. Keys missing from valid
            // JSON simply come back as null and are turned into "" by orEmpty below.
            watchValues = Gson().fromJson(viewModel.g7CgmCoreLiveDataHub.watchData.value.data, type)
        }
    }
    DexPolarisUITheme(dynamicColor = false) {
        AboutSettingsContent(
            appTitle = viewModel.appTitle,
            titleText = viewModel.titleText,
            divider = viewModel.divider,
            legalTitle = viewModel.legalTitle,
            registration = watchValues[REGISTRATION_KEY].orEmpty(),
            disclaimer = watchValues[DISCLAIMER_KEY].orEmpty(),
            modelName = watchValues[MODEL_NAME_KEY].orEmpty(),
            showLegalSection = showWatchData,
            softwareVersion = viewModel.softwareVersion,
            onAckClicked = onAckClicked,
            onLegalClicked = onLegalClicked,
            onBackClicked = onBackClicked
        )
    }
}

/**
 * Stateless layout: every shown value and every click handler comes in as a parameter, which lets
 * the preview drive it with literals. Rows appear in a fixed order: info rows, two navigation
 * rows, an optional legal section, an always-present info section and a footer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutSettingsContent(
    appTitle: String,
    titleText: String,
    divider: String,
    legalTitle: String,
    registration: String,
    disclaimer: String,
    modelName: String,
    showLegalSection: Boolean,
    softwareVersion: String,
    onAckClicked: () -> Unit = {},
    onLegalClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {}
) {
    // fillMaxSize together with verticalScroll makes the whole column one scrolling surface, so
    // all rows stay reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = DexPolarisUITheme.colorScheme.backgroundSecondary)
            .setTagAndId("")
    ) {
        TopAppBar(
            title = { DexText(text = "") },
            navigationIcon = {
                IconButton(onClick = onBackClicked) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
                }
            }
        )
        // Read-only rows pass isClickable = false and supply the value as a custom trailing
        // composable instead of a chevron.
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_app_title_label)),
            endListData = EndListData.Custom({ AboutValueText(text = appTitle) }),
            isClickable = false,
            testTag = ""
        )
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_title_text_label)),
            endListData = EndListData.Custom({ AboutValueText(text = titleText) }),
            isClickable = false,
            testTag = ""
        )
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_divider_label)),
            endListData = EndListData.Custom({ AboutValueText(text = divider) }),
            isClickable = false,
            testTag = ""
        )
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_version_label)),
            endListData = EndListData.Custom({ AboutValueText(text = legalTitle) }),
            isClickable = false,
            testTag = ""
        )
        // The resource string is used as a java.util.Formatter pattern with the default locale.
        // With a pattern like "%s", the argument resource replaces the specifier; a pattern
        // needing more arguments than the one given would throw at composition.
        val formatArgument = stringResource(R.string.about_formatted_value_argument)
        val formattedValue = String.format(stringResource(R.string.about_formatted_value), formatArgument)
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_formatted_label)),
            endListData = EndListData.Custom({ AboutValueText(text = formattedValue) }),
            isClickable = false,
            testTag = ""
        )
        // Navigation rows show a chevron and simply forward taps to the caller's callbacks;
        // navigation itself happens outside this composable.
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_acknowledgements)),
            endListData = EndListData.ChevronDefault(),
            testTag = "",
            onClick = { onAckClicked() }
        )
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_legal)),
            endListData = EndListData.ChevronDefault(),
            testTag = "",
            onClick = { onLegalClicked() }
        )
        // Both conditions must hold. If showLegalSection is true but the parsed map had no
        // registration entry, orEmpty yields "" and the whole section, including disclaimer, model
        // name and version, stays hidden.
        if (showLegalSection && registration != "") {
            Spacer(modifier = Modifier.size(30.dp))
            DexText(
                text = stringResource(R.string.about_legal_section_header),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                textAlign = TextAlign.Start,
                style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
                testTag = ""
            )
            DexList(
                startListData = StartListData.DefaultStartList(stringResource(R.string.about_registration_label)),
                endListData = EndListData.Custom({ AboutValueText(text = registration) }),
                isClickable = false,
                testTag = ""
            )
            DexList(
                startListData = StartListData.DefaultStartList(stringResource(R.string.about_disclaimer_label)),
                endListData = EndListData.Custom({ AboutValueText(text = disclaimer) }),
                isClickable = false,
                testTag = ""
            )
            DexList(
                startListData = StartListData.DefaultStartList(stringResource(R.string.about_model_name_label)),
                endListData = EndListData.Custom({ AboutValueText(text = modelName) }),
                isClickable = false,
                testTag = ""
            )
            DexList(
                startListData = StartListData.DefaultStartList(stringResource(R.string.about_version_label)),
                endListData = EndListData.Custom({ AboutValueText(text = softwareVersion) }),
                isClickable = false,
                testTag = ""
            )
        }
        // Unlike the legal section, this info section and the footer are shown unconditionally.
        Spacer(modifier = Modifier.size(30.dp))
        DexText(
            text = stringResource(R.string.about_info_header),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
            testTag = ""
        )
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_info_label)),
            endListData = EndListData.Custom({ AboutValueText(text = "") }),
            isClickable = false,
            testTag = ""
        )
        DexList(
            startListData = StartListData.DefaultStartList(""),
            endListData = EndListData.Custom({ AboutValueText(text = "") }),
            isClickable = false,
            testTag = ""
        )
        DexList(
            startListData = StartListData.DefaultStartList(""),
            endListData = EndListData.Custom({ AboutValueText(text = "") }),
            isClickable = false,
            testTag = ""
        )
        DexList(
            startListData = StartListData.DefaultStartList(stringResource(R.string.about_info_secondary_label)),
            endListData = EndListData.Custom({ AboutValueText(text = "") }),
            isClickable = false,
            testTag = ""
        )
        DexList(
            startListData = StartListData.DefaultStartList(""),
            endListData = EndListData.Custom({ AboutValueText(text = "") }),
            isClickable = false,
            testTag = ""
        )
        // Footer row: the left column takes half the row width and pushes the icon to its right
        // edge, so the icon sits just left of the centre line with the footnote text beside it.
        Row(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(end = 24.dp),
                horizontalAlignment = Alignment.End
            ) {
                Icon(
                    painter = painterResource(R.drawable.about_footer_icon),
                    contentDescription = "",
                    tint = DexPolarisUITheme.colorScheme.iconPrimary
                )
            }
            Column(modifier = Modifier.setTagAndId("")) {
                AboutFootnoteText(R.string.about_footer_text)
            }
        }
    }
}

/**
 * Right-aligned value text of a list row; dimmed when [isDisabled] is set.
 */
@Composable
fun AboutValueText(text: String, isDisabled: Boolean = false, testTag: String = "") {
    // The 16dp end padding keeps the right-aligned value off the row's trailing edge.
    Row(modifier = Modifier.padding(end = 16.dp)) {
        val style = DexPolarisUITheme.typography.body3.regular.textSecondary
        // Disabled values keep the same secondary text colour but with the theme's disabled
        // opacity as alpha; otherwise the plain secondary colour is used.
        val color = if (isDisabled) {
            DexPolarisUITheme.colorScheme.textSecondary.copy(alpha = DexPolarisUITheme.opacity.disabled)
        } else {
            DexPolarisUITheme.colorScheme.textSecondary
        }
        // Ellipsis overflow truncates long values instead of wrapping them, so a row keeps its
        // height.
        DexText(
            text = text,
            color = color,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            style = style,
            testTag = testTag
        )
    }
}

/**
 * Resolves the given string resource and shows it start-aligned in the footnote style with
 * secondary colour, truncating with an ellipsis on overflow.
 */
@Composable
fun AboutFootnoteText(@StringRes textId: Int) {
    Row(modifier = Modifier.padding(end = 16.dp)) {
        val text = stringResource(textId)
        val style = DexPolarisUITheme.typography.footnote2.regular.textSecondary
        val color = DexPolarisUITheme.colorScheme.textSecondary
        DexText(
            text = text,
            color = color,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            style = style
        )
    }
}

/**
 * Renders the content with all texts empty and the legal section off. Because the theme call is
 * left at its defaults, the colours can differ from the dynamicColor = false used by
 * AboutSettingsScreen.
 */
@Composable
private fun AboutSettingsPreview() {
    DexPolarisUITheme {
        AboutSettingsContent(
            appTitle = "",
            titleText = "",
            divider = "",
            legalTitle = "",
            registration = "",
            disclaimer = "",
            modelName = "",
            showLegalSection = false,
            softwareVersion = ""
        )
    }
}
