/*
 * Holds small UI helpers. Two functions encode text or a reader into a byte stream with a named
 * charset through ReaderCopier, and neither closes the stream. Another registers a fixed Compose
 * navigation destination. The last two build a checked Long range source and collect a flow within
 * a fragment's view lifecycle.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Reader
import java.io.StringReader

/**
 * 将字符串写入输出流
 */
fun writeStringTo(text: String, stream: OutputStream, charsetName: String) {
    val reader = StringReader(text)
    val writer = OutputStreamWriter(stream, charsetName)
    ReaderCopier.copy(reader, writer)
    // The flush pushes characters buffered in the writer out to the stream, which stays open for
    // the caller.
    writer.flush()
}

/**
 * 将字符读取器复制到输出流
 */
fun copyReaderTo(reader: Reader, stream: OutputStream, charsetName: String) {
    val writer = OutputStreamWriter(stream, charsetName)
    ReaderCopier.copy(reader, writer)
    writer.flush()
}

/**
 * 定义 Compose 目的地
 */
fun NavGraphBuilder.composable(
    content: () -> Unit
) {
    // The route is always SensorPair with an empty type map, so every call registers that same
    // route.
    destination(
        ComposeNavigatorDestinationBuilder(
            provider.getNavigator(ComposeNavigator::class.java),
            route = NavDestinations.SensorPair::class,
            typeMap = emptyMap(),
            content = {
                ComposableScreen(content)
            }
        ).apply {
            for (link in emptyList<NavDeepLink>()) {
                deepLink(link)
            }
            // Null transitions leave the animations to the enclosing NavHost defaults.
            enterTransition = null
            exitTransition = null
            popEnterTransition = null
            popExitTransition = null
            sizeTransform = null
        }
    )
}

@Composable
fun ComposableScreen(
    content: () -> Unit
) {
    ComposableScreenContent(content)
}

/**
 * 创建从 start 开始、共 count 个连续 Long 值的源
 */
fun calculateRange(start: Long, count: Long): ValueSource<Long> = when {
    // Negative counts are rejected, and the message ends with the offending count.
    count < 0 -> throw IllegalArgumentException(
        StringDecoder.decode("", (RangeMessageKey.get() xor -30375).toShort()) + count
    )
    count == 0L -> EmptyValueSource.instance()
    count == 1L -> ValueSources.just(start)
    // Overflow check: with start = Long.MAX_VALUE and count = 2, start + 1 wraps negative, so the
    // range is rejected.
    start > 0 && start + (count - 1) < 0 ->
        throw IllegalArgumentException(TextDecoder.decode("", (OverflowMessageKey.get() xor 0x5228).toShort()))
    else -> SourceHooks.onAssembly(LongRangeSource(start, count))
}

fun Fragment.collectLatestLifecycleFlow(flow: Flow<Any?>, collect: suspend (Any?) -> Unit) {
    // Collection stops when the view is destroyed, and collectLatest cancels an unfinished collect
    // call when a new value arrives.
    viewLifecycleOwner.lifecycleScope.launch {
        flow.collectLatest(collect)
    }
}
