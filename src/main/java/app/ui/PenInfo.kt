/*
 * An immutable pairing of a pen's model with its name.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel

public class PenInfo(
    val model: PenModel,
    val name: String
) {
    public companion object {
    }
}
