/*
 * Groups unrelated top-level helpers: a titled text block drawn with theme typography colors, a
 * bounds check on a DoubleArray range, a code-point decoder, native library loading, an analytics
 * screen preview, buffer snapshotting, an observer helper that emits a value and then a terminal
 * event, a Koin lookup and two timer factories. The helpers share no state. drain needs every
 * concurrent call to get the same counter and error reference.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@Composable
fun ShowTitledText(
    title: String,
    subtitle: String,
    text: String,
) {
    ContextVariableInserter.render(
        title = title,
        subtitle = subtitle,
        headerTextColor = DexPolarisUITheme.typography.body1.medium.textPrimary,
        headerSubTextColor = DexPolarisUITheme.typography.body3.regular.textPrimary,
        descriptionText = text,
    )
}

fun DoubleArray?.isNonEmptyRange(
    startIndex: Int,
    length: Int,
    allowEmpty: Boolean,
): Boolean {
    // preconditions
    this ?: throw NullInputException(MessageFormats.INPUT_ARRAY)
    // The checks run in this order: null, start, length, end. The first check that fails decides
    // which exception is thrown.
    if (startIndex < 0) {
        throw NegativeValueException(MessageFormats.START_POSITION, startIndex)
    }
    if (length < 0) {
        throw NegativeValueException(MessageFormats.LENGTH, length)
    }
    val endIndex = startIndex + length
    // With size 5 and start 3, length 2 ends at 5 and passes, while length 3 ends at 6 and throws.
    if (endIndex > this.size) {
        throw ValueTooLargeException(
            MessageFormats.SUBARRAY_ENDS_AFTER_ARRAY_END,
            endIndex,
            this.size,
            true,
        )
    }
    // A valid zero-length range returns allowEmpty, and any longer valid range returns true.
    return length != 0 || allowEmpty
}

// Shifts each code point down by the key plus its index, then up by the offset.
fun decode(encoded: String, key: Short, offset: Short): String {
    val iterator = CodePointIterator(encoded)
    // The array is sized by the UTF-16 length, which is never smaller than the code point count,
    // and only the first count entries form the result.
    val codePoints = IntArray(encoded.length)
    var count = 0
    while(iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val decoder = CharDecoder2.of(codePoint)
        codePoints[count] = decoder.encode(decoder.lookup(codePoint) - (key + count) + offset)
        count++
    }
    return String(codePoints, 0, count)
}

fun loadNativeLibrary(name: String) {
    Runtime.getRuntime().loadLibrary(name)
}


@Composable
fun Preview(){
    ComposeScreens6.AnalyticsScreen {
    }
}

fun BufferedSourceExtension.readSnapshot(): ByteArrayBox {
    this.buffer.read(this.count)
    return this.buffer.snapshot()
}

// Emits only when no other emission is in progress; a pending terminal event is delivered afterwards.
fun ReactiveObserver.drain(value : Any?,
                             counter : AtomicInteger,
                             errorPointer : TerminatedReference) {
    // Reading the counter first skips the compare-and-set when an emission is already running.
    if (counter.get() != 0 || !counter.compareAndSet(0, 1)) {
        return
    }
    onNext(value)
    // A nonzero count after the decrement means the counter was raised during onNext, so the
    // terminal event is sent: onError if an error was extracted, otherwise onComplete.
    if (counter.decrementAndGet() != 0) {
        val ex = ExceptionHelper2.extract(errorPointer)
        if (ex != null) {
            onError(ex)
        } else {
            onComplete()
        }
    }
}

fun timer(duration: Long, unit: TimeUnit): ActionConfig {
    return StringDecoder3.timer(duration, unit, SchedulerProvider.timerScheduler())
}

fun DelayArgsContract.inject(parameters: Any?): InjectedInstance {
    return getKoin().get(
        this.describeObject(),
        this.typeQualifier(),
        parameters,
    )
}

fun timer(
    start: Long,
    delay: Long,
    unit: TimeUnit,
    scheduler: TaskScheduler,
): Observable4 {
    ConstantHolder3.requireNonNull(
        unit,
        EncodedStrings.decode(
            "",
            (StringKey.value() xor 0x7f79).toShort(),
            (StringKey.value() xor 0x1b95).toShort(),
        ),
    )
    ConstantHolder3.requireNonNull(scheduler, decode("", (StringKey.value() xor 0x3fd4).toShort(), 0))
    // A negative start or delay is passed on as 0, so a start of -5 becomes 0.
    return DateFormatter.format(
        PeriodicTimerObservable(
            maxOf(0L, start),
            maxOf(0L, delay),
            unit,
            scheduler,
        ),
    )
}
