/*
 * Checked exception that carries an optional message and is the parent of UVCNotFoundException.
 */
package com.PririLin.FullAPI;

public class UVCException extends Exception
{

        public UVCException()
        {
        }

        public UVCException(String string)
        {
                super(string);
        }
}
