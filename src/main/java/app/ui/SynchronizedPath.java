/*
 * A GeometryBase subclass in which each public override packs its arguments into an Object array
 * and sends a fixed id to dispatchCall, whose cases run the matching GeometryBase method while
 * holding this object's monitor. Setters and reset return null, primitive results are boxed there
 * and unboxed by the caller, and arrays come back as the superclass gives them. The lock covers
 * only the superclass call, so anything a caller later does with a returned array or object
 * happens outside it.
 */
package app.ui;

public class SynchronizedPath extends GeometryBase
{

	 @Override
	 public boolean equals(Object obj)
	    {
	        // The value is unboxed without a null check, so this id must reach a case that sets a
	        // Boolean.
	        return ((Boolean)dispatchCall(136636, new Object[] {
	            obj
	        })).booleanValue();
	    }

	    @Override
	    public int getDimension()
	    {
	        // Same unboxing rule as equals, here for an Integer.
	        return ((Integer)dispatchCall(1031650, new Object[0])).intValue();
	    }

	    @Override
	    public int hashCode()
	    {
	        // Locked the same way as equals, so both run under the same monitor as the setters.
	        return ((Integer)dispatchCall(568917, new Object[0])).intValue();
	    }

	    @Override
	    public String toString()
	    {
	        // A String needs no unboxing; a null from dispatchCall passes straight through.
	        return (String)dispatchCall(1026002, new Object[0]);
	    }

	    @Override
	    public DoubleBuffer2[] getOutlines()
	    {
	        // Array getters cast the Object result; the array is fetched under the lock but used
	        // by the caller after it is released.
	        return (DoubleBuffer2[])dispatchCall(73482, new Object[0]);
	    }

	    @Override
	    public DoubleBuffer2[] getInnerSegments()
	    {
	        return (DoubleBuffer2[])dispatchCall(73483, new Object[0]);
	    }

	    @Override
	    public DoubleBuffer2[] getOuterSegments()
	    {
	        return (DoubleBuffer2[])dispatchCall(12254, new Object[0]);
	    }

	    @Override
	    public double[] getPoints()
	    {
	        return (double[])dispatchCall(574280, new Object[0]);
	    }

	    @Override
	    public void setSegments(DoubleBuffer2 adoublebuffer2[])
	    {
	        // Setters ignore dispatchCall's return value, which stays null in the setter cases.
	        dispatchCall(465358, new Object[] {
	            adoublebuffer2
	        });
	    }

	    @Override
	    public double[] getNormals()
	    {
	        return (double[])dispatchCall(709045, new Object[0]);
	    }

	    @Override
	    public double[] getValues()
	    {
	        return (double[])dispatchCall(35569, new Object[0]);
	    }

	    @Override
	    public DoubleBuffer2[] getBaseSegments()
	    {
	        return (DoubleBuffer2[])dispatchCall(1065411, new Object[0]);
	    }

	    @Override
	    public void setOutlines(DoubleBuffer2 adoublebuffer2[])
	    {
	        dispatchCall(257178, new Object[] {
	            adoublebuffer2
	        });
	    }

	    @Override
	    public double[] getDerivatives()
	    {
	        return (double[])dispatchCall(1064387, new Object[0]);
	    }

	    @Override
	    public double[] getCoefficients()
	    {
	        return (double[])dispatchCall(415357, new Object[0]);
	    }

	    @Override
	    public RealMatrix getMatrix()
	    {
	        // The RealMatrix is returned as the superclass supplies it; later use of it is not
	        // covered by this lock.
	        return (RealMatrix)dispatchCall(256187, new Object[0]);
	    }

	    @Override
	    public void setInnerSegments(DoubleBuffer2 adoublebuffer2[])
	    {
	        dispatchCall(489853, new Object[] {
	            adoublebuffer2
	        });
	    }

	    @Override
	    public void setOuterSegments(DoubleBuffer2 adoublebuffer2[])
	    {
	        dispatchCall(453116, new Object[] {
	            adoublebuffer2
	        });
	    }

	    @Override
	    public DoubleBuffer2[] getSegments()
	    {
	        return (DoubleBuffer2[])dispatchCall(844977, new Object[0]);
	    }

