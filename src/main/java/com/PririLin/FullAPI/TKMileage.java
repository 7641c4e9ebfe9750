/*
 * Computes a signed mileage adjustment by scanning a binary rate file whose path is the source
 * prefix plus a stored suffix. The constructor reads 16-byte records from offset 2 and matches a
 * two-character key against the given text. A record whose mileage range and model-year range
 * cover the vehicle yields a rate times the gap between its total miles and a range boundary. The
 * result is kept in one field and read back as a number or as decimal text.
 */
package com.PririLin.FullAPI;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;

public class TKMileage
  {
    private long    mileage;
    private static String[]    strings;


    static 
      {
        // Builds the file-name suffix and the text shown for a -1 mileage. Each character is XORed
        // with a key chosen by its position modulo 5, and position 4 takes the default branch.
        String[]    stringArray = new String[2];
        char[]      charArray = "".toCharArray ();
        int         length = charArray.length;
        int         x = 0;

        // every character is xored with a key cycling over five values;
        while (length > x)
          {
            char  c = charArray[x];

            switch (x % 5)
                {
                    default: 
                        c ^= 92;
                    break;                                    

                    case 1:
                        c ^= 12;
                    break;

                    case 2:
                        c ^= 95;
                    break;
                        
                    case 3:
                        c ^= 58;
                    break;

                    case 0:
                        c ^= 3;
                }
            charArray[x++] = c;
          }
        stringArray[0] = new String (charArray).intern ();

        charArray = "".toCharArray ();
        length = charArray.length;
        x = 0;
        while (length > x)
          {
            char  c = charArray[x];

            switch (x % 5)
              {
                default: 
                    c ^= 92;
                break;                                    

                case 1:
                    c ^= 12;
                break;

                case 2:
                    c ^= 95;
                break;
                    
                case 3:
                    c ^= 58;
                break;

                case 0:
                    c ^= 3;
                break;
              }
            charArray[x++] = c;
          }
        stringArray[1] = new String (charArray).intern ();
        strings = stringArray;
      }

    public TKMileage() 
      {
      }

    public  TKMileage (String source, String token, long value, String text, Calendar calendar) throws IOException, FilesNotFoundException
      {
        // With the flag at zero, both key bytes of each record are read and the first qualifying
        // match ends the scan.
        int             flag = RegistrationException.controlFlag;
        String          fileName = source + TKMileage.strings[0];
        File            controlFile = new File (fileName);
        RandomAccessFile    rateFile;
        boolean         endOfFile = false;
        long            position = 2;
        int             modelYear;
        StringBuffer    buffer = new StringBuffer ();
        String          key;

        // The token is parsed before the zero check, so a non-numeric token throws
        // NumberFormatException even when the value is 0.
        modelYear = Integer.valueOf (token).intValue ();

        // A zero value gives zero mileage without opening the file.
        if (value == 0L)
          {
            mileage = 0L;
            return;
          }

        if (!controlFile.exists ())
            throw new FilesNotFoundException (fileName);
        rateFile = new RandomAccessFile (controlFile, "r");
        // records are 16 bytes long and start at offset 2
        rateFile.seek (position);

        scan:
        while (!endOfFile)
          {
            try
              {
              for (int count = 0; count < 2; count++)
                {
                  // Each byte is widened to a char, and two of them form the record key.
                  buffer.append ((char)rateFile.readByte ());
                  if (flag != 0)
                      continue scan;
                }

              key = buffer.toString();
              // Clearing the buffer keeps the next record's key from picking up these bytes.
              buffer.delete (0, buffer.length());
              if (key.compareTo(text) == 0)
                {
                  // Each range bound is three big-endian unsigned bytes, so 0x01 0x86 0xA0 gives
                  // 65536 + 34304 + 160 = 100000.
                  long startValue = unsignedByte (rateFile.readByte ()) * 65536L + unsignedByte (rateFile.readByte ()) * 256L + unsignedByte (rateFile.readByte ());
                  long endValue = unsignedByte (rateFile.readByte ()) * 65536L + unsignedByte (rateFile.readByte ()) * 256L + unsignedByte (rateFile.readByte ());
                  long startYear = unsignedByte (rateFile.readByte ()) * 256L + unsignedByte (rateFile.readByte ());
                  long endYear = unsignedByte (rateFile.readByte ()) * 256L + unsignedByte (rateFile.readByte ());

                  // An end year of 0 makes the range open-ended.
                  if (endYear == 0)
                      endYear = 9999L;
                  // The rate is stored in thousandths, so the bytes 0x00 0x32 give 50 / 1000 =
                  // 0.05.
                  double rate = (unsignedByte (rateFile.readByte ()) * 256L + unsignedByte (rateFile.readByte ())) / 1000.0;

                  // The byte is read as signed, less 2, and compared with Calendar.MONTH, which
                  // counts January as 0.
                  int month = rateFile.readByte () - 2;
                  byte sign = rateFile.readByte ();

                  int diff;

                  // Past that month the current year counts in full, so model year Y in year Y+3
                  // gives an age of 4.
                  if (calendar.get (Calendar.MONTH) > month)
                    {
                    diff = calendar.get (Calendar.YEAR) + 1 - Integer.valueOf (token).intValue ();
                    if (flag != 0)
                        diff = calendar.get (Calendar.YEAR) - Integer.valueOf (token).intValue ();
                    }
                  else
                      diff = calendar.get (Calendar.YEAR) - Integer.valueOf (token).intValue ();
                  // An age of 0 becomes 1, so the division below never divides by zero.
                  if (diff == 0)
                      diff = 1;
                  // For example, 60000 over 4 years gives 15000 per year, truncated to int.
                  int milesPerYear = (int)(value / diff);

                  // A start year of 0 lets the record apply to any model year.
                  if (((startYear == 0) || ((startYear <= modelYear) && (endYear >= modelYear)))
                      && startValue <= milesPerYear && endValue >= milesPerYear)
                    {
                      long    boundary;

                      // A range starting at 0 measures from just above its end. With the flag at
                      // zero, a range ending at 9999999 measures from just below its start. Every
                      // other range uses end + 1.
                      if (startValue == 0)
                          boundary = endValue + 1;
                      else if (endValue == 9999999L)
                        {
                          boundary = startValue - 1;
                          if (flag != 0)
                              boundary = endValue + 1;
                        }
                      else
                          boundary = endValue + 1;
                      // With value 60000, age 4 and boundary 12001, the gap is |60000 - 48004| =
                      // 11996, and 11996 times 0.05 is 599.8, which truncates to 599.
                      mileage = (long)(rate * (Math.abs (value - (diff * boundary))));

                      // Any sign byte other than 'A' makes the adjustment negative.
                      if (sign != 'A')
                          mileage *= -1;

                      if (flag == 0)
                          break;
                    }
                }
              // Seeks from the record start, so the next record lines up however many bytes this
              // one consumed.
              position += 16;
              rateFile.seek (position);
              }
            catch (EOFException exception)
              {
                // Reading past the end stops the scan, and with no match the mileage keeps its
                // default of 0.
                endOfFile = true;
              }
          }
        rateFile.close ();
      }

    private int unsignedByte (byte value)
      {
        // Masking drops sign extension, so byte 0xFF gives 255 instead of -1.
        return (value & 0xff);
      }

    protected String  getMileageText ()
      {
        return (formatValue(mileage));
      }

    private String formatValue (long value)
      {
        // A value of -1 maps to the second stored string; any other value becomes its decimal
        // text.
        String  number = TKMileage.strings[1];

        if (value != -1)
            number = Long.toString(value);
        return (number);
      }

    protected long    getMileage ()
      {
        return (mileage);
      }
  }
