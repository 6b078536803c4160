/*
 * Groups a collection of Aggregator points by k-means++. clusterOnce first picks k seed centers,
 * each new one weighted by its squared distance to the nearest center already chosen. It then
 * repeats two steps: assign every point to its nearest center, then recompute the centers, until
 * no assignment changes. cluster runs clusterOnce numTrials times and keeps the run with the
 * smallest summed distance variance. The shared Random drives every random choice, and
 * emptyClusterStrategy decides how a cluster left without points gets a new center. Subclasses
 * only supply dispatch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** k-means++ クラスタリング. */
@Deprecated
public abstract class KMeansPlusPlusClusterer<T extends Aggregator<T>> {
    /**
     * The same Random serves seeding and empty-cluster recovery, so a seeded instance makes a
     * whole run repeatable.
     */
    public final Random random;
    public final EmptyClusterStrategy emptyClusterStrategy;

    /**
     * 新しいクラスターインスタンスを構築.
     *
     * <p>空のクラスターが発見されたときの挙動には[EmptyClusterStrategy.LARGEST_VARIANCE]
     * が設定されます<p>
     * @param random ランダムソース
     */
    public KMeansPlusPlusClusterer(Random random) {
        // LARGEST_VARIANCE is the strategy used when none is given.
        this(random, EmptyClusterStrategy.LARGEST_VARIANCE);
    }

    /**
     * 新しいクラスターインスタンスを構築.
     * @param random ランダムソース
     * @param emptyStrategy 空のクラスターの戦略
     */
    public KMeansPlusPlusClusterer(Random random, EmptyClusterStrategy emptyStrategy) {
        this.random = random;
        this.emptyClusterStrategy = emptyStrategy;
    }

    /**
     * すべてのポイントを最も近い中心のクラスターに割り当てます.
     * @param clusters 集合
     * @param points ポイント
     * @param assignments ポイントに割り当てられたクラスタ
     * @param <T> Aggregator のサブクラス
     * @return 割り当てが変わったポイントの数
     */
    public static <T extends Aggregator<T>> int assignPointsToClusters(final List<TreeNodeHolder<T>> clusters, final
    Collection<T> points, final int[] assignments) {
        // Ties go to the lowest cluster index because the comparison is strict; for distances 2.0,
        // 1.0, 1.0 the point joins cluster 1. assignments must hold at least points.size()
        // entries, and its earlier values are what changes are counted against. Points are
        // appended to the chosen holder, so callers pass holders whose point lists are fresh. An
        // empty clusters list makes clusters.get(0) throw.
        int assignedDifferently = 0;
        int pointIndex = 0;
        for (final T p : points) {
            int clusterIndex = 0;
            double minDistance = Double.MAX_VALUE;
            int index = 0;
            for (final TreeNodeHolder<T> cluster : clusters) {
                final double distance = p.distanceTo(cluster.node);
                if (distance < minDistance) {
                    minDistance = distance;
                    clusterIndex = index;
                }
                index++;
            }
            if (clusterIndex != assignments[pointIndex]) {
                assignedDifferently++;
            }
            final TreeNodeHolder<T> cluster = clusters.get(clusterIndex);
            cluster.addPoint(p);
            assignments[pointIndex++] = clusterIndex;
        }
        return assignedDifferently;
    }


