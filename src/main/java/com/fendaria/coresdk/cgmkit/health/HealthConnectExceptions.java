/*
 * Reports whether an object is an Android Health Connect exception; null gives false.
 */
package com.fendaria.coresdk.cgmkit.health;

import android.health.connect.HealthConnectException;

public abstract class HealthConnectExceptions {
    public static boolean isHealthConnectException(Object e) {
        return e instanceof HealthConnectException;
    }
}
