/*
 * Result handler for score submission. Its success and failure methods both do nothing, so
 * outcomes are discarded.
 */
package com.quanevex.evolution.openfeint;

import com.openfeint.api.a.ac;

class SubmitCallback extends ac
{
    SubmitCallback()
    {
        super();
    }

    @Override
    public void a(boolean newHighScore)
    {
    }

    @Override
    public void onFailure(String reason)
    {
    }
}
