/*
 * Marker interface fixing RootSolver3's type argument to Polynomial and adding no members.
 */
package app.ui;

public interface GlucoseReadingFeed extends RootSolver3<Polynomial> {}
