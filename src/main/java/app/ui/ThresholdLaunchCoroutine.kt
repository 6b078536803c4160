package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Cancels the manager's current job and launches a replacement in the manager's scope. */
internal class ThresholdLaunchCoroutine(
  val penManager: PenManagerImpl,
  val ref: Ref.ObjectRef<ConstructorBase>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    this.penManager.cancelJob()
    val job: Job = this.penManager.scope.launch(coroutineScope.coroutineContext, block = AbstractFlowCollection(this.penManager, this.ref))
    this.penManager.job = job
  }
}
