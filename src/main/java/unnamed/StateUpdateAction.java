/*
 * Function that replaces the text a TextNode lays out with the given StyledText. With no state
 * yet, it creates one holding the original and new text plus a fresh ParagraphCache at the node's
 * current density. With a state whose text differs, it stores the new text and resets the existing
 * cache in place. It then calls Disposer.dispose on the node and returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class StateUpdateAction extends Lambda implements Function1 {
    public final TextNode this$0;

    public StateUpdateAction(TextNode node) {
        super(1);
        this.this$0 = node;
    }

    @Override
    public final Object invoke(Object obj) {
        StyledText text = (StyledText) obj;
        TextNode node = this.this$0;

        TextNode.TextState state = node.getTextState();
        if (state == null) {
            TextNode.TextState newState = new TextNode.TextState(node.originalText, text);
            ParagraphCache cache = new ParagraphCache(text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines, node.placeholders);
            // The new cache takes the density of the node's current layout cache, so both measure
            // at the same density.
            long density = node.getLayoutCache().density;
            cache.setDensity(density);
            newState.layoutCache = cache;
            node.textState.setValue(newState);
        } else if (!Intrinsics.areEqual(text, state.text)) {
            state.text = text;
            ParagraphCache existingCache = state.layoutCache;
            // A state without a cache only records the new text.
            if (existingCache != null) {
                TextStyleSpec style = node.style;
                FontLoader.Resolver fontResolver = node.fontResolver;
                int overflow = node.overflow;
                boolean softWrap = node.softWrap;
                int maxLines = node.maxLines;
                int minLines = node.minLines;
                List<StyledText.Range<InlinePlaceholder>> placeholders = node.placeholders;
                // The cache is reconfigured, not replaced, with every layout input copied from the
                // node. Clearing cachedLayout and cachedIntrinsics and setting width and height to
                // -1 drops the old results.
                existingCache.text = text;
                existingCache.style = style;
                existingCache.fontResolver = fontResolver;
                existingCache.overflow = overflow;
                existingCache.softWrap = softWrap;
                existingCache.maxLines = maxLines;
                existingCache.minLines = minLines;
                existingCache.placeholders = placeholders;
                existingCache.cachedLayout = null;
                existingCache.cachedIntrinsics = null;
                existingCache.cachedWidth = -1;
                existingCache.cachedHeight = -1;
                Unit unit = Unit.INSTANCE;
            }
        }
        Disposer.dispose(this.this$0);
        return Boolean.TRUE;
    }
}
