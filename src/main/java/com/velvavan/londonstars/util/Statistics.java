package com.velvavan.londonstars.util;

import com.velvavan.londonstars.global.EnumLevel;

public class Statistics {

	public Statistics(){
		
	}
	
	/***
	 * @category Calculates the number of maximum points you can earn in one level, depending on the level number
	 * @param levelNumber : the level number
	 * @return the number of maximum points you can earn in one level, depending on the level number
	 */
	public int numberPointsOfLevel(int levelNumber){
		EnumLevel level = EnumLevel.getEnumLevelByNumber(levelNumber);
		
		return level.getQuestionsToBeat()*level.getScoreMultiplier();
		
	}
	
	/***
	 * @category Calculates the number of maximum points you can earn by performing all the levels up to a given level number
	 * @param levelNumber : the level number
	 * @return the number of maximum points you can earn by performing all the levels up to a given level number
	 */
	public int maxNumberPointsByLevel(int levelNumber){
		// Zero or negative numbers give 0 and stop the recursion before any level lookup.
		if(levelNumber <= 0){
			return 0;
		}else{
			
			// Recursion sums levels levelNumber down to 1, so depth grows with levelNumber; for 3
			// it is points(3) + points(2) + points(1).
			return numberPointsOfLevel(levelNumber) + maxNumberPointsByLevel(levelNumber-1);
		}
	}
	
	public static void main(String[] argv){
		Statistics s = new Statistics();
		
		// Level 0 prints 0 from the base case.
		for(int i = 0; i <= 10; i++){
			System.out.println("level "+i+" : "+s.maxNumberPointsByLevel(i));
		}
	}
}