    /**
     * k-means++クラスタリングアルゴリズムの1回の実行。<p>
     * 最初の中心はランダムに選び、以降の中心は既存の中心からの距離の二乗で重み付けして選びます。<p><p>
     * 空のクラスターが見つかった場合は、設定された戦略に従って別のクラスターからポイントを取り出して中心にします。
     *
     * @param points      クラスタ化するポイント
     * @param k           クラスターの数。この値は、ポイントの数を超えることはできません。
     * @param maxIterations 実行する反復の最大回数。負の値は無制限です。
     * @return 指定されたポイントのクラスター
     */
    public List<TreeNodeHolder<T>> clusterOnce(Collection<T> points, int k, int maxIterations) {
        ActivityDetailHandler.checkPoints(points);
        // k equal to the number of points is allowed; only a larger k is rejected.
        if (points.size() < k) {
            throw new NumberIsTooSmallException(points.size(), k, false);
        }

        // 初期クラスタリング
        Random selector = random;
        Collection<T> pts = points;
        int n = k;
        List<TreeNodeHolder<T>> result = new ArrayList<TreeNodeHolder<T>>(n);
        // The points are copied into a list so they can be reached by index during seeding.
        List immutablePts = Collections.unmodifiableList(new ArrayList<T>(pts));
        int numPoints = immutablePts.size();
        // selected marks points already chosen as centers, so no point is chosen twice.
        boolean[] selected = new boolean[numPoints];
        Aggregator center;

        // 最初のポイントをランダムに選択
        int pointIndex = selector.nextInt(numPoints);
        {
            center = (Aggregator) immutablePts.get(pointIndex);
            result.add(new TreeNodeHolder<T>((T) center));
            selected[pointIndex] = true;
        }

        // 各ポイントから中心までの距離の二乗
        double[] distances = new double[immutablePts.size()];

        for (int i = 0; i < numPoints; i++) {
            if (i != pointIndex) {
                double d = center.distanceTo((Aggregator) immutablePts.get(i));
                distances[i] = d * d;
            }
        }

        while (result.size() < n) {

            // まだ選択されていないポイントの距離の二乗の合計
            double distSqSum = 0.0d;
            for (int i = 0; i < numPoints; i++) {
                if (!selected[i]) {
                    distSqSum += distances[i];
                }
            }

            // 合計に乱数を掛けてしきい値を得る
            double r = selector.nextDouble() * distSqSum;

            // 対応する点指数を検索
            double sum = 0.0d;
            boolean found = false;
            for (int i = 0; i < numPoints; i++) {
                if (selected[i]) {
                    continue;
                }

                sum += distances[i];
                // When every remaining distance is 0, r is 0 and the first unselected point is
                // taken, because 0 >= 0.
                if (sum >= r) {
                    pointIndex = i;
                    found = true;
                    break;
                }
            }

            // 見つからなかった場合は、最後の未選択のポイントを選択します
            if (!found) {
                pointIndex = -1;
                for (int i = numPoints - 1; i >= 0; i--) {
                    if (!selected[i]) {
                        pointIndex = i;
                        break;
                    }
                }
            }

            // Seeding stops early only when no unselected point remains.
            if (pointIndex < 0) {
                break;
            }

            center = (Aggregator) immutablePts.get(pointIndex);
            result.add(new TreeNodeHolder<T>((T) center));
            selected[pointIndex] = true;

            // 最後の中心を選んだ後は距離の更新をスキップ
            if (result.size() < n) {
                for (int i = 0; i < numPoints; i++) {
                    if (!selected[i]) {
                        // 新しい中心までの距離の二乗が小さければ更新
                        double d = center.distanceTo((Aggregator) immutablePts.get(i));
                        double d2 = d * d;
                        if (d2 < distances[i]) {
                            distances[i] = d2;
                        }
                    }
                }
            }
        }

        // 初期中心にポイントを割り当てる
        final int[] assignments = new int[points.size()];
        assignPointsToClusters(result, points, assignments);

        // A negative maxIterations becomes Integer.MAX_VALUE, and 0 skips the loop, returning the
        // seeded clusters with their first assignment.
        int max = maxIterations < 0 ? Integer.MAX_VALUE : maxIterations;
        for (int count = 0; count < max; count++) {
            boolean emptyCluster = false;
            // Fresh holders are built on each pass, so points do not pile up across iterations.
            final List<TreeNodeHolder<T>> newClusters = new ArrayList<TreeNodeHolder<T>>();
            for (final TreeNodeHolder<T> cluster : result) {
                final T center1;
                if (cluster.points.isEmpty()) {
                    switch (emptyClusterStrategy) {
                        case LARGEST_VARIANCE:
                            // The cluster whose points' distances to its center vary most is
                            // chosen, and a random point from it becomes the new center.
                            double maxVariance = Double.NEGATIVE_INFINITY;
                            TreeNodeHolder<T> selectedCluster = null;
                            for (final TreeNodeHolder<T> tmpCluster : result) {
                                if (!tmpCluster.points.isEmpty()) {

                                    // クラスターの中心
                                    final Aggregator<T> centroid = (Aggregator<T>) tmpCluster.node;

                                    // 中心からの距離の分散を計算
                                    final RunningStatistics stats = new RunningStatistics();
                                    for (final T p : tmpCluster.points) {
                                        stats.push(p.distanceTo((Aggregator) centroid));
                                    }
                                    final double variance = stats.getVariance();
                                    if (variance > maxVariance) {
                                        maxVariance = variance;
                                        selectedCluster = tmpCluster;
                                    }
                                }
                            }

                            if (selectedCluster == null) {
                                throw new ConvergenceException(ErrorCode2.EMPTY_CLUSTER_IN_K_MEANS);
                            }

                            // 選ばれたクラスターからランダムにポイントを取り出して新しい中心にする
                            final List<T> selectedPoints = selectedCluster.points;
                            // The point is removed from a holder that result still lists, so a
                            // later empty cluster in the same pass sees the shorter list. The
                            // point stays in points and is assigned again below.
                            center1 = selectedPoints.remove(random.nextInt(selectedPoints.size()));
                            break;
                        case LARGEST_POINTS_NUMBER:

                            TreeNodeHolder<T> maxPointsCluster = null;
                            // Starting maxPoints at 0 means only clusters with points can win; on
                            // a tie the earlier cluster is kept.
                            int maxPoints = 0;
                            for (final TreeNodeHolder<T> tmpCluster : result) {
                                if (tmpCluster.points.size() > maxPoints) {
                                    maxPoints = tmpCluster.points.size();
                                    maxPointsCluster = tmpCluster;
                                }
                            }

                            if (maxPointsCluster == null) {
                                throw new ConvergenceException(ErrorCode2.EMPTY_CLUSTER_IN_K_MEANS);
                            }

                            // 選ばれたクラスターからランダムにポイントを取り出して新しい中心にする
                            final List<T> maxPointsClusterPoints = maxPointsCluster.points;
                            center1 = maxPointsClusterPoints.remove(random.nextInt(maxPointsClusterPoints.size()));
                            break;
                        case FARTHEST_POINT:
                            // Searches every cluster for the single point farthest from its own
                            // center, and remembers that cluster and the point's index.
                            double maxDistance = Double.NEGATIVE_INFINITY;
                            TreeNodeHolder<T> maxDistanceCluster = null;
                            int selectedPoint = -1;
                            for (final TreeNodeHolder<T> tmpCluster : result) {

                                // クラスターの中心
                                final T clusterCenter = tmpCluster.node;
                                final List<T> tmpClusterPoints = tmpCluster.points;
                                for (int i = 0; i < tmpClusterPoints.size(); ++i) {
                                    final double distance = tmpClusterPoints.get(i).distanceTo(clusterCenter);
                                    if (distance > maxDistance) {
                                        maxDistance = distance;
                                        maxDistanceCluster = tmpCluster;
                                        selectedPoint = i;
                                    }
                                }
                            }

                            if (maxDistanceCluster == null) {
                                throw new ConvergenceException(ErrorCode2.EMPTY_CLUSTER_IN_K_MEANS);
                            }

                            // 中心から最も遠いポイントを取り出して新しい中心にする
                            center1 = maxDistanceCluster.points.remove(selectedPoint);
                            break;
                        default:
                            throw new ConvergenceException(ErrorCode2.EMPTY_CLUSTER_IN_K_MEANS);
                    }
                    // The flag forces another pass even when no assignment changed.
                    emptyCluster = true;
                } else {
                    // A non-empty cluster's new center comes from its current center's pickFrom
                    // applied to the cluster's points.
                    final T newCenter = cluster.node.pickFrom(cluster.points);
                    center1 = newCenter;
                }
                newClusters.add(new TreeNodeHolder<T>(center1));
            }
            // assignments carries over from the last pass, so changes counts only points that
            // moved to another cluster index.
            int changes = assignPointsToClusters(newClusters, points, assignments);
            result = newClusters;

            // 割り当ての変化がなく、空のクラスターもなければ収束
            if (changes == 0 && !emptyCluster) {
                return newClusters;
            }
        }
        // The iteration cap was reached without convergence, and the most recent clusters are
        // returned.
        return result;
    }


