package unnamed;

/**
 * Injects ActivatedNotEditableOptionFragment (the variant-0 option screen); implemented by the
 * fragment component.
 */
public interface ActivatedNotEditableOptionFragment_GeneratedInjector {
    void onEvent(ActivatedNotEditableOptionFragment target);
}