	    @Override
	    public Object dispatch(int j, Object aobj[])
	    {
	        // Callers outside the class pass raw ids, which are reduced the same way as the
	        // internal ones.
	        return dispatchCall(j, aobj);
	    }

	    @Override
	    public long getCount()
	    {
	        // The case boxes a long into a Long, which is unboxed here.
	        return ((Long)dispatchCall(758456, new Object[0])).longValue();
	    }

	    @Override
	    public DoubleBuffer2[] getControlPoints()
	    {
	        return (DoubleBuffer2[])dispatchCall(1187866, new Object[0]);
	    }

	    @Override
	    public void setBaseSegments(DoubleBuffer2 adoublebuffer2[])
	    {
	        dispatchCall(134721, new Object[] {
	            adoublebuffer2
	        });
	    }

	    @Override
	    public double[] getWeights()
	    {
	        return (double[])dispatchCall(158627, new Object[0]);
	    }

	    @Override
	    public void setControlPoints(DoubleBuffer2 adoublebuffer2[])
	    {
	        dispatchCall(710284, new Object[] {
	            adoublebuffer2
	        });
	    }

	    @Override
	    public DoubleBuffer2[] getSubPaths()
	    {
	        return (DoubleBuffer2[])dispatchCall(477599, new Object[0]);
	    }

	    @Override
	    public void reset()
	    {
	        // reset runs under the same monitor as the locked getters and setters, so it cannot
	        // overlap one of them on this instance.
	        dispatchCall(906206, new Object[0]);
	    }

	    @Override
	    public double[] getKnots()
	    {
	        return (double[])dispatchCall(771197, new Object[0]);
	    }

	    @Override
	    public double[] getTangents()
	    {
	        return (double[])dispatchCall(942679, new Object[0]);
	    }

	    @Override
	    public void setSubPaths(DoubleBuffer2 adoublebuffer2[])
	    {
	        dispatchCall(514343, new Object[] {
	            adoublebuffer2
	        });
	    }

	    @Override
	    public void setValues(double ad[])
	    {
	       // The array reference is handed to the superclass inside the lock.
	       dispatchCall(1040911, new Object[] {
	            ad
	        });
	    }

	    public SynchronizedPath( int j, boolean flag)
	    {
	        // Both arguments go unchanged to GeometryBase; this class adds no fields of its own.
	        super( j, flag);
	    }

