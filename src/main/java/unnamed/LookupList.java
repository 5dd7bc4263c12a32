/*
 * A serializable holder of a queue and a list of AliasEntry items, with a lookup that matches a
 * normalized string against each entry's name or alias.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class LookupList
        implements Serializable
{
    public LinkedList queue;

    public ArrayList items;

    public LookupList()
    {
        queue = new LinkedList();
        items = new ArrayList();
    }

    /**
     * Returns true when some item's name or alias equals the normalized input. With no match
     * asciiMatch stays null, so the result then depends on whether the list holds a null element.
     */
    public final boolean contains(String s) {
        ArrayList list = items;
        String lowerCased = Preconditions.normalize(s);

        AliasEntry asciiMatch = null;

        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            AliasEntry item = (AliasEntry) iterator.next();
            if (lowerCased.equals(item.name) || lowerCased.equals(item.alias)) {
                asciiMatch = item;
                break;
            }
        }

        return list.contains(asciiMatch);
    }
}
