/*
 * Pairs a name with three long values for a BBAPIJF owner and sorts them by name.
 */
package com.PririLin.FullAPI;

class NameIndex implements Comparable {

  long       first;
  long       second;
  long       third;
  String     name;
  private final BBAPIJF owner;

  private NameIndex(BBAPIJF owner) {
    this.second = 0L;
    this.third = 0L;
    this.owner = owner;
  }

  public int compareTo(Object other) {
    // The operands are swapped, so sorting is descending: "b" comes before "a".
    return ((NameIndex)other).name.compareTo(this.name);
  }

  // gives the owner access to the private constructor
  NameIndex(BBAPIJF owner, AccessTag tag) {
    this(owner);
  }
}
