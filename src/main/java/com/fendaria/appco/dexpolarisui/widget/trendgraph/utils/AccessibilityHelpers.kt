/*
 * Summarizes the trend graph's visible glucose readings into values for spoken accessibility
 * readouts, and turns those readings into sound. The summaries cover high and low counts,
 * extremes, missing time, time sections, recent readings, trend text and events. Most functions
 * start by calling getTimeSourceBounds and then getVisibleEgvs on the same TrendGraphUIState, so
 * they all work on the same visible window. For audio, playTone or playAudioGraph fills a
 * DoubleArray with sine samples at 8000 Hz, taking pitch from normalizedFrequency, and playSound
 * then encodes the samples as 16-bit PCM and plays them on an AudioTrack that its listener
 * releases. isTalkBackEnabled checks the system accessibility state together with a settings flag,
 * and trendGraphSemantics attaches the graph's semantics block to a Modifier.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UOM
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.getVisibleEgvs
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.GraphSectionIndex
import decoding.CharCodec
import decoding.NameDecoder
import decoding.SeedProvider
import decoding.SeedSource
import decoding.SeedStore
import decoding.SeedSupplier
import app.ui.StringCursor
import decoding.StringDecoder
import decoding.SymbolDecoder
import decoding.TextDecoder
import decoding.TokenDecoder
import java.lang.reflect.InvocationTargetException
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlin.math.PI
import kotlin.math.sin
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a Date in a Calendar from Calendar.getInstance, so it uses the default time zone and
 * locale; every time comparison in this file goes through it.
 */
fun dateToCalendar(date: Date): Calendar {
    return Calendar.getInstance().apply {
        time = date
    }
}

/**
 * Formats the date's local time twice with two patterns and joins the results with a single space.
 */
fun formatTimeString(date: Date): String {
    val firstPart = date.toLocalDateTime().format(DateTimeFormatter.ofPattern("")) + " "
    val secondPart = date.toLocalDateTime().format(DateTimeFormatter.ofPattern(""))
    return firstPart + secondPart
}

/**
 * Starts from the normal display text for this reading and swaps the plain high or low label for
 * its spoken phrase; any other value is returned unchanged.
 */
fun TrendGraphSensorReading.formattedAccessibilityReadoutReading(trendGraphUIState: TrendGraphUIState): String {
    var readout = this.formattedEgv(trendGraphUIState, trendGraphUIState.getGlucoseSourceBounds())

    if (readout == trendGraphUIState.trendGraphSettings.strings.high) {
        readout = trendGraphUIState.trendGraphSettings.strings.accHighReadingReadout
    }

    if (readout == trendGraphUIState.trendGraphSettings.strings.low) {
        readout = trendGraphUIState.trendGraphSettings.strings.accLowReadingReadout
    }

    return readout
}

/**
 * Counts the visible readings strictly above the high threshold, comparing gVal against the mg/dL
 * threshold when the unit is Mgdl and against the mmol threshold otherwise. A reading equal to the
 * threshold is not counted.
 */
fun highReadingCount(trendGraphUIState: TrendGraphUIState): Int {
    val graphTimeRange = trendGraphUIState.getTimeSourceBounds()
    val readingList = trendGraphUIState.getVisibleEgvs(graphTimeRange)
    val highThresholdSetting = trendGraphUIState.trendGraphSettings.highThreshold

    // foldIndexed is used only for the index; the element parameter is ignored and each reading is
    // read back through readingList[i].
    return readingList.foldIndexed(0) { i, acc, _ ->

        val isHigh = when (trendGraphUIState.trendGraphSettings.uom) {
            UOM.Mgdl -> readingList[i].glucoseValue.gVal(trendGraphUIState) > highThresholdSetting.value.mgdl
            else -> readingList[i].glucoseValue.gVal(trendGraphUIState) > highThresholdSetting.value.mmol
        }

        if (isHigh) acc + 1 else acc
    }
}

