/*
 * Mutable pair of coordinates in degrees; values are stored without any range check.
 */
package app.ui;

public class GeoPoint {

    public double latitude;
    public double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
