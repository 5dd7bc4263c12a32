package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads back a list stored in one text column as its entries joined with slashes, as
 * ConsumptionFactory stores the step lists. Every entry is kept, the empty ones too, in stored
 * order, so "10/20/" gives ["10", "20", ""].
 */
public final class StringListParser {
    public static final String SEPARATOR = "/";

    public List<String> parse(CharSequence input) {
        List<String> items = new ArrayList<>();
        String text = input.toString();
        int start = 0;
        int index;
        while ((index = text.indexOf(SEPARATOR, start)) >= 0) {
            items.add(text.substring(start, index));
            start = index + SEPARATOR.length();
        }
        items.add(text.substring(start));
        return items;
    }
}
