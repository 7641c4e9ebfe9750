/*
 * Checks that each not-found exception is a subclass of its family exception, because assertThrows
 * also passes when a subclass is thrown.
 */
package com.PririLin.FullAPI;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NotFoundExceptionTest
  {
    @Test
    public void     eachIsCaughtAsItsFamily ()
      {
        assertThrows (UVCException.class, () -> { throw new UVCNotFoundException (); });
        assertThrows (VINException.class, () -> { throw new VINNotFoundException (); });
        assertThrows (DrillDownException.class, () -> { throw new VehicleNotFoundException (); });
      }
  }
