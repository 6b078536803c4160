/*
 * Coroutine body that loads medication detail for the view model's own eventId. invoke builds a
 * fresh instance through create for the given scope and continuation, then runs invokeSuspend with
 * a successful Unit result. The body finishes in one pass without suspending and returns Unit;
 * label holds the resume state, and any non-zero value is rejected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.appco.dexeventsui.events.details.medication.presentation.MedicationDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class MedicationDetailFetchLambda(
    val model: MedicationDetailViewModel,
    continuation: Continuation<in MedicationDetailFetchLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MedicationDetailFetchLambda(
            model,
            completion as Continuation<in MedicationDetailFetchLambda>
        ) as Continuation<Unit>
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (create(coroutineScope as CoroutineScope, continuation as Continuation<*>) as MedicationDetailFetchLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        // A non-zero label means a resumption this body has no state for, so it throws
        // IllegalStateException; both message keys are PrimaryKey.value() mixed with constants
        // through bitwise xor-style identities.
        if (label != 0) {
            val firstBits = PrimaryKey.value()
            val firstKey = ((firstBits or 0xffffb74b.toInt()) and (firstBits.inv() or (-18613).inv())).toShort()
            val secondBits = PrimaryKey.value()
            val secondKey = (((-6559).inv() and secondBits) or (secondBits.inv() and 0x199e.inv())).toShort()
            throw IllegalStateException(MessageDecoder.decode("", firstKey, secondKey))
        }
        // A failed result passed in is rethrown here before any work starts.
        result.getOrThrow()
        model.getMedicationDetail(model.eventId)
        return Unit
    }
}
