/*
 * Builds the spoken and audible accessibility output for the glucose trend graph from the readings
 * in TrendGraphUIState. Nearly every helper starts from getVisibleEgvs with the state's time
 * bounds, so counts, extremes, gaps and groups describe only the readings currently in view. Audio
 * helpers map each glucose value to a pitch with normalizedFrequency, fill a sine-sample buffer
 * and pass it to playSound. playSound converts the buffer to 16-bit PCM, plays it through
 * AudioTrack and releases the track from a position listener. Section and window helpers share
 * Calendar arithmetic through dateToCalendar, offsetting from the lower or upper time bound.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.view.accessibility.AccessibilityManager

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendArrow
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.getVisibleEgvs
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.GraphSectionIndex
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

import app.ui.PcgRandom
import app.ui.HealthSystemsScreenKt
import app.ui.SeedProviderB
import app.ui.SeedHolder
import app.ui.StringCursor
import app.ui.HashConstants
import app.ui.ComposeHelpers
import app.ui.MersenneTwister
import app.ui.FieldCodec
import app.ui.UomScreenKt
import app.ui.ParcelUtils
import app.ui.RestartHelper

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

import kotlin.math.sin

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a Date in a default-zone Calendar so callers can use add, after, before and field reads;
 * each call returns a new instance, so callers may mutate it freely.
 */
fun dateToCalendar(date: Date): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar
}

/**
 * Formats the same local date-time twice, once with each pattern, and joins the two results with a
 * single space.
 */
fun formatTimeString(date: Date): String {
    return "${date.toLocalDateTime().format(DateTimeFormatter.ofPattern(""))} " +
        "${date.toLocalDateTime().format(DateTimeFormatter.ofPattern(""))}"
}

fun TrendGraphSensorReading.formattedAccessibilityReadoutReading(
    trendGraphUIState: TrendGraphUIState
): String {
    // When the formatted value equals the settings' high or low display string, it is swapped for
    // the matching spoken readout from handlers, so a screen reader hears a phrase rather than the
    // label.
    var trendString = this.formattedEgv(trendGraphUIState, trendGraphUIState.getGlucoseSourceBounds())
    if (trendString == trendGraphUIState.trendGraphSettings.strings.high) {
        trendString = trendGraphUIState.trendGraphSettings.handlers.accessibilityHighReadingReadout
    }
    // The two checks run in sequence, so if the high and low strings were ever equal, the low
    // readout would win.
    if (trendString == trendGraphUIState.trendGraphSettings.strings.low) {
        trendString = trendGraphUIState.trendGraphSettings.handlers.accessibilityLowReadingReadout
    }

    return trendString
}

/**
 * Counts visible readings strictly above the high threshold, using the mg/dL threshold when the
 * unit is Mgdl and the mmol threshold for any other unit. With a threshold of 250 and readings
 * 240, 250 and 260, only 260 counts, so the result is 1.
 */
fun highReadingCount(trendGraphUIState: TrendGraphUIState): Int {
    var count = 0
    getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds()).forEachIndexed { _, reading ->
        if (
            trendGraphUIState.trendGraphSettings.uom == UOM.Mgdl &&
            reading.glucoseValue.gVal(trendGraphUIState) > trendGraphUIState.trendGraphSettings.highThreshold.value.mgdl
        ) {
            count += 1
        } else if (
            trendGraphUIState.trendGraphSettings.uom != UOM.Mgdl &&
            reading.glucoseValue.gVal(trendGraphUIState) > trendGraphUIState.trendGraphSettings.highThreshold.value.mmol
        ) {
            count += 1
        }
    }
    return count
}

/**
 * Linear scan that keeps the index of the largest gVal; the strict comparison keeps the earliest
 * reading on ties. It needs at least one visible reading, because otherwise the final index-0
 * lookup throws.
 */
