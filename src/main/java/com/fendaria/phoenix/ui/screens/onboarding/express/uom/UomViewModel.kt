/*
 * Keeps the user's unit-of-measure choice as a boolean that is also passed to EgvUtil.setUsesMmol,
 * and exposes it to the UI as a StateFlow. On creation it reads the saved syncable setting and,
 * when one exists, applies it to EgvUtil and the state. saveUomSelection applies a new choice to
 * EgvUtil, the syncable settings and the state, in that order. confirmUom passes the final save
 * step to SaveUomSuspendLambda.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.uom

import androidx.lifecycle.viewModelScope

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.UpdateUnitOfMeasure

import app.ui.BoolState
import app.ui.InjectableViewModel
import app.ui.KeyDecoder
import app.ui.KeySeed
import app.ui.MaskSeed
import app.ui.ObservableBulkDataLogger
import app.ui.SaveUomSuspendLambda
import app.ui.StringDecoder
import app.ui.TextDecoder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@InjectableViewModel
class UomViewModel(
    logger: IBulkDataLogger,
    val settingsService: ISettingsService,
    val resourceProvider: ResourceProvider,
    val userKeyValueRepository: UserKeyValueRepository,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val updateUnitOfMeasure: UpdateUnitOfMeasure,
) : ObservableBulkDataLogger(logger) {

    /**
     * The state holds BoolState's default until a saved value loads or the user picks a unit.
     */
    private val _uiState = MutableStateFlow(BoolState())
    val uiState: StateFlow<BoolState> = _uiState.asStateFlow()

    /**
     * The load runs in a coroutine, so observers may briefly see the default before any saved
     * choice arrives.
     */
    init {
        launchCoroutine {
            getUomSelection()
        }
    }

    // Restores the previously saved unit selection, if one exists.
    suspend fun getUomSelection() {
        val savedMmolSelection = settingsService.getSyncableKeyValue(
            TextDecoder.decode(
                "",
                (KeySeed.value() xor 0x1ad2).toShort(),
                (KeySeed.value() xor 0x13f8).toShort()
            ),
            Boolean::class.java
        )
        // A null result, meaning nothing was saved, leaves both EgvUtil and the state unchanged.
        savedMmolSelection?.let { usesMmol ->
            EgvUtil.setUsesMmol(usesMmol)
            _uiState.update { it.copy(value = usesMmol) }
        }
    }

     fun saveUomSelection(usesMmol: Boolean) {
        // EgvUtil is set before the state is updated, so observers reacting to the new state find
        // EgvUtil already matching it.
        EgvUtil.setUsesMmol(usesMmol)
        settingsService.setSyncableKeyValue(
            usesMmol,
            KeyDecoder.decode(
                "",
                (MaskSeed.value() xor 0x626f).toShort(),
                (MaskSeed.value() xor 0x1e0a).toShort()
            )
        )
        _uiState.update { it.copy(value = usesMmol) }
    }

    fun confirmUom() {
        // Because it runs in viewModelScope, the save is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            // Updates the alert units, then records the user's unit choice as confirmed
            SaveUomSuspendLambda(this@UomViewModel)(this)
        }
    }

    companion object {
        @JvmField
        val KEY_USES_MMOL: String = StringDecoder.decode("", (KeySeed.value() xor 0x730d).toShort())
    }
}
