/*
 * Holds a controller and, when invoked, returns G6TxController.createLambda6Value for it.
 */
package com.fendaria.coresdk.transmitter

class G6TxControllerExternalSyntheticLambda6(@JvmField val controller: G6TxController) : () -> Any? {
    override fun invoke(): Any? = G6TxController.createLambda6Value(controller)
}
