package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Initial guess of the amplitude, angular frequency and phase of a harmonic
 * function fitted to observed points.
 *
 * <p>The points are sorted by abscissa. Amplitude and angular frequency are then
 * derived from the integrals of the data and of its derivative. If these give no
 * usable values, one period over the whole abscissa range and half the
 * peak-to-peak ordinate are used instead. The phase is finally derived from the
 * guessed angular frequency.</p>
 */
public class SinusoidFit {

    /** Amplitude. */
    public final double amplitude;
    /** Angular frequency. */
    public final double omega;
    /** Phase. */
    public final double phase;

    /** Sinusoidal parameters fit.
     * @param observations observations to fit
     */
    public SinusoidFit(final Collection<Vec3> observations) {

        if (observations.size() < 4) {
            throw new NumberIsTooSmallException(ErrorCode2.INSUFFICIENT_OBSERVED_POINTS_IN_SAMPLE,
                                                observations.size(), 4, true);
        }

        // sort the points by abscissa (insertion sort)
    	final List<Vec3> sorted = new ArrayList<Vec3>(observations);
        Vec3 current = sorted.get(0);
        final int size = sorted.size();
        for (int i = 1; i < size; i++) {
            final Vec3 point = sorted.get(i);
            if (point.t < current.t) {
                int j = i - 1;
                Vec3 previous = sorted.get(j);
                while (j >= 0 && point.t < previous.t) {
                    sorted.set(j + 1, previous);
                    if (j != 0) {
                        previous = sorted.get(j - 1);
                    }
                    j--;
                }
                sorted.set(j + 1, point);
                current = sorted.get(i);
            } else {
                current = point;
            }
        }
        final Vec3[] points = sorted.toArray(new Vec3[0]);

        // integrals of the squared data and of its squared derivative, and their sums
        final double startT = points[0].t;
        double previousT = startT;
        double previousY = points[0].y;
        double sx2 = 0.0;
        double sy2 = 0.0;
        double sxy = 0.0;
        double sxz = 0.0;
        double syz = 0.0;
        double f2Integral = 0.0;
        double fPrime2Integral = 0.0;
        for (int i = 1; i < points.length; i++) {
            final double t = points[i].t;
            final double y = points[i].y;
            final double dt = t - previousT;
            final double dy = y - previousY;
            final double x = t - startT;
            f2Integral += (previousY * previousY + previousY * y + y * y) * dt / 3.0;
            fPrime2Integral += dy * dy / dt;
            sx2 += x * x;
            sy2 += f2Integral * f2Integral;
            sxy += x * f2Integral;
            sxz += x * fPrime2Integral;
            syz += f2Integral * fPrime2Integral;
            previousT = t;
            previousY = y;
        }

        final double c1 = sy2 * sxz - sxy * syz;
        final double c2 = sxz * sxy - syz * sx2;
        final double c3 = sx2 * sy2 - sxy * sxy;
        final double aSquared = c1 / c2;
        final double a;
        final double omegaGuess;
        if (aSquared < 0.0 || c2 / c3 < 0.0) {
            // no usable integrals: one period over the whole range, half the peak to peak amplitude
            final double range = points[points.length - 1].t - points[0].t;
            if (range == 0.0) {
                throw new ZeroNotAllowedException();
            }
            omegaGuess = 2 * Math.PI / range;
            double min =  Double.POSITIVE_INFINITY;
            double max = Double.NEGATIVE_INFINITY;
            for (int i = 1; i < points.length; ++i) {
                final double yi = points[i].y;
                if (yi < min) {
                    min = yi;
                }
                if (yi > max) {
                    max = yi;
                }
            }
            a = (max - min) * 0.5;
        } else {
            if (c2 == 0.0) {
                throw new ArithmeticFailureException(ErrorCode2.ZERO_DENOMINATOR);
            }
            a = FastMath.sqrt(aSquared);
            omegaGuess = Math.sqrt(c2 / c3);
        }

        amplitude = a;
        this.omega = omegaGuess;

        // phase from the guessed angular frequency
        previousT = points[0].t;
        previousY = points[0].y;
        double fcs = 0.0;
        double fcc = 0.0;
        for (int i = 1; i < points.length; i++) {
            final double t = points[i].t;
            final double y = points[i].y;
            final double slope = (y - previousY) / (t - previousT);
            final double omegaT = omega * t;
            final double cosine = FastMath.cos(omegaT);
            final double sine = FastMath.sin(omegaT);
            fcc += omega * y * cosine - slope * sine;
            fcs += omega * y * sine + slope * cosine;
            previousT = t;
            previousY = y;
        }
        this.phase = FastMath.atan2(-fcs, fcc);

    }
}
