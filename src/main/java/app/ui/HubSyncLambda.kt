/*
 * Handles one JSON message from the watch hub. It parses the text into a CacheEntry, then chooses
 * a branch by comparing the entry's key with a series of keys built at call time. A parse error of
 * any kind, or a null parse result, ends the call without sending anything. The branches can
 * resend the phone's conflict list, publish the entry and return a phone snapshot, send a warmup
 * tick, report onboarding status, or send a fixed entry when a stored setting is enabled. All
 * replies go through the hub's own send methods, and the function suspends, so callers need a
 * coroutine.
 */
package app.ui

import com.fendaria.common.model.ConflictDetail
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

suspend fun G7CgmCoreLiveDataHub.hubSync(json: String) {
    TagDecoder.decode("", (ParamSeed.nextInt() xor 0x7e80).toShort())
    // JsonSyntaxException and IllegalStateException are caught before the general Exception, and
    // each handler returns early, so malformed input is dropped.
    val payload = try {
        Gson().fromJson(json, CacheEntry::class.java)
    } catch (e: JsonSyntaxException) {
        val message = SyntaxMessageDecoder.decode("", (SeedSource.nextInt() xor 0x1ee8).toShort()) + e.localizedMessage
        return
    } catch (e: IllegalStateException) {
        val message = StateMessageDecoder.decode(
            "",
            (DnsFallback.nextInt() xor -0x663).toShort(),
            (DnsFallback.nextInt() xor -0x7219).toShort()
        ) + e.localizedMessage
        return
    } catch (e: Exception) {
        val message = CollectionStubExecutor.decodeString("", (PipelineDispatcher.nextInt() xor 0x7377).toShort()) + e.localizedMessage
        return
    }
    // Gson returns null for empty input, so this guard also drops blank messages.
    payload ?: return
    // Branches are checked in order and the first matching key wins; there is no else branch, so
    // unknown keys are ignored.
    when (payload.key) {
        // Key decoded code point by code point with the shared key table.
        run {
            val first = (EventSeed.nextInt() xor 0x4b0f).toShort().toInt()
            val second = (EventSeed.nextInt() xor 0x7b0f).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val table = CharTable.of(codePoint)
                val keyShift = KeyTable.values[index % KeyTable.values.size].toInt()
                // Each output code point is offset within its character table by a shift that
                // depends on its position.
                codes[index] = table.charAt(table.indexOf(codePoint) + (keyShift xor (first + first + index * second)))
                index++
            }
            String(codes, 0, index)
        } -> {
            // parseBoolean returns true only for "true" in any letter case; null or any other text
            // gives false.
            val hasConflict = java.lang.Boolean.parseBoolean(payload.data)
            // A LiveData value that is not set counts as no conflicts.
            val conflicts: List<ConflictDetail> = phoneConflictChecker.conflictDetails.value ?: emptyList()
            // The list is sent only when the watch's flag disagrees with the phone. For example, a
            // watch reporting true against an empty list, or false against a non-empty list,
            // triggers a resend; agreement sends nothing.
            if (hasConflict && conflicts.isEmpty() || !hasConflict && conflicts.isNotEmpty()) {
                val conflictsJson = Gson().toJson(conflicts)
                val entryKey = run {
                    val shift = (ParamSeed.nextInt() xor 0x4f33).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val table = CharTable.of(codePoint)
                        codes[index] = table.charAt(table.indexOf(codePoint) - (shift + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                sendDataToWatch(CacheEntry(entryKey, conflictsJson))
            }
        }

        buildString {
            append(WatchDataKeyDecoder.decode("", (EventSeed.nextInt() xor 0x1645).toShort()))
        } -> {
            // The received entry reaches _watchData collectors before the phone snapshot is sent
            // back.
            _watchData.emit(payload)
            sendPhoneSnapshotToWatch()
        }

        WarmupKeyDecoder.decode("", (DnsFallback.nextInt() xor -0x10ba).toShort()) -> {
            sendWarmupSnapshotTick()
        }

        buildString {
            append(OnboardingKeyDecoder.decode("", (DnsFallback.nextInt() xor -0x1c8a).toShort(), (DnsFallback.nextInt() xor -0x6e07).toShort()))
        } -> {
            sendExpressOnboardingStatusToWatch()
        }

        run {
            val first = (EventSeed.nextInt() xor 0x7e00).toShort().toInt()
            val second = (EventSeed.nextInt() xor 0x4a26).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val table = CharTable.of(codePoint)
                val keyShift = KeyTable.values[index % KeyTable.values.size].toInt()
                codes[index] = table.charAt(table.indexOf(codePoint) - (keyShift xor (index * second + first)))
                index++
            }
            String(codes, 0, index)
        } -> {
            // A true flag from the watch means no reply is needed.
            if (java.lang.Boolean.parseBoolean(payload.data)) {
                return
            }

            // The stored setting value goes through parseBoolean, so a missing or non-boolean
            // value counts as disabled.
            val settingEnabled = java.lang.Boolean.parseBoolean(
                settingsService.getKeyValue(
                    run {
                        val first = (PayloadSeed.nextInt() xor 0x71eb).toShort().toInt()
                        val second = (PayloadSeed.nextInt() xor 0x1583).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val table = CharTable.of(codePoint)
                            codes[index] = table.charAt(table.indexOf(codePoint) - (first + index) + second)
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            )

            if (settingEnabled) {
                sendDataToWatch(
                    CacheEntry(
                        EntryKeyDecoder.decode("", (PayloadSeed.nextInt() xor 0x479b).toShort(), (PayloadSeed.nextInt() xor 0x392d).toShort()),
                        EntryDataDecoder.decode("", (PayloadSeed.nextInt() xor 0x4503).toShort())
                    )
                )
            }
        }
    }
}
