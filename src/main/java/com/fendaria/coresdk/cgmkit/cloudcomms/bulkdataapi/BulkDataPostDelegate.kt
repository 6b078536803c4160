/*
 * Hands out stored bulk data packages one at a time as finalized posts, building the next post in
 * the background while the caller uploads the current one. willUploadBulkData commits each route's
 * data, loads the repository's upload list into a UUID queue and starts the first build.
 * getNextPostForUpload awaits that build and then starts the next. postWasUploaded and
 * postFailedToUpload remove or mark the stored package. A mutex serializes changes to the pending
 * build and to refills or clears of the queue, so willUploadBulkData must run first; until then
 * there is no pending build and callers get null.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPost
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPostBuilder
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.IBulkDataRepository
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.RepoPackage
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ServerErrorCode
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CodePointIterator
import com.fendaria.sdkutils.reflect.KeyBase
import com.fendaria.sdkutils.reflect.KeyMask
import com.fendaria.sdkutils.reflect.KeyOffset
import com.fendaria.sdkutils.reflect.KeySalt
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyShift
import com.fendaria.sdkutils.reflect.KeyStep
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.StringDescrambler
import com.fendaria.sdkutils.reflect.StringRevealer
import com.fendaria.sdkutils.reflect.StringUnpacker
import com.fendaria.sdkutils.reflect.StringUnshifter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.Pair

internal class BulkDataPostDelegate(
    override val accountId: String,
    private val bulkDataRepository: IBulkDataRepository,
    private val postHandler: IBulkDataPostHandler,
    private val developerLogger: IDeveloperLogger,
    private val coroutineScope: CoroutineScope,
) : IBulkDataPostDelegate {
    /**
     * UUIDs still to be turned into posts: refilled by willUploadBulkData, polled one per build,
     * and emptied by terminateUpload.
     */
    private val packageUUIDs: Queue<UUID> = LinkedList()

    /**
     * The single in-flight build. It is null before the first build and after termination, and it
     * resolves to null when the queue is empty or the fetch or conversion fails.
     */
    private var pendingPost: Deferred<Pair<BulkDataPost, UUID>?>? = null
    private val mutex = Mutex()

    /**
     * Returns the prefetched post, if any, and queues the next build. Kotlin does not skip the
     * rest of the chain when pendingPost is null, so also() and buildNextPackage run on a null
     * result too.
     */
    override suspend fun getNextPostForUpload(): Pair<BulkDataPost, UUID>? {
        val tagKey = (KeyShift.seed() xor 0x8f7).toShort().toInt()
        val tag = decodeString("", 20) { code, index ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (tagKey + tagKey + index)) + code
        }
        return try {
            pendingPost?.await().also { nextPost ->
                nextPost?.let { (post, postUuid) ->
                    val startKey = (KeyShift.seed() xor 0x6c22).toShort().toInt()
                    val messageStart = decodeString("", 27) { code, index ->
                        startKey + startKey + startKey + index + code
                    }
                    val messageEnd = StringDecoder.decodeKeyed(
                        "",
                        (KeySalt.seed() xor 0x57ee).toShort(),
                        (KeySalt.seed() xor 0x429c).toShort(),
                    )
                    // Logged only when the build produced a post. A null result skips the log but
                    // still reaches buildNextPackage.
                    developerLogger.d(tag, messageStart + post.sequenceID + messageEnd + postUuid)
                }
                // start building the following package
                buildNextPackage()
            }
        } catch (e: Exception) {
            // A cancelled build makes await throw. It is caught here like any other failure, so
            // the caller sees null.
            developerLogger.e(tag, e.stackTraceToString())
            null
        }
    }

    /**
     * Returns true when the upload may go on and false when the session has been stopped.
     */
    override suspend fun postFailedToUpload(
        postAndUUID: Pair<BulkDataPost, UUID>,
        withError: SecureNetworkingResult.Error,
    ): Boolean {
        val tag = KeyTable.decode("", (KeyBase.seed() xor 0x6cd9).toShort())
        val (post, postUuid) = postAndUUID
        val middleKey = (KeySeed.seed() xor 0xa854).toShort().toInt()
        val messageMiddle = decodeString("", 11) { code, index -> code - (index xor middleKey) }
        val messageStart = StringUnpacker.unpack("", (KeySeed.seed() xor 0xe1ed).toShort())

        // A duplicate sequence rejection is treated as already delivered: the local copy is
        // deleted and true is returned, so the next post follows.
        if (withError is SecureNetworkingResult.Error.RequestDeniedError &&
            withError.code == ServerErrorCode.DUPLICATE_POST_SEQUENCE
        ) {
            val endOffset = (KeyMask.seed() xor 0x7a92).toShort().toInt()
            val endKey = (KeyMask.seed() xor 0x350e).toShort().toInt()
            val messageEnd = decodeString("", 36) { code, index -> endOffset + index + code - endKey }
            developerLogger.d(tag, messageStart + post.sequenceID + messageMiddle + post.route.name + messageEnd)
            // A failed delete is only logged. The package stays in the repository and can come
            // back in a later upload list.
            if (!bulkDataRepository.delete(postUuid)) {
                developerLogger.e(
                    tag,
                    KeyTable.unmask("", (KeySeed.seed() xor 0x4dca).inv().toShort()) + postUuid +
                        KeyTable.unscramble("", (KeySeed.seed() xor 0xa176).toShort()),
                )
            }
        } else {
            val errorLabel = StringDescrambler.descramble(
                "",
                (KeySeed.seed() xor 0x80cb).toShort(),
                (KeySeed.seed() xor 0x9db0).toShort(),
            )
            developerLogger.d(
                tag,
                messageStart + post.sequenceID + messageMiddle + post.route.name + errorLabel + withError.description,
            )
            // The error description is stored first. terminateUpload then empties the queue and
            // drops the pending build, so the next getNextPostForUpload ends with null.
            bulkDataRepository.updateWithError(postUuid, withError.description)
            terminateUpload()
            return false
        }

        return true
    }

    /**
     * A successful upload removes the package locally. As with duplicates, a failed delete is
     * logged and nothing more.
     */
    override suspend fun postWasUploaded(postAndUUID: Pair<BulkDataPost, UUID>) {
        val tagKey = (KeySeed.seed() xor 0x9a11).toShort().toInt()
        val tag = decodeString("", 20) { code, index ->
            code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (tagKey + index))
        }
        val (post, postUuid) = postAndUUID

        val startKey = (KeyMask.seed() xor 0x140c).toShort().toInt()
        val messageStart = decodeString("", 34) { code, index -> (index xor startKey) + code }
        val middleBase = (KeySeed.seed() xor 0x6ba4).inv().toShort().toInt()
        val middleStep = (KeySeed.seed() xor 0xe035).toShort().toInt()
        val messageMiddle = decodeString("", 11) { code, index -> ((index * middleStep) xor middleBase) + code }
        val messageEnd = StringUnshifter.unshift(
            "",
            (KeyShift.seed() xor 0x1656).toShort(),
            (KeyShift.seed() xor 0x7674).toShort(),
        )
        developerLogger.d(tag, messageStart + post.sequenceID + messageMiddle + post.route.name + messageEnd)
        if (!bulkDataRepository.delete(postUuid)) {
            val errorKey = (KeySeed.seed() xor 0x3988).inv().toShort().toInt()
            developerLogger.e(
                tag,
                StringDecoder.decode("", (KeySalt.seed() xor 0x558c).toShort()) + postUuid +
                    decodeString("", 16) { code, index ->
                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (errorKey + errorKey + index)) + code
                    },
            )
        }
    }

    /**
     * Commits data on every route with the flag set to true before the upload list is fetched, so
     * the list is read after those commits.
     */
    override suspend fun willUploadBulkData() {
        for (route in BulkDataRoute.entries) {
            postHandler.commitData(route, true)
        }

        // The queue is replaced under the lock. A null list from the repository gives an empty
        // queue, and the first build then ends the session.
        mutex.withLock {
            packageUUIDs.clear()
            packageUUIDs.addAll(bulkDataRepository.fetchUploadList() ?: LinkedList())
        }
        buildNextPackage()
    }


    /**
     * Finalizes a stored package into a post. On any exception the package is deleted and the
     * failure is logged, and null is returned, so the build resolves to null just as an exhausted
     * queue does.
     */
    private suspend fun repoPackageToPost(rp: RepoPackage): BulkDataPost? =
        try {
            BulkDataPostBuilder.fromRepoPackage(rp).apply {
                setFinalized(true)
            }.build()
        } catch (e: Exception) {
            val deleted = bulkDataRepository.delete(rp.uuid)
            val tag = StringDescrambler.descramble(
                "",
                (KeyOffset.seed() xor 0x6621).toShort(),
                (KeyOffset.seed() xor 0x41b0).toShort(),
            )
            // The delete is tried before logging, and its result only decides whether an extra
            // error line is written.
            if (!deleted) {
                val suffixBase = (KeySalt.seed() xor 0x7fb0).toShort().toInt()
                val suffixKey = (KeySalt.seed() xor 0x63ac).toShort().toInt()
                developerLogger.e(
                    tag,
                    StringRevealer.reveal("", (KeySeed.seed() xor 0xa90a).toShort()) + rp.uuid +
                        decodeString("", 16) { code, index -> code - (suffixBase + index) + suffixKey },
                )
            }
            val stackTrace = e.stackTraceToString()
            val startKey = (KeyShift.seed() xor 0x2bcc).toShort().toInt()
            val messageStart = decodeString("", 36) { code, index -> code + (startKey xor index) }
            val endKey = (KeySalt.seed() xor 0x7421).toShort().toInt()
            val endStep = (KeySalt.seed() xor 0x4f2e).toShort().toInt()
            val messageEnd = decodeString("", 8) { code, index -> ((index * endStep) xor endKey) + code }
            developerLogger.e(tag, messageStart + rp.uuid + messageEnd + stackTrace)
            null
        }

    /**
     * Starts a build only when none is running. The check isActive != true covers both a null and
     * a finished deferred, so a build still in progress is kept and a warning is logged instead.
     */
    private suspend fun buildNextPackage() {
        mutex.withLock {
            if (pendingPost?.isActive != true) {
                pendingPost =
                    coroutineScope.async {
                        // pop package uuid from the queue
                        val packageUUID = packageUUIDs.poll() ?: run {
                            // An empty queue ends the session. terminateUpload also cancels and
                            // clears whatever pendingPost holds at that moment.
                            terminateUpload()
                            return@async null
                        }

                        // fetch package from repo, then convert to rest post
                        bulkDataRepository.fetch(packageUUID)?.let { repoPackage ->
                            repoPackageToPost(repoPackage)?.let { post -> Pair(post, packageUUID) }
                        }
                    }
            } else {
                val tagBase = (KeyBase.seed() xor 0x3ef).toShort().toInt()
                val tagOffset = (KeyBase.seed() xor 0x5e45).toShort().toInt()
                val tag = decodeString("", 20) { code, index -> tagBase + index + code - tagOffset }
                val messageKey = (KeyMask.seed() xor 0x3fe6).toShort().toInt()
                val message = decodeString("", 67) { code, index ->
                    code - (messageKey + messageKey + messageKey + index)
                }
                developerLogger.w(tag, message)
            }
        }
    }

    /**
     * Ends the session: it drops all remaining UUIDs and cancels the pending build with a
     * CancellationException. Anyone awaiting that build gets the exception rather than a post.
     */
    private suspend fun terminateUpload() {
        mutex.withLock {
            packageUUIDs.clear()
            pendingPost?.let { post ->
                post.cancel(CancellationException(StringDecoder.decode("", (KeyStep.seed() xor 0x8332).toShort())))
                // Cleared so the next buildNextPackage sees no active build and can start afresh.
                pendingPost = null
            }
        }
    }

    /**
     * TAG is computed once, when the companion is initialized, through the same decodeString
     * helper.
     */
    companion object {
        @JvmField
        val TAG: String = run {
            val base = (KeySeed.seed() xor 0x568).inv().toShort().toInt()
            val step = (KeySeed.seed() xor 0xf808).toShort().toInt()
            decodeString("", 20) { code, index ->
                code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + base))
            }
        }
    }
}

// Rebuilds a string from its encoded code points, shifting each one by a position-dependent key
private fun decodeString(encoded: String, size: Int, shift: (code: Int, index: Int) -> Int): String {
    // size is the capacity of the output. Input with more code points than size overruns the array
    // and throws.
    val codes = IntArray(size)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val next = iterator.next()
        val codec = CharCodec.of(next)
        // Each code point goes through its CharCodec to a code, is shifted by the caller's lambda
        // with its position (0, 1, 2, …), and is mapped back through the same codec.
        codes[index] = codec.fromCode(shift(codec.toCode(next), index))
        index++
    }
    // Only the filled slots are used, so input shorter than size gives a shorter string. For
    // example, 3 code points with size 20 give a 3-character result.
    return String(codes, 0, index)
}
