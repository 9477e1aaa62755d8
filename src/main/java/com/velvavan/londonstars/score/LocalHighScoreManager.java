/*
 * Keeps one best score in a private SharedPreferences file. Reads return 0 until a value is
 * written, and each put overwrites the stored value without comparing it.
 */
package com.velvavan.londonstars.score;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalHighScoreManager {

	private static final String SCORE_KEY = "SCORE";
	private static final String SCORE_FILE = "SCORE_FILE";

	private SharedPreferences preferences;
	
	public LocalHighScoreManager(Context context) {
		this.preferences = context.getSharedPreferences(SCORE_FILE, Context.MODE_PRIVATE);
	}
	
	public int getHighScore() {
		return this.preferences.getInt(SCORE_KEY, 0);
	}
	
	public void putHighScore(int highScore) {
		final SharedPreferences.Editor editor = this.preferences.edit();
		editor.putInt(SCORE_KEY, highScore);
		// commit writes synchronously before returning, and its success flag is discarded.
		editor.commit();
	}
}
