/*
 * Base for a connector that records whether it is open and which side it faces. It implements
 * Linkable, and a Link joins two of these.
 */
package com.quanevex.game;

public abstract class Connector
    implements Linkable
{

    private boolean open;
    private Orientation direction;

    public boolean isOpen()
    {
        return open;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }

    public Orientation getDirection()
    {
        return direction;
    }

    public void setDirection(Orientation direction)
    {
        this.direction = direction;
    }
}