fun highestReadingInRange(trendGraphUIState: TrendGraphUIState): TrendGraphSensorReading {
    var highestIndex = 0
    val visibleEgvs = getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds())
    visibleEgvs.forEachIndexed { i, _ ->
        if (
            (visibleEgvs[i].glucoseValue).gVal(trendGraphUIState) >
            (visibleEgvs[highestIndex].glucoseValue).gVal(trendGraphUIState)
        ) {
            highestIndex = i
        }
    }
    return visibleEgvs[highestIndex]
}

/**
 * Returns true only when both flags read reflectively from the accessibility manager and the
 * settings' isTalkBackEnabled switch are all true.
 */
fun isTalkBackEnabled(context: Context, state: TrendGraphUIState): Boolean {
    // The accessibility manager and two of its flags are reached through reflection on encoded names
    val lookupArgument = RestartHelper.decode(
        "",
        (SeedHolder.seed() xor 0x3975).toShort(),
        (SeedHolder.seed() xor 0x23ea).toShort()
    )

    // Rebuilds the receiver class name one character at a time: each source code point is shifted
    // by key xor (position * step), since * binds tighter than the infix xor, and is then mapped
    // back through the same FieldCodec.
    val receiverClassKey = (SeedProviderB.seed() xor 0x48e3).toShort()
    val receiverClassStep = (SeedProviderB.seed() xor 0x2b6f).toShort()
    val receiverClassCodes = IntArray("".length)
    val receiverClassCursor = StringCursor("")
    var receiverClassLength = 0
    while (receiverClassCursor.hasNext()) {
        val code = receiverClassCursor.next()
        val codec = FieldCodec.forChar(code)
        receiverClassCodes[receiverClassLength] = codec.fromCode(
            (receiverClassKey.toInt() xor receiverClassLength * receiverClassStep) + codec.codeOf(code)
        )
        receiverClassLength++
    }
    val receiverClass = Class.forName(String(receiverClassCodes, 0, receiverClassLength))
    // One parameter type, so getMethod selects the single-argument overload of the lookup method.
    val lookupParameterTypes = arrayOf<Class<*>>(
        Class.forName(ComposeHelpers.decode("", (HashConstants.seed() xor 0x467e).toShort()))
    )

    val lookupMethodOffset = (HashConstants.seed() xor 0x6d7a).toShort()
    val lookupMethodStep = (HashConstants.seed() xor 0x2d8e).toShort()
    val lookupMethodCodes = IntArray("".length)
    val lookupMethodCursor = StringCursor("")
    var lookupMethodLength = 0
    while (lookupMethodCursor.hasNext()) {
        val code = lookupMethodCursor.next()
        val codec = FieldCodec.forChar(code)
        // The key table is cycled by position modulo its size, so names of any length decode; the
        // subtracted amount also grows linearly with position through shift.
        val tableKey = ParcelUtils.KEY_TABLE[lookupMethodLength % ParcelUtils.KEY_TABLE.size].toInt()
        val shift = lookupMethodLength * lookupMethodStep + lookupMethodOffset
        lookupMethodCodes[lookupMethodLength] = codec.fromCode(codec.codeOf(code) - (tableKey xor shift))
        lookupMethodLength++
    }
    val lookupMethod: Method =
        receiverClass.getMethod(String(lookupMethodCodes, 0, lookupMethodLength), *lookupParameterTypes)
    // The lookup result is cast to AccessibilityManager, so any other return type throws
    // ClassCastException here.
    val lookupResult = try {
        lookupMethod.isAccessible = true
        lookupMethod.invoke(context, lookupArgument)
    } catch (e: InvocationTargetException) {
        // Rethrows the exception raised inside the invoked method instead of the reflection
        // wrapper; if there is no cause, the !! throws NullPointerException.
        throw e.cause!!
    }
    val manager = lookupResult as AccessibilityManager

    val managerClassOffset = (SeedHolder.seed() xor 0x5f0b).toShort()
    val managerClassShift = (SeedHolder.seed() xor 0x2b8c).toShort()
    val managerClassCodes = IntArray("".length)
    val managerClassCursor = StringCursor("")
    var managerClassLength = 0
    while (managerClassCursor.hasNext()) {
        val code = managerClassCursor.next()
        val codec = FieldCodec.forChar(code)
        // Here the shift is offset + position - shift, applied to each code point.
        managerClassCodes[managerClassLength] =
            codec.fromCode(managerClassOffset + managerClassLength + codec.codeOf(code) - managerClassShift)
        managerClassLength++
    }
    val managerClass = Class.forName(String(managerClassCodes, 0, managerClassLength))

    val primaryFlagKey = (MersenneTwister.seed() xor 0x4c5d).toShort()
    val primaryFlagCodes = IntArray("".length)
    val primaryFlagCursor = StringCursor("")
    var primaryFlagLength = 0
    while (primaryFlagCursor.hasNext()) {
        val code = primaryFlagCursor.next()
        val codec = FieldCodec.forChar(code)
        // Here each code point drops by twice the key plus its position.
        primaryFlagCodes[primaryFlagLength] =
            codec.fromCode(codec.codeOf(code) - (primaryFlagKey + primaryFlagKey + primaryFlagLength))
        primaryFlagLength++
    }
    // No parameter types are given, so this resolves a public zero-argument method; its result is
    // cast to Boolean below.
    val primaryFlagMethod: Method = managerClass.getMethod(String(primaryFlagCodes, 0, primaryFlagLength))
    val primaryFlag = try {
        primaryFlagMethod.isAccessible = true
        primaryFlagMethod.invoke(manager)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as Boolean

    // The second flag method is invoked on the same manager instance, so its declaring class must
    // be one the manager is an instance of; otherwise invoke throws IllegalArgumentException.
    val secondaryFlagClass =
        Class.forName(HealthSystemsScreenKt.decode("", (MersenneTwister.seed() xor 0x135).toShort()))
    val secondaryFlagMethod: Method = secondaryFlagClass.getMethod(
        UomScreenKt.decode(
            "",
            (PcgRandom.seed() xor 0xf2b).toShort(),
            (PcgRandom.seed() xor 0x5c9).toShort()
        )
    )
    val secondaryFlag = try {
        secondaryFlagMethod.isAccessible = true
        secondaryFlagMethod.invoke(manager)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as Boolean

    // Both reflective flags are already evaluated at this point, so both calls run even when the
    // settings switch is off.
    return (primaryFlag && secondaryFlag && state.trendGraphSettings.isTalkBackEnabled)
}

/**
 * Mirror of highReadingCount: counts readings strictly below the low threshold, so a value equal
 * to the threshold is not counted.
 */
fun lowReadingCount(trendGraphUIState: TrendGraphUIState): Int {
    var count = 0
    getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds()).forEachIndexed { _, reading ->
        if (
            trendGraphUIState.trendGraphSettings.uom == UOM.Mgdl &&
            reading.glucoseValue.gVal(trendGraphUIState) < trendGraphUIState.trendGraphSettings.lowThreshold.value.mgdl
        ) {
            count += 1
        } else if (
            trendGraphUIState.trendGraphSettings.uom != UOM.Mgdl &&
            reading.glucoseValue.gVal(trendGraphUIState) < trendGraphUIState.trendGraphSettings.lowThreshold.value.mmol
        ) {
            count += 1
        }
    }
    return count
}

/**
 * Same scan as highestReadingInRange with the comparison reversed; the first minimum wins, and at
 * least one visible reading is required.
 */
fun lowestReadingInRange(trendGraphUIState: TrendGraphUIState): TrendGraphSensorReading {
    var lowestIndex = 0
    val visibleEgvs = getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds())
    visibleEgvs.forEachIndexed { i, _ ->
        if (
            (visibleEgvs[i].glucoseValue).gVal(trendGraphUIState) <
            (visibleEgvs[lowestIndex].glucoseValue).gVal(trendGraphUIState)
            ) {
            lowestIndex = i
        }
    }
    return visibleEgvs[lowestIndex]
}

