/*
 * Callbacks for countdown events: start, tick, seek, reset, cancel and completion.
 */
package unnamed;

public interface CountdownListener
{
    void onComplete();
    
    void onSeek(final long position);
    
    void onReset();
    
    void onStart();
    
    void onTick(final long millis);
    
    void onCancel();
}
