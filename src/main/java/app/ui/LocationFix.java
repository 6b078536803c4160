/*
 * Holds a fixed latitude, longitude and timestamp, and maps any other timestamp to a double
 * through a DecayModel built once from those same three values.
 */
package app.ui;

public final class LocationFix implements LongToDoubleMapper
{
    public final double latitude;
    public final double longitude;

    public final long timestamp;

    public final DecayModel delegate;

    public LocationFix(double latitude, double longitude, long timestamp)
    {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.delegate = new DecayModel(latitude, longitude, timestamp);
    }

    @Override
    public double map(long timestamp)
    {
        return (double) delegate.decayAt(timestamp);
    }

}  // LocationFix
