package com.velvavan.londonstars.achievement;

/**
 * One row of the achievements list: an achievement and whether the user has unlocked it.
 *
 */
public class AchievementListItem {

	private final String achievementName;
	private final String achievementDescription;
	private final boolean unlocked;

	public AchievementListItem(String achievementName, String achievementDescription, boolean unlocked) {
		this.achievementName = achievementName;
		this.achievementDescription = achievementDescription;
		this.unlocked = unlocked;
	}

	public String getAchievementName() {
		return achievementName;
	}

	public String getAchievementDescription() {
		return achievementDescription;
	}

	public boolean isUnlocked() {
		return unlocked;
	}
}
