/*
 * Checked exception that carries an optional message and is the parent of VINNotFoundException.
 */
package com.PririLin.FullAPI;

public class VINException  extends Exception
  {
    public VINException()
      {
      }

    public VINException(String string)
      {
        super (string);
      }
  }
