/*
 * Keeps the transmitter's not-paired model in memory and stores it as JSON through the injected
 * internal-keys settings service. The container is read once at construction, blocking the
 * constructing thread while the IO dispatcher reads it. A missing value, a null parse or any
 * exception yields an empty container. Mutators only set a dirty flag, so changes reach storage
 * only when a caller later invokes updateIfNeeded.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxNotPairedModel
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g6txkit.txservice.models.G6TxNotPairedModel
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * This storage class acts as a transient storage, which uses the [IInternalKeysSettingsService] to be
 * persisted. It provides the [dirty] flag so that not every update request will perform a [setKeyValueWithNoFilterNonSerialize]
 * to DB and thus JSON serialization.
 */
internal class G6TxStateTransientStorage {

    /**
     * The whole container is serialized under one key, and the SerializedName fixes the JSON field
     * name independently of the Kotlin property name.
     */
    class TransientModelContainer {
        @SerializedName("notPairedModel")
        var notPairedModel: G6TxNotPairedModel? = null
    }

    // Loaded from the settings service; falls back to an empty container if missing or unreadable
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var modelContainer: TransientModelContainer = runBlocking(Dispatchers.IO) {
        try {
            getSettingsService().getKeyValueWithNoFilter(InternalKey.G6_TX_STATE_TRANSIENT_STORAGE.rawKey)?.let {
                // Gson's fromJson can return null for empty input, hence this second fallback
                // besides the one for a missing key.
                JsonHelper.gsonWithCgmSystemStateAdapters.fromJson(it, TransientModelContainer::class.java) ?: TransientModelContainer()
            } ?: TransientModelContainer()
        } catch (e: Exception) {
            TransientModelContainer()
        }
    }

    /**
     * Set by every mutator and cleared only after a write in updateIfNeeded completes.
     */
    private var dirty = false

    private fun getSettingsService(): IInternalKeysSettingsService {
        return InjectedValues.get(IInternalKeysSettingsService::class)
    }

    private fun setDirty() {
        dirty = true
    }

    private fun resetDirty() {
        dirty = false
    }

    private fun getNotPairedModel2(): G6TxNotPairedModel? {
        return modelContainer.notPairedModel
    }

    fun clearNotPairedModel() {
        modelContainer.notPairedModel = null
        setDirty()
    }

    fun getOrCreateNotPairedModel(): TxNotPairedModel {
        val timeProvider = InjectedValues.get(ITimeProvider::class)
        // An existing model is returned unchanged; otherwise a new one with four null fields and
        // the current time is stored and marked dirty, so repeated calls return the same instance
        // until cleared.
        return getNotPairedModel2() ?: G6TxNotPairedModel(
                null,
                null,
                null,
                null,
                timeProvider.getCurrentTime()).also {
            modelContainer.notPairedModel = it
            setDirty()
        }
    }

    /**
     * True after clearNotPairedModel or when nothing was loaded.
     */
    fun isModelEmpty(): Boolean {
        return modelContainer.notPairedModel == null
    }

    fun updateIfNeeded() {
        if (!dirty) {
            return
        }
        // Writes the whole container, so a cleared model is stored as null; if this call throws,
        // resetDirty is skipped and the next call retries.
        getSettingsService().setKeyValueWithNoFilterNonSerialize(InternalKey.G6_TX_STATE_TRANSIENT_STORAGE.rawKey, JsonHelper.gsonWithCgmSystemStateAdapters.toJson(modelContainer))
        resetDirty()
    }
}
