/*
 * Multiplies 4x4 float matrices stored as 16-element row-major arrays and writes the product back
 * into one of the inputs.
 */
package unnamed;

public final class Matrix4Utils {
    public static MapperLambda mapper = MapperLambda.INSTANCE;

    // Row of the first matrix times column of the second, both stored as 16 floats
    public static final float dotProduct(float[] left, int row, float[] right, int column) {
        // Row r starts at index 4r, and column c steps by 4 from c; for example, row 1 and column
        // 2 sum left[4..7] times right[2], right[6], right[10] and right[14].
        int rowStart = row * 4;
        int index0 = column + 0;
        int index1 = column + 4;
        int index2 = column + 8;
        int index3 = column + 12;
        return left[rowStart + 3] * right[index3] + ((left[rowStart + 2] * right[index2]) + ((left[rowStart + 1] * right[index1]) + (left[rowStart + 0] * right[index0])));
    }

    /**
     * Replaces target with other times target, with other on the left: entry (r, c) becomes row r
     * of other dotted with column c of target.
     */
    public static final void multiplyBy(float[] target, float[] other) {
        float dot1 = dotProduct(other, 0, target, 0);
        float dot2 = dotProduct(other, 0, target, 1);
        float dot3 = dotProduct(other, 0, target, 2);
        float dot4 = dotProduct(other, 0, target, 3);
        float dot5 = dotProduct(other, 1, target, 0);
        float dot6 = dotProduct(other, 1, target, 1);
        float dot7 = dotProduct(other, 1, target, 2);
        float dot8 = dotProduct(other, 1, target, 3);
        float dot9 = dotProduct(other, 2, target, 0);
        float dot10 = dotProduct(other, 2, target, 1);
        float dot11 = dotProduct(other, 2, target, 2);
        float dot12 = dotProduct(other, 2, target, 3);
        float dot13 = dotProduct(other, 3, target, 0);
        float dot14 = dotProduct(other, 3, target, 1);
        float dot15 = dotProduct(other, 3, target, 2);
        float dot16 = dotProduct(other, 3, target, 3);
        // All sixteen products are computed before any write because target is also an input;
        // storing target[0] early would corrupt every later dot product that reads column 0.
        target[0] = dot1;
        target[1] = dot2;
        target[2] = dot3;
        target[3] = dot4;
        target[4] = dot5;
        target[5] = dot6;
        target[6] = dot7;
        target[7] = dot8;
        target[8] = dot9;
        target[9] = dot10;
        target[10] = dot11;
        target[11] = dot12;
        target[12] = dot13;
        target[13] = dot14;
        target[14] = dot15;
        target[15] = dot16;
    }
}
