/*
 * Keeps an onboarding flow's current step and step count in the SavedStateHandle, so both survive
 * process recreation, and exposes them as StateFlows plus one combined state flow. Every change
 * goes through set, which writes both values; next and prev move one step within 1..total, and the
 * startFrom and arriveAt methods seed fixed step/total pairs for particular entry points.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.shared

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.CharCodec
import app.ui.CipherMask
import app.ui.CipherOffset
import app.ui.CipherPad
import app.ui.CipherSalt
import app.ui.CipherShift
import app.ui.IntPair6
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.PrimaryStringDecoder
import app.ui.RuntimeKey
import app.ui.SecondaryStringDecoder
import app.ui.StringCursor
import app.ui.TwoIntSuspendLambda
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@MarkerAnnotation
class OnboardingProgressViewModel constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
  companion object {
    private val K_TOTAL: String

    private val K_STEP: String

    init {
      // Both keys are decoded at class load from obfuscated literals
      val totalSeed = (RuntimeKey.value() xor 0x62f).toShort()
      val totalStride = (RuntimeKey.value() xor 0x28dc).toShort()
      val totalCodes = IntArray("".length)
      val totalCursor = StringCursor("")
      var totalLength = 0
      while (totalCursor.hasMore()) {
        val codePoint = totalCursor.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // KeyTable.keys is indexed cyclically, so a position past the table's end wraps around:
        // with four keys, position 5 uses key 1.
        val tableKey = KeyTable.keys[totalLength % KeyTable.keys.size]
        totalCodes[totalLength] =
            codec.encode(decoded - (tableKey.toInt() xor (totalLength * totalStride + totalSeed)))
        totalLength++
      }
      K_TOTAL = String(totalCodes, 0, totalLength)

      val stepSeed = (CipherSalt.value() xor 0x24b8).toShort()
      val stepOffset = (CipherSalt.value() xor 0x421d).toShort()
      val stepCodes = IntArray("".length)
      val stepCursor = StringCursor("")
      var stepLength = 0
      while (stepCursor.hasMore()) {
        val codePoint = stepCursor.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        stepCodes[stepLength] = codec.encode(codec.decode(codePoint) - (stepSeed + stepLength) + stepOffset)
        stepLength++
      }
      K_STEP = String(stepCodes, 0, stepLength)
    }
  }
  /**
   * Assigned in the init block at the end of the class, which runs after step and total are
   * initialized; combine needs both to exist.
   */
  public val state: StateFlow<IntPair6>

  /**
   * Reads 0 when the handle holds no value, which arriveAtSafetyInformation treats as progress not
   * yet set.
   */
  public val step: StateFlow<Int> = this.savedStateHandle.getStateFlow(
      PrimaryStringDecoder.decode("", (CipherShift.value() xor 0x40e6).toShort()), 0)

  /**
   * Reads 1 when unset, so next on a fresh handle gives step 1 of 1.
   */
  public val total: StateFlow<Int> = this.savedStateHandle.getStateFlow(
      SecondaryStringDecoder.decode("", (CipherMask.value() xor 0x1295).toShort()), 1)

  /**
   * Stores both values as given; callers do any clamping.
   */
  private fun set(step: Int, total: Int): Unit {
    // Step key, decoded from an obfuscated literal
    val stepSeed = (CipherOffset.value() xor 0x63ca).toShort()
    val stepStride = (CipherOffset.value() xor 0xc9b).toShort()
    val stepCodes = IntArray("".length)
    val stepCursor = StringCursor("")
    var stepLength = 0
    while (stepCursor.hasMore()) {
      val codePoint = stepCursor.nextCodePoint()
      val codec = CharCodec.forCodePoint(codePoint)
      stepCodes[stepLength] =
          codec.encode(codec.decode(codePoint) - (stepSeed.toInt() xor (stepLength * stepStride)))
      stepLength++
    }
    this.savedStateHandle.set<Int>(String(stepCodes, 0, stepLength), step)

    // Total key, decoded from an obfuscated literal
    val totalSeed = (CipherPad.value() xor 0x4ecb).toShort()
    val totalCodes = IntArray("".length)
    val totalCursor = StringCursor("")
    var totalLength = 0
    while (totalCursor.hasMore()) {
      val codePoint = totalCursor.nextCodePoint()
      val codec = CharCodec.forCodePoint(codePoint)
      val decoded = codec.decode(codePoint)
      totalCodes[totalLength] = codec.encode((totalSeed.toInt() xor totalLength) + decoded)
      totalLength++
    }
    this.savedStateHandle.set<Int>(String(totalCodes, 0, totalLength), total)
  }

  public fun next(): Unit {
    // Step 7 of 8 becomes 8, and a further next stays at 8 because the result is capped at total.
    this.set((this.step.value + 1).coerceAtMost(this.total.value), this.total.value)
  }

  public fun prev(): Unit {
    // Floors at 1, not 0: from step 1, or from the default 0, prev lands on 1.
    this.set((this.step.value - 1).coerceAtLeast(1), this.total.value)
  }

  public fun startFrom(step: Int = 1, total: Int): Unit {
    // Both arguments are raised to at least 1, but step is not capped at total, so startFrom(5, 3)
    // stores step 5 of 3.
    this.set(step.coerceAtLeast(1), total.coerceAtLeast(1))
  }

  public fun startFromChooseSensorSite(): Unit {
    this.set(1, 8)
  }

  public fun startFromSelectProduct(): Unit {
    this.set(2, 12)
  }

  public fun startFromScanApplicator(): Unit {
    this.set(1, 11)
  }

  public fun arriveAtSafetyInformation(): Unit {
    // Acts only while step still reads 0, so progress already set by another entry point is left
    // alone.
    if (this.step.value == 0) {
      this.set(2, 11)
    }
  }

  public fun complete(): Unit {
    // Marks the flow finished by moving step to the current total, e.g. 8 of 8.
    this.set(this.total.value, this.total.value)
  }

  init {
    // Eagerly starts collecting at once in viewModelScope, so state stays current without
    // collectors; IntPair6(0, 1) matches the defaults of step and total until the first combined
    // value.
    this.state = combine(this.step, this.total, TwoIntSuspendLambda()).stateIn(this.viewModelScope,
        SharingStarted.Eagerly, IntPair6(0, 1))
  }
}
