package unnamed;

/**
 * Marks a fragment shown above a screen's own steps (a sheet or a pushed detail); hosts look past
 * it to the screen underneath when they adapt their bars and navigation.
 */
public interface ExcludedFragment {
}
