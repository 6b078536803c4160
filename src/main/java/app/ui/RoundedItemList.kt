/*
 * Shows a list in a box that fills its space and has rounded corners. The list, spacing, padding
 * and per-item composable are handed on to WeightedColumnContent. Default spacing and padding come
 * from the two Dp constants.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexanalytics.preview.annotation.DexPreview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

object RoundedItemList {
    /**
     * Default for ItemList's spacing parameter.
     */
    val smallPadding: Dp =
        2.dp
    /**
     * Default for ItemList's padding parameter, twice smallPadding.
     */
    val mediumPadding: Dp =
        4.dp

    /**
     * The preview wraps an empty body and shows no ItemList.
     */
    @DexPreview
    @Composable
    fun Preview() {
        PreviewWrapperMrs {
        }
    }

    /**
     * Lint is silenced because the content is a WeightedColumnContent instance, not an inline
     * lambda that reads the constraints scope.
     */
    @SuppressLint("UnusedBoxWithConstraintsScope")
    @Composable
    fun <T : SettingsAccessor> ItemList(
        list: List<T>,
        modifier: Modifier = Modifier,
        spacing: Dp = smallPadding,
        padding: Dp = mediumPadding,
        content: @Composable (T, Modifier) -> Unit,
    ) {
        // The caller's modifier comes first, then fillMaxSize, then the radius20 clip, so all
        // content is cut to the rounded corners.
        BoxWithConstraints(
            modifier =
                modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius20))
                    .setTagAndId(tag = Companion.decodeString("", (SeedRandom.nextInt() xor 0xfffffbbe.toInt()).toShort())),
            content = WeightedColumnContent(spacing, padding, list, content),
        )
    }
}
