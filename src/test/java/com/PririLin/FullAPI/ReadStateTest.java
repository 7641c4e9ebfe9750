/*
 * Tests ReadState against a temporary names file of fixed 26-byte records, checking prefix
 * listing, a read at a byte position, and the missing-file error.
 */
package com.PririLin.FullAPI;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadStateTest
  {
    @Rule
    public TemporaryFolder  folder = new TemporaryFolder ();

    /**
     * Writes SMITH, SMYTHE, JONES and SMALL space-padded to 26 bytes each, so they start at bytes
     * 0, 26, 52 and 78.
     */
    private ReadState   names () throws Exception
      {
        File                file = folder.newFile ("names.dat");
        FileOutputStream    out = new FileOutputStream (file);

        for (String name : new String[] {"SMITH", "SMYTHE", "JONES", "SMALL"})
            out.write (String.format ("%-26s", name).getBytes ());
        out.close ();
        return (new ReadState (new BBAPIJF (file.getPath ())));
      }

    @Test
    public void     loadListGivesMatchingNamesInIndexOrder () throws Exception
      {
        ReadState   state = names ();
        ArrayList   list;

        state.setLimit (4);
        // JONES fails the SM prefix, leaving three; the expected order SMYTHE, SMITH, SMALL
        // matches neither file order nor alphabetical order.
        list = state.loadList (null, "SM");
        assertEquals (3, list.size ());
        assertEquals ("SMYTHE", ((NameIndex)list.get (0)).name);
        assertEquals (26, ((NameIndex)list.get (0)).first);
        assertEquals ("SMITH", ((NameIndex)list.get (1)).name);
        assertEquals ("SMALL", ((NameIndex)list.get (2)).name);
        assertEquals (78, ((NameIndex)list.get (2)).first);
      }

    @Test
    public void     getCachedNameReadsAtPosition () throws Exception
      {
        ReadState   state = names ();

        // Byte 52 is where the third record, JONES, begins; trimming drops its padding.
        state.setTotal (52);
        assertEquals ("JONES", state.getCachedName ());
      }

    @Test(expected = FilesNotFoundException.class)
    public void     missingNamesFileThrows () throws Exception
      {
        // No file is created at this path, so getCachedName must throw FilesNotFoundException.
        ReadState   state = new ReadState (new BBAPIJF (new File (folder.getRoot (), "none.dat").getPath ()));

        state.setTotal (0);
        state.getCachedName ();
      }
  }
