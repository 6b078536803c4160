package app.ui

/**
 * Singleton state with value-style equality and a fixed hash.
 */
object FallbackState : HealthSystemsScreenAlertState2 {
  override fun equals(other: Any?): Boolean = this === other || other is FallbackState

  override fun hashCode(): Int = -2033139134

  override fun toString(): String = StringCipher.decode("", (KeySeed.value() xor -29008).toShort())
}
