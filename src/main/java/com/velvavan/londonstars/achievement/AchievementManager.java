package com.velvavan.londonstars.achievement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles storage & retrieval of user achievements.
 *
 */
public class AchievementManager {
	
	private SharedPreferences preferences;
	private static final String ACHIEVEMENTS_FILE = "ACHIEVEMENTS_FILE";
	private static final String INIT_KEY = "INIT_KEY";
	
	/**
	 * Initializes achievements object to provide functional behavior.
	 * 
	 * @param context
	 *            Context
	 */
	public AchievementManager(Context context) {
		// All unlock flags live in one private preferences file, keyed by each achievement's id
		// string.
		preferences = context.getSharedPreferences(ACHIEVEMENTS_FILE, Context.MODE_PRIVATE);
		
		init();
	}
	
	/**
	 * Performs any necessary initialization of achievements storage/retrieval
	 * system.
	 */
	public void init() {
		// INIT_KEY makes seeding run once per install, so later launches never reset unlocked
		// flags to false. Achievements added after that first run are not seeded, but they still
		// read as false through the default.
		if (!preferences.getBoolean(INIT_KEY, false)) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean(INIT_KEY, true);
			
			// Initialize all achievements to false
			for (EnumAchievement currentAchievement : EnumAchievement.values()) {
				editor.putBoolean(currentAchievement.getAchievementId(), false);
			}
			
			// The marker and the seeded flags go in a single commit, so they are stored together.
			editor.commit();
		}
	}
	
	/**
	 * Unlocks an achievement.
	 * 
	 * @param achievement
	 *            Achievement to unlock
	 */
	public void unlockAchievement(EnumAchievement achievement) {
		SharedPreferences.Editor editor = preferences.edit();
		// Unlocking is idempotent, and nothing in this class ever sets a flag back to false.
		editor.putBoolean(achievement.getAchievementId(), true);
		editor.commit();
	}
	
	/**
	 * Determines whether a particular achievement has been unlocked.
	 * 
	 * @param achievement
	 *            Achievement to check
	 * @return true if achievement unlocked<br />
	 *         false if achievement not unlocked
	 */
	public boolean isAchievementUnlocked(EnumAchievement achievement) {
		return preferences.getBoolean(achievement.getAchievementId(), false);
	}

	/**
	 * Retrieves a list of all unlocked achievements.
	 * 
	 * @return achievements list
	 */
	public List<EnumAchievement> getUnlockedAchievements() {
		// Order follows the enum declaration. The list is empty when nothing is unlocked.
		List<EnumAchievement> returnList = new ArrayList<EnumAchievement>();
		
		for (EnumAchievement currentAchievement : EnumAchievement.values()) {
			if (preferences.getBoolean(currentAchievement.getAchievementId(), false)) {
				returnList.add(currentAchievement);
			}
		}
		
		return returnList;
	}
}
