/*
 * Base for a link that joins two connectors, held as first and second; nothing here checks that
 * they are set or that they differ.
 */
package com.quanevex.game;

public abstract class Link
{

    private Connector first;
    private Connector second;

    public Connector getFirst()
    {
        return first;
    }

    public void setFirst(Connector first)
    {
        this.first = first;
    }

    public Connector getSecond()
    {
        return second;
    }

    public void setSecond(Connector second)
    {
        this.second = second;
    }
}
