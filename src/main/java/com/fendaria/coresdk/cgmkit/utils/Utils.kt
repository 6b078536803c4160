package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger

import java.util.Date

inline fun <T> wrapAndThrow(message: String, crossinline operation: () -> T): T {
    return try {
        operation.invoke()
    } catch (ex: Exception) {
        throw GeneralException(message, ex)
    }
}

inline fun <T, E: Exception> wrapAndThrow(message: String,
                                          exceptionFactory: (message: String, cause: Throwable) -> E,
                                          operation: () -> T): T {
    return try {
        operation.invoke()
    } catch (ex: Exception) {
        throw exceptionFactory(message, ex)
    }
}

/**
 * Measure suspend function call
 */
suspend inline fun <T> measureSuspendTime(operationName: String, crossinline operation: suspend () -> T): T {
    val startTime = Date().time
    try {
        return operation()
    } finally {
        DeveloperLogger.d("MeasuredTime","Time taken to finish ${operationName}${Date().time - startTime} millis")
    }
}

/**
 * Measure function call
 */
inline fun <T> measureTime(operationName: String, crossinline operation: () -> T): T {
    val startTime = Date().time
    try {
        return operation()
    } finally {
        DeveloperLogger.d("MeasuredTime","Time taken to finish ${operationName}${Date().time - startTime} millis")
    }
}
