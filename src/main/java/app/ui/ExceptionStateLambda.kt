package app.ui

import kotlin.jvm.internal.Ref

// 실패 원인을 오류 상태로 바꿔 ref에 저장하고 호스트에 전달한다
internal class ExceptionStateLambda(
    val ref: Ref.ObjectRef<ConstructorBase>,
    val host: PenManagerImpl,
) : Function1<Throwable, Unit> {

    override operator fun invoke(e: Throwable) {
        val error = fromThrowable(cause = e)
        ref.element = PairingRequest(error = error)

        host.updateState(ref.element)
        attachToActivity(serviceImpl = host)
    }
}
