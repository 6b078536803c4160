/*
 * Implements a three-argument suspend lambda that receives a FlowCollector of
 * SensorPairingInformationServerModel, a Throwable and a continuation. invoke builds a new
 * instance bound to the continuation, stores the Throwable in it, and runs invokeSuspend straight
 * away. The run reads the stored Throwable and returns Unit without calling the collector. Nothing
 * here changes label from 0, so a normal call never reaches the IllegalStateException branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SensorPairingInformationServerModel
import com.fendaria.coresdk.cgmkit.persistence.model.SensorPairingInformation
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.SeedRegisters
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

import java.util.Objects

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

import kotlinx.coroutines.flow.FlowCollector

class `GlucoseSensorPairingInfoFlowLambda`(
    `continuation`: Continuation<Any?>,
) : SuspendLambda(3, continuation), Function3<FlowCollector<SensorPairingInformationServerModel>,
    Throwable, Continuation<Unit>, Any?> {
  /**
   * Remains 0 in this code; any nonzero value sends invokeSuspend directly to
   * IllegalStateException.
   */
  var label: Int = 0

  /**
   * Holds the Throwable from invoke's second argument, one per instance. invokeSuspend casts it
   * back.
   */
  var throwable: Any? = null

  /**
   * There is no create override; invoke constructs the new instance itself and ignores p1.
   */
  public override fun invoke(p1: FlowCollector<SensorPairingInformationServerModel>, p2: Throwable,
      p3: Continuation<Unit>): Any? {
    @Suppress("UNCHECKED_CAST")
    val lambda = GlucoseSensorPairingInfoFlowLambda(p3 as Continuation<Any?>)
    lambda.throwable = p2
    return lambda.invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // This guards against re-entry with an unexpected state: a nonzero label always throws.
    if (label != 0) {
      // Decodes the obfuscated exception message.
      val key = (ValueCache.current() xor 0x7935).toShort()
      val codes = IntArray(47)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val code = cursor.next()
        val charset = CharacterSet.forChar(code)
        val decoded = charset.toCode(code)
        codes[length] = charset.fromCode(decoded - (key + key + length))
        length++
      }
      throw IllegalStateException(String(codes, 0, length))
    }
    // A failed start result is rethrown before the stored Throwable is read.
    result.getOrThrow()
    // The cast succeeds whenever the instance came from invoke, because p2 is a non-null
    // Throwable.
    val e = throwable as Throwable

    // The values below are built and then discarded.
    val base = (StateRegisters.current() xor 0x13aa).toShort()
    val offset = (StateRegisters.current() xor 0x45c0).toShort()
    val messageCodes = IntArray(102)
    val messageCursor = StringCursor("")
    var messageLength = 0
    while (messageCursor.hasNext()) {
      val code = messageCursor.next()
      val charset = CharacterSet.forChar(code)
      val shifted = base + messageLength + charset.toCode(code)
      messageCodes[messageLength] = charset.fromCode(shifted + offset)
      messageLength++
    }
    String(messageCodes, 0, messageLength)
    Objects.toString(e)
    CryptoUtils.decrypt("", (SeedRegisters.current() xor 0x5e42).toShort())
    SensorPairingInformation("", "", 0L)
    // Completes synchronously; this lambda has no suspension point.
    return Unit
  }
}
