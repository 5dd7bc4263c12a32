/*
 * Pairs a reflected Method with a read-only list of its arguments and prints them as the class
 * name, the method name and the list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodCall {

    public final List<?> arguments;

    public final Method method;

    public MethodCall(Method method, ArrayList arrayList) {
        this.method = method;
        // This is a view rather than a copy, so later changes to the passed list show through it.
        this.arguments = Collections.unmodifiableList(arrayList);
    }

    public final String toString() {
        // For example, a method bar declared in a.Foo and called with 1 and x prints as
        // "a.Foo.bar() [1, x]".
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
    }
}
