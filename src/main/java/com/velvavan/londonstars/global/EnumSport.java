/*
 * Lists the sports the game can show, each with a display name and an Android drawable resource
 * id. Callers either take one at random through getRandomSport or take the whole set, in
 * declaration order, from getAllSports. Unlike countries, sports have no grouping code and no
 * filtered lookup.
 */
package com.velvavan.londonstars.global;

import com.velvavan.londonstars.R;
import com.velvavan.londonstars.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public enum EnumSport {
    ARCHERY("Archery", R.drawable.sport_archery),
    ATHLETICS("Athletics", R.drawable.sport_athletics),
    BADMINTON("Badminton", R.drawable.sport_badminton),
    BASKETBALL("Basketball", R.drawable.sport_basketball),
    BEACH_VOLLEYBALL("Beach Volleyball", R.drawable.sport_beach_volleyball),
    BOXING("Boxing", R.drawable.sport_boxing),
    CANOE("Canoe", R.drawable.sport_canoe),
    CYCLING("Cycling", R.drawable.sport_cycling),
    DIVING("Diving", R.drawable.sport_diving),
    EQUESTRIAN("Equestrian", R.drawable.sport_equestrian),
    FENCING("Fencing", R.drawable.sport_fencing),
    FOOTBALL("Football", R.drawable.sport_football),
    GYMNASTICS("Gymnastics", R.drawable.sport_gymnastics),
    HOCKEY("Hockey", R.drawable.sport_hockey),
    JUDO("Judo", R.drawable.sport_judo),
    KARATE("Karate", R.drawable.sport_karate),
    MODERN_PENTATHLON("Modern Pentathlon", R.drawable.sport_modern_pentathlon),
    ROWING("Rowing", R.drawable.sport_rowing),
    SAILING("Sailing", R.drawable.sport_sailing),
    SHOOTING("Shooting", R.drawable.sport_shooting),
    SWIMMING("Swimming", R.drawable.sport_swimming),
    TABLE_TENNIS("Table Tennis", R.drawable.sport_table_tennis),
    TAEKWONDO("Taekwondo", R.drawable.sport_taekwondo),
    TENNIS("Tennis", R.drawable.sport_tennis),
    THRIATHLON("Thriathlon", R.drawable.sport_thriathlon),
    VOLLEYBALL("Volleyball", R.drawable.sport_volleyball),
    WATER_POLO("Water Polo", R.drawable.sport_water_polo),
    WEIGHTLIFTING("Weightlifting", R.drawable.sport_weightlifting);

    private final String sportName;
    private final int drawableId;

    /**
     * Uses the same index rule as the country picker. It relies on MathUtil.randomBetween
     * returning a value below values().length; otherwise the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static EnumSport getRandomSport(){
        return EnumSport.values()[MathUtil.randomBetween(0, values().length)];
    }

    /**
     * Copies every constant into a new ArrayList in declaration order. Each caller gets its own
     * modifiable list, and changes to it never affect the enum or other callers.
     */
    public static List<EnumSport> getAllSports(){
        List<EnumSport> returnList = new ArrayList<>();
        for(EnumSport currentSport : EnumSport.values()){
            returnList.add(currentSport);
        }
        return returnList;
    }

    /**
     * Runs once per constant at class load. The differently cased parameter name lets the field be
     * assigned without a this prefix.
     */
    EnumSport(String sportName, int drawableID){
        this.sportName = sportName;
        drawableId = drawableID;
    }

    public String getSportName(){
        return sportName;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
