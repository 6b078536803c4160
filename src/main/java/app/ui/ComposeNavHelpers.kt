/*
 * Groups unrelated static helpers that share no state. They register the enter-sensor-code screen
 * in a Compose navigation graph, derive a bounded tick count from a scaled double, and close a
 * buffered sink. They also delegate a field decode and build Observable sources from iterables or
 * publishers.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KType

// Navigation and stream helpers
object ComposeNavHelpers {

	/**
	 * Registers NavRoutes.EnterSensorCode with content holding both callbacks, no typed arguments,
	 * no deep links and every transition cleared.
	 */
	@JvmStatic
	fun addEnterSensorCodeDestination(
		graphBuilder: NavGraphBuilder,
		onCancel: () -> Unit,
		onCodeEntered: () -> Unit
	) {
		val content = composableLambdaInstance(-1708356557, true, AnimatedNavContent4(onCancel, onCodeEntered))
		// getNavigator looks the ComposeNavigator up by class in the graph's provider.
		val navigator = graphBuilder.provider.getNavigator(ComposeNavigator::class.java)
		val builder = ComposeNavigatorDestinationBuilder(
			navigator,
			NavRoutes.EnterSensorCode::class,
			emptyMap<KType, NavType<Any?>>(),
			content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
		)
		emptyList<NavDeepLink>().forEach { builder.deepLink(it) }
		builder.setEnterTransition(null)
		builder.setExitTransition(null)
		builder.setPopEnterTransition(null)
		builder.setPopExitTransition(null)
		builder.setSizeTransform(null)
		graphBuilder.destination(builder)
	}

	/**
	 * Scales graph by dayIx times startTime, taking lo from a value lowered by eps and hi from one
	 * raised by eps.
	 */
	@JvmStatic
	fun boundedTicks(graph: Double, dayIx: Int, startTime: Int, inclusive: Boolean): Long {
		// dayIx is widened to Long first, so multiplying two Ints cannot overflow before
		// conversion to Double.
		val product = (dayIx.toLong() * startTime).toDouble()
		val eps = 1.0E-12
		val lo = MathUtils3.floor((graph - eps) * product).toLong()
		val hi = MathUtils3.ceil((graph + eps) * product).toLong()
		// Only when inclusive is set and both bounds agree does the result step one past lo.
		return if (inclusive && hi == lo) lo + 1L else lo
	}

	// Flushes buffered bytes and closes the sink, rethrowing the first failure
	@JvmStatic
	fun closeSink(realSink: ForwardingSinkInt2) {
		if (realSink.closed) return
		// A write failure is captured instead of thrown, so the underlying sink still gets closed.
		var first: Throwable? = runCatching {
			val buf = realSink.buffer
			if (buf.size > 0L) realSink.sink.write(buf, buf.size)
		}.exceptionOrNull()
		// A close failure is kept only if the write succeeded, so the earlier error wins.
		runCatching {
			realSink.sink.close()
		}.onFailure { e -> if (first == null) first = e }
		// Set before rethrowing, so any later call returns early even after a failure.
		realSink.closed = true
		first?.let { throw it }
	}

	@JvmStatic
	fun decodeField(base64I2: ByteArrayBox, str: ByteArrayBox, offset: Int): Int {
		return base64I2.decode(str.toBytes(), offset)
	}

	@JvmStatic
	fun toObservableSource(sequence: Iterable<Any>): ObservableSource6 {
		val hash = HashConstants.getHash()
		val start = ((hash or 0x6563) and (hash.inv() or 25955.inv())).toShort()
		val hash2 = HashConstants.getHash()
		val s2 = ((hash2 or 0x7ba9) and (hash2.inv() or 31657.inv())).toShort()
		val codePoints = IntArray("".length)
		val codePointReader = StringCursor("")
		var i = 0
		while (codePointReader.hasNext()) {
			val codePoint = codePointReader.nextCodePoint()
			val codec = FieldCodec.forCodePoint(codePoint)
			var d2 = codec.offset(codePoint)
			var sum = start + i
			// adds d2 to sum bit by bit
			while (d2 != 0) {
				val t = sum xor d2
				d2 = ((sum and d2) shl 1)
				sum = t
			}
			codePoints[i] = codec.encode(sum - s2)
			i++
		}
		NullChecks.requireNonNull(sequence, String(codePoints, 0, i))
		// Each element of the iterable goes through flatMap with the shared InnerSourceMapper
		// instance.
		return ObservableSource6.fromIterable(sequence).flatMap(InnerSourceMapper.instance())
	}

	/**
	 * Picks a path by argument count; several publishers are flattened with an identity mapper,
	 * the default buffer size and ErrorMode.BOUNDARY.
	 */
	@JvmStatic
	fun combineSources(vararg iterables: Publisher<*>?): Observable4 = when {
		iterables.size == 0 -> ComposeScreens2.empty()
		// A single publisher, possibly null, is wrapped directly without merging.
		iterables.size == 1 -> SourceAdapters.wrap(iterables[0])
		else -> DateFormatter.assemble(FlatMapObservable8(SelectProductComposablesKt.fromArray(iterables), Functions.identity(), ObservableSource6.bufferSize(), ErrorMode.BOUNDARY))
	}
}
