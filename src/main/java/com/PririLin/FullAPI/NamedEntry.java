/*
 * Pairs a label and a size with a sort key for a BBAPIJF owner, sorting ascending by key.
 */
package com.PririLin.FullAPI;

class NamedEntry implements Comparable
  {
    long                sortKey;
    long                size;
    String              label;
    private final BBAPIJF owner;

    private NamedEntry (BBAPIJF owner)
      {
        this.owner = owner;
      }

    public int compareTo (Object ob)
      {
        NamedEntry  entry = (NamedEntry)ob;

        // Equal keys, such as 5 and 5, fall back to the label; otherwise the key difference
        // narrowed to int decides the order.
        if (sortKey == entry.sortKey)
            return (label.compareTo (entry.label));
        return ((int)(sortKey - entry.sortKey));
      }

    // gives the owner access to the private constructor
    NamedEntry (BBAPIJF owner, AccessTag tag)
      {
        this (owner);
      }
  }