    public abstract Object dispatch(int opcode, Object... args);

    /**
     * k-means++ クラスタリング.
     * クラスタリングを複数回実行し、各クラスターの分散の合計が最小の結果を返します
     *
     * @param points      クラスタ化するポイント
     * @param k           クラスターの数
     * @param numTrials   クラスタリングアルゴリズムを実行する回数
     * @param maxIterations 実行する反復の最大回数。負の値は無制限です。
     * @return 指定されたポイントのクラスター
     */
    public List<TreeNodeHolder<T>> cluster(final Collection<T> points, final int k, final int numTrials, final int maxIterations) {
        // If numTrials is 0 or less the loop never runs and null is returned.
        List<TreeNodeHolder<T>> best = null;
        double bestVarianceSum = Double.POSITIVE_INFINITY;

        for (int i = 0; i < numTrials; ++i) {

            List<TreeNodeHolder<T>> clusters = clusterOnce(points, k, maxIterations);
            double varianceSum = 0.0;
            for (final TreeNodeHolder<T> cluster : clusters) {
                // Empty clusters add nothing to the sum.
                if (!cluster.points.isEmpty()) {
                    final T center = cluster.node;

                    final RunningStatistics stats = new RunningStatistics();
                    for (final T point : cluster.points) {
                        stats.push(point.distanceTo((Aggregator) center));
                    }

                    // The score is the variance of the distances to each center, not the sum of
                    // squared errors.
                    varianceSum += stats.getVariance();
                }
            }

            // Using <= means a later trial wins a tie. Each trial draws from the same Random, so
            // the trials differ.
            if (varianceSum <= bestVarianceSum) {
                bestVarianceSum = varianceSum;
                best = clusters;
            }
        }

        return best;
    }

}
