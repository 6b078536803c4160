/*
 * Orders customer messages newest first by delivery epoch time; a missing time counts lowest and
 * sorts last.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

/** @suppress */
public class DeliveryTimeComparator : Comparator<CustomerMessage> {
  override fun compare(p1: CustomerMessage, p2: CustomerMessage): Int {
            return compareValues(p2.deliveryTime?.epochTime, p1.deliveryTime?.epochTime)
  }
}
