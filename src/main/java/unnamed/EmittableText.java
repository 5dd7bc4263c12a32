/*
 * Holds one text element: its content, style, line limit and modifier. copy builds a new instance
 * with the same field values, and toString lists all four fields.
 */
package unnamed;

public final class EmittableText implements Emittable
{
  public Modifier modifier;
  public String text;
  public TextStyle style;
  public int maxLines;

  public EmittableText()
  {
    int noneFlags = Modifier.NONE;
    // By default the modifier is the Companion instance, the text is empty and the style is left
    // null.
    this.modifier = Modifier.Companion.INSTANCE;
    this.text = "";
    // Integer.MAX_VALUE means no practical line limit until a caller sets one.
    this.maxLines = Integer.MAX_VALUE;
  }
  
  @Override
  public final Emittable copy()
  {
    EmittableText emittableText = new EmittableText();
    // The copy is shallow: the modifier and style objects are shared with the original, and only
    // the fields themselves are independent.
    emittableText.setModifier(getModifier());
    emittableText.text = this.text;
    emittableText.style = this.style;
    emittableText.maxLines = this.maxLines;
    return emittableText;
  }
  
  @Override
  public final Modifier getModifier()
  {
    return this.modifier;
  }
  
  @Override
  public final void setModifier(Modifier modifier)
  {
    this.modifier = modifier;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("EmittableText(");
    builder.append(this.text);
    builder.append(", style=");
    builder.append(this.style);
    builder.append(", modifier=");
    builder.append(getModifier());
    builder.append(", maxLines=");
    return builder.append(this.maxLines).append(')').toString();
  }
}