fun missingHours(trendGraphUIState: TrendGraphUIState): Int {
    // Missing minutes equal expected slots minus visible readings, times gridInterval in ms,
    // divided by 60000. For 3 hours on a 300000 ms grid there are 3*12=36 slots; 20 visible
    // readings leave 16*5=80 minutes, so x=80.
    val x = (trendGraphUIState.trendGraphSettings.getGraphDuration().time.toInt() *
            (3600000 / trendGraphUIState.trendGraphSettings.gridInterval.toInt()) -
            getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds()).count()) *
            trendGraphUIState.trendGraphSettings.gridInterval.toInt() /
            60000
    // Integer division truncates, so 80 minutes gives 1; exactly 60 minutes gives 0 because the
    // test is strict.
    if (x > 60) {
        return x / 60
    }
    return 0
}

fun missingMinutes(trendGraphUIState: TrendGraphUIState): Int {
    // Same total as missingHours, reduced to the remainder after whole hours. 80 minutes gives h=1
    // and returns 20, while exactly 60 returns 60, which pairs with missingHours returning 0.
    var x = (trendGraphUIState.trendGraphSettings.getGraphDuration().time.toInt() *
            (3600000 / trendGraphUIState.trendGraphSettings.gridInterval.toInt()) -
            getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds()).count()) *
            trendGraphUIState.trendGraphSettings.gridInterval.toInt() /
            60000
    var h = 0
    if (x > 60) {
        h = x / 60
    }
    if (h > 0) {
        x -= (h * 60)
    }
    return x
}

