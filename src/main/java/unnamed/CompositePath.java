/*
 * Shadow operation that groups child shadow operations and draws each of them in list order, using
 * this object's own stored matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class CompositePath extends ShapePathBuilder.ShadowOperation {
    public final List children;
    public final Matrix matrix;

    public CompositePath(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas) {
        // Every child gets this object's matrix, not the matrix argument.
        for (ShapePathBuilder.ShadowOperation child : (List<ShapePathBuilder.ShadowOperation>) children) {
            child.draw(this.matrix, shadowPainter, i, canvas);
        }
    }
}
