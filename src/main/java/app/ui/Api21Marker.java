/*
 * Empty class whose only content is an annotation requiring Android API level 21.
 */
package app.ui;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class Api21Marker {
}
