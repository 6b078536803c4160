package com.fendaria.phoenix.util.workers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.EventLabel2
import com.fendaria.phoenix.ui.legal.IUpdatedLegalAgreementsChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executor

/** The one-time worker queued after start re-checks for an updated EULA and caches the result. */
@RunWith(RobolectricTestRunner::class)
class EULAOneTimeWorkerTest {

    private class Checker(private val failure: Exception?) : IUpdatedLegalAgreementsChecker {
        var checks = 0
        override suspend fun autoAcceptAgreements() {}
        override suspend fun checkForUpdatedEulaAndCacheResult(): Boolean {
            checks++
            failure?.let { throw it }
            return true
        }
        override suspend fun getLegalAgreementsStrings(): EventLabel2? = null
    }

    private val noWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun runWorker(checker: Checker): ListenableWorker.Result {
        startKoin { modules(module { single<IUpdatedLegalAgreementsChecker> { checker } }) }
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), noWorkers,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        val worker = EULAOneTimeWorker(ApplicationProvider.getApplicationContext(), params)
        return runBlocking { worker.doWork() }
    }

    @Test
    fun j24_workerChecksForUpdatedEula() {
        val checker = Checker(null)
        assertEquals(ListenableWorker.Result.success(), runWorker(checker))
        assertEquals(1, checker.checks)
    }

    @Test
    fun failedEulaCheckStillEndsTheWorkSuccessfully() {
        val checker = Checker(IllegalStateException("no network"))
        assertEquals(ListenableWorker.Result.success(), runWorker(checker))
        assertEquals(1, checker.checks)
    }
}
