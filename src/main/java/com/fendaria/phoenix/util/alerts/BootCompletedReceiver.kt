/*
 * Handles a broadcast by comparing its action with a string rebuilt at run time and, on a match,
 * asking the injected schedule alarm manager to recalculate alarm scheduling. The comparison
 * string comes from the private decodeText helper, which runs each code point through a
 * caller-supplied transform.
 */
package com.fendaria.phoenix.util.alerts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import app.ui.DependencyResolver
import app.ui.FieldCodec
import app.ui.MarkerAnnotation
import app.ui.MaskSeed
import app.ui.StringCursor

@MarkerAnnotation
class BootCompletedReceiver : BroadcastReceiver() {
  @JvmField
  val alertScheduleAlarmManager: Lazy<*> = DependencyResolver.inject(AlertProfileScheduleAlarmManager::class.java)

  override fun onReceive(context: Context?, intent: Intent) {
    val action = intent.action
    // toShort().toInt() keeps only the low 16 bits and sign-extends them, so a key can be
    // negative: a result of 0x8000 becomes -32768.
    val firstKey = (MaskSeed.value() xor 0x4ca4).toShort().toInt()
    val secondKey = (MaskSeed.value() xor 0x7066).toShort().toInt()
    // A null or different action does nothing, since equality with a null action is simply false.
    if (action == decodeText("") { index, decoded -> firstKey + index + decoded + secondKey })
      (alertScheduleAlarmManager.value as AlertProfileScheduleAlarmManager).recalculateAlarmScheduling()
  }
}

// Rebuilds a string from its encoded code points, applying the given transform to each one.
private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
  val codes = IntArray(encoded.length)
  val cursor = StringCursor(encoded)
  var index = 0
  while (cursor.hasNext()) {
    val code = cursor.next()
    val codec = FieldCodec.forCode(code)
    // Each item is decoded by the codec chosen for its code, transformed along with its position,
    // then re-encoded by the same codec.
    codes[index] = codec.encode(transform(index, codec.decode(code)))
    index++
  }
  return String(codes, 0, index)
}
