package com.fendaria.sdkutils.reflect

import kotlin.coroutines.CoroutineContext

// Coroutine context element identified by the given key.
data class SyncKeyElement(
    override val key: CoroutineContext.Key<SyncKeyElement>
) : CoroutineContext.Element
