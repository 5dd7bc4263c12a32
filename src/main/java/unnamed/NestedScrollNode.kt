/*
 * A Compose modifier node that takes part in nested scrolling: it publishes itself under
 * ParentNestedScrollKey so descendant nodes can find it. It forwards every scroll and fling
 * callback to both parentConnection and the nearest ancestor node read from that key. Pre-phase
 * callbacks ask the ancestor first and pass what is left to parentConnection. Post-phase callbacks
 * do the reverse. Attaching registers the node and a scope lookup in attachedHolder.
 */
package unnamed

internal class NestedScrollNode(
    var parentConnection: NestedScrollConnection,
    private var attachedHolder: NestedScrollHolder,
) : Modifier.Node(),
    ModifierLocalModifierNode,
    NestedScrollConnection {

    // Provides this node to nested scroll nodes further down under ParentNestedScrollKey.
    private val nodeHolder: ModifierLocalHolder = ModifierLocalHolder(ParentNestedScrollKey).apply {
        // Guards that the holder really carries ParentNestedScrollKey before storing this node as
        // the value it provides.
        check(ParentNestedScrollKey === key)
        state.value = this@NestedScrollNode
    }

    override val providedValues: ModifierLocalMap
        get() = nodeHolder

    override fun onPostScroll(
        source: NestedScrollSource,
        consumed: Offset,
        available: Offset
    ): Offset {
        val parentConsumed = parentConnection.onPostScroll(source, consumed, available)
        // Example: with 10 px available and parentConnection taking 4, the ancestor sees 6
        // available and 4 more consumed, and the total returned is 4 plus its share.
        val childConsumed = parentNestedScrollConnection?.onPostScroll(
            source,
            consumed + parentConsumed,
            available - parentConsumed
        ) ?: Offset.Zero
        return parentConsumed + childConsumed
    }

    override fun onPreScroll(
        source: NestedScrollSource,
        available: Offset
    ): Offset {
        // Pre-scroll lets the ancestor consume first, and parentConnection only gets the
        // remainder.
        val parentConsumed = parentNestedScrollConnection?.onPreScroll(source, available)
            ?: Offset.Zero
        val childConsumed = parentConnection.onPreScroll(source, available - parentConsumed)
        return parentConsumed + childConsumed
    }

    override suspend fun onPreFling(
        available: Velocity
    ): Velocity {
        val childConsumed = parentNestedScrollConnection?.onPreFling(available = available)
            ?: Velocity.Zero
        val parentConsumed = parentConnection.onPreFling(available = available - childConsumed)
        return childConsumed + parentConsumed
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val parentConsumed = parentConnection.onPostFling(consumed, available)
        val childConsumed = parentNestedScrollConnection?.onPostFling(
            consumed + parentConsumed,
            available - parentConsumed
        ) ?: Velocity.Zero
        return parentConsumed + childConsumed
    }

    override fun onAttach() {
        attachedHolder.apply {
            node = this@NestedScrollNode
            // The lambda defers the scope lookup until it is invoked, so it sees the ancestors
            // present at that moment.
            connection = { getNearestCoroutineScope() }
        }
        attachedHolder.coroutineScope = this.coroutineScope
    }

    override fun onDetach() {
        // Clears the holder only if no other node has registered itself there since this one.
        if (attachedHolder.node == this) {
            attachedHolder.node = null
        }
    }

    fun getNearestCoroutineScope(): CoroutineScope {
        val nearestParent = parentNestedScrollNode
        // Recursion makes the outermost attached ancestor's scope win, falling back to this
        // holder's scope and throwing if neither exists.
        return nearestParent?.getNearestCoroutineScope()
            ?: attachedHolder.coroutineScope
            ?: error(
                "in order to access nested coroutine scope you need to attach dispatcher to the " +
                "`Modifier.nestedScroll` first."
            )
    }

    /**
     * Modifier locals can be read only while attached, so a detached node reports no ancestor.
     */
    private val parentNestedScrollNode: NestedScrollNode? get() = if (isAttached) {
        ParentNestedScrollKey.current as NestedScrollNode?
    } else {
        null
    }

    private val parentNestedScrollConnection: NestedScrollConnection? get() = if (isAttached) {
        ParentNestedScrollKey.current as NestedScrollConnection?
    } else {
        null
    }
}
