/*
 * Builds a ColorStateList from selector XML. inflate moves to the root tag, and parseSelector
 * turns each direct item child into a color and a state spec, growing two parallel arrays. An item
 * color can reference another color state list resource; that list is inflated recursively and its
 * default color is used. An alpha multiplier and an optional lStar lightness target then adjust
 * each color. For lStar, a search in color-appearance space looks for a color of that tone with
 * hue and chroma kept as close as possible. A thread-local TypedValue is reused for resource
 * lookups.
 */
package unnamed;

import lu.belviria.telecom.mypost.R;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;


import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater
{
  /**
   * One TypedValue per thread, created on first use, so resolving item colors does not allocate on
   * each item.
   */
  public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
  
  /**
   * The parser must sit before the root element; a document with no start tag throws. The theme
   * may be null.
   */
  public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme)
      throws XmlPullParserException, IOException
  {
    AttributeSet attrs = Xml.asAttributeSet(parser);
    int type;
    // Skip ahead to the first START_TAG (2) or END_DOCUMENT (1)
    do
    {
      type = parser.next();
    } while (type != 2 && type != 1);
    if (type != 2) {
      throw new XmlPullParserException("No start tag found");
    }
    return parseSelector(resources, parser, attrs, theme);
  }
  
  /**
   * Expects the parser to be on the root start tag, which must be named selector. Only item
   * elements directly under it are read; other tags are skipped.
   */
  public static ColorStateList parseSelector(Resources resources, XmlResourceParser parser, AttributeSet attrs,
      Resources.Theme theme) throws XmlPullParserException, IOException
  {
    String name = parser.getName();
    if (!name.equals("selector")) {
      throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
    }
    // Items must sit at this depth. The loop ends at the end tag that drops below it, which is the
    // selector's own, or at the end of the document.
    int innerDepth = parser.getDepth() + 1;
    // Both arrays start with room for 20 entries, grow as needed, and are trimmed to count at the
    // end.
    Object[] stateSpecs = new int[20][];
    int[] colors = new int[20];
    int count = 0;
    while (true)
    {
      int type = parser.next();
      if (type == 1) {
        break;
      }
      int depth = parser.getDepth();
      // Type 3 is END_TAG.
      if (depth < innerDepth && type == 3) {
        break;
      }
      if (type == 2 && depth <= innerDepth && parser.getName().equals("item"))
      {
        // The code reads index 0 as the color, 1 and 3 as the alpha multiplier, and 2 and 4 as
        // lStar.
        int[] itemAttrs = DistanceUtil.COLOR_STATE_LIST_ITEM_ATTRS;
        TypedArray array;
        // With a theme, theme attribute references in the item resolve; without one, only plain
        // values do.
        if (theme == null) {
          array = resources.obtainAttributes(attrs, itemAttrs);
        } else {
          array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
        }
        // -1 means the color was not given as a resource reference.
        int resourceId = array.getResourceId(0, -1);
        int color;
        if (resourceId != -1)
        {
          ThreadLocal<TypedValue> cache = typedValueCache;
          TypedValue value = cache.get();
          if (value == null)
          {
            value = new TypedValue();
            cache.set(value);
          }
          // Passing true resolves references, so value.type describes the final value.
          resources.getValue(resourceId, value, true);
          int valueType = value.type;
          // Types 28..31 are plain color values; anything else may be a nested color state list
          if ((valueType >= 28 && valueType <= 31 ? 1 : 0) == 0)
          {
            XmlResourceParser nested = null;
            try
            {
              nested = resources.getXml(resourceId);
              // Any failure while reading the referenced list falls back to the color read
              // straight from the attribute.
              color = inflate(resources, nested, theme).getDefaultColor();
            }
            catch (Exception e)
            {
              color = array.getColor(0, -65281);
            }
            finally
            {
              if (nested != null) {
                nested.close();
              }
            }
          }
          else
          {
            color = array.getColor(0, -65281);
          }
        }
        else
        {
          color = array.getColor(0, -65281);
        }
        float alphaMod;
        // Index 1 takes precedence over index 3; with neither set, alpha is left unchanged.
        if (array.hasValue(1)) {
          alphaMod = array.getFloat(1, 1.0F);
        } else if (array.hasValue(3)) {
          alphaMod = array.getFloat(3, 1.0F);
        } else {
          alphaMod = 1.0F;
        }
        float lStar;
        // Index 2 is consulted only on API 31 and above; otherwise index 4 is read. -1 means no
        // lightness target.
        if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
          lStar = array.getFloat(2, -1.0F);
        } else {
          lStar = array.getFloat(4, -1.0F);
        }
        // Every read from the array is done before this point, since a recycled TypedArray must
        // not be used.
        array.recycle();
        // Every attribute other than the color and alpha ones is part of the state spec
        int attributeCount = attrs.getAttributeCount();
        int[] stateSpec = new int[attributeCount];
        int stateCount = 0;
        for (int index = 0; index < attributeCount; index++)
        {
          int nameResource = attrs.getAttributeNameResource(index);
          if (nameResource != android.R.attr.color && nameResource != android.R.attr.alpha
              && nameResource != R.attr.alpha && nameResource != R.attr.lStar)
          {
            int nextStateCount = stateCount + 1;
            // A false value stores the negated attribute id, which StateSet reads as "state must
            // be off"; e.g. state_pressed="false" stores -state_pressed.
            if (!attrs.getAttributeBooleanValue(index, false)) {
              nameResource = -nameResource;
            }
            stateSpec[stateCount] = nameResource;
            stateCount = nextStateCount;
          }
        }
        // Copies the spec down to exactly stateCount entries.
        int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
        int hasLStar;
        // Only 0..100 inclusive counts as a target, so the -1 default disables the search.
        if (lStar >= 0.0F && lStar <= 100.0F) {
          hasLStar = 1;
        } else {
          hasLStar = 0;
        }
        // With alpha 1 and no lightness target, the color is stored as read.
        if (alphaMod != 1.0F || hasLStar != 0)
        {
          // Example: source alpha 255 and multiplier 0.5 give (int)(127.5 + 0.5) = 128; the result
          // is clamped to 0..255.
          int alpha = UriUtils.clamp((int) (Color.alpha(color) * alphaMod + 0.5F), 0, 255);
          colorSearch:
          {
            if (hasLStar != 0)
            {
              // Look for a color with the requested lightness, keeping hue and chroma as close as possible
              ColorAppearance source = ColorAppearance.fromColor(color);
              float sourceHue = source.hue;
              float chroma = source.chroma;
              ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
              // Near-gray sources (chroma below 1) and tones that round to 0 or 100 skip the
              // search and use the plain tone color.
              if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0))
              {
                float hue;
                // Hue is clamped into 0..360.
                if (sourceHue < 0.0F) {
                  hue = 0.0F;
                } else {
                  hue = Math.min(360.0F, sourceHue);
                }
                float highChroma = chroma;
                float lowChroma = 0.0F;
                ColorAppearance answer = null;
                int firstLoop = 1;
                // The outer loop bisects chroma until the bounds are within 0.4. The inner loop
                // bisects lightness J over 0..100 until the bounds are within 0.01, aiming at the
                // requested tone.
                while (Math.abs(lowChroma - highChroma) >= 0.4F)
                {
                  float high = 100.0F;
                  float bestDeltaL = 1000.0F;
                  float bestDeltaE = 1000.0F;
                  float low = 0.0F;
                  ColorAppearance bestCam = null;
                  while (Math.abs(low - high) > 0.01F)
                  {
                    float mid = (high - low) / 2.0F + low;
                    // Each candidate is converted to ARGB, then its relative luminance Y is taken
                    // from the linearized channels and the second XYZ row, scaled from 0..100 to
                    // 0..1.
                    int clipped = ColorAppearance.fromJch(mid, chroma, hue).toColor(ColorViewingConditions.DEFAULT);
                    float red = CamMath.linearize(Color.red(clipped));
                    float green = CamMath.linearize(Color.green(clipped));
                    float blue = CamMath.linearize(Color.blue(clipped));
                    float[] row = CamMath.XYZ_MATRIX[1];
                    float redPart = red * row[0];
                    float redGreenPart = green * row[1] + redPart;
                    float luminance = (blue * row[2] + redGreenPart) / 100.0F;
                    float clippedLStar;
                    // CIE L* from Y is linear below 0.008856 and cube-root above. E.g. Y = 0.18
                    // gives cbrt 0.5646, times 116 minus 16, or about 49.5.
                    if (luminance <= 0.008856452F) {
                      clippedLStar = luminance * 903.2963F;
                    } else {
                      clippedLStar = (float) Math.cbrt(luminance) * 116.0F - 16.0F;
                    }
                    float deltaL = Math.abs(lStar - clippedLStar);
                    // A candidate within 0.2 of the tone is kept only if its deltaE against the
                    // same J and chroma at the wanted hue is at most 1.
                    if (deltaL < 0.2F)
                    {
                      ColorAppearance clippedCam = ColorAppearance.fromColor(clipped);
                      ColorAppearance reference = ColorAppearance.fromJch(clippedCam.lightness, clippedCam.chroma, hue);
                      float deltaJ = clippedCam.jStar - reference.jStar;
                      float deltaA = clippedCam.aStar - reference.aStar;
                      float deltaB = clippedCam.bStar - reference.bStar;
                      float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                          0.63) * 1.41);
                      if (deltaE <= 1.0F)
                      {
                        bestDeltaE = deltaE;
                        bestCam = clippedCam;
                        bestDeltaL = deltaL;
                      }
                    }
                    // Ends early only on an exact match.
                    if (bestDeltaL == 0.0F && bestDeltaE == 0.0F) {
                      break;
                    }
                    // A result that is too dark raises the lower bound; otherwise the upper bound
                    // drops.
                    if (clippedLStar < lStar) {
                      low = mid;
                    } else {
                      high = mid;
                    }
                  }
                  // The first pass tries the full source chroma, and a match there is used at
                  // once. Otherwise chroma moves to the midpoint and bisection begins.
                  if (firstLoop != 0)
                  {
                    if (bestCam != null)
                    {
                      color = bestCam.toColor(conditions);
                      break colorSearch;
                    }
                    chroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                    firstLoop = 0;
                  }
                  else
                  {
                    // A failed chroma lowers the upper bound; a success is recorded and raises the
                    // lower bound, so the highest workable chroma found is kept.
                    if (bestCam == null)
                    {
                      highChroma = chroma;
                    }
                    else
                    {
                      answer = bestCam;
                      lowChroma = chroma;
                    }
                    chroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                  }
                }
                // If no chroma produced a match, the plain tone color is used.
                if (answer == null) {
                  color = CamMath.toneToArgb(lStar);
                } else {
                  color = answer.toColor(conditions);
                }
              }
              else
              {
                color = CamMath.toneToArgb(lStar);
              }
            }
          }
          // Keeps the RGB of the adjusted color and replaces its alpha with the computed one.
          color = 0xffffff & color | alpha << 24;
        }
        int nextCount = count + 1;
        int length = colors.length;
        int newSize = 8;
        // Growth gives 8 slots when count is at most 4, else twice count. Starting from 20, the
        // 21st item grows both arrays to 40.
        if (nextCount > length)
        {
          int[] grownColors = new int[count <= 4 ? 8 : count * 2];
          System.arraycopy(colors, 0, grownColors, 0, count);
          colors = grownColors;
        }
        colors[count] = color;
        if (nextCount > stateSpecs.length)
        {
          Class componentType = stateSpecs.getClass().getComponentType();
          if (count > 4) {
            newSize = count * 2;
          }
          Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newSize);
          System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
          stateSpecs = grownSpecs;
        }
        stateSpecs[count] = trimmedSpec;
        stateSpecs = (int[][]) stateSpecs;
        count = nextCount;
      }
    }
    // Trims both arrays to the items actually read; a selector with no items gives an empty list.
    int[] finalColors = new int[count];
    int[][] finalSpecs = new int[count][];
    System.arraycopy(colors, 0, finalColors, 0, count);
    System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
    return new ColorStateList(finalSpecs, finalColors);
  }
}
