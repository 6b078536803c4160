package app.ui;

import androidx.annotation.RequiresApi;

/**
 * Empty class restricted to API level 23 and above.
 */
@RequiresApi(23)
public class Api23Marker {
}
