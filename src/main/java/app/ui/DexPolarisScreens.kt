/*
 * Builds Compose UI pieces: a centered title and version preview, a scaffold with a back button
 * over a column of items, an alert dialog, and two remote image composables. It also holds thin
 * wrappers for secure state updates, MAC signing and provider creation, plus a regularized
 * incomplete beta function. Test tags for the preview texts and the dialog are computed at runtime
 * from key sources XORed with constants. The image composables obtain a loader handle and pass
 * every argument on to loader-taking variants.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexAlertDialog
import com.fendaria.appco.dexpolarisui.widget.DexText
import javax.crypto.Mac

@Composable
fun PreviewScreen() {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        val titleText = stringResource(R.string.product_title)
        // Key and step come from the same key source XORed with different constants; toShort keeps
        // only the low 16 bits of each result.
        val titleKey = (PrimaryKeySource.value() xor 0xefc).toShort()
        val titleStep = (PrimaryKeySource.value() xor 0x765d).toShort()
        // Decodes the encoded tag text one code point at a time.
        val titleTagChars = IntArray("".length)
        val titleTagReader = CodePointReader("")
        var titleTagLength = 0
        while (titleTagReader.hasNext()) {
            val codePoint = titleTagReader.next()
            val shifter = GlyphShifter.forCodePoint(codePoint)
            val offset = shifter.toOffset(codePoint)
            // The mask grows with the position, so each character is shifted by a different
            // amount: index times step, then XORed with the key.
            val mask = titleTagLength * titleStep
            // The shift is applied as an offset within the code point's own glyph range, so the
            // result is mapped back through the same shifter.
            titleTagChars[titleTagLength] = shifter.fromOffset(offset - (mask xor titleKey.toInt()))
            titleTagLength++
        }
        DexText(
            text = titleText,
            modifier = Modifier.padding(top = 27.dp),
            fontSize = DexPolarisUITheme.typography.title2.regular.textPrimary.fontSize,
            textAlign = TextAlign.Center,
            testTag = String(titleTagChars, 0, titleTagLength)
        )

        val versionText = stringResource(R.string.version_number)
        // The seed is read when this composes and is XORed with its own constant before being
        // passed as a 16-bit key.
        val versionSeed = PrimaryKeySource.value()
        DexText(
            text = versionText,
            modifier = Modifier.padding(top = 17.dp),
            fontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize,
            textAlign = TextAlign.Center,
            testTag = ShortKeyDecoder.decode("", (versionSeed xor 0x622).toShort())
        )
    }
}

@Composable
fun ItemsScaffold(onBack: () -> Unit, items: List<@Composable () -> Unit>) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                // With a null description, accessibility services do not announce this icon.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = DexPolarisUITheme.colorScheme.surfacePrimary,
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // Items compose in list order, inside the scaffold's inner padding.
                items.forEach { item -> item() }
            }
        }
    )
}

@Composable
fun AlertDialogContent(
    connectionStrings: ConnectionStrings,
    onDismissRequest: () -> Unit
) {
    // Header and body come from the lazy item state, while the dialog content comes directly from
    // bodyText.
    val itemState = connectionStrings.toLazyItemState()
    val header = itemState.text
    val body = itemState.label
    val content = connectionStrings.bodyText
    // The secondary source is read twice, once here and once inline below, and each read is XORed
    // with a different constant to form the two decoder keys.
    val dialogSeed = SecondaryKeySource.value()
    DexAlertDialog(
        header = header,
        body = body,
        content = content,
        onDismissRequest = onDismissRequest,
        style = AlertDialogStyle.STANDARD,
        testTag = PairKeyDecoder.decode(
            "",
            (dialogSeed xor 0x484c).toShort(),
            (SecondaryKeySource.value() xor 0x3165).toShort()
        )
    )
}

@Composable
fun RemoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (Any?) -> Any? = TransformDefaults.defaultTransform(),
    onState: ((Any?) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    content: @Composable (Any?) -> Unit
) {
    // All arguments are forwarded positionally, so their order must match the loader-taking
    // variant's parameters.
    val loader = rememberLoaderHandle(LoaderSource.get())
    RemoteImageWithLoader(
        model, contentDescription, loader, modifier, transform, onState, alignment, contentScale, alpha,
        colorFilter, filterQuality, content
    )
}

@Composable
fun SlottedRemoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loadingContent: (@Composable (Any?, Any?) -> Unit)? = null,
    successContent: (@Composable (Any?, Any?) -> Unit)? = null,
    errorContent: (@Composable (Any?, Any?) -> Unit)? = null,
    onLoading: ((Any?) -> Unit)? = null,
    onSuccess: ((Any?) -> Unit)? = null,
    onError: ((Any?) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality
) {
    val loader = rememberLoaderHandle(LoaderSource.get())
    // Same positional forwarding as RemoteImage; reordering parameters here would silently pass
    // values into the wrong slots.
    SlottedRemoteImageWithLoader(
        model, contentDescription, loader, modifier, loadingContent, successContent, errorContent, onLoading,
        onSuccess, onError, alignment, contentScale, alpha, colorFilter, filterQuality
    )
}

/**
 * These three functions only delegate; their behaviour lives in SecureOps and DefaultProvider.
 */
fun applyAction(state: SecureState, action: SecureAction): SecureState =
    SecureOps.apply(state, action)

fun signWith(input: SigningInput, mac: Mac): SignedResult =
    SecureOps.sign(input, mac)

fun createProvider(): Provider = DefaultProvider()

fun regularizedBeta(
    x: Double,
    a: Double,
    b: Double,
    epsilon: Double,
    maxIterations: Int
): Double {
    // Any NaN, any x outside [0, 1], or any non-positive shape parameter yields NaN instead of an
    // exception.
    if (x.isNaN() || a.isNaN() || b.isNaN() ||
        x < 0.0 || x > 1.0 || a <= 0.0 || b <= 0.0
    ) {
        return Double.NaN
    }

    val denominator = 2.0 + b + a
    val complement = 1.0 - x
    // Example: a=2, b=3, x=0.8 gives denominator 7; 0.8 > 3/7 and 0.2 <= 4/7, so this returns 1 -
    // I_0.2(3, 2). In that call 0.2 is not above 4/7, so it recurses at most once.
    return if (x > (a + 1.0) / denominator && complement <= (b + 1.0) / denominator) {
        // The answer is 1 - I_{1 - x}(b, a)
        1.0 - regularizedBeta(complement, b, a, epsilon, maxIterations)
    } else {
        // The expansion is built with b first and a second, matching that constructor's parameter
        // order.
        val fraction: FractionExpansion = BetaFractionExpansion(b, a)
        // The prefactor x^a(1-x)^b / (a·B(a,b)) is computed in log space, and log1p(-x) keeps
        // precision for small x, before dividing by the continued fraction.
        MathOps.exp(
            MathOps.log(x) * a + MathOps.log1p(-x) * b - MathOps.log(a) - BetaOps.logBeta(a, b)
        ) * 1.0 / fraction.evaluate(x, epsilon, maxIterations)
    }
}
