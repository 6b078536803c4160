/*
 * Spherical coordinates (radius, azimuth theta in the x-y plane, polar angle phi from the z axis)
 * paired with their Cartesian vector; either form can be the starting point. First and second
 * derivatives of (r, theta, phi) with respect to (x, y, z) are computed lazily and cached in the
 * mutable array fields. These caches turn a gradient and a Hessian given in spherical coordinates
 * into Cartesian ones. The getters and both transform methods route through handleCall's switch.
 * Case 9 fills jacobian, and cases 5 and 6 call computeJacobian before they read it.
 */
package app.ui;

import java.io.Serializable;

public class SphericalVector implements Serializable {
    public final double radius;
    public final double theta;
    public final double phi;
    /**
     * Every derivative below is computed from these x, y and z components, not from the stored
     * angles.
     */
    public final Vector3 cartesian;
    /**
     * Row 0 holds dr/dx, dr/dy, dr/dz; row 1 holds the theta derivatives; row 2 holds the phi
     * derivatives. It stays null until first filled, then is reused, because the coordinates are
     * final.
     */
    public double[][] jacobian;
    /**
     * Symmetric second derivatives of r with respect to x, y, z. It is filled in one pass together
     * with the next two arrays.
     */
    public double[][] hessianCache;
    /**
     * Symmetric 2x2 second derivatives of theta in x and y only; theta = atan2(y, x) has no z
     * dependence, so there is no z row or column.
     */
    public double[][] gradientCache;
    /**
     * Symmetric 3x3 second derivatives of phi with respect to x, y, z.
     */
    public double[][] derivativeTensor;

    /**
     * Uses x = r cos theta sin phi, y = r sin theta sin phi, z = r cos phi. For example, r = 2,
     * theta = 0, phi = pi/2 gives (2, 0, 0). The angles are stored as passed in, without
     * normalisation.
     */
    public SphericalVector(double radius, double theta, double phi) {
        double cosTheta = MathUtils3.cos(theta);
        double sinTheta = MathUtils3.sin(theta);
        double cosPhi = MathUtils3.cos(phi);
        double sinPhi = MathUtils3.sin(phi);

        this.radius = radius;
        this.theta = theta;
        this.phi = phi;
        this.cartesian = new Vector3(
            cosTheta * radius * sinPhi,
            radius * sinTheta * sinPhi,
            radius * cosPhi
        );
    }

    /**
     * Inverse conversion: radius is the vector length, theta = atan2(y, x) and phi = acos(z /
     * radius). For (0, 0, 3) this gives radius 3 and phi = acos(1) = 0. A zero vector makes z /
     * radius a 0/0 division, which is NaN.
     */
    public SphericalVector(Vector3 vector) {
        this.cartesian = vector;
        this.radius = vector.length();
        this.theta = MathUtils3.atan2(vector.y, vector.x);
        this.phi = MathUtils3.acos(vector.z / this.radius);
    }

    private void computeJacobian() {
        handleCall(967443);
    }

    private Object createCopy() {
        return handleCall(918460);
    }

    public Vector3 getCartesian() {
        return (Vector3) handleCall(244921);
    }

    /**
     * The (Double) cast unboxes the switch result, so a code that falls to default's null throws
     * NullPointerException here rather than returning a number.
     */
    public double getRadius() {
        return (Double) handleCall(649041);
    }

    public double getTheta() {
        return (Double) handleCall(538828);
    }

    public double getPhi() {
        return (Double) handleCall(244922);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }

