/*
 * Models the closed set of transmitter authentication failures, each tagged with an integer code
 * from 1 to 9, and turns raw codes back into these values. fromG7AuthenticationErrorResult tests
 * the incoming code against each case's code in declaration order. It returns the matching object,
 * or a new data instance that carries the product or device name. Unknown codes throw.
 * fromNameToProductType maps a product name string to a TxProduct.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.StringDecoder
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
sealed class G7AuthenticationError(
  @SerializedName("internalMapping") val internalMapping: Int,
  @SerializedName("productType") val productType: TxProduct? = null
) {

  object DisplayTypeRestricted : G7AuthenticationError(1)

  object AppKeyFailure : G7AuthenticationError(2)

  object TransmitterCertificateRejected : G7AuthenticationError(3)

  object DisplayCertificateRejected : G7AuthenticationError(4)

  object ProofOfPossessionFailed : G7AuthenticationError(5)

  object TransmitterLostAppKey : G7AuthenticationError(6)

  data class UnsupportedProduct(val product: TxProduct) : G7AuthenticationError(7, product)

  object ProofOfPossessionRejectedByTX : G7AuthenticationError(8)

  data class TransmitterLostBondKey(val bleDeviceName: String?) : G7AuthenticationError(9)

  companion object {
    fun fromG7AuthenticationErrorResult(
      internalMapping: Int,
      product: TxProduct = TxProduct.G7,
      deviceName: String? = null
    ): G7AuthenticationError {
      // Each data-class branch builds a throwaway instance just to read its code, so code 7
      // constructs UnsupportedProduct(product) once to compare and again to return.
      return when (internalMapping) {
        DisplayTypeRestricted.internalMapping -> DisplayTypeRestricted
        AppKeyFailure.internalMapping -> AppKeyFailure
        TransmitterCertificateRejected.internalMapping -> TransmitterCertificateRejected
        DisplayCertificateRejected.internalMapping -> DisplayCertificateRejected
        ProofOfPossessionFailed.internalMapping -> ProofOfPossessionFailed
        TransmitterLostAppKey.internalMapping -> TransmitterLostAppKey
        UnsupportedProduct(product).internalMapping -> UnsupportedProduct(product)
        ProofOfPossessionRejectedByTX.internalMapping -> ProofOfPossessionRejectedByTX
        TransmitterLostBondKey(deviceName).internalMapping -> TransmitterLostBondKey(deviceName)
        else -> {
          // Any code outside 1 to 9, such as 0 or 10, reaches here; the exception message ends
          // with the product's name.
          val productName = product.product
          val seedA = KeySeed.value()
          val seedB = KeySeed.value()
          // The message prefix is stored encoded and decoded at runtime
          throw IllegalArgumentException(
            StringDecoder.decode(
              "",
              ((seedA.inv() or 0x94d) and (seedA or 0xfffff6b2.toInt())).toShort(),
              ((seedB.inv() or 0x541d) and (seedB or 0xffffabe2.toInt())).toShort()
            ) + productName
          )
        }
      }
    }

    /**
     * A null or unmatched name, for example null, falls back to TxProduct.G7.
     */
    fun fromNameToProductType(product: String?): TxProduct {
      return when (product) {
        TxProduct.G6.product -> TxProduct.G6
        TxProduct.G7.product -> TxProduct.G7
        TxProduct.Stelo.product -> TxProduct.Stelo
        TxProduct.D1G7.product -> TxProduct.D1G7
        TxProduct.FendariaFlex.product -> TxProduct.FendariaFlex
        else -> TxProduct.G7
      }
    }
  }
}
