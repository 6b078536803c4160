package com.fendaria.cgmfoundation.timeprovider;

import com.fendaria.cgmfoundation.dexfoundation.Injectable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Source of the current time, kept in step with the server's time.
 * Declared in Java so that Kotlin callers may read it both as {@code currentTime} and as {@code getCurrentTime()}.
 */
public interface ITimeProvider extends Injectable {
    /**
     * @return the current time
     */
    CalculatedTime getCurrentTime();

    /**
     * Brings the time in step with the server's time (a Kotlin {@code suspend fun}).
     */
    Object synchronizeTimeWithServer(Continuation<? super Unit> continuation);
}
