package app.ui;

/** The sinc function, sin(x) / x, and its derivatives. */
public class SeriesFunction implements Transformer8, Converter
{
    /** Below this absolute value of the argument, truncated series expansions are used. */
    public static final double EPSILON = 0.006;

    /** Whether to use normalized functions, i.e. sin(pi * x) / (pi * x). */
    public final boolean normalized;

    /**
     * Create a function for the {@code sinc} function.
     */
    public SeriesFunction()
    {
        this(false);
    }

    /**
     * @param normalized
     *            true to evaluate the normalized {@code sinc} function (i.e. sin(&pi;&middot;x) / (&pi;&middot;x))
     */
    public SeriesFunction(final boolean normalized)
    {
        this.normalized = normalized;
    }

    private Object dispatch(int i, Object... args)
    {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            case 10997:
                return sincDerivatives((DerivativeValue) args[0]);
            case 11090:
                return sinc((Double) args[0]);
            case 11714:
                return BindingFactory2.wrap(this).asFunction();
            default:
                return null;
        }
    }

    /**
     * Compute the {@code sinc} function.
     *
     * @param t
     *            Argument of the {@code sinc} function.
     * @return sin(t) / t, computed from a series expansion near zero.
     */
    @Override
    public double evaluate(double t)
    {
        return (Double) dispatch(758096, t);
    }

    private double sinc(double t)
    {
        if (normalized)
        {
            t *= Math.PI;
        }

        final double result;
        if (MathUtils3.abs(t) <= EPSILON)
        {
            final double t2 = t * t;
            result = ((t2 - 20) * t2 + 120) / 120;
        }
        else
        {
            result = MathUtils3.sin(t) / t;
        }

        return result;
    }

    @Override
    public DerivativeValue apply(final DerivativeValue X)
    {
        return (DerivativeValue) dispatch(488591, X);
    }

    private DerivativeValue sincDerivatives(final DerivativeValue X)
    {
        final double t = (normalized ? Math.PI : 1.0) * X.values[0];
        final double t2 = t * t;
        final int N = X.order.value + 1;
        final double[] result = new double[N];

        final double absT = MathUtils3.abs(t);
        if (absT <= EPSILON)
        {
            // truncated series expansion of each derivative near zero
            for (int as = 0; as < N; ++as)
            {
                final int half = as / 2;
                if ((as & 1) == 0)
                {
                    final int sign = (half & 1) != 0 ? -1 : 1;
                    result[as] = sign * (1.0 / (as + 1) - (1.0 / (as * 2 + 6) - t2 / (as * 24 + 120)) * t2);
                }
                else
                {
                    final double sign = (half & 1) == 0 ? -t : t;
                    result[as] = sign * (1.0 / (as + 2) - (1.0 / (as * 6 + 24) - t2 / (as * 120 + 720)) * t2);
                }
            }
        }
        else
        {
            final double inverse = 1 / t;
            final double cosX = MathUtils3.cos(t);
            final double sinX = MathUtils3.sin(t);
            result[0] = inverse * sinX;
            // coefficients of the sine and cosine polynomials of the current derivative
            final double[] c = new double[N];
            c[0] = 1;
            double inverse2 = inverse;

            for (int MofF = 1; MofF < N; ++MofF)
            {
                double m1Term = 0;
                double m2Term;
                int i;
                if ((MofF & 1) == 0)
                {
                    c[MofF] = 0;
                    i = MofF;
                    m2Term = 0;
                }
                else
                {
                    i = MofF - 1;
                    m2Term = c[i];
                    c[MofF] = m2Term;
                }
                for (; i > 1; i -= 2)
                {
                    final double term = (i - MofF) * c[i];
                    m1Term = m1Term * t2 + (c[i] = term - c[i - 1]);
                    m2Term = m2Term * t2 + (c[i - 1] = (i - 1 - MofF) * c[i - 1] + c[i - 2]);
                }
                c[0] *= -MofF;
                final double X3 = m1Term * t2 + c[0];
                inverse2 *= inverse;
                result[MofF] = (X3 * sinX + m2Term * t * cosX) * inverse2;
            }
        }

        if (normalized)
        {
            double X1 = Math.PI;
            for (int n = 1; n < N; n++)
            {
                result[n] *= X1;
                X1 *= Math.PI;
            }
        }

        return X.fromValues(result);
    }

    @Deprecated
    @Override
    public RealFunction asFunction()
    {
        return (RealFunction) dispatch(391340);
    }

    @Override
    public Object dispatchVirtual(int i, Object... args)
    {
        return dispatch(i, args);
    }
}