/**
 * Mirror of highReadingCount: counts readings strictly below the low threshold, with the threshold
 * chosen by the unit setting; a reading equal to the threshold is not counted.
 */
fun lowReadingCount(trendGraphUIState: TrendGraphUIState): Int {
    val graphTimeRange = trendGraphUIState.getTimeSourceBounds()
    val readingList = trendGraphUIState.getVisibleEgvs(graphTimeRange)
    val lowThresholdSetting = trendGraphUIState.trendGraphSettings.lowThreshold

    return readingList.foldIndexed(0) { i, acc, _ ->

        val isLow = when (trendGraphUIState.trendGraphSettings.uom) {
            UOM.Mgdl -> readingList[i].glucoseValue.gVal(trendGraphUIState) < lowThresholdSetting.value.mgdl
            else -> readingList[i].glucoseValue.gVal(trendGraphUIState) < lowThresholdSetting.value.mmol
        }

        if (isLow) acc + 1 else acc
    }
}

/**
 * Returns the visible reading with the largest gVal. Because the comparison is strict, ties keep
 * the earliest index. The list must not be empty: the fold then returns 0 and readingList[0]
 * throws IndexOutOfBoundsException.
 */
fun highestReadingInRange(trendGraphUIState: TrendGraphUIState): TrendGraphSensorReading {
    val graphTimeRange = trendGraphUIState.getTimeSourceBounds()
    val readingList = trendGraphUIState.getVisibleEgvs(graphTimeRange)

    return readingList.foldIndexed(0) { i, highestIndex, _ ->
        if (readingList[i].glucoseValue.gVal(trendGraphUIState) > readingList[highestIndex].glucoseValue.gVal(trendGraphUIState)) {
            i
        } else {
            highestIndex
        }
    }.let { highestIndex -> readingList[highestIndex] }
}

/**
 * Returns the visible reading with the smallest gVal, keeping the earliest one on ties. The same
 * non-empty precondition as highestReadingInRange applies.
 */
fun lowestReadingInRange(trendGraphUIState: TrendGraphUIState): TrendGraphSensorReading {
    val graphTimeRange = trendGraphUIState.getTimeSourceBounds()
    val readingList = trendGraphUIState.getVisibleEgvs(graphTimeRange)

    return readingList.foldIndexed(0) { i, lowestIndex, _ ->
        if (readingList[i].glucoseValue.gVal(trendGraphUIState) < readingList[lowestIndex].glucoseValue.gVal(trendGraphUIState)) {
            i
        } else {
            lowestIndex
        }
    }.let { lowestIndex -> readingList[lowestIndex] }
}

/**
 * Returns only the minutes part of the missing time; missingHours returns the hours part.
 */
fun missingMinutes(trendGraphUIState: TrendGraphUIState): Int {
    val graphTimeRange = trendGraphUIState.getTimeSourceBounds()
    val readingList = trendGraphUIState.getVisibleEgvs(graphTimeRange)
    // Expected readings are graph hours times readings per hour. For example, a 3-hour graph with
    // a 300000 ms grid interval expects 3 * (3600000 / 300000) = 36.
    val expectedReadings = trendGraphUIState.trendGraphSettings.graphDuration.time.toInt() * (1.hours.inWholeMilliseconds.toInt() / trendGraphUIState.trendGraphSettings.gridInterval.toInt())
    val missingReadings = expectedReadings - readingList.size
    // Converts missing readings to minutes. With 20 of 36 readings present, 16 * 300000 / 60000 =
    // 80 minutes, which gives 1 hour and 20 minutes here. At exactly 60 minutes the test is false,
    // so 60 is returned as minutes and missingHours gives 0.
    val totalMinutesMissing = missingReadings * trendGraphUIState.trendGraphSettings.gridInterval.toInt() / 1.minutes.inWholeMilliseconds.toInt()
    val hoursMissing = if (totalMinutesMissing > 60) totalMinutesMissing / 60 else 0

    return if (hoursMissing > 0) {
        totalMinutesMissing - (hoursMissing * 60)
    } else {
        totalMinutesMissing
    }
}

