/*
 * Defines the fixed set of achievements, each with a stored id, a display name and a description.
 * AchievementManager uses the id as its SharedPreferences key and walks values() to seed and
 * collect them, and AchievementsActivity walks values() to build its rows, so declaration order is
 * the order shown on screen.
 */
package com.velvavan.londonstars.achievement;

/**
 * List of application achievements.
 *
 */
public enum EnumAchievement {
	/**
	 * Ids must stay unique and unchanged: two constants sharing an id would share one stored flag,
	 * and a renamed id reads as locked because isAchievementUnlocked falls back to false for a key
	 * that was never written.
	 */
	ACHIEVEMENT_1 ("ACHIEVEMENT_1", "Here Comes a New Challenger", "Beat level 1"),
	ACHIEVEMENT_2 ("ACHIEVEMENT_2", "Bronze Star", "Beat level 4"),
	ACHIEVEMENT_3 ("ACHIEVEMENT_3", "Silver Star", "Beat level 6"),
	ACHIEVEMENT_4 ("ACHIEVEMENT_4", "Gold Star", "Beat level 8"),
	ACHIEVEMENT_5 ("ACHIEVEMENT_5", "We Are The Champions", "Beat level 10"),
	ACHIEVEMENT_6 ("ACHIEVEMENT_6", "Hat Trick", "Guess correctly three athletes in a row"),
	ACHIEVEMENT_7 ("ACHIEVEMENT_7", "Ten-hut", "Guess correctly ten athletes in a row"),
	ACHIEVEMENT_8 ("ACHIEVEMENT_8", "Mythic Encyclopedia", "Guess correctly every single athlete in a playthrough"),
	ACHIEVEMENT_9 ("ACHIEVEMENT_9", "Wrong Ride, Bro!", "Mistake a cyclist athlete for an equestrian athlete"),
	ACHIEVEMENT_10 ("ACHIEVEMENT_10", "Geography Fail", "Guess a country which doesn't even exist"),
	ACHIEVEMENT_11 ("ACHIEVEMENT_11", "Sports Dummy", "Guess a sport which is not liked in London this year"),
	ACHIEVEMENT_12 ("ACHIEVEMENT_12", "Hall of Famer", "Submit your score online");
	private final String achievementId;
	private final String achievementName;
	private final String achievementDescription;

	private EnumAchievement (String achievementId, String achievementName, String achievementDescription) {
		this.achievementId = achievementId;
		this.achievementName = achievementName;
		this.achievementDescription = achievementDescription;
	}
	
	/**
	 * @return the achievementId
	 */
	public String getAchievementId() {
		return achievementId;
	}

	/**
	 * @return the achievementName
	 */
	public String getAchievementName() {
		return achievementName;
	}

	/**
	 * @return the achievementDescription
	 */
	public String getAchievementDescription() {
		return achievementDescription;
	}
}
