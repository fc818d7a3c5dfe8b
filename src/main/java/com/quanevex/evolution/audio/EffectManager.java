/*
 * Stores sound effects by EffectType plus one music object, and gates playback on the sound and
 * music flags in SettingsStore. Effects are registered through addSound and looked up by play. The
 * music object comes from setMusic, and startMusic and pauseMusic skip their calls while it is
 * unset.
 */
package com.quanevex.evolution.audio;

import com.quanevex.evolution.game.SettingsStore;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.d.b.c;

public class EffectManager {
    /**
     * Raw map from EffectType to effect; registering a type again replaces the earlier effect.
     */
    private Map effects = new HashMap();
    private c music;

    public void addSound(EffectType type, org.anddev.andengine.d.a.b effect){
        effects.put(type, effect);
    }

    private org.anddev.andengine.d.a.b getEffect(EffectType type){
        return (org.anddev.andengine.d.a.b) effects.get(type);
    }

    /**
     * A type never passed to addSound gets null from the map, so register every type before
     * playing it.
     */
    public void play(EffectType type){
        if(SettingsStore.isSoundEnabled())
            getEffect(type).d();
    }

    public void playMusic(){
        if(SettingsStore.isMusicEnabled())
            music.g();
    }

    public void startMusic(){
        if(music != null) {
            music.a(true);
            music.e();
        }
    }

    public void pauseMusic(){
        if(music != null)
            music.h();
    }

    public c getMusic() {
        return music;
    }

    public void setMusic(c music) {
        this.music = music;
    }
}