/**
 * Hours part of the missing time, computed in the same way as missingMinutes; it is nonzero only
 * when more than 60 minutes are missing.
 */
fun missingHours(trendGraphUIState: TrendGraphUIState): Int {
    val graphTimeRange = trendGraphUIState.getTimeSourceBounds()
    val readingList = trendGraphUIState.getVisibleEgvs(graphTimeRange)
    val expectedReadings = trendGraphUIState.trendGraphSettings.graphDuration.time.toInt() * (1.hours.inWholeMilliseconds.toInt() / trendGraphUIState.trendGraphSettings.gridInterval.toInt())
    val missingReadings = expectedReadings - readingList.size
    val totalMinutesMissing = missingReadings * trendGraphUIState.trendGraphSettings.gridInterval.toInt() / 1.minutes.inWholeMilliseconds.toInt()

    return if (totalMinutesMissing > 60) totalMinutesMissing / 60 else 0
}

/**
 * Maps a glucose value linearly onto a pitch in Hz by its position between the lower and upper
 * glucose bounds. The lower bound gives 400, the upper bound gives 400 + 3550 = 3950, and the
 * midpoint gives 2175. Values outside the bounds extend the line past those ends.
 */
fun normalizedFrequency(trendGraphUIState: TrendGraphUIState, value: Double): Double {

    val range = trendGraphUIState.getGlucoseSourceBounds().upper - trendGraphUIState.getGlucoseSourceBounds().lower
    val range2 = value - trendGraphUIState.getGlucoseSourceBounds().lower

    val percentage = range2 / range

    val frequencyRange = 4550 - 1000

    val freqEquivalent = frequencyRange * percentage

    return 400 + freqEquivalent
}

/**
 * Builds a 0.15 s sine tone whose pitch reflects the reading's mg/dL value, then plays it through
 * playSound as a TONE.
 */
fun playTone(reading: TrendGraphSensorReading, trendGraphUIState: TrendGraphUIState, onFinish: () -> Unit = {}) = with(trendGraphUIState) {

    val sampleRate = 8000 // Hz
    val duration = 0.15 // seconds
    // 0.15 * 8000 = 1200 samples.
    val numSamples = (duration * sampleRate).toInt()
    val sample = DoubleArray(numSamples)

    var frequency = normalizedFrequency(this, reading.glucoseValue.mgdl.toDouble())

    for (i in sample.indices) {
        // The phase advances by 2π·f/8000 per sample, so the wave cycles at the normalized
        // frequency for the 8000 Hz sample rate.
        val angle = 2.0 * PI * i / (sampleRate / frequency)
        sample[i] = sin(angle)
    }

    playSound(sample, numSamples, onFinish, SoundType.TONE, trendGraphUIState)
}

/**
 * Encodes samples in the range −1..1 as 16-bit little-endian mono PCM at 8000 Hz, writes them to a
 * new AudioTrack and starts playback. n must match sample.size: the loop writes two bytes per
 * element of sample into an array sized from n.
 */
