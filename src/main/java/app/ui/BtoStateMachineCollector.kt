/*
 * Merges a network-availability stream with eight state sources from the machine into one
 * CombinedValues snapshot, and hands each snapshot to a BtoCardStateCollector that writes into the
 * shared list. The network stream comes from a default-network callback that is registered when
 * collection starts and unregistered when it ends. Repeated equal values are dropped, and a slow
 * consumer sees only the latest value. combine emits once every source has produced a value, then
 * again whenever any source changes.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Network

import androidx.lifecycle.asFlow

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoRecentInsulinRecord
import com.fendaria.phoenix.util.BtoStateMachine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

class BtoStateMachineCollector(
  private val machine: BtoStateMachine,
  private val list: MutableList<DoseStatus>,
) {
  /**
   * Suspends for as long as collection runs; cancelling the caller's coroutine closes the callback
   * flow, which unregisters the callback through awaitClose.
   */
  suspend fun collect() {
      val manager = machine.connectivityManager
      val networkFlow = callbackFlow {
          val callback = object : ConnectivityManager.NetworkCallback() {
              override fun onAvailable(network: Network) {
                  // trySend is used because callback methods cannot suspend, and its result is
                  // ignored, so a value that cannot be delivered is simply dropped.
                  trySend(true)
              }

              override fun onLost(network: Network) {
                  trySend(false)
              }
          }
          // Tracks only the system's default network, so availability reflects that network rather
          // than any network at all.
          manager.registerDefaultNetworkCallback(callback)
          awaitClose { manager.unregisterNetworkCallback(callback) }
      }.distinctUntilChanged().conflate()

    // The lambda reads args by position, so reordering or adding a source must be matched in the
    // casts below, or a ClassCastException is thrown.
    combine(
      networkFlow,
      machine.g7CgmCoreLiveDataHub.isBtoTxInSessionLiveData.asFlow(),
      machine.g7CgmCoreLiveDataHub.authStatusLiveData.asFlow(),
      machine.g7CgmCoreLiveDataHub.alertSettingsPersistence.asFlow(),
      machine.g7CgmCoreLiveDataHub.glucoseLiveData.asFlow(),
      machine.keyValueDAOWrapper.getFlowValue(run {
        // Preference key, decoded at runtime
        val s = (PrefKeySeed.value() xor 0x5e2c).toShort()
        // Builds the key one character at a time into codes, sized to the source text.
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val ch = cursor.nextChar()
          val codec = CharCodec.of(ch)
          // The mask cycles through KEYS by index modulo its size; with two entries, index 3 uses
          // KEYS[1].
          val mask = StringKeyTable.KEYS[index % StringKeyTable.KEYS.size]
          // Each output code is the input code plus the mask xored with twice the seed plus the
          // index.
          codes[index] = codec.fromCode((mask.toInt() xor (s + s + index)) + codec.toCode(ch))
          index++
        }
        // Only the first index entries of codes become the key.
        String(codes, 0, index)
      }),
      machine.appDoseRecommendationFlow,
      machine.g7CgmCoreLiveDataHub.eventsLiveData.asFlow(),
      machine.recentInsulinEventsFlow,
    ) { args ->
      // Convert the combined values into a single CombinedValues object
      CombinedValues(
        networkAvailable = args[0] as Boolean,
        isBtoTxInSession = args[1] as Boolean?,
        authStatus = args[2] as AuthStatusEvent?,
        alertSettings = args[3],
        glucose = args[4] as Glucose?,
        isAutomationDeliveryModeEnabled = args[5] as String?,
        appDoseStatus = args[6] as InsulinEpisode?,
        events = args[7],
        btoRecentInsulinRecord = args[8] as BtoRecentInsulinRecord?,
      )
    }
    .collect(
      BtoCardStateCollector(machine, list)
    )
  }
}
