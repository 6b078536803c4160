/*
 * Small top-level helpers that connect app code to a Compose design system and to other helper
 * objects. They build a full-width tertiary button, and a column whose search bar is kept in step
 * with a text value owned by the caller. They also translate session trend arrows into the chart
 * library's arrow type. The remaining functions forward straight to calls on other objects. The
 * functions share no state and can be called in any order.
 */
package app.ui

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexSearchBar
import com.fendaria.appco.dexpolarisui.widget.SearchBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.rememberSearchBarState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import java.nio.ByteBuffer
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendArrow as GraphTrendArrow

fun recycleImage(view: ImageView) {
    ImageViews.recycle(view)
}

/**
 * The visible label is read from labelRes, and text is used only as the button's test tag, so
 * tests find it by that string rather than by the label.
 */
@Composable
fun TertiaryButton(modifier: Modifier = Modifier, labelRes: Int, text: String, enabled: Boolean = true, onClick: () -> Unit) {
    DexButton(
        stringResource(labelRes),
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        size = DexButtonSize.Large,
        type = DexButtonType.Tertiary,
        testTag = text,
        onClick = onClick)
}

fun combineStates(a: PointValue, b: Vector3): Entry2 {
    return a.combine(b)
}

@Composable
private fun DexPolarisThemePreview() {
    DexPolarisUITheme {
    }
}

fun mapTrendArrow(arrow: TrendArrow): GraphTrendArrow {
    // Because this when is an expression with no else branch, the compiler requires every source
    // arrow to be matched, so adding a new arrow stops the build until it is mapped here; for
    // example, FortyFiveUp becomes the graph's FortyFiveUp.
    return when (arrow) {
        TrendArrow.None -> GraphTrendArrow.None
        TrendArrow.DoubleDown -> GraphTrendArrow.DoubleDown
        TrendArrow.SingleDown -> GraphTrendArrow.SingleDown
        TrendArrow.FortyFiveDown -> GraphTrendArrow.FortyFiveDown
        TrendArrow.Flat -> GraphTrendArrow.Flat
        TrendArrow.FortyFiveUp -> GraphTrendArrow.FortyFiveUp
        TrendArrow.SingleUp -> GraphTrendArrow.SingleUp
        TrendArrow.DoubleUp -> GraphTrendArrow.DoubleUp
    }
}

@Composable
fun ShowTitleBottomSheet(modifier: Modifier = Modifier, text: String, onValueChange: (String) -> Unit, placeholder: String) {
    val collection = SearchBarStringCollection(placeholder)
    // The cursor is placed after the last character, so "abc" gets a cursor at index 3.
    val fieldState = TextFieldValue(text, TextRange(text.length))
    val stateContent = rememberSearchBarState(fieldState)
    // Keyed on text, the effect runs again each time the caller passes a new value, pushing it
    // into the remembered search bar state.
    LaunchedEffect(text) {stateContent.update(text)}

    Column(
        modifier = modifier.fillMaxHeight().padding(DexPolarisUITheme.spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembering on onValueChange keeps the same lambda instance across recompositions until
        // the callback itself changes.
        DexSearchBar(state = stateContent, collection = collection, onValueChange = remember(onValueChange) {{ onValueChange(it) }})
    }
}

fun mergeStates(a: PointValue, b: PointValue): Entry2 {
    return a.merge(b)
}

@Throws(Throwable::class)
fun handleStringPair() {
    StringPairHandler.handle("", "")
}

fun readLongAtOffset(buffer: ByteBuffer): Long {
    BufferChecks.check(buffer)
    // The value sits 12 bytes past the current position
    val position = buffer.position() + 12
    // With the buffer at position 4, the read starts at index 16.
    return BufferReader.readLong(buffer, position)
}