/**
 * Maps a glucose value linearly onto TONE_MINIMUM..TONE_MINIMUM+TONE_RANGE Hz. With bounds 40..400
 * and gVal 220, the fraction is 0.5, giving 400+3550*0.5=2175 Hz. Values outside the bounds
 * extrapolate past the range, and equal bounds divide by zero in Double.
 */
fun normalizedFrequency(trendGraphUIState: TrendGraphUIState, gVal: Double): Double {
    val upperBound: Double = (trendGraphUIState.getGlucoseSourceBounds().second as Number).toDouble()
    val lowerBound: Double = (trendGraphUIState.getGlucoseSourceBounds().first as Number).toDouble()
    return ((TONE_MINIMUM + TONE_RANGE * ((gVal - lowerBound) / (upperBound - lowerBound))))
}
/**
 * Lays the visible readings end to end as tones in one sample buffer, inserting silence for time
 * gaps and a lead-in tone when the first reading starts late, then plays the whole buffer.
 */
fun playAudioGraph(trendGraphUIState: TrendGraphUIState, onFinish: () -> Unit = {}) {
    val visibleEgvs = getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds())
    val graphDurationHours = trendGraphUIState.trendGraphSettings.getGraphDuration().time.toInt()
    // 16000 samples per hour at the 8000 Hz rate gives two seconds of audio per hour of graph.
    val totalAudioGraphBins = graphDurationHours * 16000
    val sound = DoubleArray(totalAudioGraphBins)


    // Number of grid slots in the graph. For 3 hours on a 5-minute grid, that is 36 slots and
    // 48000/36=1333 samples per reading; the remaining samples stay silent.
    val totalGraphReadings =
        (graphDurationHours * 3600000) /
                trendGraphUIState.trendGraphSettings.gridInterval.toInt()
    val binsPerGraphReading = totalAudioGraphBins / totalGraphReadings
    // Running sample offset added to every reading's position; it grows with the lead-in and with
    // each gap.
    var c = 0

    // Index 0 requires at least one visible reading.
    val startGraphCal = dateToCalendar(visibleEgvs[0].timeStamp)
    val startAudioGraphCal =
        dateToCalendar(Date((trendGraphUIState.getTimeSourceBounds().first as Number).toDouble().toLong()))
    startAudioGraphCal.add(Calendar.MINUTE, WARMUP_DURATION)

    /* insert sound if audio graph is behind  */
    if(startGraphCal.after(startAudioGraphCal)) {
        // Difference computed from hour and minute fields, borrowing an hour when minutes go
        // negative. An audio start of 10:58 and a first reading at 11:13 give -45, then
        // 60-58+13=15 with hourDifference 0, so 3 five-minute buckets.
        var minuteDifference = startGraphCal.get(Calendar.MINUTE) -
                startAudioGraphCal.get(Calendar.MINUTE)
        var hourDifference = startGraphCal.get(Calendar.HOUR_OF_DAY) -
                startAudioGraphCal.get(Calendar.HOUR_OF_DAY)

        if(minuteDifference < 0) {
            minuteDifference = (60 - startAudioGraphCal.get(Calendar.MINUTE)) + startGraphCal.get(Calendar.MINUTE)
            hourDifference--
        }
        var actualDifference = minuteDifference + (hourDifference * 60)

        // Crossing midnight makes the hour difference negative, so a full day of minutes is added
        // back.
        if(actualDifference < 0) {
            actualDifference += 24 * 60
        }

        //we are hardcoding 5 minute buckets in CGM
        val numberOfBins = (actualDifference / 5) * binsPerGraphReading
        for (j in 0 until numberOfBins) {
            if (c < totalAudioGraphBins) {
                // Lead-in samples use a fixed period of 800 samples, a 10 Hz wave at 8000 Hz,
                // independent of any reading.
                sound[c++] = sin((6.283185307179586 * j) / 800)
            }
        }
    }


    visibleEgvs.forEachIndexed { index, reading ->
        val gVal = reading.glucoseValue.mgdl
        val frequency = normalizedFrequency(trendGraphUIState, gVal)

            // Writing correct number of bins for each reading
            for (j in 0 until binsPerGraphReading) {
                // Sample position shifted by the lead-in and earlier gaps; positions past the
                // buffer end are dropped.
                val b = index * binsPerGraphReading + j + c
                if (b < totalAudioGraphBins) {
                    // Phase restarts at each reading's first sample, with period
                    // SAMPLING_RATE/frequency samples.
                    sound[b] = sin((6.283185307179586 * (j + 1)) / (SAMPLING_RATE / frequency))
                }
            }

            val currentReadingCal = dateToCalendar(reading.timeStamp)
            val controlCal = currentReadingCal.clone() as Calendar
            // A following reading more than SOUND_TIME_THRESHOLD minutes later is treated as a
            // gap.
            controlCal.add(Calendar.MINUTE, SOUND_TIME_THRESHOLD)
            if (index != visibleEgvs.size - 1) {
                val nextReadingCal = dateToCalendar(visibleEgvs[index + 1].timeStamp)
                if (nextReadingCal.after(controlCal)) {
                    var md = (nextReadingCal.get(Calendar.MINUTE) - currentReadingCal.get(Calendar.MINUTE))
                    var hd = (nextReadingCal.get(Calendar.HOUR_OF_DAY) - currentReadingCal.get(Calendar.HOUR_OF_DAY))

                    if(md < 0) {
                        md = 60 - currentReadingCal.get(Calendar.MINUTE) + nextReadingCal.get(Calendar.MINUTE)
                        hd--
                    }
                    val actualMd = md + (hd * 60)

                    val adminActualMd = if(actualMd < 0) {
                        (60 * 24) + actualMd
                    } else {
                        actualMd
                    }

                    // For readings at 10:00 and 10:20, 20/5 gives 4 buckets. Adding these to c
                    // places the next reading at index+1 plus 4 slots, five slot widths after this
                    // one; the skipped samples keep their initial 0.0.
                    val numberOfBins = (adminActualMd / 5) * binsPerGraphReading

                    // Leaving empty bins for lost signal
                    c += numberOfBins
                }
            }
    }
    playSound(sound, totalAudioGraphBins, onFinish, SoundType.AUDIOGRAPH, trendGraphUIState)
}