	    // Runs the superclass implementation under this object's lock; unknown ids go to the superclass
	    private Object dispatchCall( int i, Object aobj[])
	    {
	        // obj starts as null, so reset and the setter cases return null.
	        Object obj = null;
	        // The divisor is recomputed from RandomSource.nextInt3() on each call; j, not i,
	        // drives the switch and is what the default passes on.
	        int j = i % (0xbe4e639f ^ RandomSource.nextInt3());
	        switch(j)
	        {
	        default:
	            // No lock is taken on this path, so any guarding there is up to
	            // GeometryBase.dispatch.
	            return super.dispatch( j, aobj);

	        case 1:
	        {
	            double ad[] = (double[])aobj[0];
	            // The cast happens before locking, so a wrong argument type throws
	            // ClassCastException without taking the monitor.
	            synchronized( this)
	            {
	                super.setValues(ad);
	            }
	            break;
	        }

	        case 2:
	            // Takes no argument; aobj is not read in this case.
	            synchronized( this)
	            {
	                super.reset();
	            }
	            break;

	        case 3:
	            synchronized( this)
	            {
	                // The result is stored inside the block and returned after the monitor is
	                // released.
	                obj = super.getSegments();
	            }
	            break;

	        case 4:
	            synchronized( this)
	            {
	                obj = super.getControlPoints();
	            }
	            break;

	        case 5:
	            synchronized( this)
	            {
	                obj = super.getSubPaths();
	            }
	            break;

	        case 6:
	            synchronized( this)
	            {
	                obj = super.getOutlines();
	            }
	            break;

	        case 7:
	            synchronized( this)
	            {
	                obj = super.getInnerSegments();
	            }
	            break;

	        case 8:
	            synchronized( this)
	            {
	                obj = super.getOuterSegments();
	            }
	            break;

	        case 9:
	            synchronized( this)
	            {
	                obj = super.getBaseSegments();
	            }
	            break;

	        case 10:
	        {
	            // Same pattern as setValues: cast outside the lock, superclass setter inside it.
	            DoubleBuffer2 segments[] = (DoubleBuffer2[])aobj[0];
	            synchronized( this)
	            {
	                super.setSegments(segments);
	            }
	            break;
	        }

	        case 11:
	        {
	            DoubleBuffer2 segments[] = (DoubleBuffer2[])aobj[0];
	            synchronized( this)
	            {
	                super.setSubPaths(segments);
	            }
	            break;
	        }

	        case 12:
	        {
	            DoubleBuffer2 segments[] = (DoubleBuffer2[])aobj[0];
	            synchronized( this)
	            {
	                super.setOutlines(segments);
	            }
	            break;
	        }

	        case 13:
	        {
	            DoubleBuffer2 segments[] = (DoubleBuffer2[])aobj[0];
	            synchronized( this)
	            {
	                super.setInnerSegments(segments);
	            }
	            break;
	        }

	        case 14:
	        {
	            DoubleBuffer2 segments[] = (DoubleBuffer2[])aobj[0];
	            synchronized( this)
	            {
	                super.setOuterSegments(segments);
	            }
	            break;
	        }

	        case 15:
	        {
	            DoubleBuffer2 segments[] = (DoubleBuffer2[])aobj[0];
	            synchronized( this)
	            {
	                super.setBaseSegments(segments);
	            }
	            break;
	        }

	        case 16:
	        {
	            DoubleBuffer2 segments[] = (DoubleBuffer2[])aobj[0];
	            synchronized( this)
	            {
	                super.setControlPoints(segments);
	            }
	            break;
	        }

	        case 1930:
	        {
	            // The argument is read outside the lock; only super.equals runs inside it.
	            Object other = aobj[0];
	            boolean equal;
	            synchronized( this)
	            {
	                equal = super.equals(other);
	            }
	            // Autoboxing of the result happens after the lock is released.
	            obj = equal;
	            break;
	        }

	        case 2986:
	        {
	            int dimension;
	            synchronized( this)
	            {
	                dimension = super.getDimension();
	            }
	            // Boxed to Integer for the caller's cast and unboxing.
	            obj = dimension;
	            break;
	        }

	        case 5601:
	        {
	            int hash;
	            synchronized( this)
	            {
	                hash = super.hashCode();
	            }
	            obj = hash;
	            break;
	        }

	        case 9584:
	            synchronized( this)
	            {
	                // The superclass's string is built while the monitor is held.
	                obj = super.toString();
	            }
	            break;

	        case 10964:
	            synchronized( this)
	            {
	                obj = super.getPoints();
	            }
	            break;

	        case 11023:
	            synchronized( this)
	            {
	                obj = super.getNormals();
	            }
	            break;

	        case 11077:
	            synchronized( this)
	            {
	                obj = super.getValues();
	            }
	            break;

	        case 11231:
	            synchronized( this)
	            {
	                obj = super.getDerivatives();
	            }
	            break;

	        case 11239:
	            synchronized( this)
	            {
	                obj = super.getCoefficients();
	            }
	            break;

	        case 11267:
	            synchronized( this)
	            {
	                obj = super.getMatrix();
	            }
	            break;

	        case 11450:
	        {
	            long count;
	            synchronized( this)
	            {
	                count = super.getCount();
	            }
	            // Boxed to Long so getCount can unbox it.
	            obj = count;
	            break;
	        }

	        case 11675:
	            synchronized( this)
	            {
	                obj = super.getWeights();
	            }
	            break;

	        case 11945:
	            synchronized( this)
	            {
	                obj = super.getKnots();
	            }
	            break;

	        case 11983:
	            synchronized( this)
	            {
	                obj = super.getTangents();
	            }
	            break;
	        }
	        // Single exit for every case but the default; getters give their result, the rest give
	        // null.
	        return obj;
	    }
	
}
