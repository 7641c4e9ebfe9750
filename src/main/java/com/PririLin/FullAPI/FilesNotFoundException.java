/*
 * Checked exception; readText passes the missing file's path as its message.
 */
package com.PririLin.FullAPI;

public class FilesNotFoundException extends Exception
  {
    public FilesNotFoundException(String string)
      {
        super (string);
      }
  }
