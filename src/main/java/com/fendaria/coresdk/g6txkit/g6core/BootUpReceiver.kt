/*
 * Receives a broadcast and passes the context and intent to bootUp with a fixed selector. The only
 * branch of bootUp does nothing, so every path returns null without acting.
 */
package com.fendaria.coresdk.g6txkit.g6core

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.sdkutils.reflect.DispatchKey

public class BootUpReceiver : BroadcastReceiver() {
  @SuppressLint("UnsafeProtectedBroadcastReceiver")
  public override fun onReceive(context: Context, intent: Intent) {
    bootUp(
      382125,
      context,
      intent
    )
  }

  private fun bootUp(selector: Int, vararg args: Any?): Any? {
    when (selector % (DispatchKey.value() xor 0xdaf37513.toInt())) {
      2 -> {
        // Nothing to handle on boot.
      }
    }
    return null
  }

  /**
   * Runs bootUp with a selector and arguments chosen by the caller, and the result is always null.
   */
  public fun dispatch(selector: Int, vararg args: Any?): Any? =
      bootUp(
      selector,
      *args
    )
}
