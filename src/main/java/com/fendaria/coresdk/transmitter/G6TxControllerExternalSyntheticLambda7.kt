/*
 * Holds a controller and, when invoked, returns G6TxController.createLambda7Value for it.
 */
package com.fendaria.coresdk.transmitter

class G6TxControllerExternalSyntheticLambda7(@JvmField val controller: G6TxController) : () -> Any? {
    override fun invoke(): Any? = G6TxController.createLambda7Value(controller)
}
