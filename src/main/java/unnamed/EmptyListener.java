/*
 * A ResumeOrderListener that declares nothing, so each method keeps its interface default.
 */
package unnamed;

public final class EmptyListener implements ResumeOrderListener {
}
