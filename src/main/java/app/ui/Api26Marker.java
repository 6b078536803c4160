/*
 * Empty marker class whose only content is an annotation requiring API level 26.
 */
package app.ui;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public class Api26Marker {
}
