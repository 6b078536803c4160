package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.helpers

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.exceptions.BadResponseContainerException
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.exceptions.UnknownWsException
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ShareResponseContainer
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

import java.util.UUID

/**
 * Allows implementers to process a response from the Share service
 */
internal interface IFollowShareResponseDecoder {
  /**
   * Retrieves the content from a follow share response. If the response cannot be interpreted as a Share service
   * response container, then the JSON contents will be returned as a string. Otherwise the content of the container
   * for the given account is returned.
   * @param accountId The account ID
   * @param resultContent   The JSON content from the results
   * @return The content for the account, the raw JSON, or null if there is no content
   */
  fun getStringContentFromShareResponseContainer(accountId: UUID, resultContent: JsonElement?): String? {
    var returnString: String? = null
    try {
      val shareResponseContainer = JsonHelper.getGsonWithNoAdapters().fromJson(
          resultContent, ShareResponseContainer::class.java)
      returnString = shareResponseContainer?.getContent(accountId)
    } catch (ex: Exception) {
      when (ex) {
        // The message does not comply with the Share Service Response Container JSON spec.

        is BadResponseContainerException,
        is JsonSyntaxException -> {
          // Return the full JSON
          returnString = resultContent.toString()
        }

        // An unknown payload yields no content

        is UnknownWsException -> {
        }
      }
    }

    return returnString
  }

}