fun playSound(sample: DoubleArray, n: Int, onFinish: () -> Unit = {}, soundType: SoundType, trendGraphUIState: TrendGraphUIState) {
    val numBytes = 2 * n // Two bytes for every sample
    val generatedSnd = ByteArray(numBytes)
    var idx = 0
    for (sampleValue in sample) {
        // Scales each sample to the Short range, so 1.0 becomes 32767 and −1.0 becomes −32767.
        val value = (sampleValue * Short.MAX_VALUE).toInt().toShort()
        // Low byte first, then the high byte on the next line, which is the little-endian order
        // that ENCODING_PCM_16BIT expects.
        generatedSnd[idx++] = (value.toInt() and 0x00FF).toByte()
        generatedSnd[idx++] = (value.toInt() and 0xFF00 ushr 8).toByte()
    }

    val audioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    val audioFormat = AudioFormat.Builder()
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(8000)
        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
        .build()

    // The buffer is sized to hold the whole clip, so the single write below can hand over every
    // byte before play().
    val audioTrack = AudioTrack.Builder()
        .setAudioAttributes(audioAttributes)
        .setAudioFormat(audioFormat)
        .setBufferSizeInBytes(numBytes)
        .build()

    audioTrack.setVolume(0.2f)
    audioTrack.write(generatedSnd, 0, numBytes)

    // Marker positions count in frames, and a mono 16-bit frame is 2 bytes, so numBytes / 2 is the
    // last frame. A TONE fires 1000 frames earlier: for 1200 samples the marker is at frame 200.
    val notificationMarkerPosition = if (soundType == SoundType.TONE) numBytes / 2 - 1000 else numBytes / 2
    // Only the audio graph asks for a callback every 50 frames, so playback can be cut short once
    // isAudioGraphPlaying turns false.
    val positionNotificationPeriod = if (soundType == SoundType.AUDIOGRAPH) 50 else 0

    audioTrack.notificationMarkerPosition = notificationMarkerPosition
    audioTrack.positionNotificationPeriod = positionNotificationPeriod

    audioTrack.setPlaybackPositionUpdateListener(
        object : AudioTrack.OnPlaybackPositionUpdateListener {
            // When the marker is reached, onFinish runs first and then the track is released.
            override fun onMarkerReached(track: AudioTrack) {
                onFinish()
                audioTrack.release()
            }

            override fun onPeriodicNotification(track: AudioTrack) {
                if (!trendGraphUIState.isAudioGraphPlaying) {
                    audioTrack.release()
                }
            }
        },
    )
    audioTrack.play()
}

/**
 * Renders the whole visible graph as one clip lasting 2 seconds per graph hour: one tone segment
 * per reading with pitch from normalizedFrequency, gaps for missing time, then playback through
 * playSound as an AUDIOGRAPH. readingList must not be empty, because readingList[0] is read
 * unconditionally.
 */
