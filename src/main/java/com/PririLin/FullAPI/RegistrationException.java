/*
 * Declares a checked exception type holding one shared static int.
 */
package com.PririLin.FullAPI;

public class RegistrationException extends Exception
  {
    static int      controlFlag;
  }
