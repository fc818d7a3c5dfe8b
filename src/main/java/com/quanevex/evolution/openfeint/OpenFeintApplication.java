package com.quanevex.evolution.openfeint;

import android.app.Application;

import com.quanevex.evolution.ResolutionConfig;
import com.openfeint.api.OpenFeint;

import java.util.List;

/**
 * The application. It picks the edition before any screen reads ResolutionConfig, then starts the
 * social service with the edition's app id and key and asks for the two lists it keeps.
 */
public class OpenFeintApplication extends Application
{
    /** Set by GameListCallback. */
    public static List friendListGame;

    /** Set by ScoreListCallback. */
    public static List scoreList;

    @Override
    public void onCreate()
    {
        super.onCreate();
        ResolutionConfig.detectEdition(this);
        OpenFeint.a(this, AchievementManager.getAppId(), AchievementManager.getAppKey(),
                new AppCallback(this));
        OpenFeint.a(new GameListCallback(this));
        OpenFeint.a(new ScoreListCallback(this));
    }
}
