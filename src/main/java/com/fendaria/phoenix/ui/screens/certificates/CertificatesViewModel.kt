/*
 * Starts certificate loading and reports its progress through LiveData. loadCertificates first
 * posts LOADING. It then registers a retry coroutine with the shared DexJobScope under a fixed job
 * name and launches the refresh coroutine on the IO dispatcher. The companion holds the timing
 * constants in milliseconds and the job name.
 */
package com.fendaria.phoenix.ui.screens.certificates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.ui.CertificateRefreshCoroutine
import app.ui.CertificatesRetryCoroutine
import app.ui.CoroutineDispatchers
import app.ui.FieldCodec
import app.ui.LoadState
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.RandomSource
import app.ui.SeedRandom
import app.ui.StringCursor

import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.dex.scope.DexJobScope

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@MarkerAnnotation
class CertificatesViewModel(
    val dexJobScope: DexJobScope,
    val certificateManager: ICertificateManager,
    val certificatesLoadedChecker: CertificatesLoadedChecker,
    logger: IBulkDataLogger,
) : ObservableBulkDataLogger(logger) {

    /**
     * Written with postValue, so updates can come from any thread; observers read
     * certificatesLoadingState.
     */
    var _certificatesLoadingState: MutableLiveData<LoadState> = MutableLiveData()
    val certificatesLoadingState = _certificatesLoadingState as LiveData<LoadState>

    fun loadCertificates() {
        // LOADING is posted before either coroutine starts, so observers see it first.
        _certificatesLoadingState.postValue(LoadState.LOADING)
        dexJobScope.addReplaceableJob(RETRY_JOB_NAME) { CertificatesRetryCoroutine(this) }
        // This scope is new and separate from viewModelScope, so the refresh is not cancelled when
        // the view model is cleared.
        CoroutineScope(CoroutineDispatchers.getIoContext()).launch { CertificateRefreshCoroutine(this@CertificatesViewModel).refresh() }
    }

    companion object {
        /**
         * 24 s becomes 24000 ms, and 16 s becomes 16000 ms, which is less than the total limit.
         */
        val TOTAL_CERT_FETCH_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(24)
        val LOAD_TIME_BEFORE_RETRY_DISPLAY_MS = TimeUnit.SECONDS.toMillis(16)

        // The job name is decoded from an encoded literal when the class is initialized.
        val RETRY_JOB_NAME: String = run {
            val seed = RandomSource.nextInt()
            // Mixes the random seed with two constants and keeps the result as a sign-extended
            // 16-bit value.
            val shift = (((-18608).inv() and seed) or (seed.inv() and 0x48af.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = FieldCodec.forChar(ch)
                val code = codec.decode(ch)
                val seedValue = SeedRandom.seeds[index % SeedRandom.seeds.size].toInt()
                // Equals shift + index, since (a and b) + (a or b) = a + b.
                val mixed = (shift and index) + (shift or index)
                // The (not m and s) or (not s and m) form is the XOR of mixed and seedValue.
                codePoints[index] = codec.encode(code - ((mixed.inv() and seedValue) or (seedValue.inv() and mixed)))
                // Advances index by one, for example 2 gives 0 + 3 = 3.
                index = (index and 1) + (index or 1)
            }
            // Uses index as the length, so only the filled code points form the name.
            String(codePoints, 0, index)
        }
    }
}
