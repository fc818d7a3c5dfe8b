/*
 * Checked exception that carries either no message or a single text message.
 */
package com.library.core.common.util.error;

public class GameException extends Exception
{
    public GameException()
    {
    }

    public GameException(String s)
    {
        super(s);
    }
}
