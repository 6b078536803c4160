/*
 * Provides UI helpers around sensor repair. These are a Compose row with an icon, a title and an
 * optional delete button that reports taps through a callback, a themed preview of that row, and a
 * navigation route that shows SensorRepairScreen. The file also has a Fragment guard that runs a
 * block only while the fragment is attached, a reflection helper that resolves a field by a name
 * built at runtime, and a one-line String writer.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import org.junit.platform.commons.util.ReflectionUtils
import java.io.Writer
import java.lang.reflect.Field

/**
 * Builds a field name character by character from the encoded text and two keys derived from
 * StringKey.current(). It then asks FieldLookup for that field on the given one and returns it
 * with access checks lifted by ReflectionUtils.makeAccessible.
 */
fun getAccessibleField(field: Field): Field {
    val keyA = (StringKey.current() xor 15213).toShort()
    val keyB = (StringKey.current() xor 5839).toShort()
    val encoded = ""
    // Decodes the obfuscated lookup key at runtime
    val decoded = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = FieldCodec.forCodePoint(ch)
        // The offset passed to encode depends on position as well as on the character, because
        // keyA plus the index is subtracted before keyB is added.
        decoded[index] = codec.encode(codec.offsetOf(ch) - (keyA + index) + keyB)
        index++
    }
    // Only the slots the loop filled, counted by index, become the looked-up name.
    val currentField = FieldLookup.find(field, String(decoded, 0, index))
    return ReflectionUtils.makeAccessible(currentField)
}

fun writeString(self: String, writer: Writer) {
    writer.write(self)
}

/**
 * Sensor repair row.
 */
@Composable
fun SensorRepairRow(onRepair: () -> Unit, showButton: Boolean = true) {
    // SpaceBetween plus the title's weight of 1 makes the title take the leftover width, which
    // keeps the button at the far end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(Drawables.sensorIconRes), "", Modifier.size(32.dp))
        Spacer(Modifier.size(8.dp))
        DexText(
            text = stringResource(Strings.repairTitleRes),
            modifier = Modifier.weight(1.0f),
            style = DexPolarisUITheme.typography.title4.regular.textPrimary
        )
        Spacer(Modifier.size(8.dp))
        if (showButton) {
            val iconColor = DexPolarisUITheme.colorScheme.iconTertiary
            // The disabled colours match the enabled ones, so the icon looks the same in either
            // button state.
            val colors = IconButtonColors(
                containerColor = Color.Transparent,
                contentColor = iconColor,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = iconColor
            )
            IconButton(onClick = { onRepair() }, colors = colors) {
                Icon(
                    painterResource(id = ResourceIds106.deleteIconRes),
                    stringResource(DSR.SensorRepair.DeleteRetrySensorCta)
                )
            }
        }
    }
    // This spacer sits outside the Row, so it adds 16 dp of space after the row in the caller's
    // layout.
    Spacer(Modifier.size(16.dp))
}

@Composable
private fun ThemePreview() {
    DexPolarisUITheme {
        // Previews the row with a no-op callback and the button shown.
        SensorRepairRow({
            
        }, true)
    }
}

fun Fragment.withFragmentContext(block: Context.() -> Unit) {
    // Runs the block only while the fragment is added and has a context, so requireContext does
    // not throw here. Otherwise the call does nothing.
    if (isAdded && context != null) {
        block(requireContext())
    }
}

fun NavGraphBuilder.addSensorRepairRoute(onSetup: () -> Unit, onCancel: () -> Unit) {
    // Every transition argument is passed as null for this destination.
    this.composable<NavRoutes.SensorRepair>(enterTransition = null, exitTransition = null, popEnterTransition = null, popExitTransition = null, sizeTransform = null) {
        SensorRepairScreen(onSetup = onSetup, onCancel = onCancel)
    }
}
