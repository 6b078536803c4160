/*
 * Exception type for bulk-data failures that carries only a message.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api

class BulkDataException(message: String?) : Exception(message)
