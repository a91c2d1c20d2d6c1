/*
 * Orders preview sizes by a strategy's score against one target size, best first, so a sort puts
 * the preferred size at the head.
 */
package app.camera;

import java.util.Comparator;

import scanner.PreviewSize;

public final class ScoreComparator implements Comparator {
    public final PreviewScaleStrategy strategy;
    public final PreviewSize target;

    public ScoreComparator(PreviewScaleStrategy strategy, PreviewSize target) {
        this.strategy = strategy;
        this.target = target;
    }

    @Override
    public int compare(Object o1, Object o2) {
        PreviewSize size1 = (PreviewSize) o1;
        PreviewSize size2 = (PreviewSize) o2;
        // Scores are recomputed on every comparison and not cached; an element that is not a
        // PreviewSize fails the cast.
        float shapeScore1 = strategy.scoreSize(size1, target);
        float shapeScore2 = strategy.scoreSize(size2, target);

        // higher score first
        return Float.compare(shapeScore2, shapeScore1);
    }
}
