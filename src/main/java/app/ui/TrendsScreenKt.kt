package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewbinding.ViewBindings
import com.fendaria.appco.dexanalytics.presentation.screen.trends.TrendsViewModel
import java.lang.reflect.Member
import kotlin.collections.copyOfRange
import org.junit.platform.commons.util.ReflectionUtils

/**
 * Orchestrates the Trends screen UI.
 *
 * This composable collects the current UI state of the [TrendsViewModel] and
 * supplies it to the top bar and content areas.
 *
 * @param glucoseThresholds The glucose thresholds passed to the screen content.
 * @param viewModel The ViewModel that manages Trends screen data and actions.
 */
@Composable
fun TrendsScreen(
    glucoseThresholds: GlucoseThresholds,
    estimationEnabled: Boolean,
    viewModel: TrendsViewModel = metroViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(topBar = { TrendsTopBarContent(state = uiState) }) { paddingValues ->
        TrendsScreenContent(
            modifier = Modifier.padding(paddingValues),
            state = uiState,
            glucoseThresholds = glucoseThresholds,
            estimationEnabled = estimationEnabled,
            onTimePeriodChange = { viewModel.onTimePeriodSelected(it) },
            onShowModelComparison = { viewModel.onShowModelComparison() },
            viewModel = viewModel,
        )
    }
}

fun isNotFinal(member: Member): Boolean = ReflectionUtils.isNotFinal(member)

/** Int.MIN_VALUE marks an unspecified dimension, which never counts as a thumbnail size. */
fun isThumbnailSize(width: Int, height: Int): Boolean =
    width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384

fun inflateIconTextRow(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IconTextRowBinding {
    val root: View = inflater.inflate(R.layout.icon_text_row, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    // Id of the view currently looked up; reported when that view is missing
    var id = R.id.primary_text
    val primaryText = ViewBindings.findChildViewById<TextView>(root, id)
    if (primaryText != null) {
        id = R.id.secondary_text
        val secondaryText = ViewBindings.findChildViewById<TextView>(root, id)
        if (secondaryText != null) {
            id = R.id.icon
            val icon = ViewBindings.findChildViewById<ImageView>(root, id)
            if (icon != null) {
                id = R.id.tertiary_text
                val tertiaryText = ViewBindings.findChildViewById<TextView>(root, id)
                if (tertiaryText != null) {
                    return IconTextRowBinding(root as ConstraintLayout, primaryText, secondaryText, icon, tertiaryText)
                }
            }
        }
    }
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("" + missingId)
}

/**
 * Returns the bytes from [beginIndex] until [endIndex], sharing the underlying segments.
 * The directory holds the cumulative segment ends first, then the offsets into each segment.
 */
fun SegmentedBytes.segmentedSubstring(beginIndex: Int, endIndex: Int): ImmutableBytes {
    val end = resolveEndIndex(endIndex)
    require(beginIndex >= 0) { "" + beginIndex + "" }
    require(end <= size) { "" + end + "" + size + "" }
    val subLength = end - beginIndex
    require(subLength >= 0) { "" + end + "" + beginIndex }

    if (beginIndex == 0 && end == size) return this
    if (beginIndex == end) return ImmutableBytes.EMPTY

    val beginSegment = segmentIndex(beginIndex)
    val endSegment = segmentIndex(end - 1)
    val newSegments = segments.copyOfRange(beginSegment, endSegment + 1)
    val newDirectory = IntArray(newSegments.size * 2)
    var index = 0
    if (beginSegment <= endSegment) {
        for (segment in beginSegment..endSegment) {
            newDirectory[index] = minOf(directory[segment] - beginIndex, subLength)
            newDirectory[index++ + newSegments.size] = directory[segment + segments.size]
        }
    }

    val segmentOffset = if (beginSegment != 0) directory[beginSegment - 1] else 0
    newDirectory[newSegments.size] += beginIndex - segmentOffset

    return SegmentedBytes(newSegments, newDirectory)
}
