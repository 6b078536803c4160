/*
 * Builds its random values on the subclass's nextDouble and setSeed(long), while dispatch holds
 * the shared algorithms, each chosen by the remainder of its selector argument modulo a value
 * derived from RandomSource.nextInt3. The Gaussian case keeps the second normal deviate of each
 * generated pair in nextNextGaussian, so successive draws alternate between computing a new pair
 * and returning the stored half. The integer-seed cases fold their input into one long before
 * calling setSeed(long).
 */
package app.ui;

public abstract class AbstractRandom implements RandomSource4 {
  public void resetState() {
    this.dispatch(575563);
  }

  public Object dispatch(int arg, Object... params) {
    Object out = null;
    switch (arg % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        // NaN marks that no cached Gaussian value is pending, so the next Gaussian draw computes a
        // fresh pair.
        this.nextNextGaussian = Double.NaN;
        break;
      case 6653:
        // Yields true when the draw is at most 0.5.
        out = (Boolean) (nextDouble() <= 0.5);
        break;
      case 6655:
        byte[] bytes = (byte[]) (params[0]);
        int bytesOut = 0;
        // each int supplies up to three bytes, lowest byte first
        while (bytesOut < bytes.length) {
          int randInt = nextInt();
          for (int i = 0; i < 3; i++) {
            if (i > 0) {
              randInt >>= 8;
            }
            // The cast keeps only the low eight bits, so one int contributes bits 0-7, 8-15 and
            // 16-23; its top byte is never used.
            bytes[bytesOut++] = (byte) randInt;
            if (bytesOut == bytes.length) {
              // Returns out, still null, as soon as the array is full, discarding unused bytes of
              // the current int; an empty array makes no nextInt call at all.
              return out;
            }
          }
        }
        break;
      case 6663:
        out = (Float) ((float) nextDouble());
        break;
      case 6666:
        double gaussian;
        if (!Double.isNaN(this.nextNextGaussian)) {
          gaussian = this.nextNextGaussian;
          this.nextNextGaussian = Double.NaN;
        } else {
          // polar method: draw points until one lies inside the unit circle
          double v1 = 0;
          double v2 = 0;
          double s = 1;
          while (s >= 1) {
            v1 = 2 * nextDouble() - 1;
            v2 = 2 * nextDouble() - 1;
            s = v1 * v1 + v2 * v2;
          }
          // If both coordinates are zero, s stays zero and both deviates come out as zero instead
          // of the NaN the division would produce.
          if (s != 0) {
            s = Math.sqrt(-2 * MathLib.log(s) / s);
          }
          // Keeps the second deviate of the pair for the next Gaussian draw.
          this.nextNextGaussian = v2 * s;
          gaussian = v1 * s;
        }
        out = (Double) gaussian;
        break;
      case 6669:
        // Maps the draw linearly, so 0.0 gives -Integer.MAX_VALUE and 0.5 gives 0.
        out = (Integer) (((int) ((2 * nextDouble() - 1) * Integer.MAX_VALUE)));
        break;
      case 6670:
        int n = (int) (params[0]);
        if (n <= 0) {
          throw new NotStrictlyPositiveException(Integer.valueOf(n));
        }
        int result = ((int) (nextDouble() * n));
        // Clamps to n - 1 in case the product rounds up to n; with n = 10 a draw of 0.95 gives 9.
        out = (Integer) ((result < n) ? result : n - 1);
        break;
      case 6673:
        out = (Long) (((long) ((2d * nextDouble() - 1) * Long.MAX_VALUE)));
        break;
      case 11133:
        int[] seed = (int[]) (params[0]);
        long combined = 0;
        for (int s : seed) {
          // Folds the array as a base-4294967291 polynomial, wrapping on long overflow; {1, 2}
          // gives 4294967293 and an empty array gives 0.
          combined = combined * 4294967291L + s;
        }
        this.setSeed(combined);
        break;
      case 11786:
        this.setSeed((long) ((Integer) params[0]).intValue());
        break;
    }
    return out;
  }

  @Override
  public boolean nextBoolean() {
    return (boolean) this.dispatch(1047563);
  }

  @Override
  public void nextBytes(byte[] p0) {
    this.dispatch(655693, p0);
  }

  @Override
  public abstract double nextDouble();

  @Override
  public float nextFloat() {
    return (float) this.dispatch(361797);
  }

  @Override
  public double nextGaussian() {
    return (double) this.dispatch(986346);
  }

  @Override
  public int nextInt() {
    return (int) this.dispatch(1047579);
  }

  @Override
  public int nextInt(int p0) {
    return (int) this.dispatch(814906, p0);
  }

  @Override
  public long nextLong() {
    return (long) this.dispatch(680203);
  }

  @Override
  public void setSeed(int p0) {
    this.dispatch(97508, p0);
  }

  @Override
  public abstract void setSeed(long p0);

  @Override
  public void setSeed(int[] p0) {
    this.dispatch(256053, ((Object) (p0)));
  }

  /**
   * Pending second Gaussian deviate, or NaN when none is stored.
   */
  public double nextNextGaussian = Double.NaN;
}
