/*
 * Holds a not-paired transmitter model in memory and persists it as JSON under one internal
 * settings key. Construction blocks on the IO dispatcher to read and parse that key. Callers
 * change the model through clearNotPairedModel or getOrCreateNotPairedModel, which set a dirty
 * flag. They must then call updateIfNeeded to write the container back, and the flag keeps
 * repeated calls from rewriting unchanged state.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxNotPairedModel
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g7txkit.txservice.models.G7TxNotPairedModel
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Storage used to keep transmitter state data transiently.
 *
 * The class loads its container from the settings service at construction and
 * subsequent updates are written back to the settings service by [updateIfNeeded].
 */
internal class G7TxStateTransientStorage {
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var modelContainer: TransientModelContainer = runBlocking(Dispatchers.IO) {
        try {
            val json = settingsService.getKeyValueWithNoFilter(InternalKey.G7_TX_STATE_TRANSIENT_STORAGE.rawKey) as String?
            if (json != null) {
                val container =
                    JsonHelper.gsonWithCgmSystemStateAdapters.fromJson(json, TransientModelContainer::class.java)
                if (container != null) {
                    return@runBlocking container
                } else {
                    return@runBlocking TransientModelContainer()
                }
            }
        } catch (exception: Exception) {
            // ignore
        }
        return@runBlocking TransientModelContainer()
    }

    /**
     * @return true if during the transient storage manipulation we added or removed an object
     */
    private var modelDirty = false

    private val notPairedModel: G7TxNotPairedModel?
        get() = modelContainer.notPairedModel

    private fun clearModelFlags() {
        modelDirty = false
    }

    private fun markDirty() {
        modelDirty = true
    }

    fun clearNotPairedModel() {
        modelContainer.notPairedModel = null
        // Marks dirty even if no model was stored, so the next updateIfNeeded still writes the
        // container.
        markDirty()
    }

    fun getOrCreateNotPairedModel(): TxNotPairedModel {
        val timeProvider = InjectedValues.get(ITimeProvider::class)
        val notPairedModel = notPairedModel
        if (notPairedModel != null) {
            return notPairedModel
        }
        // Reached only when no model is stored, so each previous-field argument here is null and
        // the new model carries only the current time.
        val model = G7TxNotPairedModel(
            previousTxId = this.notPairedModel?.previousTxId,
            previousPairingCode = this.notPairedModel?.previousPairingCode,
            previousFoundTransmitterCount = this.notPairedModel?.previousFoundTransmitterCount,
            errors = this.notPairedModel?.errors,
            timeProvider.getCurrentTime()
        )
        modelContainer.notPairedModel = model
        markDirty()
        return model
    }

    fun isModelEmpty(): Boolean = this.notPairedModel == null

    /**
     * Update the Transient Storage if we feel like it is needed.
     */
    fun updateIfNeeded() {
        // Skips the settings write when nothing was cleared or created since construction or the
        // last write.
        if (!modelDirty) {
            return
        }
        settingsService.setKeyValueWithNoFilterNonSerialize(
            InternalKey.G7_TX_STATE_TRANSIENT_STORAGE.rawKey,
            JsonHelper.gsonWithCgmSystemStateAdapters.toJson(modelContainer)
        )
        clearModelFlags()
    }

    /**
     * Resolved from InjectedValues on every access. The modelContainer initializer can call it
     * during construction because this getter has no backing field that needs initialising.
     */
    private val settingsService: IInternalKeysSettingsService
        get() = InjectedValues.get(IInternalKeysSettingsService::class)

    class TransientModelContainer {
        // Fixes the JSON key, so persisted data still parses if the property is renamed.
        @SerializedName("notPairedModel")
        var notPairedModel: G7TxNotPairedModel? = null
    }
}
