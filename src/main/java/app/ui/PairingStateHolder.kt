/*
 * Holds an optional pairing state and outline style, both null until assigned.
 */
package app.ui

open class PairingStateHolder : Tag3 {
  @JvmField var pairingState: FontStyle2? = null
  @JvmField var outlineStyle: OutlineStyle? = null
}
