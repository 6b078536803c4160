package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PolylineBuilder implements Serializable {

	public static final long SERIAL_VERSION = 20130813L;
	public final List<Vec3> points;
	
	/**
	 * Create a polyline builder
	 */
	public PolylineBuilder() {
		this.points = new ArrayList<Vec3>();
	}
	
	/**
	 * Add a point to the polyline
	 * @param latDegrees latitude (degrees north)
	 * @param lonDegrees longitude (degrees east)
	 */
	public void addPoint(double latDegrees, double lonDegrees) {
		this.points.add(new Vec3(1.0, latDegrees, lonDegrees));
	}
	
	/**
	 * Add a point to the polyline
	 * @param llpoint Lat/lon position
	 */
	public void addPoint(Vec3 llpoint) {
		this.points.add(llpoint);
	}
	
	/**
	 * @return An ordered list of the points in this polyline
	 */
	public List<Vec3> getPoints() {
		return new ArrayList<Vec3>(this.points);
	}
	
	/**
	 * Clear the polyline
	 */
	public void clear() {
		this.points.clear();
	}
}
