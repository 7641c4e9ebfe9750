/*
 * Empty marker passed to package constructors that forward to private ones.
 */
package com.PririLin.FullAPI;

class AccessTag
  {
    AccessTag ()
      {
      }
  }