/**
 * Converts normalised samples to little-endian 16-bit mono PCM at SAMPLING_RATE, writes the full
 * clip to a new AudioTrack and starts playback; the listener releases the track.
 */
fun playSound(
        sample: DoubleArray,
        numSamples: Int,
        onFinish: () -> Unit = {},
        soundType: SoundType,
        trendGraphUIState: TrendGraphUIState
    ) {
        // Two bytes per sample.
        val generatedSnd = ByteArray(2 * numSamples)
        var idx = 0

        //convert to 16 bit pcm sound array
        //assumes the sample buffer is normalised.
            for (dVal in sample) {
            // scale to maximum amplitude
            val curValI = (dVal * Short.MAX_VALUE).toInt()
            val `val` = curValI.toShort()

            // little endian
            generatedSnd[idx++] = (`val`.toInt() and 0x00ff).toByte()
            generatedSnd[idx++] = ((`val`.toInt() and 0xff00) ushr 8).toByte()
        }
        // The buffer size equals the full PCM length, so the single write below holds the whole
        // clip before play.
        val at = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(SAMPLING_RATE)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build())
            .setBufferSizeInBytes(2 * numSamples)
            .build()

        at.setVolume(0.2f)
        at.write(generatedSnd, 0, generatedSnd.size)

        // Marker positions count frames, and for 16-bit mono one frame is two bytes. A 1200-sample
        // tone sets the marker at 1200-1000=200, which is 25 ms at 8000 Hz; the audio graph sets
        // it at its last frame and adds a 50-frame period.
        val a = if (soundType == SoundType.TONE) generatedSnd.size / 2 - 1000 else generatedSnd.size / 2
        val b = if (soundType == SoundType.AUDIOGRAPH) 50 else 0
        at.notificationMarkerPosition = a
        at.positionNotificationPeriod = b

        at.setPlaybackPositionUpdateListener(object : AudioTrack.OnPlaybackPositionUpdateListener {
            override fun onMarkerReached(track: AudioTrack) {

                // The callback runs first, and then the track is released.
                onFinish()
                at.release()
            }

            override fun onPeriodicNotification(track: AudioTrack) {
                // Every 50 frames, about 6 ms, playback checks the shared playing flag and
                // releases the track once it turns false, which stops the audio graph.
                if(!trendGraphUIState.isAudioGraphPlaying) {
                    at.release()
                }
            }
        })

        at.play()
    }

