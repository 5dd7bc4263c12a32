/*
 * Wraps one f34 as a cf1.b element whose equality, hash and text all come from that configuration,
 * so two wrappers of equal configurations are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticsModifier implements cf1.b {

    public final f34 configuration;

    public SemanticsModifier(f34 configuration) {
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticsModifier)) {
            return false;
        }
        SemanticsModifier semanticsModifier = (SemanticsModifier) obj;
        // areEqual accepts a null configuration, but hashCode below calls configuration.hashCode()
        // and needs it to be non-null.
        if (!Intrinsics.areEqual(this.configuration, semanticsModifier.configuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SemanticsModifier(configuration=");
        sb.append(this.configuration);
        sb.append(')');
        return sb.toString();
    }
}
