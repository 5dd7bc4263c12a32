/*
 * A no-argument Kotlin lambda that returns, as a boxed long, the largest duration in a graph. It
 * compares the h value of c() for each entry of graph.g with the j value of each child in graph.h.
 * The result starts at 0, so it is never negative, and it is 0 when both lists are empty.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MaxDurationCalculator extends Lambda implements Function0 {
    public final qv4<Object> graph;

    public MaxDurationCalculator(qv4<Object> graph) {
        super(0);
        this.graph = graph;
    }

    @Override
    public final Object invoke() {
        // Example: edge values 5 and 12 and a child value of 9 give 12.
        long threshold = 0L;
        vd4 edges = this.graph.g;
        int size = edges.size();

        for (int i = 0; i < size; i++) {
            threshold = Math.max(threshold, ((qv4.c) edges.get(i)).c().h);
        }

        vd4 childNodes = this.graph.h;
        int childCount = childNodes.size();
        for (int n = 0; n < childCount; n++) {
            qv4 childNode = (qv4) childNodes.get(n);
            threshold = Math.max(threshold, ((Number) childNode.j.getValue()).longValue());
        }

        return threshold;
    }
}
