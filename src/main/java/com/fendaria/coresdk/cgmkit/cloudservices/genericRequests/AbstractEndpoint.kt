/*
 * Defines the abstract endpoint shape that every CloudRequest carries.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.genericRequests

abstract class AbstractEndpoint {

    abstract val path: String

    abstract val useSession: Boolean

    abstract val useSignature: Boolean

    /**
     * Subclasses choose the behaviour from the index; the arguments and the result are untyped.
     */
    abstract fun dispatch(index: Int, vararg args: Any?): Any?
}
