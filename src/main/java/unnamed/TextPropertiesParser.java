/*
 * Reads one JSON object of text properties into a dp0, matching each name against KEYS. Each
 * recognised name overwrites its field, and any other name is skipped. Fields missing from the
 * object keep their defaults: justification 3, strokeOverFill true, null text and font name, and
 * zero for every numeric field. The scale argument is not used.
 */
package unnamed;

import java.io.IOException;

public final class TextPropertiesParser implements v25 {
    public static final TextPropertiesParser INSTANCE = new TextPropertiesParser();
    /**
     * The order of these names fixes the case numbers in g, e.g. "tr" is handled by case 4, so
     * reordering the list changes which field each name fills.
     */
    public static final j82.a KEYS = j82.a.a("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public final Object g(j82 jsonReader, float scale) throws IOException {
        jsonReader.b();
        int justification = 3;
        float size = 0.0f;
        boolean strokeOverFill = true;
        String text = null;
        String fontName = null;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        int fillColor = 0;
        int strokeColor = 0;
        int tracking = 0;
        while (jsonReader.k()) {
            switch (jsonReader.w(KEYS)) {
                case 0:
                    text = jsonReader.p();
                    break;
                case 1:
                    fontName = jsonReader.p();
                    break;
                case 2:
                    size = (float) jsonReader.m();
                    break;
                case 3:
                    int index = jsonReader.o();
                    // indexes outside 0..2 fall back to the default value
                    justification = (index > 2 || index < 0) ? 3 : vd.B(3)[index];
                    break;
                case 4:
                    tracking = jsonReader.o();
                    break;
                case 5:
                    lineHeight = (float) jsonReader.m();
                    break;
                case 6:
                    baselineShift = (float) jsonReader.m();
                    break;
                case 7:
                    fillColor = o82.a(jsonReader);
                    break;
                case 8:
                    strokeColor = o82.a(jsonReader);
                    break;
                case 9:
                    strokeWidth = (float) jsonReader.m();
                    break;
                case 10:
                    strokeOverFill = jsonReader.l();
                    break;
                default:
                    // Any name not in KEYS takes this branch, which calls A() and then B() on the
                    // reader before the loop moves on to the next name.
                    jsonReader.A();
                    jsonReader.B();
                    break;
            }
        }
        jsonReader.h();
        return new dp0(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
