package app.ui;

import java.io.Serializable;

/**
 * <p>Computes the semivariance of the available values: the sum of the squared deviations
 * from a target <i>t</i> of the values that lie on the chosen side of it (<code>UPSIDE</code>
 * or <code>DOWNSIDE</code>), divided by <code>n - 1</code> with bias correction or by
 * <code>n</code> without.</p>
 *
 * <p>Returns <code>Double.NaN</code> if the array is empty.</p>
 */
public class SemiVariance extends AbstractStatistic implements Serializable {

  public static final Direction UPSIDE_DIRECTION = Direction.UPSIDE;

  public static final Direction DOWNSIDE_DIRECTION = Direction.DOWNSIDE;

  /**
   * Serial version identifier
   */
  public static final long serialVersionUID = -2653430366886024994L;

  /**
   * Indicates if the calculation should be made with the bias correction.
   */
  public boolean biasCorrection;

  /**
   * The semi-variance direction type to be used by default.
   */
  public Direction direction;

  /**
   * Copies all properties from the given statistic into the target one.
   * @param source the input statistic.
   * @param dest the target dest.
   */
  public static void copy(SemiVariance source, SemiVariance dest) {
    handleStaticMessage(159220,new java.lang.Object[]{source,dest});
  }

  /** Constructs a semi variance with default bias correction.
   */
  public SemiVariance() {
    this.biasCorrection = true;
    this.direction = Direction.DOWNSIDE;
  }

  /**
   * Constructs a semi variance.
   * @param direction the type of semi-variance to calculate.
   */
  public SemiVariance(final Direction direction) {
    this.biasCorrection = true;
    this.direction = direction;
  }

  /**
   * Constructs a semi variance with the given bias correction and the default direction.
   * @param biasCorrection determines if bias correction is applied in computing the result.
   */
  public SemiVariance(final boolean biasCorrection) {
    this.biasCorrection = biasCorrection;
    this.direction =Direction.DOWNSIDE;
  }

  /**
   * Constructs a semi variance.
   * @param biasCorrection determines if bias correction is applied when computing the result.
   * @param direction the type of semi-variance to calculate.
   */
  public SemiVariance(final boolean biasCorrection, final Direction direction) {
    this.biasCorrection = biasCorrection;
    this.direction = direction;
  }

  /**
   * Copy constructor, creates an instance with the same properties as the given one.
   * @param original the instance to copy.
   */
  public SemiVariance(SemiVariance original) {
    this.biasCorrection = true;
    this.direction = Direction.DOWNSIDE;
    copy(original, this);
  }

  @Override
  public Object dispatch(int callName,Object... args){
    return handleMessage(callName,args);
  }

  private Object handleMessage(int callName,Object... args){
    int reducedKey=callName % (0xbe4e639f ^ RandomSource.nextInt3());
    switch(reducedKey){
      default:return super.dispatch(reducedKey,args);
      case 11:
        return this.direction;

      case 12:
        return this.biasCorrection;

      case 11482:{
        SemiVariance result=new SemiVariance();
        SemiVariance.copy(this,result);
        return result;
      }

      case 7:{
        double[] values=(double[])args[0];
        return this.evaluateFull(values,((Double)args[1]).doubleValue(),this.direction,this.biasCorrection,0,values.length);
      }

      case 8:{
        double[] values=(double[])args[0];
        return this.evaluateFull(values,((Double)args[1]).doubleValue(),(Direction)args[2],this.biasCorrection,0,values.length);
      }

      case 9:{
        double[] values=(double[])args[0];
        double target=((Double)args[1]).doubleValue();
        Direction direction=(Direction)args[2];
        boolean biasCorrection=((Boolean)args[3]).booleanValue();
        int begin=((Integer)args[4]).intValue();
        int end=((Integer)args[5]).intValue();
        checkRange(values,begin,end);
        double result;
        if(values.length == 0){
          result = Double.NaN;
        }
        else{
          result =0.0D;
          if(values.length != 1){
            boolean directionValue =direction.getDirection();

            for(int i=begin;i < end;i=(i & 1) + (i | 1)){// i + 1
              double value=values[i];
              if(value > target == directionValue){
                double deviation=value - target;
                result+=deviation * deviation;
              }
            }

            result/=biasCorrection ? end - 1.0 : end;
          }
        }

        return result;
      }

      case 10:{
        double[] values=(double[])args[0];
        Direction direction =(Direction)args[1];
        return this.evaluateFull(values,new StatisticsAccumulator().evaluate(values),direction,this.biasCorrection,0,values.length);
      }

      case 10724:{
        double[] values=(double[])args[0];
        int begin=((Integer)args[1]).intValue();
        int end=((Integer)args[2]).intValue();
        return this.evaluateFull(values,new StatisticsAccumulator().evaluateRange(values,begin,end),this.direction,this.biasCorrection,0,values.length);
      }

      case 14:
        this.direction=(Direction)args[0];
        return null;

      case 13:
        this.biasCorrection=((Boolean)args[0]).booleanValue();
        return null;
    }
  }

