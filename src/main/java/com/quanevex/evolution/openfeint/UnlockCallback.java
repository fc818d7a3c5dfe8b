/*
 * Result handler for achievement unlocks. Its success and failure methods are both empty, so
 * results are discarded.
 */
package com.quanevex.evolution.openfeint;

import com.openfeint.api.a.ab;

class UnlockCallback extends ab
{
    UnlockCallback()
    {
        super();
    }

    @Override
    public void a(boolean newUnlock)
    {
    }

    @Override
    public void onFailure(String reason)
    {
    }
}
