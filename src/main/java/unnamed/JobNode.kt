/*
 * Base for nodes attached to a job. Each node reports itself active with no list, and dispose
 * detaches it from the state of its job. When the job's single state is this node, the state is
 * swapped for the shared empty active state. When the state holds a list, the node is unlinked
 * from that list instead.
 */
package unnamed

public abstract class JobNode: ThrowableCallback(), Disposable, IncompleteState {
    // Nodes are always active
    override val isActive: Boolean get() = true

    override val list: StateNodeList? get() = null

    /**
     * The method retries while a compare-and-set of the state loses a race; any other kind of
     * state leaves nothing to detach.
     */
    override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.stateValue()
            if (state is JobNode) {
                // Only the node installed as the job's single state is replaced by the empty state
                if (state !== this) return
                if (AbstractDeferred.stateUpdater.compareAndSet(owner, state, JobStateConstants.emptyActive)) return
            } else {
                if (state is IncompleteState && state.list != null) {
                    // Unlink this node by swapping its successor for a removed marker
                    while (true) {
                        val next = g()
                        if (next is RemovedNodeRef) return
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        var removed = LockFreeLinkedListNode.c.get(nextNode) as RemovedNodeRef?
                        if (removed == null) {
                            removed = RemovedNodeRef(nextNode)
                            LockFreeLinkedListNode.c.lazySet(nextNode, removed)
                        }
                        if (LockFreeLinkedListNode.a.compareAndSet(this, next, removed)) {
                            nextNode.d()
                            return
                        }
                    }
                }
                return
            }
        }
    }

    override fun toString(): String =
            "${this::class.java.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"

    /**
     * This must be assigned before dispose or toString is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: AbstractDeferred
}
