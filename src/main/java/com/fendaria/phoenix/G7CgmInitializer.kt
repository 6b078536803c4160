/*
 * Schedules background bulk-data logging, EULA and device-info workers with WorkManager, and hands
 * a PowerModeReceiver plus an IntentFilter to a method looked up reflectively on the application
 * context. startTimers is the entry point. It asks isWorkChainScheduled whether two unique work
 * names still have live work. If either has none, it enqueues a four-request one-time chain and an
 * hourly and a daily periodic request. It then performs the reflective hand-off and sets
 * timersStarted. Every tag, unique work name, intent action, class name and method name is built
 * at runtime, either by a decoder object fed a seed value XORed with a constant, or by an inline
 * loop that shifts each code point by an amount derived from a key and its index.
 */
package com.fendaria.phoenix

import android.content.Context
import android.content.IntentFilter
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.BulkDataTimer
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.legal.IUpdatedLegalAgreementsChecker
import com.fendaria.phoenix.util.workers.BulkDataLoggingAndEULADailyWorker
import com.fendaria.phoenix.util.workers.BulkDataLoggingHourlyWorker
import com.fendaria.phoenix.util.workers.DeviceInfoOnVersionChangeOneTimeWorker
import com.fendaria.phoenix.util.workers.EULAOneTimeWorker
import common.CharMapper
import common.CipherSeed
import common.CodePointCursor
import common.ConstantDecoder
import common.ConstantRestorer
import common.ConstantSeed
import common.DecoderSeed
import common.DoubleKeyDecoder
import common.DualKeyDecoder
import common.DualKeyTextReader
import common.KeyPairStringReader
import common.KeyPairTextDecoder
import common.KeySeed
import common.KeyTable
import common.KeyedStringDecoder
import common.KeyedTextDecoder
import common.LiteralDecoder
import common.LiteralRestorer
import common.LiteralSeed
import app.ui.MarkerAnnotation
import common.PairedKeyDecoder
import app.ui.PowerModeReceiver
import common.RuntimeSeed
import common.StringDecoder
import common.StringRestorer
import common.StringSeed
import common.TextDecoder
import common.TextRestorer
import common.TextSeed
import common.TwoKeyStringDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * Each WorkManager lookup and each reflective invoke in this class goes through
 * applicationContext. The receiver field is constructed during object initialization with a
 * reference to this instance, so it exists before any method can run.
 */
