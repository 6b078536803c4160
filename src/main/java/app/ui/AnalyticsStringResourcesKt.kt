/*
 * Resolves Android string, array and plural resources whose ids are picked from an
 * AnalyticsStringCollection held in a composition local. ProvideAnalyticsStrings installs the
 * collection. Every other function reads LocalAnalyticsStrings.current, applies its selector
 * lambda to get a resource id, and hands that id to the Compose resource APIs, so those functions
 * must be composed inside that provider.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * The default factory throws, so reading this without an enclosing ProvideAnalyticsStrings fails
 * during composition instead of yielding a fallback.
 */
val LocalAnalyticsStrings: ProvidableCompositionLocal<AnalyticsStringCollection> =
    compositionLocalOf { error("Analytics string collection not provided") }

@Composable
internal fun ProvideAnalyticsStrings(
    collection: AnalyticsStringCollection,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalAnalyticsStrings provides collection) {
        content()
    }
}

@Composable
fun formatString(vararg args: Any, block: AnalyticsStringCollection.() -> Int): String {
    // The varargs are spread as the format arguments of the selected string.
    return stringResource(block(LocalAnalyticsStrings.current), *args)
}

@Composable
fun stringArray(block: AnalyticsStringCollection.() -> Int): Array<String> {
    return stringArrayResource(block(LocalAnalyticsStrings.current))
}

@StringRes
@Composable
fun stringResId(block: AnalyticsStringCollection.() -> Int): Int {
    // Only the id is returned; no resource is looked up here.
    return block(LocalAnalyticsStrings.current)
}

// Formats the glucose value if one is given, otherwise falls back to the string resource.
@Composable
fun decodeNotice(value: Glucose?, block: AnalyticsStringCollection.() -> Int): String {
    // The fallback text is resolved even when a value is given, so the selected id must resolve in
    // every case.
    val text = stringResource(block(LocalAnalyticsStrings.current))
    return when (value) {
        is GlucoseInMgdl -> GlucoseFormatter.formatGlucose(Mgdl(value.number().toInt().toUInt()), false)
        is GlucoseInRaw -> GlucoseFormatter.formatGlucose(Mgdl(value.amount.toDouble()), true)
        null -> text
    }
}

@Composable
internal fun pluralInt(qty: Int, block: AnalyticsStringCollection.() -> Int): String {
    // qty both selects the plural form and fills the format placeholder.
    return pluralStringResource(block(LocalAnalyticsStrings.current), qty, qty)
}

@Composable
internal fun pluralLong(qty: Long, block: AnalyticsStringCollection.() -> Int): String {
    // Form selection uses qty.toInt(), which keeps only the low 32 bits for values outside Int
    // range, while the full Long is formatted; for 5L the form for 5 is chosen and "5" is
    // inserted.
    return pluralStringResource(block(LocalAnalyticsStrings.current), qty.toInt(), qty)
}

@Composable
internal fun stringWithArg(arg: Any, block: AnalyticsStringCollection.() -> Int): String {
    return stringResource(block(LocalAnalyticsStrings.current), arg)
}

@Composable
internal fun stringSimple(block: AnalyticsStringCollection.() -> Int): String {
    return stringResource(block(LocalAnalyticsStrings.current))
}
