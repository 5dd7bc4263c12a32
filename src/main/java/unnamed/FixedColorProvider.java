/*
 * Returns the same packed color for any context, and its equality and hashing are based on that
 * color.
 */
package unnamed;

import android.content.Context;

public final class FixedColorProvider implements ColorProvider {
        public final long color;

        public FixedColorProvider(long color) {
            this.color = color;
        }

        @Override
        public final long resolve(Context context) {
            return this.color;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            else if (!(other instanceof FixedColorProvider)) {
               return false;
            }
            else {
               FixedColorProvider provider = (FixedColorProvider)other;
               // Equality goes through ColorConstants.areEqual instead of comparing the long
               // values directly.
               if (!ColorConstants.areEqual(this.color, provider.color)) {
                  return false;
               }

               return true;
            }
         }

        @Override
        public final int hashCode() {
            long color = this.color;
            int stability = ColorConstants.STABILITY;
            // The hash is Long.hashCode of the raw color, which folds its high and low 32 bits
            // together.
            return Long.hashCode(color);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("FixedColorProvider(color=");
            // The color is written through ColorConstants.describe, giving text of the form
            // FixedColorProvider(color=...).
            builder.append((Object) ColorConstants.describe(this.color));
            builder.append(')');
            return builder.toString();
        }
    }
