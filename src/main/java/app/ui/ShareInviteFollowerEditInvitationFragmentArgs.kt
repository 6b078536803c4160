/*
 * Reads one Int argument from a Bundle and wraps it in
 * ShareInviteFollowerReviewInvitationFragmentArgs. fromBundle passes the bundle to dispatch, which
 * rebuilds the argument key from an encoded string at runtime. When the key is present, it returns
 * the wrapped value; otherwise it throws IllegalArgumentException with a message rebuilt the same
 * way.
 */
package app.ui

import android.os.Bundle

@GeneratedMarker
class ShareInviteFollowerEditInvitationFragmentArgs {
	private fun dispatch(id: Int, vararg args: Any?): Any? {
      when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
         1 -> {
            val bundle: Bundle = args[0] as Bundle
            // Sets the bundle's class loader to that of the args class before the value is read.
            bundle.setClassLoader(ShareInviteFollowerReviewInvitationFragmentArgs::class.java.getClassLoader())
            // decode the argument key
            val keyShift: Short = (SaltSource.value() xor 0x53f).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = EncodedStringReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
               val encoded: Int = keyReader.next()
               val codec: CharCodec = CharCodec.of(encoded)
               val value: Int = codec.toValue(encoded)
               // Each key character is shifted down by three times keyShift plus its position, so
               // the character at position 2 loses 3 * keyShift + 2.
               val offset: Int = keyShift + keyShift + keyShift
               keyCodes[keyLength] = codec.fromValue(value - (offset + keyLength))
               keyLength++
            }
            val key = String(keyCodes, 0, keyLength)
            if (bundle.containsKey(key)) {
               val argValue: Int = bundle.getInt(key)
               return ShareInviteFollowerReviewInvitationFragmentArgs(argValue)
            } else {
               // decode the error message
               val messageMask: Short = (MaskSource.value() xor 0xffff9f00.toInt()).toShort()
               val messageStep: Short = (MaskSource.value() xor 0x2483.inv()).toShort()
               val messageCodes = IntArray("".length)
               val messageReader = EncodedStringReader("")
               var messageLength = 0
               while (messageReader.hasNext()) {
                  val encoded: Int = messageReader.next()
                  val codec: CharCodec = CharCodec.of(encoded)
                  val value: Int = codec.toValue(encoded)
                  // Message characters subtract the position times messageStep, XORed with
                  // messageMask.
                  val step: Int = messageLength * messageStep
                  messageCodes[messageLength] = codec.fromValue(value - (step xor messageMask.toInt()))
                  messageLength++
               }
               val message = String(messageCodes, 0, messageLength)
               throw IllegalArgumentException(message)
            }
         }
         else -> return null
      }
   }
   
   public open fun dispatchFromBase(id: Int, vararg args: Any?): Any? {
      return this.dispatch(id, *args)
   }
   
   fun fromBundle(bundle: Bundle): ShareInviteFollowerReviewInvitationFragmentArgs {
      // A result comes back only when the remainder of 600055 by the runtime divisor is 1; any
      // other remainder makes dispatch return null, and the cast then throws.
      return dispatch(600055, bundle) as ShareInviteFollowerReviewInvitationFragmentArgs
   }
}