fun playAudioGraph(trendGraphUIState: TrendGraphUIState, onFinish: () -> Unit = {}) = with(trendGraphUIState) {

    val sampleRate = 8000 // Hz
    val duration = trendGraphSettings.graphDuration.time.toInt()
    val numSamples = duration * sampleRate * 2
    val sample = DoubleArray(numSamples)
    val graphTimeRange = getTimeSourceBounds()
    val readingList = getVisibleEgvs(graphTimeRange)

    // startDuration is the expected reading count. For example, with 3 hours and a 5-minute grid,
    // numSamples = 48000, startDuration = 36 and samplesPerReading = 1333.
    val startDuration = duration * 1.hours.inWholeMilliseconds.toInt() / trendGraphSettings.gridInterval.toInt()
    val samplesPerReading = numSamples / startDuration
    var startSilence = 0

    val firstReading = dateToCalendar(readingList[0].timeStamp)
    // Readings up to 2 minutes after the range start count as on time and add no leading gap.
    val rangeStart = dateToCalendar(Date(getTimeSourceBounds().lower.toLong())).apply {
        add(Calendar.MINUTE, 2)
    }

    if (firstReading.after(rangeStart)) {
        // The gap is worked out from hour-of-day and minute fields. A negative minute difference
        // borrows an hour, and a negative total (crossing midnight) is wrapped by adding 1440.
        // Example: range start 10:00 becomes 10:02, first reading 10:23, so the gap is 21 minutes,
        // 21 / 5 = 4, and 4 * 1333 = 5332 samples.
        val minutes = (firstReading.get(Calendar.MINUTE) - rangeStart.get(Calendar.MINUTE))
        var hours = (firstReading.get(Calendar.HOUR_OF_DAY) - rangeStart.get(Calendar.HOUR_OF_DAY))

        val timeDiff = if (minutes < 0) {
            hours--
            ((60 - rangeStart.get(Calendar.MINUTE)) + firstReading.get(Calendar.MINUTE))
        } else {
            minutes
        }

        val totalMinutes = timeDiff + (hours * 60)
        val silenceCount = (if (totalMinutes < 0) 1440 + totalMinutes else totalMinutes) / 5 * samplesPerReading

        // The leading gap is filled with a sine of period 800 samples (10 Hz at 8000 Hz).
        // startSilence ends at the gap length and then offsets every reading segment.
        for (i in 1..silenceCount) {
            if (startSilence < numSamples) {
                sample[startSilence] = sin(2.0 * PI * startSilence / 800)
                startSilence++
            }
        }
    }

    for (i in readingList.indices) {
        val value = readingList[i].glucoseValue
        val freq = normalizedFrequency(trendGraphUIState, value.mgdl.toDouble())
        val numSamplesPerReading = numSamples / startDuration
        var index = 0

        // Each reading gets samplesPerReading samples placed after the earlier segments and gaps.
        // Samples past numSamples are skipped, and index starts the phase at 1.
        for (j in 0 until numSamplesPerReading) {
            val sampleIndex = i * numSamplesPerReading + index + startSilence
            if (sampleIndex < numSamples) {
                index++
                val angle = 2.0 * PI * index / (sampleRate / freq)
                sample[sampleIndex] = sin(angle)
            }
        }

        val endTime = dateToCalendar(readingList[i].timeStamp)
        val nextTimeStamp = endTime.clone() as Calendar
        // A following reading more than 7 minutes later is treated as a gap.
        nextTimeStamp.add(Calendar.MINUTE, 7)

        // Stops after the last reading's tone, before readingList[i + 1] would be read.
        if (i == readingList.size - 1) break

        val nextTime = dateToCalendar(readingList[i + 1].timeStamp)

        // The gap length uses the same minute arithmetic as the leading gap, but here it only
        // advances startSilence, so those samples keep the DoubleArray default of 0.0.
        if (nextTime.after(nextTimeStamp)) {
            val minutes = (nextTime.get(Calendar.MINUTE) - endTime.get(Calendar.MINUTE))
            var hours = (nextTime.get(Calendar.HOUR_OF_DAY) - endTime.get(Calendar.HOUR_OF_DAY))

            val timeDiff = if (minutes < 0) {
                hours--
                ((60 - endTime.get(Calendar.MINUTE)) + nextTime.get(Calendar.MINUTE))
            } else {
                minutes
            }

            val totalMinutes = timeDiff + (hours * 60)

            val silenceCount =
                (if (totalMinutes < 0) 1440 + totalMinutes else totalMinutes) / 5 * samplesPerReading

            startSilence += silenceCount
        }
    }

    playSound(sample, numSamples, onFinish, SoundType.AUDIOGRAPH, trendGraphUIState)
}

/**
 * End of a graph section: the range start plus hours × grid minutes × (ordinal + 1). With 3 hours
 * and a 5-minute grid, each section is 15 minutes, so ordinal 0 ends 15 minutes after the start.
 */
fun sectionEndTime(trendGraphUIState: TrendGraphUIState, graphSectionIndex: GraphSectionIndex): Calendar {
    val graphStartTimeRange = dateToCalendar(Date(trendGraphUIState.getTimeSourceBounds().lower.toLong()))
    val hours = trendGraphUIState.trendGraphSettings.graphDuration.time.toInt()
    val minutes = trendGraphUIState.trendGraphSettings.gridInterval.toInt() / 1.minutes.inWholeMilliseconds.toInt()
    graphStartTimeRange.add(Calendar.MINUTE, hours * minutes * (graphSectionIndex.ordinal + 1))
    return graphStartTimeRange
}

