/*
 * Generates points of a Sobol low-discrepancy sequence, each coordinate a double in [0, 1). A
 * constructor first fills a table of direction numbers, either from a class resource or from a
 * caller's stream. The stream's lines give dimension, degree, polynomial bits and initial values;
 * the first dimension needs no data. Points are then produced one at a time by XOR-ing one
 * direction number per dimension into the previous point, or jumped to by index. counter and
 * lastPoint are the shared state that keeps both paths consistent.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class SobolSequence implements DoubleArrayProvider {
    public static final String COUNTRY_SCREEN_TEXT = CountryOfResidenceScreen.decode("", (short) (PcgRandom.getSeedInt() ^ 1997), (short) (PcgRandom.getSeedInt() ^ 28610));
    public static final String RESTART_HELPER_TEXT = RestartHelper.decode("", (short) (PcgRandom.getSeedInt() ^ 2489), (short) (PcgRandom.getSeedInt() ^ 14551));
    /**
     * Upper bound checked only by the resource constructor; the stream constructor instead checks
     * against how many dimensions the stream supplies.
     */
    public static final int MAX_DIMENSION = 1000;
    public static final int BITS = 52;
    /**
     * 2^52: every direction number sits below bit 52, so their XOR stays under SCALE and dividing
     * by it gives a value in [0, 1).
     */
    public static final double SCALE = MathUtils3.pow(2.0D, BITS);
    public final int dimension;
    /**
     * Indexed [dimension][bit] for bits 1 to BITS; column 0 is never written.
     */
    public final long[][] directionNumbers;
    /**
     * Integer form of the most recently emitted point per dimension, updated in place by each
     * generation step.
     */
    public final long[] lastPoint;
    /**
     * Index of the next point to emit; 0 means the origin comes next.
     */
    public int counter = 0;

    public SobolSequence(int dimension) {
        if (dimension < 1 || dimension > MAX_DIMENSION) {
            throw new NumericRange(dimension, 1, MAX_DIMENSION);
        }
        // decode the embedded resource name
        short shift = (short) (SeedHolder.seedKey() ^ 23327);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + length));
            length++;
        }
        InputStream is = getClass().getResourceAsStream(new String(codes, 0, length));
        // A missing resource is reported as RandomRuntimeException before any table is allocated.
        if (is == null) {
            throw new RandomRuntimeException();
        }
        this.dimension = dimension;
        this.directionNumbers = new long[dimension][BITS + 1];
        this.lastPoint = new long[dimension];
        try {
            // lets the IOException handler compile; the loader rethrows I/O errors unchecked
            if (false) {
                throw (IOException) null;
            }
            // The returned dimension count is ignored here, because the range check above already
            // bounds the request.
            loadDirections(is);
        } catch (IOException ex) {
            throw new RandomRuntimeException();
        } catch (ParseFailureException ex) {
            throw new RandomRuntimeException();
        } finally {
            // Closing in finally releases the stream even when parsing fails; errors from close
            // are ignored.
            try {
                is.close();
            } catch (IOException ex) {
            }
        }
    }

    public SobolSequence(int dimension, InputStream is) {
        if (dimension < 1) {
            throw new NotStrictlyPositiveException(dimension);
        }
        this.dimension = dimension;
        this.directionNumbers = new long[dimension][BITS + 1];
        this.lastPoint = new long[dimension];
        // available is the last dimension number read. For example, requesting 5 from a stream
        // that ends at dimension 3 throws NumericRange(5, 1, 3).
        int available = loadDirections(is);
        if (available < dimension) {
            throw new NumericRange(dimension, 1, available);
        }
    }

    private int loadDirections(InputStream is) {
        return (Integer) handle(722520, is);
    }

    private Object handle(int i, Object... os) {
        try {
            // Every branch runs inside the try, so any Throwable, checked or not, leaves unchanged
            // through sneakyThrow.
            switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
                case 1:
                    return counter;
                case 2:
                    // Jump branch: rebuilds the state for index n - 1 directly from its Gray code,
                    // then emits index n through the normal step.
                    int n = (Integer) os[0];
                    if (n == 0) {
                        Arrays.fill(lastPoint, 0L);
                    } else {
                        final int nm1 = n - 1;
                        // Example: n = 4 gives nm1 = 3, Gray code 3 ^ 1 = 2 (binary 10), so
                        // lastPoint takes direction number 2. The following step XORs in number 3,
                        // matching Gray code 6 for index 4.
                        long grayCodeOfNm1 = (nm1) ^ (nm1 >> 1);
                        for (int i2 = 0; i2 < dimension; i2++) {
                            long x = 0L;
                            for (int j = 1; j <= BITS; j++) {
                                final long shifted = grayCodeOfNm1 >> (j - 1);
                                // Stops once no higher Gray-code bits remain, since they would add
                                // nothing.
                                if (shifted == 0L) {
                                    break;
                                }
                                x ^= (shifted & 1L) * directionNumbers[i2][j];
                            }
                            lastPoint[i2] = x;
                        }
                    }
                    counter = n;
                    return nextVector();
                case 6:
                    InputStream is = (InputStream) os[0];
                    int bit = 1;
                    while (bit <= BITS) {
                        // Dimension 0 uses plain powers of two, so it comes from no stream data.
                        directionNumbers[0][bit] = 1L << (BITS - bit);
                        bit++;
                    }
                    Charset cs = Charset.forName(StatusBannerUi.decode("", (short) (SeedHolder.seedKey() ^ 4618), (short) (SeedHolder.seedKey() ^ 10597)));
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, cs))) {
                        // The first line is a header and is skipped; lineIndex therefore starts at
                        // 2 for error reports.
                        reader.readLine();
                        // Stays -1 when the stream has no data lines, which the stream constructor
                        // then rejects as too few dimensions.
                        int d = -1;
                        int lineIndex = 2;
                        // Rows are filled in the order accepted lines appear, not by their d
                        // value, so row iDim matches d only when lines run in ascending order
                        // without gaps.
                        int iDim = 1;
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // decode the token delimiter
                            short shift = (short) (RandomSource.nextInt3() ^ 15029);
                            short offset = (short) (RandomSource.nextInt3() ^ 14806);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + length) + offset);
                                length++;
                            }

                            StringTokenizer st = new StringTokenizer(line, new String(codes, 0, length));
                            try {
                                d = Integer.parseInt(st.nextToken());
                                // Line layout is d, degree s, coefficient bits a, then s initial
                                // values m; lines for dimension 1 are skipped.
                                if (d >= 2 && d <= dimension) {
                                    int s = Integer.parseInt(st.nextToken());
                                    int a = Integer.parseInt(st.nextToken());
                                    int[] m = new int[s + 1];
                                    int j = 1;
                                    while (j <= s) {
                                        m[j] = Integer.parseInt(st.nextToken());
                                        j++;
                                    }
                                    int mLen = m.length;
                                    int mLenM1 = mLen - 1;

                                    j = 1;
                                    while (j <= mLenM1) {
                                        // The first s direction numbers are the initial values
                                        // left-aligned, m_j shifted up to bit BITS - j.
                                        directionNumbers[iDim][j] = ((long) m[j]) << (BITS - j);
                                        j++;
                                    }

                                    // The remaining numbers follow the recurrence v_j = v_{j-s} ^
                                    // (v_{j-s} >> s) ^ XOR of v_{j-k} for each set coefficient
                                    // bit.
                                    j = mLen;
                                    while (j <= BITS) {
                                        directionNumbers[iDim][j] = directionNumbers[iDim][j - mLenM1];
                                        directionNumbers[iDim][j] ^= directionNumbers[iDim][j - mLenM1] >> mLenM1;
                                        int k = 1;
                                        while (k <= mLen - 2) {
                                            // Coefficient bits are taken from the top down. With s
                                            // = 3 and a = 1, k = 1 reads bit 1 (0) and k = 2 reads
                                            // bit 0 (1), so only v_{j-2} is added.
                                            directionNumbers[iDim][j] ^= ((a >> (mLen - 2 - k)) & 1) * directionNumbers[iDim][j - k];
                                            k++;
                                        }
                                        j++;
                                    }
                                    iDim++;
                                }

                            } catch (final NoSuchElementException ex) {
                                // Missing tokens and non-numeric tokens both report the offending
                                // line and its one-based line number.
                                throw new ParseFailureException(line, lineIndex);
                            } catch (final NumberFormatException ex) {
                                throw new ParseFailureException(line, lineIndex);
                            }
                            // Reading stops at the first line beyond the requested dimension. Its
                            // d is returned, so the count exceeds the request and the stream
                            // constructor's check passes.
                            if (d > dimension) {
                                return d;
                            }
                            lineIndex++;
                        }

                        return d;
                    }
                case 11347:
                    double[] v = new double[dimension];
                    int c = counter;
                    // Index 0 is the origin: all zeros are returned and lastPoint is left
                    // untouched.
                    if (c == 0) {
                        counter = c + 1;
                        return v;
                    }
                    // bitIndex becomes one plus the count of trailing one bits of c - 1, the bit
                    // where its Gray code changes. For example, c = 4 gives value 3 (binary 11)
                    // and bitIndex 3.
                    int bitIndex = 1;
                    int value = c - 1;
                    while ((value & 1) == 1) {
                        value >>= 1;
                        bitIndex++;
                    }
                    int i1 = 0;
                    while (i1 < dimension) {
                        lastPoint[i1] ^= directionNumbers[i1][bitIndex];
                        v[i1] = lastPoint[i1] / SCALE;
                        i1++;
                    }
                    counter++;
                    return v;
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public double[] nextVector() {
        return (double[]) handle(207283, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    public int getCounter() {
        return (Integer) handle(318397, new Object[0]);
    }

    public double[] vectorAt(int n) {
        // Resets the sequence so the returned vector is point n and later nextVector calls
        // continue from n + 1.
        return (double[]) handle(355136, n);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
