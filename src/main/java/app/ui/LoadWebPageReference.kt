/*
 * Bound function reference to GcsLoginActivity.loadWebPage: invoke casts the stored receiver to
 * the activity and calls loadWebPage. The reference name and signature strings are computed by the
 * companion helpers from key values.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class LoadWebPageReference(receiver: Any?) : FunctionReferenceImpl(
  0,
  receiver,
  GcsLoginActivity::class.java,
  referenceName(),
  referenceSignature(),
  0,
),
  Function0<Any?> {
  override fun invoke() {
    (this.receiver as GcsLoginActivity).loadWebPage()
  }
  private companion object {
    private fun referenceName(): String {
      val key = NameKey.value()
      // (a or c) and (a.inv() or c.inv()) equals key xor 0x6dc1, then truncated to Short.
      val s = ((key or 0x6dc1) and (key.inv() or 0x6dc1.inv())).toShort()
      val decodeSignature = EventScreens2.decodeSignature("", s, (NameKey.value() xor 0x27cf).toShort())
      return decodeSignature
    }
    private fun referenceSignature(): String {
      val key = SignatureKey.value()
      val s = ((key or 0x4717) and (key.inv() or 0x4717.inv())).toShort()
      val decodeName = NoticeComposables.decodeName("", s)
      return decodeName
    }
  }
}
