/*
 * Holds the state of the health-system card in a state flow, along with helpers that build pen
 * recycler items and count active pens. showHealthSystemCard rebuilds the card state from a list
 * of platform connections and counts the ones that are not active. When asked, it also serializes
 * that list to JSON and stores it through the key-value DAO, under a key rebuilt character by
 * character at runtime. Most other private methods forward to the inherited dispatch with a fixed
 * numeric code and their arguments.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.gson.Gson
import app.ui.BulkDataLoggerViewModel
import app.ui.CharCodec
import app.ui.HealthSystemState
import app.ui.HiltViewModel
import app.ui.KeySeed
import app.ui.PenSession
import app.ui.StringCursor
import app.ui.StringIds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ConnectionsScreenViewModel(
    val resourceProvider: ResourceProvider,
    val keyValueDAO: KeyValueDAOWrapper
) : BulkDataLoggerViewModel() {

    /**
     * Shared card state; showHealthSystemCard replaces its fields through update, keeping the
     * other fields of ehrCardState and clearing only its loading flag.
     */
    val _healthSystemState: MutableStateFlow<HealthSystemState> = MutableStateFlow(
        value = HealthSystemState()
    )

    /**
     * A pen in any state outside this set is not counted by activePenCount.
     */
    val activePenStates: Set<PenState> = setOf(
        PenState.PAIRING, PenState.CONNECTING, PenState.CONNECTED, PenState.PAIRED
    )

    // Wraps the recycler items built for the given pens in a LiveData.
    private fun recyclerItemsLiveData(list: List<PenSession>) =
        MutableLiveData(getRecyclerItems(list))

    // Number of pens whose state is one of the active pen states.
    private fun activePenCount(list: List<PenSession>): Int =
        list.count { activePenStates.contains(it.penState) }

    /**
     * isRefresh defaults to false and is passed to dispatch unchanged.
     */
    private fun loadHealthSystems(isRefresh: Boolean = false) {
        dispatch(894209, isRefresh)
    }

    private fun logHealthConnectActive() {
        dispatch(1028917)
    }

    /**
     * The dispatch result is cast, so a result that is not a Job throws ClassCastException.
     */
    private fun logHealthConnectWithPermissions(): Job =
        dispatch(306405) as Job

    private fun navigateToHealthConnectOnboarding() {
        dispatch(183948)
    }

    private fun onHealthSystemClicked() {
        dispatch(600315)
    }

    private fun onLongClickPenDevice(pen: PenSession) {
        dispatch(330904, pen)
    }

    private fun retryOnHealthSystemsNetworkError() {
        dispatch(245186)
    }

    private fun share(view: View, isEnabled: Boolean) {
        dispatch(122728, view, isEnabled)
    }

    /**
     * Same cast rule as above, here to Boolean.
     */
    private fun shouldGateByAppIntroForBadge(): Boolean =
        dispatch(465624) as Boolean

    suspend fun showHealthSystemCard(list: List<PlatformConnection>, saveToCache: Boolean = false) {
        // For example, three connections with one ACTIVE give inactiveCount 2 and the text "2"; an
        // empty list gives 0 and sets showCard to false.
        val inactiveCount = list.filter { it.state != ConnectionState.ACTIVE }.size
        // update reruns the lambda if another writer changed the value meanwhile, so the copy is
        // always built from the latest state.
        _healthSystemState.update { state ->
            state.copy(
                showCard = list.isNotEmpty(),
                connections = list,
                title = resourceProvider.getString(StringIds.HEALTH_SYSTEM_TITLE),
                ehrCardState = state.ehrCardState.copy(loading = false),
                inactiveCount = inactiveCount,
                inactiveCountText = inactiveCount.toString()
            )
        }
        // Without saveToCache only the in-memory state changes.
        if (saveToCache) {
            val json = Gson().toJson(list)

            // The cache key is stored encoded and decoded at runtime.
            val mask = (KeySeed.value() xor 0x2949).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            // Each code point is turned into its index in its codec, shifted back by its position
            // XORed with the mask, and turned back into a code point.
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forCodePoint(c)
                codes[index] = codec.fromIndex(codec.toIndex(c) - (index xor mask.toInt()))
                index++
            }
            // Only the first index entries form the key.
            val key = String(codes, 0, index)

            // Stores the serialized list as the value under the rebuilt key.
            keyValueDAO.insert(KeyValue(key, json))
        }
    }

    private fun showShareError(isVisible: Boolean) {
        dispatch(49272, isVisible)
    }

    private fun subscribeBtoEpisodeStatus() {
        dispatch(686065)
    }

    private fun tryShowShare(isEnabled: Boolean) {
        dispatch(86013, isEnabled)
    }

    private fun updateCardFromCachedResponse(isEnabled: Boolean) {
        dispatch(367673, isEnabled)
    }
}
