/*
 * Stores each received score list in the static OpenFeintApplication.scoreList, replacing the
 * previous one, so every instance writes the same shared field.
 */
package com.quanevex.evolution.openfeint;

import com.openfeint.api.a.m;

import java.util.List;

class ScoreListCallback extends m
{
    final OpenFeintApplication application;

    ScoreListCallback(OpenFeintApplication application)
    {
        super();
        this.application = application;
    }

    @Override
    public void a(List scoreList)
    {
        OpenFeintApplication.scoreList = scoreList;
    }
}
