package app.ui;

/**
 * 在 {@link TolerancePair} 基础上加入按计数 {@code n} 限制比较的规则：
 * 设有上限且 {@code n} 达到上限时直接判定为真，否则按相对容差与绝对容差比较两值。
 */
public class DistanceThreshold extends TolerancePair {

    /** 表示不设上限，始终按容差比较。 */
    public static final int UNLIMITED = -1;
    public final int limit;

    /**
     * 以相对容差与绝对距离容差构造，不设上限，始终按容差比较。
     *
     * @param relativeTolerance 相对误差上限
     * @param distanceTolerance 绝对距离上限（来自父类 {@code second} 字段）
     */
    public DistanceThreshold(final double relativeTolerance, final double distanceTolerance) {
        super(relativeTolerance, distanceTolerance);
        limit = UNLIMITED;
    }

    /**
     * 带上限的构造：{@code n < limit} 时按容差比较，否则直接判定为真。
     *
     * @param relativeTolerance 相对容差
     * @param distanceTolerance 距离容差
     * @param maxPoints         计数上限，必须为正
     * @throws NotStrictlyPositiveException 当 {@code maxPoints <= 0} 时抛出
     */
    public DistanceThreshold(final double relativeTolerance, final double distanceTolerance, final int maxPoints) {
        super(relativeTolerance, distanceTolerance);

        if (maxPoints <= 0) {
            throw new NotStrictlyPositiveException(Integer.valueOf(maxPoints));
        }
        limit = maxPoints;
    }

    /**
     * 依据计数 {@code n} 调用 {@link #areWithin} 判定两值是否足够接近。
     *
     * @param componentCount 计数
     * @param doublePair1    坐标对象 1（实应为 {@link DoublePair2}）
     * @param doublePair2    坐标对象 2
     */
    @Override
    public boolean areEqual(final int componentCount, final Object doublePair1, final Object doublePair2) {
        return ((Boolean) handleEvent(721563, componentCount, doublePair1, doublePair2));
    }

    /**
     * 若设有上限且 {@code n} 已达到上限则判定为真；否则当差值不超过相对容差乘以两值绝对值中的较大者，
     * 或不超过绝对容差时判定为真。
     *
     * @param componentCount 计数
     */
    public boolean areWithin(final int componentCount, final DoublePair2 doublePair1, final DoublePair2 doublePair2) {
        return ((Boolean) handleEvent(771499, componentCount, doublePair1, doublePair2));
    }

    /** 按调用码分派到各成员的实现。 */
    private Object handleEvent(int __event_code, Object... __args) {
        switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
            case 11295: {//areEqual(int, Object, Object)
                int n = (Integer) __args[0];
                Object dp1 = __args[1];
                Object dp2 = __args[2];
                return areWithin(n, (DoublePair2) dp1, (DoublePair2) dp2);
            }
            case 1: {//areWithin(int, DoublePair2, DoublePair2)
                int n1 = (Integer) __args[0];
                DoublePair2 dp11 = (DoublePair2) __args[1];
                DoublePair2 dp21 = (DoublePair2) __args[2];
                boolean within = true;
                if (limit == UNLIMITED || n1 < limit) {

                    double a = dp11.value;
                    double b = dp21.value;

                    double absDelta = MathUtils3.abs(a - b);

                    if (!(absDelta <= MathUtils3.max(MathUtils3.abs(a), MathUtils3.abs(b)) * relativeTolerance)
                            && !(absDelta <= second)) {
                        within = false;
                    }
                }

                return within;
            }

            default:
                return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object dispatch(int __event_code, Object... __args) {
        return handleEvent(__event_code, __args);
    }
}
