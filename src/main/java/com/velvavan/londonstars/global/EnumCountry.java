/*
 * Defines the fixed set of countries the game can show, each carrying a four-letter group code, a
 * display name and an Android drawable resource id for its image. Callers either draw one country
 * at random through getRandomCountry or collect every country sharing a group code through
 * getCountriesByContinent, which scans the constants in declaration order. The group code decides
 * membership, not the region prefix of the constant name, so a country listed under one region
 * comment can share a code with countries in another. All values are final and set once per
 * constant when the enum is loaded.
 */
package com.velvavan.londonstars.global;

import com.velvavan.londonstars.R;
import com.velvavan.londonstars.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public enum EnumCountry {
    /**
     * The first constructor argument is the group code that getCountriesByContinent matches. Codes
     * are compared exactly, so "afri" and "afro" (used on Cape Verde, Madagascar and Tanzania)
     * form two separate groups even though both sit in this block. "musl" here is shared with
     * several Asian entries below.
     */
    AFRICA_ALGERIA("musl", "Algeria", R.drawable.africa_algeria),
    AFRICA_ANGOLA("afri", "Angola", R.drawable.africa_angola),
    AFRICA_CAMEROON("afri", "Cameroon", R.drawable.africa_cameroon),
    AFRICA_CAPE_VERDE("afro", "Cape Verde", R.drawable.africa_cape_verde),
    AFRICA_EGYPT("musl", "Egypt", R.drawable.africa_egypt),
    AFRICA_ETHIOPIA("afri", "Ethiopia", R.drawable.africa_ethiopia),
    AFRICA_GAMBIA("afri", "Gambia", R.drawable.africa_gambia),
    AFRICA_GHANA("afri", "Ghana", R.drawable.africa_ghana),
    AFRICA_IVORY_COAST("afri", "Ivory Coast", R.drawable.africa_ivory_coast),
    AFRICA_KENYA("afri", "Kenya", R.drawable.africa_kenya),
    AFRICA_LIBERIA("afri", "Liberia", R.drawable.africa_liberia),
    AFRICA_LIBYA("afri", "Libya", R.drawable.africa_libya),
    AFRICA_MADAGASCAR("afro", "Madagascar", R.drawable.africa_madagascar),
    AFRICA_MOROCCO("afri", "Morocco", R.drawable.africa_morocco),
    AFRICA_MOZAMBIQUE("afri", "Mozambique", R.drawable.africa_mozambique),
    AFRICA_NAMIBIA("afri", "Namibia", R.drawable.africa_namibia),
    AFRICA_NIGERIA("afri", "Nigeria", R.drawable.africa_nigeria),
    AFRICA_RO_CONGO("afri", "Congo", R.drawable.africa_ro_congo),
    AFRICA_RWANDA("afri", "Rwanda", R.drawable.africa_rwanda),
    AFRICA_SENEGAL("afri", "Senegal", R.drawable.africa_senegal),
    AFRICA_SIERRA_LEONE("afri", "Sierra Leone", R.drawable.africa_sierra_leone),
    AFRICA_SOMALIA("afri", "Somalia", R.drawable.africa_somalia),
    AFRICA_SOUTH_AFRICA("afri", "South Africa", R.drawable.africa_south_africa),
    AFRICA_SUDAN("afri", "Sudan", R.drawable.africa_sudan),
    AFRICA_TANZANIA("afro", "Tanzania", R.drawable.africa_tanzania),
    AFRICA_TOGO("afri", "Togo", R.drawable.africa_togo),
    AFRICA_TUNISIA("afri", "Tunisia", R.drawable.africa_tunisia),
    AFRICA_UGANDA("afri", "Uganda", R.drawable.africa_uganda),
    AFRICA_ZAMBIA("afri", "Zambia", R.drawable.africa_zambia),
    AFRICA_ZIMBABWE("afri", "Zimbabwe", R.drawable.africa_zimbabwe),
    // ASIA
    ASIA_AFGHANISTAN("musl", "Afghanistan", R.drawable.asia_afghanistan),
    ASIA_BAHRAIN("musl", "Bahrain", R.drawable.asia_bahrain),
    /**
     * The "japa" code groups China, Hong Kong, Japan, both Koreas, Taiwan and Thailand, while the
     * other entries in this block use "asia" or "musl".
     */
    ASIA_CHINA("japa", "China", R.drawable.asia_china),
    ASIA_HONG_KONG("japa", "Hong Kong", R.drawable.asia_hong_kong),
    ASIA_INDIA("asia", "India", R.drawable.asia_india),
    ASIA_INDONESIA("asia", "Indonesia", R.drawable.asia_indonesia),
    ASIA_IRAN("musl", "Iran", R.drawable.asia_iran),
    ASIA_IRAQ("musl", "Iraq", R.drawable.asia_iraq),
    ASIA_JAPAN("japa", "Japan", R.drawable.asia_japan),
    ASIA_LEBANON("musl", "Lebanon", R.drawable.asia_lebanon),
    ASIA_MALAYSIA("asia", "Malaysia", R.drawable.asia_malaysia),
    ASIA_MONGOLIA("asia", "Mongolia", R.drawable.asia_mongolia),
    ASIA_NORTH_KOREA("japa", "North Korea", R.drawable.asia_north_korea),
    ASIA_PAKISTAN("musl", "Pakistan", R.drawable.asia_pakistan),
    ASIA_QATAR("musl", "Qatar", R.drawable.asia_qatar),
    ASIA_SAUDI_ARABIA("musl", "Saudi Arabia", R.drawable.asia_saudi_arabia),
    ASIA_SINGAPORE("asia", "Singapore", R.drawable.asia_singapore),
    ASIA_SOUTH_KOREA("japa", "South Korea", R.drawable.asia_south_korea),
    ASIA_SYRIA("musl", "Syria", R.drawable.asia_syria),
    ASIA_TAIWAN("japa", "Taiwan", R.drawable.asia_taiwan),
    ASIA_THAILAND("japa", "Thailand", R.drawable.asia_thailand),
    ASIA_TURKEY("musl", "Turkey", R.drawable.asia_turkey),
    ASIA_UZBEKISTAN("asia", "Uzbekistan", R.drawable.asia_uzbekistan),
    ASIA_VIETNAM("asia", "Vietnam", R.drawable.asia_vietnam),
    // EUROPE
    EUROPE_AUSTRIA("euro", "Austria", R.drawable.europe_austria),
    EUROPE_BALTONIA("euro", "Baltonia", R.drawable.europe_baltonia),
    EUROPE_BELARUS("eura", "Belarus", R.drawable.europe_belarus),
    EUROPE_BELGIUM("euro", "Belgium", R.drawable.europe_belgium),
    EUROPE_BULGARIA("eura", "Bulgaria", R.drawable.europe_bulgaria),
    EUROPE_CROATIA("eura", "Croatia", R.drawable.europe_croatia),
    EUROPE_CZECH_REPUBLIC("euro", "Czech Republic", R.drawable.europe_czech_republic),
    EUROPE_DENMARK("euro", "Denmark", R.drawable.europe_denmark),
    EUROPE_FINLAND("euro", "Finland", R.drawable.europe_finland),
    EUROPE_FRANCE("euro", "France", R.drawable.europe_france),
    EUROPE_GEORGIA("eura", "Georgia", R.drawable.europe_georgia),
    EUROPE_GERMANY("euro", "Germany", R.drawable.europe_germany),
    EUROPE_GREECE("euro", "Greece", R.drawable.europe_greece),
    EUROPE_HUNGARY("euro", "Hungary", R.drawable.europe_hungary),
    EUROPE_IRELAND("euro", "Ireland", R.drawable.europe_ireland),
    EUROPE_ISRAEL("euro", "Israel", R.drawable.europe_israel),
    EUROPE_ITALY("euro", "Italy", R.drawable.europe_italy),
    EUROPE_NETHERLANDS("euro", "Netherlands", R.drawable.europe_netherlands),
    EUROPE_NORWAY("euro", "Norway", R.drawable.europe_norway),
    EUROPE_POLAND("euro", "Poland", R.drawable.europe_poland),
    EUROPE_PORTUGAL("euro", "Portugal", R.drawable.europe_portugal),
    EUROPE_ROMANIA("eura", "Romania", R.drawable.europe_romania),
    EUROPE_RUSSIA("euro", "Russia", R.drawable.europe_russia),
    EUROPE_SERBIA("eura", "Serbia", R.drawable.europe_serbia),
    EUROPE_SLOVAKIA("euro", "Slovakia", R.drawable.europe_slovakia),
    EUROPE_SLOVENIA("euro", "Slovenia", R.drawable.europe_slovenia),
    EUROPE_SPAIN("euro", "Spain", R.drawable.europe_spain),
    EUROPE_SWEDEN("euro", "Sweden", R.drawable.europe_sweden),
    EUROPE_SWITZERLAND("euro", "Switzerland", R.drawable.europe_switzerland),
    EUROPE_UKRAINE("eura", "Ukraine", R.drawable.europe_ukraine),
    /**
     * The constant name, the display name "United Kingdom" and the drawable name all differ here,
     * so anything searching by shown text must use the second argument. Its "wite" code puts it in
     * one group with Canada, the U.S.A., Australia and New Zealand.
     */
    EUROPE_GREAT_BRITAIN("wite", "United Kingdom", R.drawable.europe_united_kingdom),
    // NORTH_AMERICA
    NORTH_AMERICA_BERMUDA("cent", "Bermuda", R.drawable.north_america_bermuda),
    NORTH_AMERICA_CANADA("wite", "Canada", R.drawable.north_america_canada),
    NORTH_AMERICA_COSTA_RICA("cent", "Costa Rica", R.drawable.north_america_costa_rica),
    NORTH_AMERICA_CUBA("cent", "Cuba", R.drawable.north_america_cuba),
    NORTH_AMERICA_DOMINICAN_REP("cent", "Dominican Rep.", R.drawable.north_america_dominican_rep),
    NORTH_AMERICA_HAITI("cent", "Haiti", R.drawable.north_america_haiti),
    NORTH_AMERICA_JAMAICA("cent", "Jamaica", R.drawable.north_america_jamaica),
    /**
     * Mexico carries "sout", so getCountriesByContinent("sout") returns it ahead of the ten
     * countries in the block below, following declaration order.
     */
    NORTH_AMERICA_MEXICO("sout", "Mexico", R.drawable.north_america_mexico),
    NORTH_AMERICA_NICARAGUA("cent", "Nicaragua", R.drawable.north_america_nicaragua),
    NORTH_AMERICA_PANAMA("cent", "Panama", R.drawable.north_america_panama),
    NORTH_AMERICA_PUERTO_RICO("cent", "Puerto Rico", R.drawable.north_america_puerto_rico),
    NORTH_AMERICA_USA("wite", "U.S.A.", R.drawable.north_america_usa),
    // OCEANIA
    OCEANIA_AUSTRALIA("wite", "Australia", R.drawable.oceania_australia),
    OCEANIA_NEW_ZEALAND("wite", "New Zealand", R.drawable.oceania_new_zealand),
    // SOUTH_AMERICA
    SOUTH_AMERICA_ARGENTINA("sout", "Argentina", R.drawable.south_america_argentina),
    SOUTH_AMERICA_BOLIVIA("sout", "Bolivia", R.drawable.south_america_bolivia),
    SOUTH_AMERICA_BRAZIL("sout", "Brazil", R.drawable.south_america_brazil),
    SOUTH_AMERICA_CHILE("sout", "Chile", R.drawable.south_america_chile),
    SOUTH_AMERICA_COLOMBIA("sout", "Colombia", R.drawable.south_america_colombia),
    SOUTH_AMERICA_ECUADOR("sout", "Ecuador", R.drawable.south_america_ecuador),
    SOUTH_AMERICA_PARAGUAY("sout", "Paraguay", R.drawable.south_america_paraguay),
    SOUTH_AMERICA_PERU("sout", "Peru", R.drawable.south_america_peru),
    SOUTH_AMERICA_URUGUAY("sout", "Uruguay", R.drawable.south_america_uruguay),
    SOUTH_AMERICA_VENEZUELA("sout", "Venezuela", R.drawable.south_america_venezuela);

    /**
     * Group code compared by getCountriesByContinent; it need not match the region named in the
     * constant.
     */
    private final String continentName;
    private final String countryName;
    /**
     * Android resource id from R.drawable, kept as an int and resolved to an image by whatever
     * displays the country.
     */
    private final int drawableId;

    /**
     * Indexes values() with a number from MathUtil.randomBetween(0, values().length). The array
     * access only succeeds if that helper returns a value from 0 up to length minus one; a value
     * equal to the length would throw ArrayIndexOutOfBoundsException.
     */
    public static EnumCountry getRandomCountry(){
        return EnumCountry.values()[MathUtil.randomBetween(0, values().length)];
    }

    /**
     * Enum constructors run once per constant at class load. The parameter is spelled drawableID,
     * so assigning the field below needs no this prefix.
     */
    EnumCountry(String continentName, String countryName, int drawableID){
        this.continentName = continentName;
        this.countryName = countryName;
        drawableId = drawableID;
    }

    /**
     * Walks every constant in declaration order and keeps those whose code equals the argument
     * exactly and case-sensitively. It builds a new list on each call, so callers may change it
     * freely. For example "wite" yields Great Britain, Canada, U.S.A., Australia and New Zealand
     * in that order. An unknown code, or null, yields an empty list, since String.equals returns
     * false for null.
     */
    public static List<EnumCountry> getCountriesByContinent(String continentName){
        List<EnumCountry> returnList = new ArrayList<>();
        for(EnumCountry currentCountry : EnumCountry.values()){
            if(currentCountry.getContinentName().equals(continentName)) returnList.add(currentCountry);
        }
        return returnList;
    }

    /**
     * Human-readable name, which can differ from the constant name, as with "U.S.A." or "Dominican
     * Rep.".
     */
    public String getCountryName(){
        return countryName;
    }

    public String getContinentName() {
        return continentName;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
