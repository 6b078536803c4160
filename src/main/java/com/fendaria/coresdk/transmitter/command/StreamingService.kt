/*
 * Plans and runs data-stream downloads from a transmitter over BLE: backfill of missed readings,
 * the one-time manifest and encryption-info streams, and repeated private-data downloads. At
 * construction the reading list egvs is loaded from the repository. computeBackFillRange merges
 * the current reading into egvs, trims old readings and finds gaps; download and isBackFillNeeded
 * store its result in backFillRange. download sends at most one stream request per call, trying in
 * priority order: backfill, manifest, encryption info, then private data when it is due. Each
 * parse step checks the status code and CRC, throws StreamException on failure, and updates
 * repository markers that decide what the next call requests.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.G6Configuration
import com.fendaria.coresdk.transmitter.G6Profile
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.log.DeveloperLogger
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SeedTable

import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlin.ExperimentalUnsignedTypes
import kotlin.UInt

/**
 * One instance owns the reading list and the backfill window. Both isBackFillNeeded and download
 * overwrite backFillRange, so whichever ran last decides its value.
 */
@ExperimentalUnsignedTypes
internal class StreamingService(
    configuration: G6Configuration,
    repository: G6TxControllerCacheDelegate,
    private val developerLogger: IDeveloperLogger = DeveloperLogger()
) {
    /**
     * Holds the cached readings and the markers that steer download: backfill end, manifest and
     * encryption flags, private-data start time and pending flag. It is assigned in init.
     */
    private val repository: G6TxControllerCacheDelegate

    /**
     * Working list of readings, kept sorted by txTime and trimmed by mergeEgvs, and handed to
     * repository.egvList after each merge.
     */
    private var egvs = mutableListOf<G6Reading>()

    /**
     * Latest result of computeBackFillRange. It is null when no gap was found.
     */
    private var backFillRange: BackFillRange? = null
    /**
     * 6 minutes is 360 s. When sequence numbers are missing, readings further apart than this
     * count as a gap. The same value is the allowed lag before the private-data pending flag is
     * set.
     */
    private val egvLookbackSeconds = TimeUnit.MINUTES.toSeconds(6).toUInt()
    /**
     * Limited to 12 hours (43200 s) in init. It bounds how far back computeBackFillRange looks
     * from the current reading.
     */
    private var backFillLengthSeconds: UInt
    private var shouldDownloadPrivateData: Boolean
    /**
     * 8 hours is 28800 s of transmitter time. A private-data download is skipped while the last
     * one is newer than this.
     */
    private var streamTimeoutSeconds = TimeUnit.HOURS.toSeconds(8).toLong()

    /**
     * Timeout of 20000 ms for each BLE stream call.
     */
    private val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(
        20
    )

    init {
        // Caps the configured length. For example, 50000 s becomes 43200, while 3600 stays 3600.
        val lengthInSeconds = TimeUnit.HOURS.toSeconds(12).toUInt()
        if (configuration.backfillDownloadLengthSeconds > lengthInSeconds) {
            backFillLengthSeconds = lengthInSeconds
        } else {
            backFillLengthSeconds = configuration.backfillDownloadLengthSeconds
        }
        shouldDownloadPrivateData = configuration.shouldDownloadPrivateData
        this.repository = repository
        // A null cached list starts the service with an empty list.
        egvs = repository.egvList ?: mutableListOf()
    }

    /**
     * Returns one range that runs from the start of the earliest gap to the end of the latest gap,
     * or null. As a side effect it adds currentEgv to egvs, drops readings older than the lower
     * bound and writes the list to the repository.
     */
    private fun computeBackFillRange(
        currentEgv: G6Reading,
        lastEGVTime: UInt
    ): BackFillRange? {
        val gaps = ArrayList<BackFillRange>()

        var lastEGVTime = lastEGVTime

        // The guard keeps the UInt subtraction from wrapping. Example: txTime 100000 with length
        // 43200 gives a floor of 56800; if the stored backfill end is 60000, the bound stays
        // 60000.
        if (currentEgv.txTime > backFillLengthSeconds) {
            lastEGVTime = maxOf(currentEgv.txTime - backFillLengthSeconds, lastEGVTime)
        }

        // The merge runs first so the gap scan sees currentEgv and no readings older than the
        // bound.
        mergeEgvs(listOf(currentEgv), lastEGVTime)

        val firstEgv = egvs.firstOrNull()
        // With only one reading, the range covers bound to reading. For example, bound 56800 and
        // reading 100000 give (56800, 100000); if the reading sits exactly at the bound, the
        // result is null.
        if (egvs.size == 1 && firstEgv != null) {
            return if (firstEgv.txTime > lastEGVTime) {
                BackFillRange(lastEGVTime, firstEgv.txTime)
            } else {
                null
            }
        }

        // egvs is sorted ascending, so the first entry is the earliest kept reading. Any space
        // between the bound and that reading is a leading gap.
        val lastReadingFromServer = egvs.firstOrNull()

        if (lastReadingFromServer != null) {
            if (lastReadingFromServer.txTime > lastEGVTime) {
                gaps.add(BackFillRange(lastEGVTime, lastReadingFromServer.txTime))
            }
        }

        // The scan starts at the reading whose txTime equals the bound, or at index 0 when there
        // is none.
        val startingIndex = egvs.indexOfFirst { it.txTime == lastEGVTime }

        val start = if (startingIndex < 0) {
            0
        } else {
            startingIndex
        }

        // Compares each pair of neighbouring readings. A gap is recorded as (older.txTime,
        // newer.txTime).
        for (i in start until egvs.size - 1) {
            val egv = egvs[i]
            val next = egvs[i + 1]

            if (hasGap(next, egv)) {
                val tagKey = (StateRegisters.value() xor 0x64d7).toShort()
                val tagCursor = StringCursor("")
                val tagChars = IntArray(16)
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val charSet = CharacterSet.of(codePoint)
                    tagChars[tagLength] = charSet.encode((tagLength xor tagKey.toInt()) + charSet.decode(codePoint))
                    tagLength++
                }
                developerLogger.d(
                    String(tagChars, 0, tagLength),
                    ReflectiveDispatcher.decode(
                        "",
                        (SeedTable.value() xor 0x755c).toShort(),
                        (SeedTable.value() xor 0x77f5).toShort()
                    )
                )
                gaps.add(BackFillRange(egv.txTime, next.txTime))
            }
        }

        // Gaps are collected in ascending order. The result spans all of them, including readings
        // already held between gaps. For example, gaps (100,500) and (900,1300) give (100,1300).
        if (gaps.size > 0) {
            return BackFillRange(gaps.first().start, gaps.last().end)
        }

        return null
    }

    /**
     * Adds the given EGVs, keeps only those with a txTime at or after lastEGVTime sorted by
     * txTime, and stores the result in the repository
     */
    private fun mergeEgvs(inData: List<G6Reading>, lastEGVTime: UInt) {
        // Duplicates are not removed here. parseStreamResponseIntoEGVs removes duplicate txTimes
        // after a backfill.
        egvs.addAll(inData)

        // filter and sortedBy build a new list, so clearing egvs next does not lose the merged
        // data. sortedBy keeps equal txTimes in their existing order.
        val merged = egvs
            .filter { it.txTime >= lastEGVTime }
            .sortedBy { it.txTime }
        egvs.clear()
        egvs.addAll(merged)

        repository.egvList = egvs
    }

    /**
     * This method performs the necessary data streaming to download EGVs as well as private
     * data.
     *
     * All successfully downloaded EGVs are maintained in the streaming service's
     * cache
     *
     * @param currentEgv the current most recent EGV
     * @param bleCommunication the connection used for streaming
     * @param g6Profile the endpoints to stream over
     * @return the downloaded EGVs and the downloaded diagnostics
     */
    suspend fun download(
        currentEgv: G6Reading,
        bleCommunication : IBleCommunication,
        g6Profile: G6Profile
    ): Pair<List<G6Reading>, List<G6Diagnostic>> {
        // The string built by this loop is the tag for every log line in this call, and it is
        // passed on to the parse methods.
        val tagKey = (StateRegisters.value() xor 0x4359).toShort()
        val tagStep = (StateRegisters.value() xor 0x375b).toShort()
        val tagCursor = StringCursor("")
        val tagChars = IntArray(16)
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val charSet = CharacterSet.of(codePoint)
            val tableEntry = KeyTable.TABLE[tagLength % KeyTable.TABLE.size]
            tagChars[tagLength] = charSet.encode(
                (tableEntry.toInt() xor (tagKey + tagKey + tagLength * tagStep)) + charSet.decode(codePoint)
            )
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)

        var downloadedEgvs = listOf<G6Reading>()
        var downloaded = listOf<G6Diagnostic>()
        try {
            // The lower bound is the stored backfill end, or 0 if no backfill has completed yet.
            backFillRange = computeBackFillRange(
                currentEgv, repository.backfillEndTxTimeSeconds ?: UInt.MIN_VALUE
            )

            val rangeKey = (RandomSource2.value() xor 0x4989).toShort()
            val rangeStep = (RandomSource2.value() xor 0x1981).toShort()
            val rangeCursor = StringCursor("")
            val rangeChars = IntArray(18)
            var rangeLength = 0
            while (rangeCursor.hasNext()) {
                val codePoint = rangeCursor.next()
                val charSet = CharacterSet.of(codePoint)
                rangeChars[rangeLength] = charSet.encode(charSet.decode(codePoint) - (rangeKey + rangeLength) - rangeStep)
                rangeLength++
            }
            val rangeMessage = String(rangeChars, 0, rangeLength) + backFillRange

            val rangeTagKey = (SeedTable.value() xor 0x77e).toShort()
            val rangeTagCursor = StringCursor("")
            val rangeTagChars = IntArray(16)
            var rangeTagLength = 0
            while (rangeTagCursor.hasNext()) {
                val codePoint = rangeTagCursor.next()
                val charSet = CharacterSet.of(codePoint)
                rangeTagChars[rangeTagLength] = charSet.encode(charSet.decode(codePoint) - (rangeTagKey + rangeTagLength))
                rangeTagLength++
            }
            // Logs the computed range at debug level before any stream is requested.
            developerLogger.d(String(rangeTagChars, 0, rangeTagLength), rangeMessage)

            //If we have egv's to download, then we will do that here. If not, then we move on to
            // private data or anything else
            if (backFillRange != null && backFillRange!!.end > UInt.MIN_VALUE) {
                // Non-null local copy of the range, so later reads do not go back to the mutable
                // field.
                val fill = backFillRange
                    ?: throw IllegalStateException(
                        KeyTable.unscramble("", (RandomSource2.value() xor 0x5efc).toShort())
                    )

                // Both ends of the range are readings already held or the previous end, so the
                // request excludes them. For example, (100,500) requests 101 to 499. A start of 0
                // is sent unchanged.
                var start = fill.start
                if (start > UInt.MIN_VALUE) {
                    start += 1u
                }

                val request = getDataStreamRequest(DataStreamType.BackFill, start.toInt(), (fill.end - 1u).toInt())

                // The request goes to the control point, and the stream is collected from the
                // exchange endpoint with the 20 s timeout.
                val response = bleCommunication.stream(
                            endpoint = g6Profile.controlPoint,
                            request = request,
                            streamEndpoint = g6Profile.exchangeVariable,
                            timeoutMillis = timeoutMillis
                        )
                // May throw StreamException, which the catch below rethrows to the caller.
                downloadedEgvs = parseBackfillResponse(currentEgv, fill, response, tag)
            } else if (downloadedEgvs.isEmpty() && shouldDownloadPrivateData && !repository.isManifestInfoDownloaded) {

                val request = getDataStreamRequest(DataStreamType.ManifestData)

                val response = bleCommunication.stream(
                            endpoint = g6Profile.controlPoint,
                            request = request,
                            streamEndpoint = g6Profile.exchangeVariable,
                            timeoutMillis = timeoutMillis
                        )

                //append all the diagnostic entities
                downloaded += parseManifest(response, tag)
            } else if (downloadedEgvs.isEmpty() && shouldDownloadPrivateData && !repository.isEncryptionInfoDownloaded) {
                val request = getDataStreamRequest(DataStreamType.EncryptionInfo)


                val response = bleCommunication.stream(
                            endpoint = g6Profile.controlPoint,
                            request = request,
                            streamEndpoint = g6Profile.exchangeVariable,
                            timeoutMillis = timeoutMillis
                        )

                //append all the diagnostic entities
                downloaded += parseEncryptionInfo(response, tag)
            } else if ((downloadedEgvs.any() || !shouldDownloadPrivateData || (repository.lastPrivateDataDownloadTxTimeSeconds != UInt.MIN_VALUE)) &&
                !repository.privateDataDownloadFlag &&
                (repository.lastPrivateDataDownloadTxTimeSeconds + streamTimeoutSeconds.toUInt()) > currentEgv.txTime
            ) {
                // the last private data download is still recent enough
            } else {
                // The flag is cleared before the attempt and is set again below if private data is
                // still behind.
                repository.privateDataDownloadFlag = false
                // Advances lastPrivateDataDownloadTxTimeSeconds. A null result, meaning an empty
                // stream, adds no diagnostic.
                downloadPrivateData(
                    currentEgv.txTime,
                    bleCommunication,
                    g6Profile
                )?.let {
                    downloaded += listOf(it)
                }

                // If the start time is still more than 360 s behind the current reading, the flag
                // makes the next call download again instead of waiting 8 h. For example, current
                // 30000 gives a threshold of 29640, so a start of 20001 sets the flag.
                if (repository.lastPrivateDataDownloadTxTimeSeconds.toInt() < (currentEgv.txTime - egvLookbackSeconds).toInt()) {
                    val pendingKey = (RandomState.value() xor 0x7e48).inv().toShort()
                    val pendingCursor = StringCursor("")
                    val pendingChars = IntArray(55)
                    var pendingLength = 0
                    while (pendingCursor.hasNext()) {
                        val codePoint = pendingCursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        val tableEntry = KeyTable.TABLE[pendingLength % KeyTable.TABLE.size]
                        pendingChars[pendingLength] = charSet.encode(
                            charSet.decode(codePoint) - (tableEntry.toInt() xor (pendingKey + pendingLength))
                        )
                        pendingLength++
                    }
                    developerLogger.i(tag, String(pendingChars, 0, pendingLength))
                    repository.privateDataDownloadFlag = true
                }
            }
        } catch (e: StreamException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Pair(downloadedEgvs, downloaded)
    }

    /**
     * The header comes from responseData and the body from streamData. A null response gives a
     * null header, which fails the success check and throws BackfillResponse.
     */
    @Throws(StreamException::class)
    private fun parseBackfillResponse(
        currentEgv: G6Reading,
        fill: BackFillRange,
        response: StreamingResponse?,
        tag: String
    ): List<G6Reading> {

        val streamHeader = response?.responseData?.value?.let {
            DataStreamHeaderResponse(it)
        }

        val backFillStreamResponse = response?.streamData?.value?.let {
            BackFillResponse(it)
        }

        val isResponseSuccessful =
            streamHeader?.streamStatusCode == DataStreamStatusCode.Success.value
        if (!isResponseSuccessful) {
            developerLogger.i(
                tag,
                ContextLocator.decode(
                    "",
                    (SeedTable.value() xor 0x1381).toShort(),
                    (SeedTable.value() xor 0x65da).toShort()
                )
            )
            throw StreamException(StreamException.StreamError.BackfillResponse)
        } else {
            // A missing body counts as CRC 0, so only a header CRC of 0 matches it.
            if (streamHeader!!.streamCrc.toInt() != (backFillStreamResponse?.crc ?: 0)) {
                val crcKey = (SeedTable.value() xor 0x1db7).toShort()
                val crcStep = (SeedTable.value() xor 0x37f7).toShort()
                val crcCursor = StringCursor("")
                val crcChars = IntArray(25)
                var crcLength = 0
                while (crcCursor.hasNext()) {
                    val codePoint = crcCursor.next()
                    val charSet = CharacterSet.of(codePoint)
                    crcChars[crcLength] = charSet.encode(
                        charSet.decode(codePoint) - ((crcLength * crcStep) xor crcKey.toInt())
                    )
                    crcLength++
                }
                val crcPrefix = String(crcChars, 0, crcLength)

                val separatorKey = (MersenneTwister.value() xor 0x2731).toShort()
                val separatorCursor = StringCursor("")
                val separatorChars = IntArray(4)
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val codePoint = separatorCursor.next()
                    val charSet = CharacterSet.of(codePoint)
                    separatorChars[separatorLength] = charSet.encode(
                        charSet.decode(codePoint) - (separatorKey.toInt() xor separatorLength)
                    )
                    separatorLength++
                }
                val separator = String(separatorChars, 0, separatorLength)

                developerLogger.i(
                    tag,
                    crcPrefix + streamHeader.streamCrc + separator + backFillStreamResponse?.crc
                )
                throw StreamException(StreamException.StreamError.Crc)
            }
            // Start and end times of 0 mean the transmitter had nothing in the range. Marking the
            // backfill as done up to the current reading raises the next lower bound.
            if (streamHeader.startTimeSeconds == 0u && streamHeader.endTimeSeconds == 0u) {
                val emptyKey = (SeedTable.value() xor 0xefd).toShort()
                val emptyCursor = StringCursor("")
                val emptyChars = IntArray(36)
                var emptyLength = 0
                while (emptyCursor.hasNext()) {
                    val codePoint = emptyCursor.next()
                    val charSet = CharacterSet.of(codePoint)
                    emptyChars[emptyLength] = charSet.encode((emptyKey + emptyLength) + charSet.decode(codePoint))
                    emptyLength++
                }
                developerLogger.i(tag, String(emptyChars, 0, emptyLength))

                // maxOf keeps the stored end from moving backward.
                val backfillEnd = repository.backfillEndTxTimeSeconds
                repository.backfillEndTxTimeSeconds = if (backfillEnd != null) {
                    maxOf(currentEgv.txTime, backfillEnd)
                } else {
                    currentEgv.txTime
                }
                return emptyList()
            }

            // The backfill is recorded as covered up to fill.end, even before the body is parsed.
            val backfillEnd = repository.backfillEndTxTimeSeconds
            repository.backfillEndTxTimeSeconds = if (backfillEnd != null) {
                maxOf(fill.end, backfillEnd)
            } else {
                fill.end
            }

            // Merging with a bound of 0 drops nothing and re-sorts egvs after the unsorted appends
            // made during parsing. The caller gets only the new readings.
            if (backFillStreamResponse != null) {
                val egvs = parseStreamResponseIntoEGVs(
                    currentEgv, streamHeader, backFillStreamResponse
                )
                mergeEgvs(egvs, UInt.MIN_VALUE)
                return egvs
            }
            return emptyList()
        }
    }

    /**
     * Uses the same status and CRC checks as backfill. On success it sets
     * isManifestInfoDownloaded, so download never asks for the manifest again.
     */
    @Throws(StreamException::class)
    private fun parseManifest(response: StreamingResponse?, tag: String): List<G6Diagnostic> {

        val header = response?.responseData?.value?.let {
            DataStreamHeaderResponse(it)
        }

        val body = response?.streamData?.value?.let {
            StreamDataResponse(it)
        }

        val isResponseSuccessful =
            header?.streamStatusCode == DataStreamStatusCode.Success.value
        if (!isResponseSuccessful) {
            throw StreamException(StreamException.StreamError.ManifestResponse)
        } else {
            if (header!!.streamCrc.toInt() != (body?.crc ?: 0)) {
                throw StreamException(StreamException.StreamError.Crc)
            }

            repository.isManifestInfoDownloaded = true

            // Manifest diagnostics carry -1 for both times, unlike private data, which carries the
            // header's time window.
            val diagnostic = G6Diagnostic(DataStreamType.ManifestData, body?.data, -1, -1)

            developerLogger.v(
                tag,
                KeyTable.decode("", (ValueCache.value() xor 0xd5e).toShort()) + diagnostic
            )

            return listOf(diagnostic)
        }
    }

    /**
     * Mirrors parseManifest, but sets isEncryptionInfoDownloaded and throws EncryptionInfoResponse
     * on a bad status.
     */
    @Throws(StreamException::class)
    private fun parseEncryptionInfo(response: StreamingResponse?, tag: String): List<G6Diagnostic> {

        val header = response?.responseData?.value?.let {
            DataStreamHeaderResponse(it)
        }

        val body = response?.streamData?.value?.let {
            StreamDataResponse(it)
        }

        val isResponseSuccessful =
            header?.streamStatusCode == DataStreamStatusCode.Success.value
        if (!isResponseSuccessful) {
            throw StreamException(StreamException.StreamError.EncryptionInfoResponse)
        } else {
            if (header!!.streamCrc.toInt() != (body?.crc ?: 0)) {
                throw StreamException(StreamException.StreamError.Crc)
            }

            repository.isEncryptionInfoDownloaded = true
            val diagnostic = G6Diagnostic(DataStreamType.EncryptionInfo, body?.data, -1, -1)

            val messageKey = (MersenneTwister.value() xor 0x32ba).toShort()
            val messageStep = (MersenneTwister.value() xor 0x23fe).toShort()
            val messageCursor = StringCursor("")
            val messageChars = IntArray(19)
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val charSet = CharacterSet.of(codePoint)
                messageChars[messageLength] = charSet.encode(
                    (messageKey + messageLength) + charSet.decode(codePoint) + messageStep
                )
                messageLength++
            }
            developerLogger.v(tag, String(messageChars, 0, messageLength) + diagnostic)

            return listOf(diagnostic)
        }
    }

    /**
     * Requests private data starting at the stored start time. After a successful response it
     * always moves that start forward, so the same window is not requested twice. It returns a
     * diagnostic only when the stream had content.
     */
    internal suspend fun downloadPrivateData(
        currentTxTime: UInt = UInt.MIN_VALUE,
        bleCommunication: IBleCommunication,
        profile: G6Profile
    ): G6Diagnostic? {
        val request = getDataStreamRequest(
            DataStreamType.PrivateData,
            repository.lastPrivateDataDownloadTxTimeSeconds.toInt()
        )

        val requestMessage = CipherStreamLoader.decode("", (RandomSource.value() xor 0x657).toShort()) +
            repository.lastPrivateDataDownloadTxTimeSeconds.toInt()

        val tagKey = (MersenneTwister.value() xor 0x1a5b).toShort()
        val tagStep = (MersenneTwister.value() xor 0x30da).toShort()
        val tagCursor = StringCursor("")
        val tagChars = IntArray(16)
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val charSet = CharacterSet.of(codePoint)
            tagChars[tagLength] = charSet.encode(((tagLength * tagStep) xor tagKey.toInt()) + charSet.decode(codePoint))
            tagLength++
        }
        // Logs the requested start time at verbose level before streaming.
        developerLogger.v(String(tagChars, 0, tagLength), requestMessage)

        val response = bleCommunication.stream(
                    endpoint = profile.controlPoint,
                    request = request,
                    streamEndpoint = profile.exchangeVariable,
                    timeoutMillis = timeoutMillis
                )

        val header = response?.responseData?.value?.let {
            DataStreamHeaderResponse(it)
        }

        val body = response?.streamData?.value?.let {
            StreamDataResponse(it)
        }

        val isResponseSuccessful =
            header?.streamStatusCode == DataStreamStatusCode.Success.value
        if (!isResponseSuccessful) {
            throw StreamException(StreamException.StreamError.PrivateDataResponse)
        } else {
            if (header!!.streamCrc.toInt() != (body?.crc ?: 0)) {
                throw StreamException(StreamException.StreamError.Crc)
            }

            // Non-empty stream: the next start is the later of the header end and the old start,
            // plus 1. For example, end 20000 with old start 15000 gives 20001.
            if (header.length > 0u) {
                var newStartTime =
                    maxOf(header.endTimeSeconds, repository.lastPrivateDataDownloadTxTimeSeconds)
                newStartTime += 1u
                repository.lastPrivateDataDownloadTxTimeSeconds = newStartTime

                val diagnostic = G6Diagnostic(
                    DataStreamType.PrivateData,
                    body?.data,
                    header.startTimeSeconds.toInt(),
                    header.endTimeSeconds.toInt()
                )
                return diagnostic
            } else {
                // Empty stream: the start jumps past the current reading. For example, a
                // currentTxTime of 30000 gives 30001, and the default of 0 just adds 1 to the old
                // start.
                val newStartTime = maxOf(currentTxTime, repository.lastPrivateDataDownloadTxTimeSeconds)
                repository.lastPrivateDataDownloadTxTimeSeconds = newStartTime + 1u
            }

            return null
        }
    }

    /**
     * When both sequence numbers are non-zero, a gap means a skipped number: 41 then 43 is a gap,
     * 41 then 42 is not. Otherwise the times are compared: 1000 then 1361 is a gap because 1360 <
     * 1361.
     */
    internal fun hasGap(newer: G6Reading, older: G6Reading): Boolean {
        return if (older.sequenceNumber.toLong() != 0L && newer.sequenceNumber.toLong() != 0L) {
            older.sequenceNumber.toLong() < newer.sequenceNumber.toLong() - 1
        } else (older.txTime + egvLookbackSeconds < newer.txTime)
    }

    /**
     * Uses the same computation and condition as download's backfill branch and stores the range.
     * Calling it also merges currentEgv into egvs.
     */
    internal fun isBackFillNeeded(currentEgv: G6Reading): Boolean {
        backFillRange = computeBackFillRange(
            currentEgv, repository.backfillEndTxTimeSeconds ?: UInt.MIN_VALUE
        )
        val rangeMessage = DiagnosticHelper.decode(
            "",
            (RandomState.value() xor 0xfffff9b0.toInt()).toShort(),
            (RandomState.value() xor 0xffffe643.toInt()).toShort()
        ) + backFillRange

        val tagKey = (StateRegisters.value() xor 0x4a30).toShort()
        val tagCursor = StringCursor("")
        val tagChars = IntArray(16)
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val charSet = CharacterSet.of(codePoint)
            tagChars[tagLength] = charSet.encode(charSet.decode(codePoint) - (tagKey + tagLength))
            tagLength++
        }
        developerLogger.d(String(tagChars, 0, tagLength), rangeMessage)

        return backFillRange != null && backFillRange!!.end > UInt.MIN_VALUE
    }

    /**
     * Returns nothing for empty stream data. When the stream id differs from the header's, it logs
     * a warning and throws Header.
     */
    @Throws(StreamException::class, IOException::class)
    internal fun parseStreamResponseIntoEGVs(
        currentEgv: G6Reading,
        streamHeader: DataStreamHeaderResponse,
        backFillStreamResponse: BackFillResponse
    ): List<G6Reading> {
        if (backFillStreamResponse.streamData.isEmpty()) {
            return emptyList()
        } else {
            if (streamHeader.streadId == backFillStreamResponse.streamId) {
                //egv backfill readings and record the list
                val outputEgvs: MutableList<G6Reading> = ArrayList()
                // Reads backfill records from the body, using currentEgv as context.
                val forwardIterator = BackFillIterator(
                    currentEgv,
                    backFillStreamResponse.data,
                    developerLogger
                )
                while (forwardIterator.hasNext()) {
                    val egv: G6Reading = forwardIterator.next()
                    // Readings not already in egvs by equality go both into the result and into
                    // egvs. The appends leave egvs unsorted until the caller merges.
                    if (!egvs.contains(egv)) {
                        outputEgvs.add( egv)
                        egvs.add( egv)
                    }
                }
                //make sure we do not have any duplicates in our stored egv list
                val egvSet: MutableSet<UInt> = HashSet<UInt>()
                val uniqueEgvs: MutableList<G6Reading> = ArrayList()
                for (egv in this.egvs) {
                    val txTime = egv.txTime
                    if (egvSet.add(txTime)) {
                        uniqueEgvs.add(egv)
                    }
                }
                egvs.clear()
                egvs.addAll(uniqueEgvs)
                //check return EGV list for duplicates
                val returnEgvSet: MutableSet<UInt> = HashSet<UInt>()
                val uniqueReturnEgvs: MutableList<G6Reading> = ArrayList()
                for (egv in outputEgvs) {
                    val txTime = egv.txTime
                    if (returnEgvSet.add(txTime)) {
                        uniqueReturnEgvs.add(egv)
                    }
                }
                return uniqueReturnEgvs
            } else {
                val headerMessage = ContextLocator.decode(
                    "",
                    (StateRegisters.value() xor 0x200c).toShort(),
                    (StateRegisters.value() xor 0x39e8).toShort()
                ) + streamHeader.streadId

                val separatorKey = (RandomState.value() xor 0xffffbbf2.toInt()).toShort()
                val separatorCursor = StringCursor("")
                val separatorChars = IntArray(20)
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val codePoint = separatorCursor.next()
                    val charSet = CharacterSet.of(codePoint)
                    separatorChars[separatorLength] = charSet.encode(
                        charSet.decode(codePoint) - (separatorKey + separatorKey + separatorKey + separatorLength)
                    )
                    separatorLength++
                }
                val message = headerMessage + String(separatorChars, 0, separatorLength) +
                    backFillStreamResponse.streamId

                val tagKey = (RandomSource2.value() xor 0x47f3).toShort()
                val tagCursor = StringCursor("")
                val tagChars = IntArray(16)
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val charSet = CharacterSet.of(codePoint)
                    tagChars[tagLength] = charSet.encode(charSet.decode(codePoint) - (tagKey + tagKey + tagLength))
                    tagLength++
                }
                developerLogger.w(String(tagChars, 0, tagLength), message)
                throw StreamException(StreamException.StreamError.Header)
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = KeyTable.decode("", (EntropySource.value() xor 0x34c0).inv().toShort())
    }
}
