/*
 * Standalone helpers for the Compose screens: file URIs, label text built from screen state,
 * reflective construction, decoding bytes into a writer, theme wrappers, a network check, an
 * icon-and-text row and a navigation destination. The functions share no state. The composable
 * ones must run inside composition, and formatStringResult passes currentComposer to the label
 * renderer by hand. textRow builds its view tags by appending computed suffixes to the caller's
 * connectionType.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStreamReader
import java.io.Writer
import org.junit.platform.commons.util.ReflectionUtils

// Compose UI extensions & helpers

fun uri(path: String): Uri {
    // Wraps the path as a file-scheme Uri without checking that the file exists.
    return Uri.fromFile(File(path))
}

@Composable
fun formatStringResult(
    renderable: Renderable,
    label: String,
    isTouchMode: Boolean
): String {
    val titledCheckboxContent = TitledCheckboxContent(label, isTouchMode)
    // Branches on the state type. Onboarding joins the primary label rendered with false and the
    // secondary label rendered with true. Connection items render only the header, and any other
    // Renderable falls back to a string resource lookup.
    return when (renderable) {
        is OnboardingScreenState -> {
            val start = titledCheckboxContent.invoke(
                renderable.primaryLabel,
                false,
                currentComposer,
                48
            )
            val end = titledCheckboxContent.invoke(renderable.secondaryLabel, true, currentComposer, 48)
            "" + start + end
        }
        is ConnectionItemState -> {
            titledCheckboxContent.invoke(renderable.header, false, currentComposer, 48)
        }
        else -> {
            stringResId(AnalyticsCardsSelector)
        }
    }
}

fun newInstanceOf(
    serializers: Class<*>,
    vararg args: Any?
): Any? {
    // Delegates to JUnit Platform's ReflectionUtils, which picks a constructor matching the types
    // of the given arguments.
    return ReflectionUtils.newInstance(
        serializers,
        *args
    )
}

fun writeBytes(bytes: ByteArray, reportWriter: Writer, charset: String) {
    // Decodes the bytes with the named charset. An unknown charset name makes the
    // InputStreamReader constructor throw UnsupportedEncodingException before anything reaches the
    // writer.
    val inputStreamReader =
        InputStreamReader(ByteArrayInputStream(bytes), charset)
    StreamCopier.copyStream(inputStreamReader, reportWriter)
}

/**
 * This wrapper and themeContent apply the same theme and differ only in the content lambda taken
 * from ThemeContents.
 */
@Composable
fun themeWrapper() {
    DexPolarisUITheme(
        content = ThemeContents.wrapperContent
    )
}

@Composable
fun themeContent() {
    DexPolarisUITheme(
        content = ThemeContents.mainContent
    )
}

fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean {
    val network = connectivityManager.activeNetwork
    // Stays false when there is no active network or no capabilities. Otherwise it is true as soon
    // as transport 1, 0 or 3 is present, checked in that order, and else takes the result for
    // transport 4.
    var res4 = false
    if (network != null) {
        val copy = connectivityManager.getNetworkCapabilities(network)
        if (copy != null) {
            if (!copy.hasTransport(1)) {
                if (!copy.hasTransport(0)) {
                    if (!copy.hasTransport(3)) {
                        res4 = copy.hasTransport(4)
                    } else {
                        res4 = true
                    }
                } else {
                    res4 = true
                }
            } else {
                res4 = true
            }
        }
    }
    return res4
}

@Composable
fun textRow(
    strName: String, item: String, intRes: Int, connectionType: String
) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        // The icon's tag suffix comes from StringDecoder2 with a seed read from DecodeSeed and
        // xor-ed with a constant, so it is recomputed on every recomposition.
        val tagAndId = Modifier
            .size(36.dp)
            .padding(start = 5.dp)
            .setTagAndId(connectionType + StringDecoder2.decode("", (DecodeSeed.value() xor 0x3d75).toShort()))
        Image(
            painter = painterResource(intRes),
            contentDescription = strName,
            modifier = tagAndId
        )
        Column {
            val textPrimary = DexPolarisUITheme.typography.body1.bold.textPrimary
            val titleSeed = TitleDecodeSeed.value()
            DexText(
                strName,
                Modifier.padding(start = 12.dp, top = 3.dp, end = 12.dp),
                style = textPrimary,
                tag = connectionType + StringDecoder13.decodeString(
                    "",
                    (5825.inv() and titleSeed or (titleSeed.inv() and 0x16c1)).toShort()
                )
            )
            val bodyModifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp)
            val bodyTextVariant = DexPolarisUITheme.typography.body2.regular.textPrimary

            // Decodes the tag suffix of the second text, one code point at a time
            val firstSeed = DecodeSeed.value()
            // DecodeSeed is read twice. The first value gives the base offset and the second gives
            // the step added per index.
            val tagSeed = (3215.inv() and firstSeed or (firstSeed.inv() and 0xc8f)).toShort()
            val secondSeed = DecodeSeed.value()
            val tagStep = ((secondSeed or 0x3f92) and (secondSeed.inv() or 16274.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.forCode(code)
                // Each code point is shifted by a KeyTable value, cycled by index, xor-ed with
                // twice the base seed plus index times the step. It is then re-encoded through the
                // codec chosen for that code point.
                val mask = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()
                val offset = mask xor (tagSeed + tagSeed + index * tagStep)
                codes[index] = codec.encode(codec.decode(code) + offset)
                index++
            }

            // index counts the code points written, so only the filled part of codes becomes the
            // tag suffix.
            DexText(
                item,
                bodyModifier,
                style = bodyTextVariant,
                tag = connectionType + String(codes, 0, index)
            )
        }
    }
}

fun addWelcomeBackDestination(builder: NavGraphBuilder, back: () -> Unit) {
    // Registers the type-safe WelcomeBack route and hands the back callback straight to the
    // screen.
    builder.composable<NavRoutes.WelcomeBack> {
        WelcomeBackRoute(back)
    }
}
