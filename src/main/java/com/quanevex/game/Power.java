/*
 * Base for a power that holds its item type; Game passes it to the listener when it places an
 * item.
 */
package com.quanevex.game;

public abstract class Power
{

    private ItemType item;

    public ItemType getItem()
    {
        return item;
    }

    public void setItem(ItemType item)
    {
        this.item = item;
    }
}
