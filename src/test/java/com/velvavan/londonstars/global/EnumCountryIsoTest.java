/*
 * Checks that EnumCountryIso names countries from two-letter network codes, gives Unknown for an
 * empty code, and has one entry for every EnumCountry value but one.
 */
package com.velvavan.londonstars.global;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnumCountryIsoTest {

	@Test
	public void namesTheCountryOfANetworkIso() {
		assertEquals("Brazil", EnumCountryIso.getCountryNameByCountryIso("br"));
		assertEquals("United Kingdom", EnumCountryIso.getCountryNameByCountryIso("gb"));
		assertEquals("Unknown", EnumCountryIso.getCountryNameByCountryIso(""));
		// every real country of the game has its code
		assertEquals(EnumCountry.values().length - 1, EnumCountryIso.values().length);
	}
}
