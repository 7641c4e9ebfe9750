/*
 * Holds a flag byte, a mode byte and six long values for a BBAPIJF owner, all starting at zero.
 */
package com.PririLin.FullAPI;

class RecordState
  {
    byte      flags;
    long[]    values;
    byte      mode;
    private final BBAPIJF owner;

    RecordState (BBAPIJF owner)
      {
        this.owner = owner;
        values = new long [6];
        flags = 0;
        mode = 0;
      }
  }
