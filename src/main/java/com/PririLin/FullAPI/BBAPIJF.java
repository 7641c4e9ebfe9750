/*
 * Reads fixed-width text records from the file whose path a BBAPIJF holds. readText opens that
 * file, reads a byte range and trims it. readList calls readText once per 26-byte record,
 * reopening the file each time, then keeps the names with a given prefix and sorts them.
 */
package com.PririLin.FullAPI;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;

public class BBAPIJF
  {
    private String      source;

    public BBAPIJF (String source)
      {
        this.source = source;
      }

    static String     getSource (BBAPIJF owner)
      {
        return (owner.source);
      }

    /**
     * Throws FilesNotFoundException, with the path as its message, before opening when the file is
     * absent; readFully throws EOFException if fewer than length bytes remain after position.
     */
    static String     readText (BBAPIJF owner, String fileName, int length, long position)
        throws IOException, FilesNotFoundException
      {
        File                file = new File (fileName);
        RandomAccessFile    textFile;
        byte[]              bytes = new byte [length];

        if (!file.exists ())
            throw new FilesNotFoundException (fileName);
        textFile = new RandomAccessFile (file, "r");
        try
          {
            textFile.seek (position);
            textFile.readFully (bytes);
          }
        finally
          {
            textFile.close ();
          }
        return (new String (bytes).trim ());
      }

    static ArrayList  readList (BBAPIJF owner, long limit, String text)
        throws IOException, FilesNotFoundException
      {
        ArrayList   list = new ArrayList ();

        // The loop runs from 0 to limit inclusive, so limit + 1 records are read; record 2 starts
        // at byte 52.
        for (long record = 0; record <= limit; record++)
          {
            NameIndex   index = new NameIndex (owner, new AccessTag ());

            index.first = record * 26;
            index.name = readText (owner, owner.source, 26, index.first);
            if (index.name.startsWith (text))
                list.add (index);
          }
        Collections.sort (list);
        return (list);
      }
  }
