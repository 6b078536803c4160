/*
 * When photo saving is enabled in settings, invoke reads the displayable events of the last 14
 * days and keeps those whose photo JSON parses to a PhotoInfo with isUploaded false. For each kept
 * event it reads the local photo bytes by id, passes them to uploadPhoto, and hands the returned
 * PhotoInfo to sync.updateEventWithPhotoInfo. Every collaborator comes from the PhotoSync given to
 * the constructor. Failures are logged per photo and the loop goes on, so one bad photo does not
 * stop the rest. Log text is built at runtime from code points shifted by seed-derived keys.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

class SyncPhotosCoroutine constructor(private val sync: PhotoSync) {
    /**
     * As an operator, an instance is called like a function; results show only through log calls
     * and event updates.
     */
    suspend operator fun invoke() {
        // Suffix shared by the per-photo warning messages
        val suffixKey = (SeedProvider.get() xor 0x2f47).toShort()
        val suffixCodePoints = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        // Each code point is lowered by a KeyTable entry, picked by position modulo the table
        // size, XORed with suffixKey plus the position; the array is sized to the source, so there
        // is at most one output per input code point.
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val key = KeyTable.KEYS[suffixLength % KeyTable.KEYS.size].toInt()
            suffixCodePoints[suffixLength] = codec.encode(codec.decode(codePoint) - (key xor (suffixKey + suffixLength)))
            suffixLength++
        }
        // This is built once and reused by both warning paths below, the parse failure and the
        // empty file.
        val logSuffix = String(suffixCodePoints, 0, suffixLength)

        // When saving is off, a debug line is logged and the method returns before any event is
        // read.
        val isEnable = sync.eventSettingsRepository.getSavePhotoToFendariaEnabled()
        if (!isEnable) {
            sync.logger.d(sync.tag, StringDecoder.decode("", (SeedStore.get() xor 0x372c).toShort(), (SeedStore.get() xor 0x25c1).toShort()))
            return
        }

        // Despite its name this is a duration: 14 days is 1,209,600,000 ms, so a current time of
        // 2,000,000,000,000 gives a cutoff rDate of 1,998,790,400,000.
        val event = TimeUnit.DAYS.toMillis(14L)
        val rDate = System.currentTimeMillis() - event
        // All event types are requested, so nothing is dropped at read time; the when below
        // narrows the result to seven subtypes.
        val systemEventTypes = DisplayableEventType.entries
        val events = sync.eventsService.readDisplayableEvents(systemEventTypes, rDate)

        val eventsWithPhotos = events.filter { event ->
            val photoDataString = when (event) {
                is DisplayableEvent.BloodGlucoseDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.MedicationDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.InsulinManualDoseDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.WorkoutActivityDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.NutritionDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.NoteDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.FastingGlucoseDisplayableEvent -> event.eventData.photoData
                else -> null
            }

            // Any other subtype maps to null and is dropped here, as is blank photo data.
            if (photoDataString.isNullOrBlank())
                return@filter false

            // A JSON parse error counts as nothing to upload: the event's identifier is logged and
            // the event is excluded instead of ending the whole pass.
            try {
                return@filter !Gson().fromJson(photoDataString, PhotoInfo::class.java).isUploaded
            } catch (exception: Exception) {
                val prefixKey = (SeedValue.get() xor -13063).toShort()
                val prefixCodePoints = IntArray("".length)
                val prefixCursor = StringCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val codePoint = prefixCursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    prefixCodePoints[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength))
                    prefixLength++
                }
                sync.logger.w(
                    sync.tag,
                    String(prefixCodePoints, 0, prefixLength) + event.eventData.resolveIdentifier() + logSuffix
                )
                return@filter false
            }
        }

        // Nothing to upload, so a debug line is logged and no file or network work starts.
        if (eventsWithPhotos.isEmpty()) {
            sync.logger.d(sync.tag, TextDecoder.decode("", (SeedHolder.get() xor 0x6bd0).toShort(), (SeedHolder.get() xor 0x3a43).toShort()))
            return
        }

        val countPrefix = LabelDecoder.decode("", (SeedCache.get() xor 0x640e).toShort(), (SeedCache.get() xor 0x697c).toShort())
        val countKey = (SeedStore.get() xor 0x7f26).toShort()
        val countShift = (SeedStore.get() xor 0x2819).toShort()
        val countCodePoints = IntArray("".length)
        val countCursor = StringCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val codePoint = countCursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            countCodePoints[countLength] = codec.encode(codec.decode(codePoint) + (countKey + countLength) - countShift)
            countLength++
        }
        // The logged count sits between a decoded prefix and the suffix built just above.
        sync.logger.d(sync.tag, countPrefix + eventsWithPhotos.size + String(countCodePoints, 0, countLength))

        // Process each event and its photo
        eventsWithPhotos.forEach { event ->
            val photoDataString = when (event) {
                is DisplayableEvent.BloodGlucoseDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.MedicationDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.InsulinManualDoseDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.WorkoutActivityDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.NutritionDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.NoteDisplayableEvent -> event.eventData.photoData
                is DisplayableEvent.FastingGlucoseDisplayableEvent -> event.eventData.photoData
                else -> null
            }

            // The same when appears again because filter kept the events themselves, not their
            // parsed photo data.
            if (photoDataString.isNullOrBlank()) {
                return@forEach
            }

            // This parse sits outside the try; the filter already parsed this exact string without
            // error.
            val photoInfo = Gson().fromJson(photoDataString, PhotoInfo::class.java)
            try {
                val bytes = PhotoFileHelper.readFileBytes(
                    sync.applicationContext,
                    photoInfo.id
                )

                // A photo with no bytes is warned about by id and skipped, so no empty upload is
                // attempted.
                if (bytes.isEmpty()) {
                    val emptyKey = (SeedSource.get() xor 0x395a).toShort()
                    val emptyCodePoints = IntArray("".length)
                    val emptyCursor = StringCursor("")
                    var emptyLength = 0
                    while (emptyCursor.hasNext()) {
                        val codePoint = emptyCursor.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        emptyCodePoints[emptyLength] = codec.encode(codec.decode(codePoint) - (emptyKey + emptyKey + emptyLength))
                        emptyLength++
                    }
                    sync.logger.w(sync.tag, String(emptyCodePoints, 0, emptyLength) + photoInfo.id + logSuffix)
                    return@forEach
                }

                // The returned PhotoInfo replaces the event's stored photo data, so the next run's
                // filter judges the event by that new value.
                val newPhotoInfo = uploadPhoto(
                    sync.cloudService,
                    sync.applicationContext,
                    bytes,
                    sync.sharedPreferences,
                    photoInfo.id,
                    sync.logger,
                    sync.bulkDataLogger
                )
                sync.updateEventWithPhotoInfo(event, newPhotoInfo)
            } catch (e: Exception) {
                // Any exception from reading, uploading or updating is caught per event. The error
                // line joins two decoded fragments, the photo id and e.message, and forEach moves
                // on to the next event.
                val errorKey = (SeedSource.get() xor 0x762f).toShort()
                val errorCodePoints = IntArray("".length)
                val errorCursor = StringCursor("")
                var errorLength = 0
                while (errorCursor.hasNext()) {
                    val codePoint = errorCursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    errorCodePoints[errorLength] = codec.encode(codec.decode(codePoint) - (errorKey + errorKey + errorKey + errorLength))
                    errorLength++
                }
                val detailKey = (SeedState.get() xor 0x24e5).toShort()
                val detailFactor = (SeedState.get() xor 0x17fc).toShort()
                val detailCodePoints = IntArray("".length)
                val detailCursor = StringCursor("")
                var detailLength = 0
                while (detailCursor.hasNext()) {
                    val codePoint = detailCursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Unlike the other loops, the shift here grows with position times
                    // detailFactor before it is XORed with detailKey.
                    detailCodePoints[detailLength] = codec.encode(codec.decode(codePoint) - ((detailLength * detailFactor) xor detailKey.toInt()))
                    detailLength++
                }
                sync.logger.e(sync.tag, String(errorCodePoints, 0, errorLength) + photoInfo.id + String(detailCodePoints, 0, detailLength) + e.message)
            }
        }
    }
}
