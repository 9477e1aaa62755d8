/*
 * Defines the ten game levels as a fixed table of tuning values: a difficulty range, the number of
 * answer options, how many questions and what score a player needs, two multipliers, and a label
 * with its hex colour. Levels are looked up by their number field rather than by ordinal.
 * getNextLevel steps from one level to the one numbered one higher.
 */
package com.velvavan.londonstars.global;

public enum EnumLevel {
    /**
     * Arguments in order: number, min and max difficulty, options, questions to beat, score to
     * beat, score and time multipliers, label, colour. For example, LEVEL_5 asks for 5 questions
     * drawn from difficulties 3 to 7, with 4 options and a score of 2000. Each odd level matches
     * the next even one in everything but the number, except levels 9 and 10, which differ only in
     * score to beat. Every difficulty range stays within 0 to 10.
     */
    LEVEL_1(1, 0, 3, 3, 5, 1000, 400, 150, "Very Easy", "#008800"),
    LEVEL_2(2, 0, 3, 3, 5, 1000, 400, 150, "Very Easy", "#008800"),
    LEVEL_3(3, 1, 5, 4, 5, 1500, 500, 200, "Easy", "#00CC00"),
    LEVEL_4(4, 1, 5, 4, 5, 1500, 500, 200, "Easy", "#00CC00"),
    LEVEL_5(5, 3, 7, 4, 5, 2000, 600, 250, "Medium", "#fbe639"),
    LEVEL_6(6, 3, 7, 4, 5, 2000, 600, 250, "Medium", "#fbe639"),
    LEVEL_7(7, 5, 9, 5, 5, 2500, 700, 250, "Hard", "#CC0000"),
    LEVEL_8(8, 5, 9, 5, 5, 2500, 700, 250, "Hard", "#CC0000"),
    LEVEL_9(9, 5, 9, 5, 5, 3000, 800, 350, "Very Hard", "#880000"),
    LEVEL_10(10, 5, 9, 5, 5, 3500, 800, 350, "Very Hard", "#880000");

    private final int levelNumber;
    private final int minDifficulty;
    private final int maxDifficulty;
    private final int optionsNumber;
    private final int questionsToBeat;
    private final int scoreToBeat;
    private final int scoreMultiplier;
    private final int timeMultiplier;
    private final String levelDescription;
    private final String levelStringColor;

    EnumLevel(int levelNumber, int minDifficulty, int maxDifficulty, int optionsNumber, int questionsToBeat, int scoreToBeat, int scoreMultiplier, int timeMultiplier, String levelDescription, String levelStringColor){
        this.levelNumber = levelNumber;
        this.minDifficulty = minDifficulty;
        this.maxDifficulty = maxDifficulty;
        this.optionsNumber = optionsNumber;
        this.questionsToBeat = questionsToBeat;
        this.scoreToBeat = scoreToBeat;
        this.scoreMultiplier = scoreMultiplier;
        this.timeMultiplier = timeMultiplier;
        this.levelDescription = levelDescription;
        this.levelStringColor = levelStringColor;
    }

    /**
     * Returns the level numbered one above the argument, so LEVEL_10 gives null. A null argument
     * throws NullPointerException when its number is read.
     */
    public static EnumLevel getNextLevel(EnumLevel level){
        for(EnumLevel currentLevel : EnumLevel.values()){
            if(currentLevel.getLevelNumber() == level.getLevelNumber() + 1){
                return currentLevel;
            }
        }
        return null;
    }

    /**
     * Linear search by number. Anything outside 1 to 10 returns null, so callers must check the
     * result before using it.
     */
    public static EnumLevel getEnumLevelByNumber(int levelNumber){
        for(EnumLevel currentLevel : EnumLevel.values()){
            if(currentLevel.getLevelNumber() == levelNumber){
                return currentLevel;
            }
        }
        return null;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public int getMinDifficulty() {
        return minDifficulty;
    }

    public int getMaxDifficulty() {
        return maxDifficulty;
    }

    public int getOptionsNumber() {
        return optionsNumber;
    }

    public int getQuestionsToBeat() {
        return questionsToBeat;
    }

    public int getScoreToBeat() {
        return scoreToBeat;
    }

    public int getScoreMultiplier() {
        return scoreMultiplier;
    }

    public int getTimeMultiplier() {
        return timeMultiplier;
    }

    public String getLevelDescription() {
        return levelDescription;
    }

    public String getLevelStringColor() {
        return levelStringColor;
    }

}
