// Stands in for the game engine (AndEngine) API: MusicManager, which keeps the loaded music.
package org.anddev.andengine.d.b;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {

	private final List<c> musics = new ArrayList<c>();

	void add(final c pMusic) {
		this.musics.add(pMusic);
	}

	public void release() {
		for (final c music : this.musics) {
			music.release();
		}
		this.musics.clear();
	}
}
