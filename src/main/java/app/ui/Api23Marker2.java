/*
 * Empty class marked @RequiresApi(23), with no fields or methods.
 */
package app.ui;

import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class Api23Marker2 {
}