/**
 * Start of the same section: the same step multiplied by the plain ordinal, so section k starts
 * where section k − 1 ends.
 */
fun sectionStartTime(trendGraphUIState: TrendGraphUIState, graphSectionIndex: GraphSectionIndex): Calendar {
    val graphStartTimeRange = dateToCalendar(Date(trendGraphUIState.getTimeSourceBounds().lower.toLong()))
    val hours = trendGraphUIState.trendGraphSettings.graphDuration.time.toInt()
    val minutes = trendGraphUIState.trendGraphSettings.gridInterval.toInt() / 1.minutes.inWholeMilliseconds.toInt()
    graphStartTimeRange.add(Calendar.MINUTE, hours * minutes * (graphSectionIndex.ordinal))
    return graphStartTimeRange
}

/**
 * Maps each trend arrow to its spoken text; the when covers every TrendArrow case listed here, so
 * there is no fallback branch.
 */
fun readingTrendString(reading: TrendGraphSensorReading, trendGraphUIState: TrendGraphUIState): String {
    return when (reading.glucoseValue.trend) {
        TrendArrow.Flat -> trendGraphUIState.trendGraphSettings.strings.accTrendFlat
        TrendArrow.SingleUp -> trendGraphUIState.trendGraphSettings.strings.accTrendSingleUp
        TrendArrow.SingleDown -> trendGraphUIState.trendGraphSettings.strings.accTrendSingleDown
        TrendArrow.DoubleUp -> trendGraphUIState.trendGraphSettings.strings.accTrendDoubleUp
        TrendArrow.DoubleDown -> trendGraphUIState.trendGraphSettings.strings.accTrendDoubleDown
        TrendArrow.FortyFiveUp -> trendGraphUIState.trendGraphSettings.strings.accTrendFortyFiveUp
        TrendArrow.FortyFiveDown -> trendGraphUIState.trendGraphSettings.strings.accTrendFortyFiveDown
        TrendArrow.None -> trendGraphUIState.trendGraphSettings.strings.accTrendNone
    }
}

/**
 * Collects events from dot plot grid cells whose timestamp falls after startTime and at or before
 * endTime, matching the section boundaries used by readingGroups. For each matching cell, circle
 * events are added before bar events, and any id in eventIdsIgnoredByAccessibilityReadout is
 * skipped.
 */
fun sectionEvents(trendGraphUIState: TrendGraphUIState, startTime: Calendar, endTime: Calendar): List<UserEvent> {
    val gridValues = trendGraphUIState.dotPlotService.dotPlotGrid
    val userEvents = mutableListOf<UserEvent>()

    for (v in gridValues) {
        // && binds tighter than ||, so this reads as (after start and before end) or equal to end.
        if (dateToCalendar(v.timestamp).after(startTime) &&
            dateToCalendar(v.timestamp).before(endTime) ||
            dateToCalendar(v.timestamp) == endTime
        ) {
            v.eventsGroup.circleGroup.forEach { if (!trendGraphUIState.eventIdsIgnoredByAccessibilityReadout.contains(it.id)) { userEvents.add(it) } }
            v.eventsGroup.barGroup.forEach { if (!trendGraphUIState.eventIdsIgnoredByAccessibilityReadout.contains(it.id)) { userEvents.add(it) } }
        }
    }

    return userEvents
}

/**
 * Splits the visible readings into exactly 12 consecutive sections, each lasting graph hours × 60
 * / 12 minutes. A 3-hour graph gives 15-minute sections. Groups stay empty when no reading falls
 * in them.
 */
