/*
 * Compose screens and small helpers for this UI package. SnoozeScreen builds one radio row per
 * SnoozeInterval entry and keeps the chosen value in local int state; tapping a row's radio
 * changes only that state, while each row also carries a callback that passes its entry to the
 * listener. AlertScreen stacks an image over a themed column holding a danger-icon title, a body
 * text and a full-width button. StatefulScreen forwards straight to StatefulScreenContent, and the
 * companion object holds array, byte and cache helpers used outside composition.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class CoroutinesRoomCompat {

    companion object {
        @JvmStatic
        fun createWindow(timeout: Long, unit: TimeUnit, executor: Scheduler, writers: Int): TimedCache<Timed<Unit>> {
            // Arguments go to CacheImpl in the order writers, timeout, unit, executor, and the
            // result is wrapped in TimedCache without further setup.
            return TimedCache(CacheImpl(writers, timeout, unit, executor))
        }

        @JvmStatic
        fun reverseArray(arr: IntArray): IntArray =
            IntArray(arr.size) { arr[it] }.apply {
                reverse()
            }

        // Big-endian 4-byte encoding of the given value.
        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            // Four bytes match the size of an Int, and a new ByteBuffer starts in big-endian
            // order, so 1 encodes as [0, 0, 0, 1]; array() returns the whole backing array even
            // though putInt moved the position to the end.
            val buffer = ByteBuffer.allocate(4)
            buffer.putInt(value)
            return buffer.array()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ComposeScreens8Preview() {
    PreviewSurface {
        ShouldNeverBeCalledScreen()
    }
}

@Composable
fun rememberComposableResult(value: Any?, destination: ImageLoader, onTap: (Any?, Any?) -> Unit): ComposableResult {
    // The factory call runs on every recomposition with value and destination, and its result is
    // returned as is.
    val builder = PenDialogFactory
    return builder.create(
        value,
        destination
    )
}

@Composable
fun SnoozeScreen(
    topAppBarConfig: TopAppBarConfig?,
    modifier: Modifier = Modifier,
    connectionStrings: ConnectionStrings,
    listener: (SnoozeInterval) -> Unit,
    onBack: () -> Unit,
    snoozeViewModel: SnoozeInterval
) {
    // remember has no key, so the selection is seeded from snoozeViewModel.value only on first
    // composition; a later snoozeViewModel does not reset it.
    var selectedSnoozeTime by remember {
        mutableIntStateOf(snoozeViewModel.value)
    }

    // The list is rebuilt on each recomposition, and a row shows as selected when its entry equals
    // SnoozeInterval.fromValue(selectedSnoozeTime); onSelect stores the entry's int value, which
    // triggers the rebuild that moves the radio mark.
    val listRadioGroupList = SnoozeInterval
        .entries
        .map { snoozeInterval ->
            ListRadioGroupData(
                snoozeInterval.labelFor(connectionStrings)
                    .let { label ->

                        StartListData.SelectionElement(
                            label = label,
                            selectionType = SelectionType.RadioButton,
                            isSelected = SnoozeInterval.fromValue(selectedSnoozeTime) == snoozeInterval,
                            onSelect = { selectedSnoozeTime = snoozeInterval.value }
                        )
                    },
                EndListData.Empty(),
                { listener(snoozeInterval) }
            )
        }
    Scaffold(
        topBar = {
            HeaderContent(
                connectionStrings = connectionStrings,
                onBack = onBack,
                topAppBarConfig = topAppBarConfig
            )
        },
        content = {
            ListContent(
                modifier = modifier,
                listRadioGroupList = listRadioGroupList,
                connectionStrings = connectionStrings
            )
        }
    )

    // The system back gesture calls the same onBack as the header, so both exits behave alike
    // while this screen is composed.
    BackHandler(onBack = onBack)
}

@Preview(showBackground = true)
@Composable
fun SnoozeScreenPreview() {
    DexPolarisUITheme {
        // Starting with MINUTES_30 shows that entry's radio row as selected in the preview.
        SnoozeScreen(
            topAppBarConfig = TopAppBarConfig(),
            connectionStrings = ConnectionStrings(),
            listener = {},
            onBack = {},
            snoozeViewModel = SnoozeInterval.MINUTES_30
        )
    }
}

@Composable
fun AlertScreen(
    modifier: Modifier = Modifier,
    connectionStrings: ConnectionStrings,
    onButtonClick: () -> Unit
) {
    val alertContent = connectionStrings.alertContent
    // The image sits above the inner column, which then fills the remaining space with the primary
    // background and large padding.
    Column(modifier = modifier) {
        Image(
            painter = painterResource(Drawables.alertImage),
            contentDescription = alertContent.imageDescription
        )
        // SpaceBetween keeps the title-and-body group at the top and pushes the button and the
        // spacer towards the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
                .padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription leaves the icon out of accessibility output, so
                    // the title next to it carries the meaning.
                    Icon(
                        painter = painterResource(StatusIcons.danger),
                        contentDescription = null,
                        modifier = Modifier.setTagAndId(""),
                        tint = DexPolarisUITheme.colorScheme.statusDanger
                    )
                    DexText(
                        alertContent.title,
                        style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                        testTag = ""
                    )
                }
                DexText(
                    alertContent.body,
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                    testTag = ""
                )
            }
            DexButton(
                connectionStrings.buttonLabel,
                Modifier.fillMaxWidth(),
                testTag = "",
                onClick = onButtonClick
            )
            // The spacer is the last child under SpaceBetween, so it, not the button, sits at the
            // bottom edge, which leaves a gap below the button.
            DexLargeSpacer()
        }
    }
}

/**
 * Reads the state's value once at call time and returns it.
 */
fun callStatefulScreen(show: MutableState<Boolean>): Boolean {
    return show.value
}

@Composable
fun StatefulScreen(
    state: State<Any?>,
    onChange: (Any?) -> Unit,
    onItemChange: (Any?) -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit,
    onBack: () -> Unit
) {
    // All seven arguments are passed by position in the same order; five of them share the type ()
    // -> Unit, so reordering parameters on either side would still compile while wiring the wrong
    // handlers.
    StatefulScreenContent(
        state,
        onChange,
        onItemChange,
        onPrimaryClick,
        onSecondaryClick,
        onDismiss,
        onBack
    )
}
