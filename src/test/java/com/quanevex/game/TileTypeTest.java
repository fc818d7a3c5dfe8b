/*
 * Checks TileType's mapping between values and types, the next type up, and the range covered by
 * randomType.
 */
package com.quanevex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;
import java.util.Set;

import org.junit.Test;

public class TileTypeTest {

	@Test
	public void nextIsTheTypeOfTheNextValueUpToTenth() {
		for (int v = 1; v < 10; v++)
			assertEquals(v + 1, TileType.fromValue(v).next().getValue());
		assertSame(TileType.TENTH, TileType.TENTH.next());
		assertNull(TileType.EMPTY.next());
		assertNull(TileType.STONE.next());
	}

	@Test
	public void everyValueReadsBackAsItsType() {
		for (TileType t : TileType.values())
			assertSame(t, TileType.fromValue(t.getValue()));
		assertEquals(0, TileType.EMPTY.getValue());
		// A value past every type, 11, reads back as EMPTY rather than null.
		assertSame(TileType.EMPTY, TileType.fromValue(11));
	}

	@Test
	public void randomTypeCoversFirstUpToTheLevel() {
		Set<TileType> seen = EnumSet.noneOf(TileType.class);
		// With 300 draws at level 3, missing any of the three types is very unlikely, so the set
		// shows the exact range FIRST to THIRD and nothing above it.
		for (int i = 0; i < 300; i++)
			seen.add(TileType.randomType(3));
		assertEquals(EnumSet.of(TileType.FIRST, TileType.SECOND, TileType.THIRD), seen);
	}
}