fun readingGroups(trendGraphUIState: TrendGraphUIState): List<List<TrendGraphSensorReading>> {
    val hours = trendGraphUIState.trendGraphSettings.graphDuration.time.toInt()

    val graphTimeRange = trendGraphUIState.getTimeSourceBounds()
    val readingList = trendGraphUIState.getVisibleEgvs(graphTimeRange)

    val readingGroups = mutableListOf<MutableList<TrendGraphSensorReading>>(
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
    )

    val sectionStartCalendar = dateToCalendar(Date(trendGraphUIState.getTimeSourceBounds().lower.toLong()))
    val sectionEndCalendar = dateToCalendar(Date(trendGraphUIState.getTimeSourceBounds().lower.toLong())).apply {
        add(Calendar.MINUTE, hours * 60 / 12)
    }

    for (i in readingGroups.indices) {
        for (j in readingList.indices) {
            val calendarTime = dateToCalendar(readingList[j].timeStamp)

            // Each section excludes its start and includes its end, so a reading exactly on a
            // shared boundary lands in only one group. A reading exactly at the range start lands
            // in none.
            if ((calendarTime.after(sectionStartCalendar) && calendarTime.before(sectionEndCalendar)) || calendarTime == sectionEndCalendar) {
                readingGroups[i].add(readingList[j])
            }

        }

        // Both windows slide forward by one section before the next group is filled; the full
        // reading list is scanned again for every group.
        sectionStartCalendar.add(Calendar.MINUTE, hours * 60 / 12)
        sectionEndCalendar.add(Calendar.MINUTE, hours * 60 / 12)
    }

    return readingGroups
}

/**
 * Returns the readings among the last few in the list whose times fall after 32 minutes before the
 * range end and at or before the range end.
 */
fun thirtyMinuteReadings(trendGraphUIState: TrendGraphUIState): List<TrendGraphSensorReading> {
    val graphTimeRange = trendGraphUIState.getTimeSourceBounds()
    val readingList = trendGraphUIState.getVisibleEgvs(graphTimeRange)
    val last30Minutes = mutableListOf<TrendGraphSensorReading>()

    val rangeEnd = dateToCalendar(Date(trendGraphUIState.getTimeSourceBounds().upper.toLong()))
    val rangeStart = rangeEnd.clone() as Calendar
    rangeStart.add(Calendar.MINUTE, -32)

    // Readings per half hour: 1800000 / 300000 = 6 for a 5-minute grid. The loop below checks one
    // more than that, walking from the seventh-last reading to the last.
    val expectedLast6Readings = (1.hours.inWholeMilliseconds / 2).toInt() / trendGraphUIState.trendGraphSettings.gridInterval.toInt()

    for (i in expectedLast6Readings + 1 downTo 1) {
        // Skips offsets that would go below the start of a short list.
        if ((readingList.size - i) >= 0) {
            val reading = dateToCalendar(readingList[readingList.size - i].timeStamp)
            if ((reading.after(rangeStart) && reading.before(rangeEnd)) || reading == rangeEnd) {
                last30Minutes.add(readingList[readingList.size - i])
            }
        }
    }

    return last30Minutes
}

/**
 * Returns true only when two Boolean flags read from the system accessibility manager are both
 * true and the app's own isTalkBackEnabled setting is on.
 */
