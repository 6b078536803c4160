package com.fendaria.coresdk.cgmkit.utils

import kotlinx.coroutines.CoroutineName

/**
 * Names a coroutine for debugging; the coroutines library's [CoroutineName].
 */
typealias CoroutineContextName = CoroutineName
