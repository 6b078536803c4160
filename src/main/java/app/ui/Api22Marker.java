/*
 * Empty class annotated to require API level 22; it declares no members.
 */
package app.ui;

import androidx.annotation.RequiresApi;

@RequiresApi(22)
public class Api22Marker {
}
