/*
 * Runs one auth check with the model's repository and hub, then reports the result through the
 * model's LiveData fields. On success it stores the access token, starts from the deep link URL
 * and, only when parsing the token yields non-empty text, appends generated segments and that
 * text, then posts the built string.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel
import java.util.Locale

// Resolves the auth status. When authenticated, posts the deep link URL with
// the access token and country appended; when authentication is required,
// signals that login is needed.
class WebUrlAuth(
  private val model: FendariaWebViewViewModel,
) {
  suspend operator fun invoke() {
    val status = authenticate(model.userKeyValueRepository, model.hub)

    // Any other status posts nothing.
    if (status is AuthStatus.Authenticated) {
      model.accessToken = status.authenticatedState.accessToken
      val jwtParts = JwtClaims.parse(model.accessToken) ?: ""
      // The deep link URL must already be set, or this throws.
      val qualifier = StringBuilder(model.deepLinkUrl!!)

      if (jwtParts.isNotEmpty()) {
        qualifier.append(`_u1ac1u872u1ac6`.`_ᫀ_6`("", (`_u1ad5u1ad1_6`.`ࡳ`() xor 0x55df).toShort())).append(jwtParts)

        val countryKey = (`_u861_2`.`ࡳ`() xor 0x3fc3).toShort()
        val codePoints = IntArray("".length)
        val reader = `_u1ad4u865`("")
        var index = 0
        while (reader.`_᫑ᫍ᫑`()) {
          val codePoint = reader.`_᫄ᫍ᫑`()
          val mapper = u864u861.`_ᪿ_6`(codePoint)
          val mask = u872.`ࡳ`[index % u872.`ࡳ`.size]
          codePoints[index] = mapper.`_᫃᫃`((mask.toInt() xor (countryKey + countryKey + index)) + mapper.`ࡣ᫃`(codePoint))
          index++
        }
        qualifier.append(String(codePoints, 0, index)).append(Locale.getDefault().country)
      }

      // postValue can be called off the main thread.
      model._webUrl.postValue(qualifier.toString())
    } else if (status is AuthStatus.AuthenticationRequired) {
      model._loginRequired.postValue(true)
    }
  }
}
