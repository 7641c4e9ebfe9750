/*
 * Holds a start and end range with a slot number and a stamp for a BBAPIJF owner, and sorts
 * entries by start, then end, then slot.
 */
package com.PririLin.FullAPI;

class IndexEntry implements Comparable
  {
    int                 end;
    int                 slot;
    int                 start;
    long                stamp;
    private final BBAPIJF owner;

    public IndexEntry (BBAPIJF owner, int start, int end, int slot, long stamp)
      {
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.slot = slot;
        this.stamp = stamp;
      }

    /**
     * The stamp plays no part, so two entries compare equal only when start, end and slot all
     * match.
     */
    public int compareTo (Object ob)
      {
        IndexEntry  entry = (IndexEntry)ob;

        if (start == entry.start)
          {
            if (end == entry.end)
                return (slot - entry.slot);
            return (end - entry.end);
          }
        return (start - entry.start);
      }
  }
