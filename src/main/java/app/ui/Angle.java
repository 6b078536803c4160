/*
 * Represents an angle as a radian value plus a Candidate holding its cosine and sine. Equality and
 * hashing use only the radian value, while distanceTo measures between the Candidate pairs.
 */
package app.ui;

public class Angle implements Measurable<AngleSpace>{

	public static final long serialVersionUID = 20131218l;


	/**
	 * A NaN angle; every NaN Angle compares equal to it and hashes to the same constant.
	 */
	public static final Angle UNDEFINED = new Angle( Double.NaN, Candidate.ZERO );


	public final double radians;


	public final Candidate candidate;


	/**
	 * The cosine and sine come from the unreduced input, while the stored radians first pass
	 * through MathUtils2.remainder with PI.
	 */
	public Angle( final double radians )
	{
		// Wraps the value and keeps its cosine and sine as a Candidate.
		this( MathUtils2.remainder( radians, Math.PI ),
				new Candidate( TrigMath.cos( radians ), TrigMath.sin( radians ) ));

	}


	public Angle( final double radians, final Candidate candidate )
	{
		this.radians = radians;
		this.candidate = candidate;
	}


	public Candidate getCandidate()
	{
		return candidate;
	}


	@Override
	public VectorSpace getSpace()
	{
		return SphericalVectorSpace.getInstance();
	}


	@Override
	public boolean isNaN()
	{
		return Double.isNaN( radians );
	}


	@Override
	public double distanceTo( final Measurable<AngleSpace> other )
	{
		// The argument must be an Angle, because it is cast without a check.
		return Candidate.angleBetween( candidate, ((Angle) other).candidate );
	}


	@Override
	public boolean equals( final Object other )
	{
		boolean equals = true;

		if( this != other ){
			if( other instanceof Angle ){
				final Angle angle = (Angle) other;
				// Two NaN angles count as equal, which keeps equals consistent with the fixed NaN
				// hash.
				if( angle.isNaN() ){
					equals = isNaN();
				}
				else if( radians != angle.radians ){
					equals = false;
				}
			}
			else{
				equals = false;
			}
		}

		return equals;
	}


	@Override
	public int hashCode()
	{
		return isNaN() ? 542 : MathUtils2.hashOf( radians ) * 1759;
	}
}
