/*
 * Tracks a read window for a BBAPIJF owner: an offset, a limit and a total, plus a name and a
 * cached name read on demand. reset sets all numbers to -1 and both names to null. getCachedName
 * passes the current total to BBAPIJF.readText, so setTotal must come before the first call.
 */
package com.PririLin.FullAPI;

import java.io.IOException;
import java.util.ArrayList;

class ReadState
  {
    private long        offset;
    private long        limit;
    private long        total;
    private String      name;
    private String      cachedName;
    private final BBAPIJF owner;


    ReadState (BBAPIJF owner)
      {
        this.owner = owner;
        reset ();
      }

    protected void    reset ()
      {
        offset = -1;
        limit = -1;
        total = -1;
        name = null;
        cachedName = null;
      }

    protected void    setName (String name)
      {
        this.name = name;
      }

    protected String  getName ()
      {
        return (name);
      }

    protected ArrayList   loadList (String stamp, String text) throws IOException, FilesNotFoundException
      {
        return (BBAPIJF.readList (owner, limit, text));
      }

    protected void    setLimit (long count)
      {
        // Stores one less than the count, so setLimit(10) keeps 9, the last zero-based index.
        limit = count - 1;
      }

    protected void    setOffset (long value)
      {
        // setOffset(1) stores 0, turning a one-based position into a zero-based one.
        offset = value - 1;
      }

    protected long    getOffset ()
      {
        return (offset);
      }

    protected String  getCachedName ()
        throws IOException, FilesNotFoundException
      {
        // Read only once; later calls return the stored text until reset clears it.
        if (cachedName == null)
            cachedName = BBAPIJF.readText (owner, BBAPIJF.getSource (owner), 26, total);
        return (cachedName);
      }

    protected void    setTotal (long value)
        throws IOException, FilesNotFoundException
      {
        total = value;
      }
  }