  public static Object handleStaticMessage(int key,Object... args){
    switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
      default:return null;
      case 22:{
        SemiVariance source =(SemiVariance)args[0];
        SemiVariance dest =(SemiVariance)args[1];
        ActivityDetailHandler.prepare(source);
        ActivityDetailHandler.prepare(dest);
        dest.setData(source.data);
        dest.biasCorrection = source.biasCorrection;
        dest.direction = source.direction;
        return null;
      }
    }
  }

  /**
   * Returns whether or not bias correction is applied in computing the result.
   * @return the bias correction property value.
   */
  public boolean isBiasCorrection() {
    return (Boolean)this.handleMessage(1065414,new java.lang.Object[]{});
  }

  /**
   * Sets if bias correction is applied in computing the result.
   * @param biasCorrection the bias correction property value to set.
   */
  public void setBiasCorrection(boolean biasCorrection) {
    this.handleMessage(1077661,new java.lang.Object[]{biasCorrection});
  }

  /**
   * Returns the direction.
   * @return the direction property value.
   */
  public Direction getDirection() {
    return (Direction)this.handleMessage(489851,new java.lang.Object[]{});
  }

  /**
   * Sets the direction.
   * @param direction the direction property value to set.
   */
  public void setDirection(Direction direction) {
    this.handleMessage(673544,new java.lang.Object[]{direction});
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public double evaluateRange(double[] values, int begin, int end) {
    return (Double)this.handleMessage(880190,new java.lang.Object[]{values,begin,end});
  }

  /**
   * Returns the semi-variance of the values, with respect to the given target
   * and the direction of this instance.
   *
   * @param values the input array.
   * @param target the target to evaluate the semi-variance
   *
   * @return the value.
   */
  public double evaluateWithTarget(double[] values, double target) {
    return (Double)this.handleMessage(673537,new java.lang.Object[]{values,target});
  }

  /**
   * Returns the semi-variance of the values, with respect to the given target and
   * the direction provided as parameter of the method.
   *
   * The direction of this instance is overridden by the direction provided here.
   *
   * @param values the input array.
   * @param target the target to be used as reference
   * @param direction the measuring direction in which semi-variance is to be evaluated.
   *
   * @return the value.
   */
  public double evaluateWithTargetAndDirection(final double[] values, final double target, final Direction direction) {
    return (Double)this.handleMessage(942950,new java.lang.Object[]{values,target,direction});
  }

  /**
   * Returns the semi-variance of the values, with the mean of the values as target and
   * the direction provided as parameter of the method.
   *
   * The direction of this instance is overridden by the direction provided here.
   *
   * @param values the input array.
   * @param direction the measuring direction in which semi-variance is to be evaluated.
   *
   * @return the value.
   */
  public double evaluateWithDirection(final double[] values, final Direction direction) {
    return (Double)this.handleMessage(110224,new java.lang.Object[]{values,direction});
  }

  /**
   * Returns a new instance with the same properties as this one.
   */
  @Override
  public CopyableMeasure copy() {
    return (CopyableMeasure)this.handleMessage(1089130,new java.lang.Object[]{});
  }

  /**
   * Calculates the semi-variance of the values from <code>begin</code> up to <code>end</code>.
   * <p>
   * When <code>biasCorrection</code> is <code>true</code> the sum of squared deviations is divided
   * by <code>end - 1</code>, otherwise by <code>end</code>. An empty array gives
   * <code>Double.NaN</code> and an array of one element gives <code>0</code>.
   * </p>
   *
   * @param values the input array.
   * @param target the target used as reference value.
   * @param direction the measuring direction in which semi-variance is to be evaluated.
   * @param biasCorrection whether the bias correction is applied.
   * @param begin index of the first element to include
   * @param end index after the last element to include
   *
   * @return the semi-variance.
   */
  public double evaluateFull(final double[] values, final double target, final Direction direction,
                             final boolean biasCorrection, final int begin, final int end) {
    return (Double)this.handleMessage(440865,new java.lang.Object[]{values,target,direction,biasCorrection,begin,end});
  }
}
