/*
 * Receives a broadcast and routes it through handleEvent with a fixed selector. When the selector
 * lands on branch 2, the G6Core orchestrator recalculates transmitter state.
 */
package com.fendaria.coresdk.g6txkit.g6core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.sdkutils.reflect.DispatchKey
import kotlin.UninitializedPropertyAccessException

internal class EventReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    handleEvent(
      241852,
      context,
      intent
    )
  }

  private fun handleEvent(selector: Int, vararg args: Any?): Any? {
    when (selector % (DispatchKey.value() xor 0xdaf37513.toInt())) {
      2 -> {
        // If G6Core is not yet set up, the access throws UninitializedPropertyAccessException,
        // which is caught so an early broadcast does not crash the receiver.
        try {
          G6Core.g6Core.cgmOrchestrator.txStateManagerRecalculate()
        } catch (e: UninitializedPropertyAccessException) {
          // G6Core is not initialized yet; nothing to recalculate.
        }
      }
    }
    return null
  }

  /**
   * Runs handleEvent with a selector chosen by the caller, and it always returns null.
   */
  public fun dispatch(selector: Int, vararg args: Any?):
      Any? = handleEvent(
    selector,
    *args
  )
}