/**
 * Plays one TONE_BINS-sample sine at the pitch of this reading's mg/dL value; 1200 samples last
 * 150 ms at 8000 Hz.
 */
fun playTone(reading: TrendGraphSensorReading, trendGraphUIState: TrendGraphUIState, onFinish: () -> Unit = {}) {
    val sound = DoubleArray(TONE_BINS)
    val frequency = normalizedFrequency(trendGraphUIState, reading.glucoseValue.mgdl)

    for (j in 0 until TONE_BINS) {
        sound[j] = sin((6.283185307179586 * j) / (SAMPLING_RATE / frequency))
    }

    playSound(sound, TONE_BINS, onFinish, SoundType.TONE, trendGraphUIState)
}

/**
 * Splits the visible readings into twelve equal time sections starting at the lower time bound.
 * For 3 hours, each section is 180/12=15 minutes. Each section takes readings after its start and
 * up to its end inclusive, so a reading exactly at the lower bound joins no group.
 */
fun readingGroups(trendGraphUIState: TrendGraphUIState): List<List<TrendGraphSensorReading>> {
    val graphDurationHours = trendGraphUIState.trendGraphSettings.getGraphDuration().time.toInt()
    val visibleEgvs = getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds())

    val twelveDynamicGroups: MutableList<MutableList<TrendGraphSensorReading>> = mutableListOf(
        mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(),
        mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf()
    )

    var start = dateToCalendar(Date((trendGraphUIState.getTimeSourceBounds().first as Number).toDouble().toLong()))

    // Built separately from start because both calendars are advanced in place after each section.
    var end = dateToCalendar(Date((trendGraphUIState.getTimeSourceBounds().first as Number).toDouble().toLong()))
    val sectionInterval = ((graphDurationHours * 60) / 12)
    end.add(Calendar.MINUTE, sectionInterval)

    twelveDynamicGroups.forEachIndexed { i, group ->

        visibleEgvs.forEachIndexed { _, reading ->
            val readingCal = dateToCalendar(reading.timeStamp)
            if((readingCal.after(start) && readingCal.before(end)) || readingCal == end) {
                group.add(reading)
            }
        }

        start.add(Calendar.MINUTE, sectionInterval)
        end.add(Calendar.MINUTE, sectionInterval)
    }
    return twelveDynamicGroups
}

