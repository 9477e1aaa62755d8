/*
 * Runs Statistics.main with System.out swapped for a buffer, restored in finally even if main
 * throws. It expects 11 printed lines: level 0 gives 0, level 1 gives 2000, level 3 gives 6500 and
 * level 10 gives 30000.
 */
package com.velvavan.londonstars.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class StatisticsTest {

	@Test
	public void printsTheMaximumPointsByLevel() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Statistics.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = printed.toString().split("\\R");
		assertEquals(11, lines.length);
		assertEquals("level 0 : 0", lines[0]);
		assertEquals("level 1 : 2000", lines[1]);
		assertEquals("level 3 : 6500", lines[3]);
		assertEquals("level 10 : 30000", lines[10]);
	}
}
