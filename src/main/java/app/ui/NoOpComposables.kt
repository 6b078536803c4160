/*
 * Dispatches a screen through ScreenDispatcher under a name decoded at runtime, with null data
 * arguments, two false flags and five callbacks. Each callback does nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

public object NoOpComposables

@Composable
public fun NoOpComposables.invoke() {
  // The screen name is decoded at runtime
  val nameSeed: Short = (DecodeSeed.value() xor 0x564a).toShort()
  // Each output character is codec.fromValue((key xor (2 * nameSeed + index * nameStep)) + decoded
  // value).
  val nameStep: Short = (DecodeSeed.value() xor 0x5b91).toShort()
  val nameChars = IntArray("".length)
  val nameReader = EncodedStringReader("")
  var nameLength = 0
  while (nameReader.hasNext()) {
    val codePoint = nameReader.next()
    val codec = CharCodec.forCodePoint(codePoint)
    val decoded = codec.toValue(codePoint)
    // The index modulo the table size cycles through the keys, so names longer than the table
    // reuse them from the start. An empty table would make the modulo throw ArithmeticException.
    val key = KeyTable.keys[nameLength % KeyTable.keys.size]
    val mixed = key.toInt() xor (nameSeed + nameSeed + nameLength * nameStep)
    nameChars[nameLength] = codec.fromValue(mixed + decoded)
    nameLength++
  }
  val noOpName = String(nameChars, 0, nameLength)
  ScreenDispatcher.dispatch(
      null,
      null,
      noOpName,
      null,
      null,
      null,
      null,
      false,
      false,
      onPatientHistoryClicked,
      onCancel,
      onAddClicked,
      onSave,
      onTagClicked,
    )
}

/**
 * Top-level vals are created once, so every recomposition passes the same lambda instances to the
 * dispatcher.
 */
private val onPatientHistoryClicked: () -> Unit = { unitStubOne() }

private val onCancel: () -> Unit = { unitStubTwo() }

private val onAddClicked: () -> Unit = { unitStubThree() }

private val onSave: (Float) -> Unit = { unitStubFour() }

private val onTagClicked: (ManualEntryType) -> Unit = { unitStubFive() }

/**
 * Empty bodies, so invoking any of the dispatched callbacks has no effect.
 */
public fun unitStubOne() {
}

public fun unitStubTwo() {
}

public fun unitStubThree() {
}

public fun unitStubFour() {
}

public fun unitStubFive() {
}
