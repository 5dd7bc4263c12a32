/*
 * Keeps a newest-first linked history of text snapshots. An exact repeat of the head is skipped,
 * and a snapshot with the same text as the head replaces it. Any other snapshot becomes the new
 * head, and the oldest entry is trimmed once the summed text length passes the limit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedNodeList {
    public int totalLength;
    public boolean trimmed;
    public Node tail, head;
    public Long longValue;
    public final int maxLength;

    public BoundedNodeList(int unused) {
        // The argument is ignored; the limit is always 100000 characters.
        maxLength = 100000;
    }

    public BoundedNodeList() {
        this(0);
    }

    public final void append(TextSnapshot item) {
        trimmed = false;
        //Don't save duplicate
        if (Intrinsics.areEqual(item, head != null ? head.item : null)) {
            return;
        }
        String text = item.content.text;
        String headText = head != null && head.item != null ? head.item.content.text : null;
        boolean containsItemOfSameType = Intrinsics.areEqual(text, headText);
        //Replace the previous entry when it has the same text
        if (containsItemOfSameType) {
            if (head != null) {
                head.item = item;
            }
        } else {
            head = new BoundedNodeList.Node(head, item);
            tail = null;

            totalLength += item.content.text.length();

            //Over the limit: drop the oldest entry
            if (totalLength > maxLength && (head != null ? head.prev : null) != null) {
                Node node = head;
                // Stops at the second-oldest node, whose prev link is the oldest entry to cut.
                while (node != null && node.prev != null && node.prev.prev != null) {
                    node = node.prev;
                }
                if (node == null) {
                    return;
                }
                totalLength -= node.prev.item.content.text.length();
                node.prev = null;
            }
        }
    }

    public static final class Node {
        public Node prev;
        public TextSnapshot item;

        public Node(Node prev, TextSnapshot item) {
            this.prev = prev;
            this.item = item;
        }
    }
}