internal fun Modifier.trendGraphSemantics(
    trendGraphUIState: TrendGraphUIState,
    snackbarState: DexSnackbarState,
    scope: CoroutineScope
) = semantics {
}

/**
 * Maps each trend arrow to its spoken handler string; the when has no else branch, so every arrow
 * value needs a branch here.
 */
fun readingTrendString(reading: TrendGraphSensorReading, trendGraphUIState: TrendGraphUIState): String {
    return when(reading.glucoseValue.trend) {
        TrendArrow.Flat -> trendGraphUIState.trendGraphSettings.handlers.accessibilityTrendFlat
        TrendArrow.SingleUp -> trendGraphUIState.trendGraphSettings.handlers.accessibilityTrendSingleUp
        TrendArrow.SingleDown -> trendGraphUIState.trendGraphSettings.handlers.accessibilityTrendSingleDown
        TrendArrow.DoubleUp -> trendGraphUIState.trendGraphSettings.handlers.accessibilityTrendDoubleUp
        TrendArrow.DoubleDown -> trendGraphUIState.trendGraphSettings.handlers.accessibilityTrendDoubleDown
        TrendArrow.FortyFiveUp -> trendGraphUIState.trendGraphSettings.handlers.accessibilityTrendFortyFiveUp
        TrendArrow.FortyFiveDown -> trendGraphUIState.trendGraphSettings.handlers.accessibilityTrendFortyFiveDown
        TrendArrow.None -> trendGraphUIState.trendGraphSettings.handlers.accessibilityTrendNone
    }
}

/**
 * Section end is the lower bound plus (ordinal+1)*hours*gridMinutes minutes. For 3 hours on a
 * 5-minute grid, ordinal 2 ends 45 minutes in; with a 5-minute grid this matches readingGroups'
 * 15-minute sections.
 */
fun sectionEndTime(trendGraphUIState: TrendGraphUIState, graphSectionIndex: GraphSectionIndex): Calendar {
    val end = dateToCalendar(Date((trendGraphUIState.getTimeSourceBounds().first as Number).toDouble().toLong()))
    val graphDurationHours = trendGraphUIState.trendGraphSettings.getGraphDuration().time.toInt()
    // Integer division, so a grid under one minute yields 0 and every section collapses onto the
    // start.
    val gridIntervalMinutes = trendGraphUIState.trendGraphSettings.gridInterval.toInt() / 60000

    val graphDivisionIndexPosition = graphSectionIndex.ordinal + 1
    end.add(Calendar.MINUTE, ((graphDivisionIndexPosition * graphDurationHours * gridIntervalMinutes)))
    return end
}

/**
 * Collects events from dot-plot cells whose timestamps fall after startTime and up to endTime
 * inclusive, circle events before bar events, skipping event types listed as ignored by the
 * readout.
 */
