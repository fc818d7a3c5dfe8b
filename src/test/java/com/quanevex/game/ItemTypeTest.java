/*
 * Checks that ItemType.fromValue maps each item's value back to that same item and gives null for
 * 0 and 8.
 */
package com.quanevex.game;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ItemTypeTest {

	@Test
	public void everyValueReadsBackAsItsItemAndNoOtherValueDoes() {
		for (ItemType t : ItemType.values())
			assertSame(t, ItemType.fromValue(t.getValue()));
		assertNull(ItemType.fromValue(0));
		assertNull(ItemType.fromValue(8));
	}
}
