/*
 * Maps times one way and back, and fills a float matrix transform.
 */
package unnamed;

public interface TimeMapper {
   
   long mapTime(long time);
   
   long unmapTime(long time);
   
   void fillTransform(float[] matrix);
}
