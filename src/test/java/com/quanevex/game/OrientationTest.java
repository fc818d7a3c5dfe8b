/*
 * Checks Orientation's turns. Four right turns from HORIZONTAL_TOP pass through right, bottom and
 * left and come back, and a left turn after any right turn returns the same constant. Each turn
 * method takes as its argument the orientation to turn.
 */
package com.quanevex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrientationTest {

	@Test
	public void rightTurnsGoTopRightBottomLeft() {
		List<Orientation> clockwise = Arrays.asList(Orientation.HORIZONTAL_TOP,
				Orientation.VERTICAL_RIGHT, Orientation.HORIZONTAL_BOTTOM, Orientation.VERTICAL_LEFT);
		for (int i = 0; i < 4; i++) {
			Orientation o = clockwise.get(i);
			assertEquals(clockwise.get((i + 1) % 4), o.rotateRight(o));
		}
	}

	@Test
	public void leftTurnUndoesRightTurn() {
		for (Orientation o : Orientation.values()) {
			Orientation r = o.rotateRight(o);
			assertSame(o, r.rotateLeft(r));
		}
	}
}
