package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The design system's top app bar. [config] picks the Material 3 variant, its strings, actions and
 * colors; [testTag] prefixes the tags of the bar's parts.
 */
@MarkerAnnotation
@Composable
fun DexTopAppBar(
    config: TopAppBarConfig,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    testTag: String = "",
) {
    val focusRequester = remember { FocusRequester() }
    when (config.type) {
        TopAppBarType.Small -> DexSmallTopAppBarContent(
            config.strings, config.actions, config.colors, focusRequester, windowInsets, scrollBehavior, testTag
        )()
        TopAppBarType.CenterAligned -> DexCenterAlignedTopAppBarRedraw(
            config.strings, config.actions, config.colors, focusRequester, windowInsets, scrollBehavior, testTag
        )()
        TopAppBarType.Medium -> DexMediumTopAppBarRecompose(
            config.strings, config.actions, config.colors, focusRequester, windowInsets, scrollBehavior, testTag
        ).recompose()
        TopAppBarType.Large -> DexLargeTopAppBarRecompose(
            config.strings, config.actions, config.colors, focusRequester, windowInsets, scrollBehavior, testTag
        ).recompose()
    }
}

@Composable
internal fun DexSmallTopAppBar(
    strings: TopAppBarStringCollection,
    actions: TopAppBarActions,
    colors: TopAppBarColors,
    focusRequester: FocusRequester,
    windowInsets: WindowInsets,
    scrollBehavior: TopAppBarScrollBehavior,
    testTag: String,
) {
    val title = DexSmallTopAppBarTitle(actions, strings, testTag, colors)
    val navigationIcon = DexSmallTopAppBarNavigationIcon(actions, strings, testTag, colors)
    val actionsRow = DexSmallTopAppBarActions(strings, actions, testTag)
    TopAppBar(
        title = { title() },
        modifier = Modifier
            .semantics(properties = DexSmallTopAppBarTitleSemantics(strings))
            .focusRequester(focusRequester)
            .focusable()
            .setTagAndId(testTag),
        navigationIcon = { navigationIcon() },
        actions = { with(actionsRow) { invoke() } },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

@Composable
internal fun DexCenterAlignedTopAppBar(
    strings: TopAppBarStringCollection,
    actions: TopAppBarActions,
    colors: TopAppBarColors,
    focusRequester: FocusRequester,
    windowInsets: WindowInsets,
    scrollBehavior: TopAppBarScrollBehavior,
    testTag: String,
) {
    val title = DexCenterAlignedTopAppBarTitle(actions, strings, testTag, colors)
    val navigationIcon = DexCenterAlignedTopAppBarNavigationIcon(actions, strings, testTag, colors)
    val actionsRow = DexCenterAlignedTopAppBarActions(strings, actions, testTag)
    val barSemantics = DexCenterAlignedTopAppBarSemantics(strings)
    CenterAlignedTopAppBar(
        title = { title() },
        modifier = Modifier
            .semantics { barSemantics(this) }
            .focusRequester(focusRequester)
            .focusable()
            .setTagAndId(testTag),
        navigationIcon = { navigationIcon() },
        actions = { with(actionsRow) { invoke() } },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

@Composable
internal fun DexMediumTopAppBar(
    strings: TopAppBarStringCollection,
    actions: TopAppBarActions,
    colors: TopAppBarColors,
    focusRequester: FocusRequester,
    windowInsets: WindowInsets,
    scrollBehavior: TopAppBarScrollBehavior,
    testTag: String,
) {
    val title = DexMediumTopAppBarTitle(actions, strings, testTag, colors)
    val navigationIcon = DexMediumTopAppBarNavigationIcon(actions, strings, testTag, colors)
    val actionsRow = DexMediumTopAppBarActionsRow(strings, actions, testTag)
    MediumTopAppBar(
        title = { title.Composable() },
        modifier = Modifier
            .semantics(properties = DexMediumTopAppBarTitleSemantics(strings))
            .focusRequester(focusRequester)
            .focusable()
            .setTagAndId(testTag),
        navigationIcon = { navigationIcon.Content() },
        actions = { with(actionsRow) { Content() } },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

@Composable
internal fun DexLargeTopAppBar(
    strings: TopAppBarStringCollection,
    actions: TopAppBarActions,
    colors: TopAppBarColors,
    focusRequester: FocusRequester,
    windowInsets: WindowInsets,
    scrollBehavior: TopAppBarScrollBehavior,
    testTag: String,
) {
    val title = DexLargeTopAppBarTitle(actions, strings, testTag, colors)
    val navigationIcon = DexLargeTopAppBarNavigationIcon(actions, strings, testTag, colors)
    val actionsRow = DexLargeTopAppBarActionsRow(strings, actions, testTag)
    val barSemantics = DexLargeTopAppBarSemantics(strings)
    LargeTopAppBar(
        title = { title() },
        modifier = Modifier
            .semantics { barSemantics(this) }
            .focusRequester(focusRequester)
            .focusable()
            .setTagAndId(testTag),
        navigationIcon = { navigationIcon() },
        actions = { with(actionsRow) { Content() } },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The back arrow, or the close (X) icon when [showCloseNotArrow] is set, as a button running
 * [onClick].
 */
@Composable
fun SetTopAppBarNavigationIcon(
    strings: TopAppBarStringCollection,
    showCloseNotArrow: Boolean,
    onClick: () -> Unit,
    testTag: String,
    tint: Color?,
) {
    IconButton(onClick = onClick) {
        SetTopAppBarNavigationIconContent(showCloseNotArrow, strings, testTag, tint)()
    }
}

/**
 * The bar's title as a heading, in the text style of the bar [type].
 */
@Composable
fun SetTopAppBarText(
    text: String,
    type: TopAppBarType,
    testTag: String,
    color: Color,
) {
    val style = when (type) {
        TopAppBarType.Small, TopAppBarType.CenterAligned -> DexPolarisUITheme.typography.title4.medium.textPrimary
        TopAppBarType.Medium -> DexPolarisUITheme.typography.title2.medium.textPrimary
        TopAppBarType.Large -> DexPolarisUITheme.typography.title1.medium.textPrimary
    }
    DexText(
        text = text,
        color = color,
        style = style,
        semantics = SetTopAppBarTextSemantics(text),
        testTag = testTag + "_title",
    )
}

/**
 * The action buttons that [actions] turns on, in the order hourglass, notification, vertical dots.
 */
@Composable
fun RowScope.SetTopAppBarActions(
    strings: TopAppBarStringCollection,
    actions: TopAppBarActions,
    testTag: String,
) {
    if (actions.showHourglass) {
        IconButton(onClick = actions.hourglassIconActions) {
            Icon(
                imageVector = Icons.Filled.HourglassEmpty,
                contentDescription = strings.hourglassIconContentDescription,
                modifier = Modifier.setTagAndId(testTag + "_hourglass_icon"),
            )
        }
    }
    if (actions.showNotification) {
        IconButton(onClick = actions.notificationActions) {
            Icon(
                painter = painterResource(R.drawable.ico_bell),
                contentDescription = strings.notificationIconContentDescription,
                modifier = Modifier.setTagAndId(testTag + "_notification_icon"),
            )
        }
    }
    if (actions.showVerticalDots) {
        IconButton(onClick = actions.verticalDotsActions) {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = strings.verticalDotsIconContentDescription,
                modifier = Modifier.setTagAndId(testTag + "_vertical_dots_icon"),
            )
        }
    }
}
