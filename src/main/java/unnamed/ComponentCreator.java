/*
 * Contract for building a Component from a given CreationContext.
 */
package unnamed;

public interface ComponentCreator
{
    Component create(CreationContext context);
}
