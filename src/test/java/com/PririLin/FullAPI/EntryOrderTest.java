/*
 * Checks the natural ordering of IndexEntry and NamedEntry by sorting small shuffled lists and
 * testing where each entry lands.
 */
package com.PririLin.FullAPI;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;

public class EntryOrderTest
  {
    private final BBAPIJF   owner = new BBAPIJF ("names.dat");

    /**
     * Builds a NamedEntry by setting its fields directly, since the sort tests only need sortKey
     * and label.
     */
    private NamedEntry  named (long sortKey, String label)
      {
        NamedEntry  entry = new NamedEntry (owner, new AccessTag ());

        entry.sortKey = sortKey;
        entry.label = label;
        return (entry);
      }

    @Test
    public void     indexEntriesSortByStartEndSlot ()
      {
        ArrayList   list = new ArrayList ();

        // Ties on start and end leave slot to decide, so the expected order as start, end, slot is
        // (0,9,9), (1,3,9), (1,5,1), (1,5,2).
        list.add (new IndexEntry (owner, 1, 5, 2, 0));
        list.add (new IndexEntry (owner, 1, 5, 1, 0));
        list.add (new IndexEntry (owner, 1, 3, 9, 0));
        list.add (new IndexEntry (owner, 0, 9, 9, 0));
        Collections.sort (list);
        assertEquals (0, ((IndexEntry)list.get (0)).start);
        assertEquals (3, ((IndexEntry)list.get (1)).end);
        assertEquals (1, ((IndexEntry)list.get (2)).slot);
        assertEquals (2, ((IndexEntry)list.get (3)).slot);
      }

    @Test
    public void     namedEntriesSortByKeyThenLabel ()
      {
        ArrayList   list = new ArrayList ();

        // Key 1 goes first despite label z; the two key-2 entries then order by label, a before b.
        list.add (named (2, "b"));
        list.add (named (1, "z"));
        list.add (named (2, "a"));
        Collections.sort (list);
        assertEquals ("z", ((NamedEntry)list.get (0)).label);
        assertEquals ("a", ((NamedEntry)list.get (1)).label);
        assertEquals ("b", ((NamedEntry)list.get (2)).label);
      }
  }
