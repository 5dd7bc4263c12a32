package unnamed

import androidx.compose.ui.node.OwnerScope

// Matches owner scopes that are no longer valid
object OwnerScopeFilter : (OwnerScope) -> Boolean {
    /**
     * Being a function type, this object can be passed straight to filter or removeAll.
     */
    override fun invoke(scope: OwnerScope): Boolean {
        return !scope.isValidOwnerScope
    }
}
