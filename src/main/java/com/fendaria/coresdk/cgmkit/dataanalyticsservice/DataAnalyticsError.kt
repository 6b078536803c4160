/*
 * Defines a closed set of throwable data analytics failures: three stateless singleton cases and
 * two data classes that wrap a networking or database error.
 */
package com.fendaria.coresdk.cgmkit.dataanalyticsservice

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

sealed class DataAnalyticsError: Exception() {

    object NoData: DataAnalyticsError()

    object NetworkingNotInitialized: DataAnalyticsError()

    object InvalidDateRangeLessThanOneDay: DataAnalyticsError()

    // Errors that carry the underlying cause.
    data class NetworkingError(val error: SecureNetworkingResult.Error): DataAnalyticsError() {
        /**
         * Replaces the generated data-class string with the case name followed by the wrapped
         * error in parentheses; DatabaseError does the same.
         */
        override fun toString(): String {
            return "NetworkingError ($error)"
        }
    }

    data class DatabaseError(val error: DBError): DataAnalyticsError() {
        override fun toString(): String {
            return "DatabaseError ($error)"
        }
    }
}