fun sectionEvents(trendGraphUIState: TrendGraphUIState, startTime: Calendar, endTime: Calendar): List<UserEvent> {
    val dotPlotGrid = trendGraphUIState.dotPlotService.dotPlotGrid
    val eventsWithinGroup = mutableListOf<UserEvent>()

    dotPlotGrid.forEach { dotPlotGridValue ->
        if (
            (dateToCalendar(dotPlotGridValue.timestamp).after(startTime) && dateToCalendar(dotPlotGridValue.timestamp).before(endTime)) ||
            dateToCalendar(dotPlotGridValue.timestamp) == endTime) {
            dotPlotGridValue.eventsGroup.circleGroup.forEach { event ->
                if(!trendGraphUIState.eventIdsIgnoredByAccessibilityReadout.contains(event.eventType)) {
                    eventsWithinGroup.add(event)
                }
            }
            dotPlotGridValue.eventsGroup.barGroup.forEach { event ->
                if(!trendGraphUIState.eventIdsIgnoredByAccessibilityReadout.contains(event.eventType)) {
                    eventsWithinGroup.add(event)
                }
            }
        }
    }

    return eventsWithinGroup
}

/**
 * Uses ordinal instead of ordinal+1, so each section's start equals the previous section's end.
 */
fun sectionStartTime(trendGraphUIState: TrendGraphUIState, graphSectionIndex: GraphSectionIndex): Calendar {
    val start = dateToCalendar(Date((trendGraphUIState.getTimeSourceBounds().first as Number).toDouble().toLong()))
    val graphDurationHours = trendGraphUIState.trendGraphSettings.getGraphDuration().time.toInt()
    val gridIntervalMinutes = trendGraphUIState.trendGraphSettings.gridInterval.toInt() / 60000

    val graphDivisionIndexValue = graphSectionIndex.ordinal
    start.add(Calendar.MINUTE, (graphDivisionIndexValue * graphDurationHours * gridIntervalMinutes))
    return start
}

/**
 * Takes the newest visible readings that fall after 32 minutes before the upper bound and up to
 * the bound itself. With a 5-minute grid, the last 1800000/300000+1=7 readings are checked, oldest
 * first, because i counts down.
 */
fun thirtyMinuteReadings(trendGraphUIState: TrendGraphUIState): List<TrendGraphSensorReading> {
    val egvs = getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds())
    val readings = mutableListOf<TrendGraphSensorReading>()
    val end = dateToCalendar(Date((trendGraphUIState.getTimeSourceBounds().second as Number).toDouble().toLong()))
    val start = end.clone() as Calendar
    start.add(Calendar.MINUTE, -32)

    for(i in 1800000 / trendGraphUIState.trendGraphSettings.gridInterval.toInt() + 1 downTo 1) {
        // Skips candidate positions before the first reading when fewer readings are visible.
        if (egvs.size - i >= 0) {
            val timeStamp = dateToCalendar(egvs[egvs.size - i].timeStamp)
            if ((timeStamp.after(start) && timeStamp.before(end)) || timeStamp == end) {
                readings.add(egvs[egvs.size - i])
            }
        }
    }

    return readings
}

private const val EIGHT_KHZ = 8000 //our sound buffer sample rate is 8khz.
private const val TONE_FREQ_LOW = 400 //lower limit for our sound
private const val TONE_FREQ_HIGH = 3950 //upper limit for our sound
private const val TONE_FREQ_RANGE = TONE_FREQ_HIGH - TONE_FREQ_LOW
/**
 * Gap in minutes between readings beyond which the audio graph inserts silence.
 */
private const val SOUND_TIME_THRESHOLD = 7
/**
 * Tone length in samples, 150 ms at the 8000 Hz rate.
 */
private const val TONE_LENGTH = 1200
/**
 * Minutes added to the lower time bound before measuring how late the first reading starts.
 */
private const val WARMUP_DURATION = 2
private const val SAMPLING_RATE = EIGHT_KHZ
private const val TONE_MINIMUM = TONE_FREQ_LOW.toDouble()
private const val TONE_RANGE = TONE_FREQ_RANGE.toDouble()
private const val TONE_BINS = TONE_LENGTH
