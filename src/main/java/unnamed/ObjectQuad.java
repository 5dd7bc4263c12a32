/*
 * A mutable holder of four untyped slots. One constructor fills them from two HeaderSpec and two
 * BodySpec values. The other puts a new ce3 in the first three slots and an empty je4 array of
 * length 32 in the fourth. Callers must cast what they read.
 */
package unnamed;

public final class ObjectQuad {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ObjectQuad(HeaderSpec first, HeaderSpec second, BodySpec third, BodySpec fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ObjectQuad() {
        this.first = new ce3();
        this.second = new ce3();
        this.third = new ce3();
        this.fourth = new je4[32];
    }
}
