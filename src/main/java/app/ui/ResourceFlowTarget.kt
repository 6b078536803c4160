/*
 * Glide target and request listener that turns load events into values sent on a producer scope's
 * channel, for a flow to collect. Placeholder, error and cleared events send a drawable result. A
 * ready resource sends a resource state, which is also stored so that a later failure can resend
 * it as failed. Size requests are answered from a cached pair, or stored in a list under this
 * object's lock.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.annotation.GuardedBy
import com.bumptech.glide.integration.ktx.ExperimentGlideFlows
import com.bumptech.glide.integration.ktx.InternalGlideApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

@ExperimentGlideFlows
@InternalGlideApi
@GeneratedMarker
internal class ResourceFlowTarget<ResourceT>(
  scope: ProducerScope<ResourceFlow<ResourceT>>,
  private val loader: BaseGlideHolder
) : DrawableTarget2<ResourceT>, ValueMatcher<ResourceT> {
  @Suppress("UNCHECKED_CAST")
  private val scope = scope as ProducerScope<ResourceFlow<ResourceT>>
  /**
   * Last ready resource. It is cleared when a load starts or is cleared, so a failure never
   * resends a stale resource.
   */
  @Volatile
  private var resourceState: ResourceState<ResourceT>? = null
  @Volatile
  private var request: Request2? = null
  @GeneratedMarker
  @GuardedBy("")
  private val callbacks: MutableList<Dispatcher6> = mutableListOf()
  @Volatile
  private var cachedPair: IntPair3? = null

  /**
   * A PenSetupStep loader gives the size up front. For a DeferredResultHolder, a coroutine in the
   * producer scope builds a PendingEventsFlusher with this target.
   */
  init {
    when (loader) {
      is PenSetupStep -> {
        cachedPair = loader.step
      }
      is DeferredResultHolder -> {
        scope.launch {
          PendingEventsFlusher(this@ResourceFlowTarget)
        }
      }
    }
  }

  /**
   * Checks the cached size without the lock, then again inside it, so a size set between the two
   * checks is still seen before the callback is stored.
   */
  override fun getSize(cb: Dispatcher6) {
    cachedPair?.let { cb.onSizeReady(it.first, it.second) }
        ?: synchronized(this) {
          cachedPair?.let { cb.onSizeReady(it.first, it.second) }
              ?: callbacks.add(cb)
        }
  }

  override fun removeCallback(cb: Dispatcher6) {
    synchronized(this) {
      callbacks.remove(cb)
    }
  }

  override fun onStart() {
  }

  override fun onStop() {
  }

  override fun onDestroy() {
  }

  override fun getRequest(): Request2? {
    return request
  }

  override fun setRequest(request: Request2?) {
    this.request = request
  }

  /**
   * Resends the last resource as FAILED only if one was delivered and the request is neither
   * complete nor running. Returning false leaves the failure unhandled, so the target's error
   * callback still runs.
   */
  override fun onLoadFailed(
    e: CompositeException2?,
    model: Any?,
    target: DrawableTarget2<ResourceT>,
    isFirstResource: Boolean
  ): Boolean {
    resourceState?.let { state ->
      request?.let { request ->
        if (!request.isComplete && !request.isRunning) {
          scope.channel.trySend(
              ResourceState(ResourceRequest.FAILED, state.resource, state.isMemoryCache, state.dataSource))
        }
      }
    }
    return false
  }

  override fun onResourceReady(
    resource: ResourceT,
    model: Any,
    target: DrawableTarget2<ResourceT>,
    dataSource: DataSource4,
    isMemoryCache: Boolean
  ): Boolean {
    // A resource that arrives before the request reports complete is sent as RUNNING. Only a
    // completed request yields SUCCEEDED.
    val resourceRequest =
        if (request?.isComplete == true) ResourceRequest.SUCCEEDED else ResourceRequest.RUNNING
    val resourceState =
        ResourceState(resourceRequest, resource, isMemoryCache, dataSource)
    this.resourceState = resourceState
    scope.trySend(resourceState)
    // Returning true marks the event handled, so the target's own onResourceReady, which throws,
    // is not reached.
    return true
  }

  override fun onResourceReady(resource: ResourceT, transition: ResultMatcher<in ResourceT>?) {
    throw UnsupportedOperationException()
  }

  override fun onLoadStarted(placeholder: Drawable?) {
    resourceState = null
    scope.trySend(DrawableResult(ResourceRequest.RUNNING, placeholder))
  }

  override fun onLoadFailed(errorDrawable: Drawable?) {
    scope.trySend(DrawableResult(ResourceRequest.FAILED, errorDrawable))
  }

  override fun onLoadCleared(placeholder: Drawable?) {
    resourceState = null
    scope.trySend(DrawableResult(ResourceRequest.CLEARED, placeholder))
  }
}
