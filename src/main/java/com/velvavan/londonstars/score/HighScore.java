/*
 * An immutable, serializable value: all three fields are final and set only in the constructor,
 * and they are exposed through getters alone.
 */
package com.velvavan.londonstars.score;

import java.io.Serializable;

/**
 * A single high score entry: the player's name, country and score.
 * 
 */
public class HighScore implements Serializable {

	/**
	 * This fixed ID is checked during deserialization, so it must match between the writing and
	 * reading class versions.
	 */
	private static final long serialVersionUID = 1L;
	
	private final String player;
	private final String country;
	private final int score;
	
	public HighScore(String player, String country,	int score) {
		super();
		this.player = player;
		this.country = country;
		this.score = score;
	}

	public String getPlayer() {
		return player;
	}

	public String getCountry() {
		return country;
	}

	public int getScore() {
		return score;
	}
}
