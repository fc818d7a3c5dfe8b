/*
 * Receives a game list and stores it in the static OpenFeintApplication.friendListGame, replacing
 * any earlier list; the held application instance is left untouched.
 */
package com.quanevex.evolution.openfeint;

import com.openfeint.api.a.an;

import java.util.List;

class GameListCallback extends an
{
    final OpenFeintApplication application;

    GameListCallback(OpenFeintApplication application)
    {
        super();
        this.application = application;
    }

    @Override
    public void a(List gameList)
    {
        OpenFeintApplication.friendListGame = gameList;
    }
}