    private Object handleCall(int opcode, Object... args) {
        // The opcode is reduced modulo a RandomSource-derived value before the switch; a remainder
        // with no case returns null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5: {
                // Transposed Jacobian times a spherical gradient gives the Cartesian gradient
                double[] input = (double[]) args[0];
                computeJacobian();

                double x = input[0];
                double y = input[1];
                double z = input[2];
                double[][] jMatrix = this.jacobian;

                // Entry j is column j of the Jacobian dotted with an input ordered (r, theta,
                // phi). At (1, 0, 0) the Jacobian rows are (1,0,0), (0,1,0) and (0,0,-1), so input
                // (a, b, c) becomes (a, b, -c).
                double topValue =
                    jMatrix[0][0] * x +
                    jMatrix[1][0] * y +
                    jMatrix[2][0] * z;

                // The third entry leaves out the y term because jacobian[1][2], dtheta/dz, is
                // always set to 0.0.
                double[] result = new double[]{
                    topValue,
                    jMatrix[0][1] * x + jMatrix[1][1] * y + jMatrix[2][1] * z,
                    jMatrix[0][2] * x + jMatrix[2][2] * z
                };
                return result;
            }
            case 10: {
                Vector3Copy copy = new Vector3Copy(
                    this.cartesian.x,
                    this.cartesian.y,
                    this.cartesian.z
                );
                return copy;
            }
            case 2: {
                return this.phi;
            }
            case 3: {
                return this.radius;
            }
            case 4: {
                return this.theta;
            }
            case 1: {
                // Returns the shared cartesian instance itself, unlike case 10, which builds a
                // separate Vector3Copy from the three components.
                return this.cartesian;
            }
            case 9: {
                // The null check makes this run once per object. On the z axis, x and y are 0, so
                // the first two entries of rows 1 and 2 become NaN; a zero radius makes row 0 NaN
                // as well.
                if (this.jacobian == null) {
                    double x = this.cartesian.x;
                    double y = this.cartesian.y;
                    double z = this.cartesian.z;
                    // xyHypot is the squared distance from the z axis and fullHypot is the squared
                    // radius, both recomputed from the components.
                    double xyHypot = x * x + y * y;
                    double xyNorm = MathUtils3.sqrt(xyHypot);
                    double fullHypot = x * x + y * y + z * z;

                    double[][] computed = new double[3][3];
                    computed[0][0] = x / this.radius;
                    computed[0][1] = y / this.radius;
                    computed[0][2] = z / this.radius;
                    computed[1][0] = -y / xyHypot;
                    computed[1][1] = x / xyHypot;
                    computed[1][2] = 0.0;
                    computed[2][0] = (x * z) / (xyNorm * fullHypot);
                    computed[2][1] = (y * z) / (xyNorm * fullHypot);
                    computed[2][2] = -xyNorm / fullHypot;

                    this.jacobian = computed;
                }
                return null;
            }
            case 6: {
                // Cartesian Hessian from a spherical Hessian and a spherical gradient
                double[][] leftTensor = (double[][]) args[0];
                double[] rightVector = (double[]) args[1];
                computeJacobian();
                // All three second-derivative tables depend only on the fixed position, so they
                // are built together once and reused by every later call.
                if (this.hessianCache == null) {
                    double x = this.cartesian.x;
                    double y = this.cartesian.y;
                    double z = this.cartesian.z;
                    double xSq = x * x;
                    double ySq = y * y;
                    double zSq = z * z;
                    double xyHypot = x * x + y * y;
                    double xyNorm = MathUtils3.sqrt(xyHypot);
                    double fullHypot = x * x + y * y + z * z;
                    double radius = this.radius;

                    double xTerm = x / xyHypot;
                    double yTerm = y / xyHypot;
                    // outer, z_outer and z_outer2 are x, y and z divided by r cubed. So
                    // hessianCache[0][0] = (y² + z²)/r³, which is the second derivative of r in x.
                    double outer = x / radius / fullHypot;
                    double z_outer = y / radius / fullHypot;
                    double z_outer2 = z / radius / fullHypot;

                    this.hessianCache = new double[3][3];
                    this.hessianCache[0][0] = z_outer * y + z_outer2 * z;
                    this.hessianCache[1][0] = -x * z_outer;
                    this.hessianCache[2][0] = -z * outer;
                    this.hessianCache[1][1] = outer * x + z_outer2 * z;
                    this.hessianCache[2][1] = -y * z_outer2;
                    this.hessianCache[2][2] = outer * x + y * z_outer;
                    this.hessianCache[0][1] = this.hessianCache[1][0];
                    this.hessianCache[0][2] = this.hessianCache[2][0];
                    this.hessianCache[1][2] = this.hessianCache[2][1];

                    this.gradientCache = new double[2][2];
                    // With rho² = x² + y², the entries are 2xy/rho⁴, (y² − x²)/rho⁴ and −2xy/rho⁴.
                    this.gradientCache[0][0] = yTerm * 2.0 * xTerm;
                    this.gradientCache[1][0] = yTerm * yTerm - xTerm * xTerm;
                    this.gradientCache[1][1] = xTerm * -2.0 * yTerm;
                    this.gradientCache[0][1] = this.gradientCache[1][0];

                    // xyRtune = rho r², xyR2tune = rho² r², r2sq = rho r⁴ and denom = rho³ r⁴, and
                    // derivativeFactor below is 3 rho² + z².
                    double xyRtune = xyNorm * fullHypot;
                    double xyR2tune = xyNorm * xyRtune;
                    double r2sq = xyRtune * fullHypot;
                    double denom = r2sq * xyHypot;
                    double derivativeFactor = xyHypot * 3.0 + zSq;

                    this.derivativeTensor = new double[3][3];
                    this.derivativeTensor[0][0] = (xyR2tune - xSq * derivativeFactor) * z / denom;
                    this.derivativeTensor[1][0] = (-x * y * z * derivativeFactor) / denom;
                    this.derivativeTensor[2][0] = x * (xyHypot - zSq) / r2sq;
                    this.derivativeTensor[1][1] = (xyR2tune - ySq * derivativeFactor) * z / denom;
                    this.derivativeTensor[2][1] = y * (xyHypot - zSq) / r2sq;
                    this.derivativeTensor[2][2] = xyNorm * 2.0 * z_outer2 / this.radius;
                    this.derivativeTensor[0][1] = this.derivativeTensor[1][0];
                    this.derivativeTensor[0][2] = this.derivativeTensor[2][0];
                    this.derivativeTensor[1][2] = this.derivativeTensor[2][1];
                }

                // leftCopy is the spherical Hessian times the Jacobian, reading leftTensor only on
                // and below its diagonal as a symmetric matrix. Terms with jacobian[1][2] are
                // dropped because it is 0. leftCopy[1][2] is never filled, since it would only be
                // multiplied by that zero.
                double[][] leftCopy = new double[3][3];
                double[][] rightCopy = new double[3][3];
                double[][] result = new double[3][3];

                leftCopy[0][0] = leftTensor[0][0] * this.jacobian[0][0] + leftTensor[1][0] * this.jacobian[1][0] + leftTensor[2][0] * this.jacobian[2][0];
                leftCopy[0][1] = leftTensor[0][0] * this.jacobian[0][1] + leftTensor[1][0] * this.jacobian[1][1] + leftTensor[2][0] * this.jacobian[2][1];
                leftCopy[0][2] = leftTensor[0][0] * this.jacobian[0][2] + leftTensor[2][0] * this.jacobian[2][2];
                leftCopy[1][0] = leftTensor[1][0] * this.jacobian[0][0] + leftTensor[1][1] * this.jacobian[1][0] + leftTensor[2][1] * this.jacobian[2][0];
                leftCopy[1][1] = leftTensor[1][0] * this.jacobian[0][1] + leftTensor[1][1] * this.jacobian[1][1] + leftTensor[2][1] * this.jacobian[2][1];
                leftCopy[2][0] = leftTensor[2][0] * this.jacobian[0][0] + leftTensor[2][1] * this.jacobian[1][0] + leftTensor[2][2] * this.jacobian[2][0];
                leftCopy[2][1] = leftTensor[2][0] * this.jacobian[0][1] + leftTensor[2][1] * this.jacobian[1][1] + leftTensor[2][2] * this.jacobian[2][1];
                leftCopy[2][2] = leftTensor[2][0] * this.jacobian[0][2] + leftTensor[2][2] * this.jacobian[2][2];

                // rightCopy is the transposed Jacobian times leftCopy, which gives J^T H J. Only
                // its lower triangle is filled.
                rightCopy[0][0] = this.jacobian[0][0] * leftCopy[0][0] + this.jacobian[1][0] * leftCopy[1][0] + this.jacobian[2][0] * leftCopy[2][0];
                rightCopy[1][0] = this.jacobian[0][1] * leftCopy[0][0] + this.jacobian[1][1] * leftCopy[1][0] + this.jacobian[2][1] * leftCopy[2][0];
                rightCopy[2][0] = this.jacobian[0][2] * leftCopy[0][0] + this.jacobian[2][2] * leftCopy[2][0];
                rightCopy[1][1] = this.jacobian[0][1] * leftCopy[0][1] + this.jacobian[1][1] * leftCopy[1][1] + this.jacobian[2][1] * leftCopy[2][1];
                rightCopy[2][1] = this.jacobian[0][2] * leftCopy[0][1] + this.jacobian[2][2] * leftCopy[2][1];
                rightCopy[2][2] = this.jacobian[0][2] * leftCopy[0][2] + this.jacobian[2][2] * leftCopy[2][2];

                // Adds the gradient-weighted second derivatives: rightVector[0] scales the r
                // table, [1] the theta table and [2] the phi table. The z-row entries have no
                // theta term, because theta has no z derivatives.
                result[0][0] = rightCopy[0][0] + (rightVector[0] * this.hessianCache[0][0] + rightVector[1] * this.gradientCache[0][0] + rightVector[2] * this.derivativeTensor[0][0]);
                result[1][0] = rightCopy[1][0] + (rightVector[0] * this.hessianCache[1][0] + rightVector[1] * this.gradientCache[1][0] + rightVector[2] * this.derivativeTensor[1][0]);
                result[2][0] = rightCopy[2][0] + (rightVector[0] * this.hessianCache[2][0] + rightVector[2] * this.derivativeTensor[2][0]);
                result[1][1] = rightCopy[1][1] + (rightVector[0] * this.hessianCache[1][1] + rightVector[1] * this.gradientCache[1][1] + rightVector[2] * this.derivativeTensor[1][1]);
                result[2][1] = rightCopy[2][1] + (rightVector[0] * this.hessianCache[2][1] + rightVector[2] * this.derivativeTensor[2][1]);
                result[2][2] = rightCopy[2][2] + (rightVector[0] * this.hessianCache[2][2] + rightVector[2] * this.derivativeTensor[2][2]);

                // The upper triangle is mirrored from the lower one, so the returned matrix is
                // exactly symmetric.
                result[0][1] = result[1][0];
                result[0][2] = result[2][0];
                result[1][2] = result[2][1];

                return result;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The array is wrapped explicitly so that handleCall receives it as args[0], the form case 5
     * reads.
     */
    public double[] jacobianTimes(double[] input) {
        return (double[]) handleCall(526583, new Object[]{input});
    }

    /**
     * The arguments line up with case 6: a spherical Hessian, of which only the lower triangle is
     * read, and a spherical gradient ordered (r, theta, phi).
     */
    public double[][] derivativeProduct(double[][] tensor, double[] vector) {
        return (double[][]) handleCall(232680, tensor, vector);
    }
}
