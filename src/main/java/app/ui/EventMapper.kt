/*
 * Flattens a DeviceProfile into a key-value map using kotlinx Properties encoding.
 */
package app.ui

import kotlinx.serialization.properties.Properties

object EventMapper {
  @JvmStatic
  fun toMap(profile: DeviceProfile): Map<String, Any?> =
    Properties.Default.encodeToMap(DeviceProfile.serializer(), profile)
}
