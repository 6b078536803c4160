/*
 * Empty class with no members, annotated as requiring API level 22.
 */
package app.ui;

import androidx.annotation.RequiresApi;

@RequiresApi(22)
public class Api22Marker2 {
}
