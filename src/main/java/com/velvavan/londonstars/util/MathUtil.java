package com.velvavan.londonstars.util;

import java.util.Random;

/**
 * Random numbers for the game: picking athletes, countries, sports and question types.
 *
 */
public class MathUtil {

	private static final Random random = new Random();

	/**
	 * @return a random integer from min to max - 1
	 */
	public static int randomBetween(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * @return a random integer from min to max, both included
	 */
	public static int randomBetweenIncluding(int min, int max) {
		return randomBetween(min, max + 1);
	}

	/**
	 * @return a random float from 0 (included) to 1 (excluded)
	 */
	public static float nextFloat() {
		return random.nextFloat();
	}
}
