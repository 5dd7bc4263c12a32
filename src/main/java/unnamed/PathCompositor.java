/*
 * Merges the paths of sibling shape contents into one Path according to a MergePaths setting.
 * absorbSiblings pulls the PathContent items that precede this object out of the shared content
 * list and keeps them in children, nearest first. getPath then either concatenates the children's
 * paths or, for the boolean modes, builds firstPath from the first child and secondPath from the
 * rest and combines them with Path.op. The three Path fields are reused scratch state, so each
 * getPath call overwrites the last result and callers share one returned object.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public final class PathCompositor implements PathContent, PathSource {
    public final Path firstPath = new Path();
    public final Path secondPath = new Path();
    public final Path resultPath = new Path();
    /**
     * Absorbed PathContent items; index 0 is the item that stood directly before this in the
     * content list.
     */
    public final ArrayList children = new ArrayList();
    public final MergePaths mergeSettings;

    public PathCompositor(MergePaths mergePaths) {
        // Dereferencing the argument makes a null MergePaths fail here with NullPointerException
        // rather than later in getPath.
        mergePaths.getClass();
        this.mergeSettings = mergePaths;
    }

    // Collects every child but the first into secondPath, the first into firstPath, then combines them with op.
    @TargetApi(19)
    public final void combinePaths(Path.Op op) {
        this.secondPath.reset();
        this.firstPath.reset();
        // Walks from the last child down to index 1, leaving index 0 for firstPath; with a single
        // child secondPath stays empty.
        for (int size = this.children.size() - 1; size >= 1; size--) {
            PathContent pathContent = (PathContent) this.children.get(size);
            if (pathContent instanceof PathGroupItem) {
                PathGroupItem pathGroupItem = (PathGroupItem) pathContent;
                List<PathContent> paths = pathGroupItem.getPaths();
                for (int size2 = paths.size() - 1; size2 >= 0; size2--) {
                    Path path = paths.get(size2).getPath();
                    TransformHolder transformHolder = pathGroupItem.transform;
                    Matrix matrix;
                    // Group paths go through the group's transform matrix, or through
                    // scratchMatrix reset to identity when it has none; Path.transform changes the
                    // returned Path object in place.
                    if (transformHolder != null) {
                        matrix = transformHolder.getMatrix();
                    } else {
                        pathGroupItem.scratchMatrix.reset();
                        matrix = pathGroupItem.scratchMatrix;
                    }
                    path.transform(matrix);
                    this.secondPath.addPath(path);
                }
            } else {
                this.secondPath.addPath(pathContent.getPath());
            }
        }
        // Needs at least one child: an empty children list throws IndexOutOfBoundsException here.
        PathContent pathContent2 = (PathContent) this.children.get(0);
        if (pathContent2 instanceof PathGroupItem) {
            PathGroupItem pathGroupItem2 = (PathGroupItem) pathContent2;
            List<PathContent> paths2 = pathGroupItem2.getPaths();
            for (int i = 0; i < paths2.size(); i++) {
                Path path2 = paths2.get(i).getPath();
                TransformHolder transformHolder2 = pathGroupItem2.transform;
                Matrix matrix2;
                if (transformHolder2 != null) {
                    matrix2 = transformHolder2.getMatrix();
                } else {
                    pathGroupItem2.scratchMatrix.reset();
                    matrix2 = pathGroupItem2.scratchMatrix;
                }
                path2.transform(matrix2);
                this.firstPath.addPath(path2);
            }
        } else {
            this.firstPath.set(pathContent2.getPath());
        }
        // Path.op needs API 19, hence the TargetApi annotations. For REVERSE_DIFFERENCE the result
        // is secondPath minus firstPath, i.e. the other children with the first child cut away.
        this.resultPath.op(this.firstPath, this.secondPath, op);
    }

    @Override
    public final void collectBounds(List<ShapeContent> list, List<ShapeContent> list2) {
        for (int i = 0; i < this.children.size(); i++) {
            ((PathContent) this.children.get(i)).collectBounds(list, list2);
        }
    }

    @Override
    public final void absorbSiblings(ListIterator<ShapeContent> listIterator) {
        // Rewinds until the iterator has stepped past this object; if this is absent the iterator
        // is exhausted and nothing is absorbed.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Each earlier PathContent is moved out of the list, so for [A, B, this] children becomes
        // [B, A]; other content stays in place.
        while (listIterator.hasPrevious()) {
            ShapeContent content = listIterator.previous();
            if (content instanceof PathContent) {
                this.children.add((PathContent) content);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        // Reset on every call, so a hidden setting or an unmatched mode returns an empty path.
        this.resultPath.reset();
        MergePaths mergePaths = this.mergeSettings;
        if (mergePaths.hidden) {
            return this.resultPath;
        }
        // 0 concatenates child paths unchanged; 1 to 4 run combinePaths with union, reverse
        // difference, intersect and xor.
        switch (EnumOrdinals.resolveType(mergePaths.mode)) {
            case 0:
                for (int i = 0; i < this.children.size(); i++) {
                    this.resultPath.addPath(((PathContent) this.children.get(i)).getPath());
                }
                break;
            case 1:
                combinePaths(Path.Op.UNION);
                break;
            case 2:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 3:
                combinePaths(Path.Op.INTERSECT);
                break;
            case 4:
                combinePaths(Path.Op.XOR);
                break;
        }
        return this.resultPath;
    }
}
