/*
 * Turns a pair of UI state and optional session note into a title for the sensor details screen.
 * The note's display text is used only when the state is not the initial one, not a StringHolder3
 * and not a LabeledFlag, and a note is present. In every other case the title comes from a string
 * resource, read through a method found by reflection on a class named by a decoded string.
 */
package app.ui

import android.content.Context
import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel
import java.lang.reflect.InvocationTargetException

class SensorTitleResolver(
  private val model: SensorDetailsViewModel,
) : Function1<Pair<*, *>, String> {
  override fun invoke(indexedValue: Pair<*, *>): String {
    // Both casts are unchecked at compile time. A first element that is not a UiStateBase throws
    // ClassCastException, while the second element may be null.
    val state = indexedValue.first as UiStateBase
    val setting = indexedValue.second as SessionNote?
    val resourceProvider = model.resourceProvider
    val s = if (state == DefaultUiState.initial || state is StringHolder3 || state is LabeledFlag ||
    setting == null) {
      null
    } else {
      setting.displayText()
    }
    return s ?: run {
      // Falls back to a string resource that is looked up reflectively on the context
      val context: Context = resourceProvider.context
      val resId = StringResIds.fallbackTitle
      val classKey = (KeySeed.next() xor 0x1754).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val c = reader.next()
        val codec = CharCodec.of(c)
        val value = codec.toValue(c)
        // Each code point is lowered by twice the key plus its index. For example, key 3 at index
        // 1 subtracts 7.
        codes[index] = codec.fromValue(value - (classKey + classKey + index))
        index++
      }
      val type = Class.forName(String(codes, 0, index))
      // A method that takes a single int is looked up by a decoded name and then invoked on the
      // context with the resource id.
      val method = type.getMethod(KeyedStringDecoder.decode("", (SeedRandom.nextInt() xor -31982).toShort()),
      Int::class.javaPrimitiveType)
      val result = try {
        method.isAccessible = true
        method.invoke(context, resId)
      } catch (e: InvocationTargetException) {
        // The reflective wrapper is unwrapped so that callers see the exception thrown by the
        // invoked method itself.
        throw e.cause!!
      }
      result as String
    }
  }
}
