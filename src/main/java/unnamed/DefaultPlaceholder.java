/*
 * Empty subclass of the emoji2 flatbuffer Table that adds no members.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Table;

public final class DefaultPlaceholder extends Table {
}
