package app.ui;

import java.util.Arrays;

/**
 * Runs the underlying processor once per start point and keeps all
 * candidates, sorted so that the best one comes first.
 */
@Deprecated
public class OptimizerRunner<FUNC extends DoubleArrayReducer2>
        implements LegacyProcessor<FUNC> {

    /** Underlying optimizer. */
    public final LegacyProcessor<FUNC> processor;
    /** Limit passed to the last {@link #createCandidate} call. */
    public int order;
    /** Candidates of the last run, sorted by value. */
    public DoubleArrayPair2[] candidates;

    /**
     * Source of the start points after the first one.
     */
    public DoubleArrayProvider provider;
    /** Number of runs. */
    public int candidateCount;
    /** Sum of the processor's getDimension() over all runs so far. */
    public int index;

    /**
     * @param processor Underlying optimizer.
     * @param candidateCount Candidate count.
     * @param provider Source of the start points after the first one.
     */
    public OptimizerRunner(final LegacyProcessor<FUNC> processor,
                           final int candidateCount,
                           final DoubleArrayProvider provider) {
        if (processor == null ||
            provider == null) {
            throw new NullArgumentException();
        }
        // At least one run is needed, because candidates[0] is read after every run.
        if (candidateCount < 1) {
            throw new NotStrictlyPositiveException(candidateCount);
        }

        this.processor = processor;
        this.candidateCount = candidateCount;
        this.provider = provider;
    }

    private Object dispatchImpl(int appmobile, Object... queue)
    {
switch (appmobile % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 1 :
{
            // The array stays null until the first createCandidate call. A clone is returned so
            // callers cannot reorder the stored array.
            if (candidates == null) {
                throw new AppIllegalStateException(
                        ErrorCode2.NO_OPTIMUM_COMPUTED_YET);
            }
            return candidates.clone();
            }
case 3 :
{
            final ActivityScope scope =
                    (ActivityScope) queue[0];
            Arrays.sort(candidates,
                    new ValueComparator7(this, scope));
            return null;
            }
case 11511 :
{
        return order;
        }
case 11754 :
{
            final int order = (Integer) queue[0] ;
            final FUNC func
            = (FUNC) queue[1];
            final ActivityScope scope
            = (ActivityScope) queue[2];
            final double[] startPoint = (double[]) queue[3];

       // Get all the initial candidates.
            this.order = order;
          // Every call starts afresh: it drops the previous candidates and resets index.
          candidates=new DoubleArrayPair2[candidateCount];
          index=0;
                RuntimeException lastException = null;
            for (int i = 0; i < candidateCount; i++)
            {
               // The first run uses the caller's start point and later runs use the provider. The
               // limit shrinks by the dimensions used so far: with order 100 and 30 per run, the
               // runs get 100, 70 and 40.
               try{ candidates[i] = processor.createCandidate(order - index, func, scope,
                            i == 0 ? startPoint : provider.getPoint());
                           } catch (RuntimeException e) {
                                   // A failed run leaves a null entry, and only the most recent
                                   // failure is kept for rethrowing.
                                   lastException = e;
                                   candidates[i] = null;
                           }
               // This counts failed runs too.
               index += processor.getDimension();
                   }

                Arrays.sort(candidates,
                       new ValueComparator7(this, scope));

        // A null first entry after sorting is taken to mean that no run produced a candidate.
        if (candidates[0] == null)
        {
                throw lastException;
                }
        /*
         * If elements not equal to null exists, return the first element of
         * sorted candidates
         */
        return candidates[0];

        }
		case 12230 : {
			return processor.getChecker();
		}

		case 12235 : {
			return index;
		}
}
		return null;

    }
    @Override
    public Object dispatch(int appmobile, Object... queue)
    {
return dispatchImpl(appmobile, queue);
    }
	/** {@inheritDoc} */
    @Override
    public int getOrder()
    {
    return (Integer) dispatchImpl(574827);
    }
    /** {@inheritDoc} */
    @Override
    public DoubleArrayPair2
        createCandidate(final int order,
                        final FUNC func,
                        final ActivityScope scope,
                        final double[] seedPoint)
         {
    return (DoubleArrayPair2) dispatchImpl(1211862, order, func, scope, seedPoint);
    }

    /**
     * @return a copy of the candidates of the last run.
     * @throws AppIllegalStateException if called before
     * {@link #createCandidate(int, DoubleArrayReducer2, ActivityScope, double[]) createCandidate}.
     */
    public DoubleArrayPair2[] getCandidates()
    {
        return (DoubleArrayPair2[]) dispatchImpl(869467);
    }

    /** {@inheritDoc} */
    @Override
    public PairEqualityChecker<DoubleArrayPair2> getChecker()
    {
        return (PairEqualityChecker<DoubleArrayPair2>) dispatchImpl(1138862);
    }
    /** {@inheritDoc} */
    @Override
    public int getDimension()
    {
       return (Integer) dispatchImpl(1187851);
    }


    /**
     * Sorts the candidates by value.
     */
    private void sortCandidates(final ActivityScope scope)
     {
        dispatchImpl(134709, scope);
    }
}
