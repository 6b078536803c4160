package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking

/**
 * Error codes a server request can be denied with.
 */
enum class ServerErrorCode {
    NAMED_VALUE_READ_FAILED,
    DUPLICATE_POST_SEQUENCE;

    /** The code as the server reports it, shown in the error description. */
    val errorCode: String
        get() = name
}