@MarkerAnnotation
internal class G7CgmInitializer(
    private val bulkDataTimer: BulkDataTimer,
    val bulkDataLogger: IBulkDataLogger,
    private val userAlertsRepository: UserAlertsRepository,
    private val quietModesRepository: IQuietModesRecordRepository,
    private val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    private val updatedLegalAgreementsChecker: IUpdatedLegalAgreementsChecker,
    private val applicationContext: Context
) {

    /**
     * Set only at the very end of startTimers, after scheduling and the reflective call. An
     * exception thrown anywhere earlier leaves it false, so a later call repeats every step,
     * including the scheduling check.
     */
    private var timersStarted = false

    /**
     * Only the first successful call per instance does work; later calls return at once.
     * isWorkChainScheduled blocks on a Future, so this method blocks its calling thread until
     * WorkManager answers up to two queries.
     */
    fun startTimers() {
        if (timersStarted) return

        LiteralDecoder.decode("", (LiteralSeed.value() xor 0x6a8c).toShort())
        run {
            val key = (KeySeed.value() xor 0xe8b).toShort().toInt()
            val step = (KeySeed.value() xor 0x61db).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                codePoints[index] = mapper.fromKey((tableKey xor (key + key + index * step)) + mapper.toKey(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        // Work is scheduled again when either unique name has no WorkInfo that is ENQUEUED,
        // RUNNING or BLOCKED. This includes a failed lookup, because isWorkChainScheduled then
        // returns false. The || short-circuits: when the first name is not live, the second is
        // never queried.
        if (!isWorkChainScheduled(
                applicationContext,
                KeyPairTextDecoder.decode(
                    "",
                    (LiteralSeed.value() xor 0xe3d).toShort(),
                    (LiteralSeed.value() xor 0x67df).toShort()
                )
            ) ||
            !isWorkChainScheduled(
                applicationContext,
                ConstantDecoder.decode("", (DecoderSeed.value() xor 0x15db).toShort())
            )) {
            val workManager = WorkManager.getInstance(applicationContext)

            // Start one time worker for EULA
            val eulaTag = run {
                // toShort keeps only the low 16 bits, and toInt sign-extends them, so key and step
                // always fall in -32768..32767. For example, an XOR result of 0x18000 becomes
                // -32768.
                val key = (CipherSeed.value() xor 0x33d).toShort().toInt()
                val step = (CipherSeed.value() xor 0x2138).toShort().toInt()
                // The array is sized by the source's char count, which is never less than its code
                // point count. String(codePoints, 0, index) then keeps only the index entries
                // actually filled.
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                    // Each value from mapper.toKey drops by ((index * step + key) xor tableKey)
                    // before mapper.fromKey turns it back into a code point. With key 5, step 2
                    // and tableKey 1 at index 3: 3*2+5 = 11, and 11 xor 1 = 10, so the value falls
                    // by 10.
                    codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - ((index * step + key) xor tableKey))
                    index++
                }
                String(codePoints, 0, index)
            }
            // The one-minute initial delay holds this request back after the chain is enqueued.
            // The tag lets it be queried or cancelled by tag, separately from the chain's unique
            // name.
            val eulaOneTimeWorker = OneTimeWorkRequest.Builder(EULAOneTimeWorker::class.java)
                .addTag(eulaTag)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .build()

            // This request has no initial delay, so of the four requests enqueued together below
            // it is the only one eligible to start immediately.
            val deviceInfoOnVersionChangeOneTimeWorker = OneTimeWorkRequest.Builder(DeviceInfoOnVersionChangeOneTimeWorker::class.java)
                .addTag(
                    DoubleKeyDecoder.decode(
                        "",
                        (CipherSeed.value() xor 0x34d8).toShort(),
                        (CipherSeed.value() xor 0x3bfe).toShort()
                    )
                )
                .build()

            // Start one time worker for hourly bulk data logging
            val hourlyTag = TwoKeyStringDecoder.decode(
                "",
                (CipherSeed.value() xor 0x906).toShort(),
                (CipherSeed.value() xor 0x37d8).toShort()
            )
            // hourlyTag is also placed on the hourly periodic request further down, so one tag
            // query covers both the one-shot and the repeating hourly logging.
            val bulkDataOptionalLogWorkerHourly = OneTimeWorkRequest.Builder(
                BulkDataLoggingHourlyWorker::class.java
            ).setInitialDelay(1, TimeUnit.SECONDS).
            addTag(hourlyTag).build()

            // Start one time worker for daily bulk data logging and EULA
            val dailyTag = KeyedTextDecoder.decode("", (CipherSeed.value() xor 0x6415).toShort())
            // dailyTag is likewise shared with the daily periodic request built below, tying the
            // one-shot and repeating daily work to one tag.
            val bulkDataOptionalLogWorkerDaily = OneTimeWorkRequest.Builder(
                BulkDataLoggingAndEULADailyWorker::class.java
            ).setInitialDelay(1, TimeUnit.SECONDS).
            addTag(dailyTag).build()

            // Start periodic worker with periodicity of hour for bulk data logging
            val eulaHourlyBulkDataLoggingPeriodicWorker = PeriodicWorkRequest.Builder(
                BulkDataLoggingHourlyWorker::class.java,
                REPEAT_INTERVAL_HOURS,
                TimeUnit.HOURS
            ).addTag(hourlyTag).build()

            // Start periodic worker with periodicity of day for bulk data logging and EULA
            val eulaDailyBulkDataLoggingPeriodicWorker = PeriodicWorkRequest.Builder(
                BulkDataLoggingAndEULADailyWorker::class.java,
                REPEAT_INTERVAL_DAYS,
                TimeUnit.DAYS
            ).addTag(dailyTag).build()

            // The list becomes the first step of a single unique chain, so WorkManager may run the
            // four requests in parallel, each after its own initial delay. REPLACE cancels any
            // unfinished work already under this unique name before enqueuing, so each pass
            // restarts all four one-time requests.
            workManager.beginUniqueWork(
                KeyedStringDecoder.decode("", (StringSeed.value() xor 0x3e7a).toShort()),
                ExistingWorkPolicy.REPLACE,
                listOf(
                    deviceInfoOnVersionChangeOneTimeWorker,
                    bulkDataOptionalLogWorkerHourly,
                    bulkDataOptionalLogWorkerDaily,
                    eulaOneTimeWorker
                )
            ).enqueue()

            val hourlyChainName = run {
                val key = (LiteralSeed.value() xor 0x6099).toShort().toInt()
                val step = (LiteralSeed.value() xor 0x420d).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // Subtracts ((index * step) xor key) from each value. At index 0 this is just
                    // key. At index 3 with step 2 and key 5: 6 xor 5 = 3, so the value drops by 3.
                    codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - ((index * step) xor key))
                    index++
                }
                String(codePoints, 0, index)
            }
            // CANCEL_AND_REENQUEUE cancels an existing periodic request under this name and
            // enqueues the new one. Each pass through this branch therefore restarts the hourly
            // period from the current time.
            workManager.enqueueUniquePeriodicWork(
                hourlyChainName,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                eulaHourlyBulkDataLoggingPeriodicWorker
            )

            val dailyChainName = run {
                val key = (CipherSeed.value() xor 0x7380).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // Adds (key xor index) to each value. With key 5 it adds 5 at index 0, 6 at
                    // index 3 and 0 at index 5.
                    codePoints[index] = mapper.fromKey((key xor index) + mapper.toKey(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            // KEEP leaves an existing unfinished periodic request with this name untouched and
            // discards the new one. Unlike the hourly request above, the daily period is not reset
            // by repeated scheduling.
            workManager.enqueueUniquePeriodicWork(
                dailyChainName,
                ExistingPeriodicWorkPolicy.KEEP,
                eulaDailyBulkDataLoggingPeriodicWorker
            )
        }

        // The filter is built outside the scheduling branch, so the reflective hand-off below runs
        // on every call that passes the timersStarted guard, even when both chains were already
        // live.
        val intentFilter = IntentFilter()
        val action = run {
            val key = (ConstantSeed.value() xor 0x37d0).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Adds key + key + key + index. With key 5 at index 2, the value rises by 17.
                codePoints[index] = mapper.fromKey(key + key + key + index + mapper.toKey(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        // The filter carries exactly one action, so only broadcasts with that action match it.
        intentFilter.addAction(action)

        // Look up the target method reflectively and invoke it on the application context
        val targetClass = Class.forName(run {
            // Class.forName throws ClassNotFoundException if the built name does not resolve, and
            // that exception leaves startTimers before timersStarted is set. The loop adds key +
            // index, so key 5 at index 4 raises the value by 9.
            val key = (CipherSeed.value() xor 0xa3f).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                codePoints[index] = mapper.fromKey(key + index + mapper.toKey(codePoint))
                index++
            }
            String(codePoints, 0, index)
        })
        // The slots follow the order of the looked-up method's parameters. getMethod matches exact
        // types, so the third slot must hold the primitive int class, not Integer.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Class.forName(run {
            val key = (RuntimeSeed.value() xor -8795).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Subtracts (index xor key). With key 5, index 0 takes away 5 and index 1 takes
                // away 4.
                codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - (index xor key))
                index++
            }
            String(codePoints, 0, index)
        })
        // The second parameter type comes from a decoder object given two seed-derived 16-bit
        // values.
        parameterTypes[1] = Class.forName(
            DualKeyDecoder.decode(
                "",
                (TextSeed.value() xor 0xc4).toShort(),
                (TextSeed.value() xor 0x14ec).toShort()
            )
        )
        // Int::class.javaPrimitiveType is the JVM int class that matches an int parameter. The
        // boxed Integer class would not match in getMethod.
        parameterTypes[2] = Int::class.javaPrimitiveType
        // The arguments follow the same order as parameterTypes: the shared receiver, the filter,
        // then the int flag Context.RECEIVER_NOT_EXPORTED. That flag is boxed here and unboxed by
        // invoke.
        val realArgs = arrayOf<Any?>(powerSaverChangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        // getMethod searches public methods, inherited ones included, and throws
        // NoSuchMethodException if no method has this name and these three parameter types.
        val method = targetClass.getMethod(
            StringDecoder.decode("", (RuntimeSeed.value() xor 0xffffcd56.toInt()).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            // applicationContext is the target object, so it must be an instance of targetClass,
            // or invoke throws IllegalArgumentException.
            method.invoke(applicationContext, *realArgs)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers receive the exception that the invoked
            // method itself threw, rather than InvocationTargetException.
            throw e.cause!!
        }

        // This is reached only after both scheduling and the hand-off have completed without
        // throwing.
        timersStarted = true
    }

    /**
     * Blocks on the Future from getWorkInfosForUniqueWork and returns true as soon as any entry is
     * ENQUEUED, RUNNING or BLOCKED. It returns false for an empty list, for a list holding only
     * SUCCEEDED, FAILED or CANCELLED entries, and for a failed or interrupted wait. Callers treat
     * false as a reason to schedule.
     */
    private fun isWorkChainScheduled(context: Context, workChainName: String): Boolean {
        run {
            val key = (TextSeed.value() xor 0x7995).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - (key + key + key + index))
                index++
            }
            String(codePoints, 0, index)
        }
        KeyPairStringReader.decode(
            "",
            (LiteralSeed.value() xor 0xe94).toShort(),
            (LiteralSeed.value() xor 0xb5c).toShort()
        )

        // Uses the context passed in rather than the field, so the caller decides which Context
        // backs the WorkManager lookup.
        val workManager = WorkManager.getInstance(context)
        val statuses: List<WorkInfo>
        statuses = try {
            // get() has no timeout, so the calling thread waits until WorkManager returns the list
            // or the wait fails.
            workManager.getWorkInfosForUniqueWork(workChainName).get()
        } catch (e: ExecutionException) {
            // A failed query is reported as "not scheduled" instead of being thrown. The caller
            // then goes on to enqueue the work.
            return false
        } catch (e: InterruptedException) {
            return false
        }

        for (workStatus in statuses) {
            // BLOCKED counts as live because such work is waiting on earlier steps of its chain
            // and still has to run.
            if (workStatus.state == WorkInfo.State.ENQUEUED || workStatus.state == WorkInfo.State.RUNNING || workStatus.state == WorkInfo.State.BLOCKED) {
                return true
            }
        }
        // Reached when the list is empty or every entry is in a finished state.
        return false
    }

    /**
     * Receives power save setting changes.
     */
    private val powerSaverChangeReceiver = PowerModeReceiver(this)

    /**
     * Performs only the reflective hand-off part of startTimers. It builds a one-action filter,
     * resolves a class and two parameter types by name, and invokes the three-argument method on
     * applicationContext with the shared receiver. It neither reads nor sets timersStarted.
     */
    private fun registerReceivers() {
        val intentFilter = IntentFilter()
        // The action comes from a decoder object fed one seed-derived 16-bit value.
        intentFilter.addAction(StringRestorer.decode("", (ConstantSeed.value() xor 0x7bb3).toShort()))

        // Adds key + key + key + index to each value. With key 5 at index 3, the value rises by
        // 18.
        val targetClass = Class.forName(run {
            val key = (StringSeed.value() xor 0x6f89).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                codePoints[index] = mapper.fromKey(key + key + key + index + mapper.toKey(codePoint))
                index++
            }
            String(codePoints, 0, index)
        })
        // The same three-slot layout as in startTimers: two class types resolved by name, then
        // primitive int.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Class.forName(TextRestorer.decode("", (LiteralSeed.value() xor 0x906).toShort()))
        parameterTypes[1] = Class.forName(LiteralRestorer.decode("", (KeySeed.value() xor 0x3b4a).toShort()))
        parameterTypes[2] = Int::class.javaPrimitiveType
        // The same receiver instance is passed on every path, so every hand-off in this class uses
        // one object.
        val realArgs = arrayOf<Any?>(powerSaverChangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        val methodName = run {
            val key = (LiteralSeed.value() xor 0xc5f).toShort().toInt()
            val offset = (LiteralSeed.value() xor 0x28a4).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Subtracts (key + index) and then offset. With key 5, offset 2 and index 3, the
                // value falls by 10.
                codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - (key + index) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        // Throws NoSuchMethodException if the built name and the three types match no public
        // method of targetClass.
        val method = targetClass.getMethod(methodName, *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(applicationContext, *realArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method itself.
            throw e.cause!!
        }
    }

    /**
     * Enqueues the same chain and periodic requests as the branch in startTimers, without first
     * calling isWorkChainScheduled, using the context passed in. Because the chain uses REPLACE
     * and the hourly request uses CANCEL_AND_REENQUEUE, each call restarts both, while KEEP leaves
     * a live daily request as it is.
     */
    private fun schedulePeriodicTasks(context: Context) {
        val workManager = WorkManager.getInstance(context)

        // Start one time worker for EULA
        val eulaOneTimeWorker = OneTimeWorkRequest.Builder(EULAOneTimeWorker::class.java)
                .addTag(StringDecoder.decode("", (KeySeed.value() xor 0x16dd).toShort()))
                .setInitialDelay(1, TimeUnit.MINUTES)
                .build()

        // The device-info request has a tag but no delay, as in startTimers.
        val deviceInfoOnVersionChangeOneTimeWorker = OneTimeWorkRequest.Builder(DeviceInfoOnVersionChangeOneTimeWorker::class.java)
                .addTag(
                    DualKeyTextReader.decode(
                        "",
                        (LiteralSeed.value() xor 0xecf).toShort(),
                        (LiteralSeed.value() xor 0x3200).toShort()
                    )
                )
                .build()

        // Start one time worker for hourly bulk data logging
        val hourlyTag = run {
            // The key is a seed value XORed with a constant and cut to 16 bits by toShort.
            val key = (KeySeed.value() xor 0x1e9d).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // index % KeyTable.KEYS.size cycles through the table. With a four-entry table,
                // index 5 reuses entry 1. An empty table would make % throw ArithmeticException.
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                // Adds (tableKey xor (key + key + index)). With key 5 and tableKey 1 at index 2:
                // 12 xor 1 = 13, so the value rises by 13.
                codePoints[index] = mapper.fromKey((tableKey xor (key + key + index)) + mapper.toKey(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        // A one-second delay, with hourlyTag shared with the hourly periodic request below.
        val bulkDataOptionalLogWorkerHourly = OneTimeWorkRequest.Builder(
                BulkDataLoggingHourlyWorker::class.java
        ).setInitialDelay(1, TimeUnit.SECONDS).
        addTag(hourlyTag).build()

        // Start one time worker for daily bulk data logging and EULA
        val dailyTag = run {
            val key = (KeySeed.value() xor 0x4cab).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                // Subtracts ((key + index) xor tableKey). With key 5 and tableKey 1 at index 3: 8
                // xor 1 = 9, so the value falls by 9.
                codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - ((key + index) xor tableKey))
                index++
            }
            String(codePoints, 0, index)
        }
        // A one-second delay, with dailyTag shared with the daily periodic request below.
        val bulkDataOptionalLogWorkerDaily = OneTimeWorkRequest.Builder(
                BulkDataLoggingAndEULADailyWorker::class.java
        ).setInitialDelay(1, TimeUnit.SECONDS).
        addTag(dailyTag).build()

        // Start periodic worker with periodicity of hour for bulk data logging
        val eulaHourlyBulkDataLoggingPeriodicWorker = PeriodicWorkRequest.Builder(
                BulkDataLoggingHourlyWorker::class.java,
                REPEAT_INTERVAL_HOURS,
                TimeUnit.HOURS
        ).addTag(hourlyTag).build()

        // Start periodic worker with periodicity of day for bulk data logging and EULA
        val eulaDailyBulkDataLoggingPeriodicWorker = PeriodicWorkRequest.Builder(
                BulkDataLoggingAndEULADailyWorker::class.java,
                REPEAT_INTERVAL_DAYS,
                TimeUnit.DAYS
        ).addTag(dailyTag).build()

        val workChainName = run {
            val key = (RuntimeSeed.value() xor -31004).toShort().toInt()
            val step = (RuntimeSeed.value() xor -15416).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                // Adds (tableKey xor (key + key + index * step)). With key 5, step 2 and tableKey
                // 1 at index 3: 16 xor 1 = 17.
                codePoints[index] = mapper.fromKey((tableKey xor (key + key + index * step)) + mapper.toKey(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        // REPLACE cancels unfinished work under this name, so the four requests start over on
        // every call.
        workManager.beginUniqueWork(
                workChainName,
                ExistingWorkPolicy.REPLACE,
                listOf(
                        deviceInfoOnVersionChangeOneTimeWorker,
                        bulkDataOptionalLogWorkerHourly,
                        bulkDataOptionalLogWorkerDaily,
                        eulaOneTimeWorker
                )
        ).enqueue()

        // The hourly period restarts on every call because of CANCEL_AND_REENQUEUE.
        workManager.enqueueUniquePeriodicWork(
                KeyPairTextDecoder.decode(
                    "",
                    (KeySeed.value() xor 0x2603).toShort(),
                    (KeySeed.value() xor 0x36b4).toShort()
                ),
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                eulaHourlyBulkDataLoggingPeriodicWorker
        )

        // KEEP discards the new daily request while one with this name is still unfinished.
        workManager.enqueueUniquePeriodicWork(
                ConstantDecoder.decode("", (StringSeed.value() xor 0x68bf).toShort()),
                ExistingPeriodicWorkPolicy.KEEP,
                eulaDailyBulkDataLoggingPeriodicWorker
        )
    }

    /**
     * Follows the same sequence as startTimers but without the timersStarted guard. It checks two
     * unique names, schedules the chain and both periodic requests when either is not live, and
     * then always performs the reflective hand-off. Each call therefore repeats the invocation,
     * even when the work was already scheduled.
     */
    private fun startBulkDataLoggingAndEULAWorkers() {

        // The condition is the same as in startTimers: it is true if either name has no ENQUEUED,
        // RUNNING or BLOCKED work, and the second query is skipped once the first is not live.
        if (!isWorkChainScheduled(
                    applicationContext,
                    PairedKeyDecoder.decode(
                        "",
                        (TextSeed.value() xor 0x1146).toShort(),
                        (TextSeed.value() xor 0x40bf).toShort()
                    )
                ) ||
                !isWorkChainScheduled(
                    applicationContext,
                    DoubleKeyDecoder.decode(
                        "",
                        (CipherSeed.value() xor 0x347f).toShort(),
                        (CipherSeed.value() xor 0x6a8).toShort()
                    )
                )) {
            // WorkManager is obtained from applicationContext here, not from a parameter.
            val workManager = WorkManager.getInstance(applicationContext)

            // Start one time worker for EULA
            val eulaOneTimeWorker = OneTimeWorkRequest.Builder(EULAOneTimeWorker::class.java)
                .addTag(
                    TwoKeyStringDecoder.decode(
                        "",
                        (StringSeed.value() xor 0x3d32).toShort(),
                        (StringSeed.value() xor 0x68ba).toShort()
                    )
                )
                .setInitialDelay(1, TimeUnit.MINUTES)
                .build()

            val deviceInfoTag = run {
                val key = (RuntimeSeed.value() xor -6137).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // With key 5 at index 2, the value falls by 12.
                    codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - (key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            // No initial delay, so this request can start as soon as the chain is enqueued.
            val deviceInfoOnVersionChangeOneTimeWorker = OneTimeWorkRequest.Builder(DeviceInfoOnVersionChangeOneTimeWorker::class.java)
                    .addTag(deviceInfoTag)
                    .build()

            // Start one time worker for hourly bulk data logging
            val hourlyTag = run {
                val key = (CipherSeed.value() xor 0x7b5b).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // Subtracts key + key + key + index. With key 5 at index 2, the value falls by
                    // 17.
                    codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - (key + key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val bulkDataOptionalLogWorkerHourly = OneTimeWorkRequest.Builder(
                    BulkDataLoggingHourlyWorker::class.java
            ).setInitialDelay(1, TimeUnit.SECONDS).
            addTag(hourlyTag).build()

            // Start one time worker for daily bulk data logging and EULA
            val dailyTag = run {
                // key and step both come from the same seed XORed with different constants, each
                // cut to 16 bits.
                val key = (DecoderSeed.value() xor 0x1564).toShort().toInt()
                val step = (DecoderSeed.value() xor 0x3caf).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // Subtracts ((index * step) xor key). With step 3 and key 5 at index 2: 6 xor
                    // 5 = 3.
                    codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - ((index * step) xor key))
                    index++
                }
                String(codePoints, 0, index)
            }
            val bulkDataOptionalLogWorkerDaily = OneTimeWorkRequest.Builder(
                    BulkDataLoggingAndEULADailyWorker::class.java
            ).setInitialDelay(1, TimeUnit.SECONDS).
            addTag(dailyTag).build()

            // Start periodic worker with periodicity of hour for bulk data logging
            val bulkDataHourlyPeriodicWorker = PeriodicWorkRequest.Builder(
                    BulkDataLoggingHourlyWorker::class.java,
                    REPEAT_INTERVAL_HOURS,
                    TimeUnit.HOURS
            ).addTag(hourlyTag).build()

            // Start periodic worker with periodicity of day for bulk data logging and EULA
            val eulaDailyBulkDataLoggingPeriodicWorker = PeriodicWorkRequest.Builder(
                    BulkDataLoggingAndEULADailyWorker::class.java,
                    REPEAT_INTERVAL_DAYS,
                    TimeUnit.DAYS
            ).addTag(dailyTag).build()

            // The chain is enqueued under REPLACE, so any unfinished run of these four requests is
            // cancelled and started again.
            workManager.beginUniqueWork(
                    StringRestorer.decode("", (CipherSeed.value() xor 0x1c3e).toShort()),
                    ExistingWorkPolicy.REPLACE,
                    listOf(
                            deviceInfoOnVersionChangeOneTimeWorker,
                            bulkDataOptionalLogWorkerHourly,
                            bulkDataOptionalLogWorkerDaily,
                            eulaOneTimeWorker
                    )
            ).enqueue()

            // This call restarts the hourly period whenever the branch runs.
            workManager.enqueueUniquePeriodicWork(
                    ConstantRestorer.decode("", (KeySeed.value() xor 0x7200).toShort()),
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    bulkDataHourlyPeriodicWorker
            )

            val dailyChainName = run {
                val key = (KeySeed.value() xor 0x51a3).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    // Adds key + index. With key 5 at index 4, the value rises by 9.
                    codePoints[index] = mapper.fromKey(key + index + mapper.toKey(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            // KEEP protects an existing daily request from being reset.
            workManager.enqueueUniquePeriodicWork(
                    dailyChainName,
                    ExistingPeriodicWorkPolicy.KEEP,
                    eulaDailyBulkDataLoggingPeriodicWorker
            )
        }

        // This is built outside the branch, so the hand-off below runs whether or not scheduling
        // happened.
        val intentFilter = IntentFilter()
        intentFilter.addAction(LiteralRestorer.decode("", (KeySeed.value() xor 0x254c).toShort()))

        // Look up the target method reflectively and invoke it on the application context
        val targetClass = Class.forName(run {
            val offset = (CipherSeed.value() xor 0x752f).toShort().toInt()
            val key = (CipherSeed.value() xor 0x582a).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Subtracts (offset + index) and then key. With offset 2 and key 5 at index 1, the
                // value falls by 8.
                codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - (offset + index) - key)
                index++
            }
            String(codePoints, 0, index)
        })
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Class.forName(StringDecoder.decode("", (CipherSeed.value() xor 0x609f).toShort()))
        parameterTypes[1] = Class.forName(run {
            // 0xffffc46d.toInt() is a negative Int. After the XOR, toShort still limits the result
            // to the 16-bit range.
            val offset = (RuntimeSeed.value() xor 0xffffc46d.toInt()).toShort().toInt()
            val key = (RuntimeSeed.value() xor -6813).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Adds offset + index + key. With offset 2 and key 5 at index 1, the value rises
                // by 8.
                codePoints[index] = mapper.fromKey(offset + index + mapper.toKey(codePoint) + key)
                index++
            }
            String(codePoints, 0, index)
        })
        parameterTypes[2] = Int::class.javaPrimitiveType
        // The argument order must stay aligned with parameterTypes, or invoke throws
        // IllegalArgumentException.
        val realArgs = arrayOf<Any?>(powerSaverChangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        // The method name comes from a decoder object fed one seed-derived 16-bit value.
        val method = targetClass.getMethod(
            TextDecoder.decode("", (LiteralSeed.value() xor 0x636f).toShort()),
            *parameterTypes
        )
        // invoke runs on applicationContext, and any failure inside it surfaces as its original
        // exception via the rethrow below.
        try {
            method.isAccessible = true
            method.invoke(applicationContext, *realArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    companion object {
        /**
         * Paired with TimeUnit.DAYS and TimeUnit.HOURS in the periodic builders, this gives
         * periods of one day and one hour.
         */
        const val REPEAT_INTERVAL_DAYS = 1L
        const val REPEAT_INTERVAL_HOURS = 1L

        @JvmField
        val WORK_CHAIN_BULK_DATA_TASK_ONE_TIME_REQUEST: String = run {
            // The key is cut to 16 bits, then the loop adds key + index to each value. With key 5
            // at index 3, the value rises by 8.
            val key = (KeySeed.value() xor 0x4bc2).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                codePoints[index] = mapper.fromKey(key + index + mapper.toKey(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val WORK_CHAIN_BULK_DATA_TASK_HOURLY_REQUEST: String = run {
            // The key is a seed value XORed with a constant and limited to 16 bits by toShort.
            val key = (CipherSeed.value() xor 0x497c).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Subtracts (key xor index). With key 5, index 0 takes away 5 and index 1 takes
                // away 4.
                codePoints[index] = mapper.fromKey(mapper.toKey(codePoint) - (key xor index))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Built by a decoder object from two 16-bit values derived from the same seed.
         */
        @JvmField
        val WORK_CHAIN_BULK_DATA_EULA_TASK_DAILY_REQUEST: String = DualKeyDecoder.decode(
            "",
            (DecoderSeed.value() xor 0x2423).toShort(),
            (DecoderSeed.value() xor 0x312c).toShort()
        )

        /**
         * Built by a decoder object from one seed-derived 16-bit value.
         */
        @JvmField
        val EULA_ONE_TIME_RECORD_WORKER: String =
            StringDecoder.decode("", (DecoderSeed.value() xor 0x3cdb).toShort())

        @JvmField
        val BULK_DATA_LOGGING_ONE_TIME_RECORD_WORKER: String = run {
            // offset and key come from the same seed XORed with different constants.
            val offset = (StringSeed.value() xor 0x2b19).toShort().toInt()
            val key = (StringSeed.value() xor 0x36fa).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Adds offset + index + key. With offset 2 and key 5 at index 0, the value rises
                // by 7.
                codePoints[index] = mapper.fromKey(offset + index + mapper.toKey(codePoint) + key)
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Built by a decoder object from one 16-bit value derived from a seed.
         */
        @JvmField
        val BULK_DATA_LOGGING_HOURLY_RECORD_WORKER: String =
            TextDecoder.decode("", (CipherSeed.value() xor 0x7142).toShort())

        /**
         * Built by a decoder object; like the others, it is computed once at companion
         * initialization.
         */
        @JvmField
        val BULK_DATA_LOGGING_DAILY_RECORD_WORKER: String =
            LiteralDecoder.decode("", (DecoderSeed.value() xor 0x7252).toShort())
    }
}