fun isTalkBackEnabled(context: Context, state: TrendGraphUIState): Boolean {
    // Class and method names are decoded at runtime and resolved by reflection.
    val managerKey = StringDecoder.decode(
        "",
        (SeedProvider.seed() xor 0x7ae5).toShort(),
        (SeedProvider.seed() xor 0x7042).toShort(),
    )

    // Each decoded name is rebuilt one character at a time through CharCodec, shifting the code by
    // a key combined with the character's position; the two loops further down use their own key
    // combinations.
    val contextClassKey = (SeedSource.seed() xor 0x351c).toShort()
    val contextClassChars = IntArray("".length)
    val contextClassCursor = StringCursor("")
    var contextClassLength = 0
    while (contextClassCursor.hasNext()) {
        val ch = contextClassCursor.next()
        val codec = CharCodec.forChar(ch)
        contextClassChars[contextClassLength] = codec.encode(codec.decode(ch) - (contextClassKey + contextClassLength))
        contextClassLength++
    }
    val contextClass = Class.forName(String(contextClassChars, 0, contextClassLength))

    val managerGetterParameterTypes = arrayOf<Class<*>>(
        Class.forName(
            NameDecoder.decode(
                "",
                (SeedProvider.seed() xor 0x2e35).toShort(),
                (SeedProvider.seed() xor 0x64c1).toShort(),
            ),
        ),
    )
    val managerGetter = contextClass.getMethod(
        TextDecoder.decode(
            "",
            (SeedSupplier.seed() xor 0x7ecd).toShort(),
            (SeedSupplier.seed() xor 0x7fc2).toShort(),
        ),
        *managerGetterParameterTypes,
    )
    val managerObject = try {
        managerGetter.isAccessible = true
        // Reflection wraps any exception thrown by the target in InvocationTargetException;
        // catching it here rethrows the underlying cause instead.
        managerGetter.invoke(context, managerKey)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    // The reflected getter's result is cast straight to AccessibilityManager, so any other type
    // fails with ClassCastException.
    val manager = managerObject as AccessibilityManager

    val managerClassKey = (SeedStore.seed() xor 0x6c64).toShort()
    val managerClassChars = IntArray("".length)
    val managerClassCursor = StringCursor("")
    var managerClassLength = 0
    while (managerClassCursor.hasNext()) {
        val ch = managerClassCursor.next()
        val codec = CharCodec.forChar(ch)
        managerClassChars[managerClassLength] = codec.encode(codec.decode(ch) - (managerClassKey + managerClassKey + managerClassLength))
        managerClassLength++
    }
    val managerClass = Class.forName(String(managerClassChars, 0, managerClassLength))
    // The first flag is read from a no-argument method resolved on the decoded manager class and
    // invoked on the manager.
    val primaryFlagMethod = managerClass.getMethod(
        TokenDecoder.decode("", (SeedSupplier.seed() xor 0x1374).toShort()),
    )
    val primaryFlag = try {
        primaryFlagMethod.isAccessible = true
        primaryFlagMethod.invoke(manager)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as Boolean

    val secondaryFlagClass = Class.forName(
        SymbolDecoder.decode(
            "",
            (SeedProvider.seed() xor 0x50df).toShort(),
            (SeedProvider.seed() xor 0x7bad).toShort(),
        ),
    )
    val secondaryFlagKey = (SeedProvider.seed() xor 0x18d0).toShort()
    val secondaryFlagChars = IntArray("".length)
    val secondaryFlagCursor = StringCursor("")
    var secondaryFlagLength = 0
    while (secondaryFlagCursor.hasNext()) {
        val ch = secondaryFlagCursor.next()
        val codec = CharCodec.forChar(ch)
        secondaryFlagChars[secondaryFlagLength] = codec.encode(codec.decode(ch) + (secondaryFlagKey.toInt() xor secondaryFlagLength))
        secondaryFlagLength++
    }
    // The second flag is read in the same way from a class and method name decoded separately; its
    // result must be a Boolean or the cast fails.
    val secondaryFlagMethod = secondaryFlagClass.getMethod(String(secondaryFlagChars, 0, secondaryFlagLength))
    val secondaryFlag = try {
        secondaryFlagMethod.isAccessible = true
        secondaryFlagMethod.invoke(manager)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as Boolean

    return primaryFlag && secondaryFlag && state.trendGraphSettings.isTalkBackEnabled
}

/**
 * Attaches the graph's accessibility semantics, passing the UI state, snackbar state and coroutine
 * scope through to trendGraphSemanticsBlock.
 */
fun Modifier.trendGraphSemantics(
    trendGraphUIState: TrendGraphUIState,
    snackbarState: DexSnackbarState,
    scope: CoroutineScope,
): Modifier {
    return semantics(properties = trendGraphSemanticsBlock(trendGraphUIState, snackbarState, scope))
}
