/*
 * Checked VINException whose constructor always passes one fixed message to its parent. A static
 * initializer builds the message once when the class loads, from a stored string, choosing each
 * character's key by position.
 */
package com.PririLin.FullAPI;

public class VINNotFoundException extends VINException
  {
    private static String message;


    static 
      {
        char[]      charArray = "".toCharArray ();
        int         length = charArray.length;
        int         x = 0;

        // every character is xored with a key cycling over five values;
        while (length > x)
          {   
            char  c = charArray[x];

            // The key comes from the position modulo 5, and position 4 takes the default branch.
            switch (x % 5)
              {
                default: 
                    c ^= 44;
                break;                              

                case 1:
                    c ^= 70;
                break;

                case 2:
                    c ^= 48;
                break;
                        
                case 3:
                    c ^= 31;
                break;

                case 0:
                    c ^= 106;
              }
            charArray[x++] = c;
          }
        // The message is interned and held in a static field, so every instance shares the same
        // text.
        VINNotFoundException.message = new String (charArray).intern ();
      }


    public VINNotFoundException()
      {
        super (message);
      }
  }
