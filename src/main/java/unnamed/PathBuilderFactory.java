/*
 * A disposable factory interface that yields path builders, either as a plain builder or created
 * from a path context and a state holder.
 */
package unnamed;

public interface PathBuilderFactory extends ItemFactory<PathContext<Object>, StateHolderBase<? extends Object>>, Disposable {
    PathBuilder.Builder builder();

    PathBuilder create(PathContext pathContext, StateHolderBase stateHolderBase);
}
