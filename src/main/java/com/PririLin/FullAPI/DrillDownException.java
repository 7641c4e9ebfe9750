/*
 * Declares a checked exception that carries only a message string.
 */
package com.PririLin.FullAPI;

public class DrillDownException extends Exception
  {
    public DrillDownException(String string)
      {
        super (string);
      }
  }
