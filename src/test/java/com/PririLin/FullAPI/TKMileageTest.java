/*
 * Tests TKMileage against a temporary rate file built record by record. It covers an addition for
 * low mileage, a deduction for high mileage, zero when there is no mileage or no matching code,
 * and an exception naming a missing file.
 */
package com.PririLin.FullAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TKMileageTest
  {
    @Rule
    public TemporaryFolder  folder = new TemporaryFolder ();

    private final Calendar  june = new GregorianCalendar (2026, Calendar.JUNE, 15);

    /**
     * Writes one record: a two-character code, low and high mileage as three bytes each, then
     * first year, last year and rate as two-byte values, a month byte and a sign character.
     */
    private void    record (DataOutputStream out, String code, int low, int high, int firstYear, int lastYear, int rate, char sign)
        throws IOException
      {
        out.writeBytes (code);
        // Writing the byte above bit 16 and then the low 16 bits lets values up to 9999999 fit in
        // three bytes.
        out.writeByte (low >> 16);
        out.writeShort (low);
        out.writeByte (high >> 16);
        out.writeShort (high);
        out.writeShort (firstYear);
        out.writeShort (lastYear);
        out.writeShort (rate);
        // Calendar.SEPTEMBER is 8, so every record stores 10.
        out.writeByte (Calendar.SEPTEMBER + 2);
        out.writeByte (sign);
      }

    private String  rateFile () throws IOException
      {
        File                file = folder.newFile ("rates.dat");
        DataOutputStream    out = new DataOutputStream (new FileOutputStream (file));

        out.writeShort (0);
        // The ZZ record comes first with a large rate, so a lookup that took the wrong code would
        // change every result.
        record (out, "ZZ", 0, 9999999, 0, 0, 999, 'A');
        record (out, "AB", 0, 11999, 0, 0, 200, 'A');
        record (out, "AB", 15000, 9999999, 2015, 0, 100, 'D');
        out.close ();
        return (file.getPath ());
      }

    @Test
    public void     addsForLowAndDeductsForHighMileage () throws Exception
      {
        String      source = rateFile ();
        TKMileage   low = new TKMileage (source, "2020", 60000, "AB", june);

        // 2400 agrees with a 200-per-thousand rate on the 12000 miles by which 60000 falls under
        // six years at 12000 a year.
        assertEquals (2400, low.getMileage ());
        assertEquals ("2400", low.getMileageText ());
        // Likewise -3000 agrees with 100 per thousand on the 30000 miles above six years at 15000.
        assertEquals (-3000, new TKMileage (source, "2020", 120000, "AB", june).getMileage ());
        // after the record's month a year more is counted: 70000 miles over 7 years
        assertEquals (2800, new TKMileage (source, "2020", 70000, "AB", new GregorianCalendar (2026, Calendar.DECEMBER, 1)).getMileage ());
        // a model of this year before the record's month counts as one year: 6000 miles under 12000
        assertEquals (1200, new TKMileage (source, "2026", 6000, "AB", june).getMileage ());
      }

    @Test
    public void     givesZeroForNoMileageOrNoRecord () throws Exception
      {
        String      source = rateFile ();

        assertEquals (0, new TKMileage (source, "2020", 0, "AB", june).getMileage ());
        // No QQ record exists, so the result is zero rather than an exception.
        assertEquals (0, new TKMileage (source, "2020", 60000, "QQ", june).getMileage ());
      }

    @Test
    public void     missingRateFileIsNamed () throws Exception
      {
        String      source = new File (folder.getRoot (), "none.dat").getPath ();

        try
          {
            new TKMileage (source, "2020", 60000, "AB", june);
            fail ();
          }
        catch (FilesNotFoundException exception)
          {
            assertEquals (source, exception.getMessage ());
          }
      }
  }
