/*
 * Draws 1000 values from each MathUtil method: randomBetween(3, 6) must give exactly 3, 4 and 5,
 * randomBetweenIncluding(3, 6) also 6, and every nextFloat must fall in [0, 1).
 */
package com.velvavan.londonstars.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class MathUtilTest {

	@Test
	public void randomNumbersStayInTheirBounds() {
		Set<Integer> between = new HashSet<Integer>(), including = new HashSet<Integer>();
		for (int i = 0; i < 1000; i++) {
			between.add(MathUtil.randomBetween(3, 6));
			including.add(MathUtil.randomBetweenIncluding(3, 6));
			float f = MathUtil.nextFloat();
			assertTrue(f >= 0f && f < 1f);
		}
		assertEquals(Set.of(3, 4, 5), between);
		assertEquals(Set.of(3, 4, 5, 6), including);
	}
}
