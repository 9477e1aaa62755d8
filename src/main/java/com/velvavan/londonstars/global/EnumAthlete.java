/*
 * Defines a fixed catalogue of athletes as enum constants, each holding an ID, display name,
 * difficulty level, one-character category, country, sport, image resource and a short curiosity
 * text. The data is set once by the constructor and never changes, so every lookup reads the same
 * shared constants. Lookups go through values(), which hands back the constants in declaration
 * order: getAthleteByID scans for one matching ID, getRandomAthlete picks one by index, and the
 * two list builders filter by difficulty or by category. Callers then read each field through its
 * getter.
 */
package com.velvavan.londonstars.global;

import com.velvavan.londonstars.R;
import com.velvavan.londonstars.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

//Enum class which represents the various athletes
public enum EnumAthlete {

    /**
     * Arguments go in constructor order: athleteID, name, difficulty, category, country, sport,
     * drawableID, curiosity. The athleteID passed here is separate from the constant's ordinal.
     * They happen to line up for the first block, where ATHLETE_1 has ID 1 and ordinal 0. They
     * drift apart after the gap in IDs: ATHLETE_101 has ID 101 but ordinal 81. Any code that
     * stores an athlete should keep the ID and resolve it with getAthleteByID, not rely on
     * ordinal().
     */
    ATHLETE_1(1, "Andreas Thorkildsen", 7, 'M', EnumCountry.EUROPE_NORWAY, EnumSport.ATHLETICS, R.drawable.athlete_andreas_thorkildsen, "The two-times olympic gold medalist looks forward to his third!"),
    /**
     * Quotes inside a curiosity string must be escaped as \" or the string literal ends early.
     * Several later entries depend on this, including ones whose text ends in a quoted phrase.
     */
    ATHLETE_2(2, "Andy Murray", 1, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.TENNIS, R.drawable.athlete_andy_murray, "His temper can be described as: \"British whe he wins, Scottish when he loses\"."),
    ATHLETE_3(3, "Andy Roddick", 1, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.TENNIS, R.drawable.athlete_andy_roddick, "Three-time runner-up in All England Club."),
    ATHLETE_4(4, "Zhang Jike", 9, 'M', EnumCountry.ASIA_CHINA, EnumSport.TABLE_TENNIS, R.drawable.athlete_zhang_jike, "The current world champion will try to repeat the gold medal in London."),
    ATHLETE_5(5, "Artur Beterbiev", 8, 'M', EnumCountry.EUROPE_RUSSIA, EnumSport.BOXING, R.drawable.athlete_artur_beterbiev, "This Chechen amateur boxer is known to be as agressive as it gets in the ring."),
    ATHLETE_6(6, "Asafa Powell", 5, 'M', EnumCountry.NORTH_AMERICA_JAMAICA, EnumSport.ATHLETICS, R.drawable.athlete_asafa_powell, "The \"Other Jamaican\", who claims he can beat anyone."),
    ATHLETE_7(7, "Azizulhasni Awang", 6, 'M', EnumCountry.ASIA_MALAYSIA, EnumSport.CYCLING, R.drawable.athlete_azizulhasni_awang, "This charismatic track cyclist recently got into a bizarre accident, when a shard of wood from the track skewered his left leg. He even managed to re-mount his bike and finish the race! "),
    ATHLETE_8(8, "Ben Ainslie", 8, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.SAILING, R.drawable.athlete_ben_ainslie, "One of the most renowned sailors in history. Can you remember when he beat Robert Scheidt?"),
    ATHLETE_9(9, "Brendan Hansen", 4, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_brendan_hansen, "Hansen is known for his unique style of breaststroke. He looks forward to defeating his biggest rival, Kosuke Kitajima, in London."),
    ATHLETE_10(10, "Cameron van der Burgh", 4, 'M', EnumCountry.AFRICA_SOUTH_AFRICA, EnumSport.SWIMMING, R.drawable.athlete_cameron_van_der_burgh, "He is Africa's first home-trained world record holder."),
    ATHLETE_11(11, "Cesar Cielo", 3, 'M', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.SWIMMING, R.drawable.athlete_cesar_cielo, "The current world record holder for 50m and 100m freestyle, Cesar looks forward to repeating his gold olympic medal in the pool."),
    ATHLETE_12(12, "Chris Hoy", 6, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.CYCLING, R.drawable.athlete_chris_hoy, "Are you known as a Sir? This honorable gentlemen was personally appointed by Queen Elizabeth as such."),
    ATHLETE_13(13, "Dai Greene", 6, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.ATHLETICS, R.drawable.athlete_dai_greene, "A seasoned hurdler who specializes in the 400 meters hurdles event."),
    ATHLETE_14(14, "David De Gea", 3, 'M', EnumCountry.EUROPE_SPAIN, EnumSport.FOOTBALL, R.drawable.athlete_david_de_gea, "After conquering Madrid and Manchester, he aims to conquer the whole world."),
    ATHLETE_15(15, "Dayron Robles", 5, 'M', EnumCountry.NORTH_AMERICA_CUBA, EnumSport.ATHLETICS, R.drawable.athlete_dayron_robles, "A track and fielder whose specialty is 110 metre hurdles."),
    ATHLETE_16(16, "Emanuel Ginobili", 1, 'M', EnumCountry.SOUTH_AMERICA_ARGENTINA, EnumSport.BASKETBALL, R.drawable.athlete_emanuel_ginobili, "Ginobili is one of the few white stars in the NBA. Do you remember his win in Athens '04 ?"),
    ATHLETE_17(17, "Emanuel Rego", 5, 'M', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.BEACH_VOLLEYBALL, R.drawable.athlete_emanuel_rego, "Emanuel offered his gold medal, earned in Athens '04, to his compatriot Vanderlei de Lima, who was attacked during the men's marathon, missing the win as a consequence. The offer was politely declined."),
    ATHLETE_18(18, "Fabian Cancellara", 6, 'M', EnumCountry.EUROPE_SWITZERLAND, EnumSport.CYCLING, R.drawable.athlete_fabian_cancellara, "A bizarre rumor emerged on the Internet about Fabian using an electric motor in his bike to achieve such high speeds. It was obviously proven to be false."),
    ATHLETE_19(19, "Felipe Franca", 6, 'M', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.SWIMMING, R.drawable.athlete_felipe_franca, "Brazil's number #2 star will try his best to beat Cameron Van Der Burgh. Will he be successful?"),
    ATHLETE_20(20, "Florent Manaudou", 5, 'M', EnumCountry.EUROPE_FRANCE, EnumSport.SWIMMING, R.drawable.athlete_florent_manaudou, "Florent is brother to Laure Manaudou, who is also a swimmer who also happens to be competing in London 2012."),
    ATHLETE_21(21, "Hamish Bond", 7, 'M', EnumCountry.OCEANIA_NEW_ZEALAND, EnumSport.ROWING, R.drawable.athlete_hamish_bond, "He won the World Championship five times, but still hasn't won a single Olympic Medal."),
    ATHLETE_22(22, "James Magnussen", 3, 'M', EnumCountry.OCEANIA_AUSTRALIA, EnumSport.SWIMMING, R.drawable.athlete_james_magnussen, "Critics claim he's the only one who can beat Cesar Cielo in London."),
    ATHLETE_23(23, "Joakim Noah", 2, 'M', EnumCountry.EUROPE_FRANCE, EnumSport.BASKETBALL, R.drawable.athlete_joakim_noah, "Joakim is the son of the famous tennis player Yannick Noah. In spite of his father's efforts, Joakim didn't grow fond of rackets."),
    ATHLETE_24(24, "Kevin Durant", 1, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.BASKETBALL, R.drawable.athlete_kevin_durant, "This 23 year old star is the future of NBA."),
    ATHLETE_25(25, "Kobe Bryant", 0, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.BASKETBALL, R.drawable.athlete_kobe_bryant, "He was part of Los Angeles Lakers's infamous duo, along with Shaquille O'Neal."),
    ATHLETE_26(26, "Kohei Uchimura", 5, 'M', EnumCountry.ASIA_JAPAN, EnumSport.GYMNASTICS, R.drawable.athlete_kohei_uchimura, "The japanese who's won nine World Championship medals."),
    ATHLETE_27(27, "Kosuke Kitajima", 3, 'M', EnumCountry.ASIA_JAPAN, EnumSport.SWIMMING, R.drawable.athlete_kosuke_kitajima, "One of the best breaststroke swimmers in the history."),
    ATHLETE_28(28, "LaShawn Merritt", 6, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.ATHLETICS, R.drawable.athlete_lashawn_merritt, "He is an American track and field athlete who competes in sprinting events."),
    ATHLETE_29(29, "Laszlo Cseh", 8, 'M', EnumCountry.EUROPE_HUNGARY, EnumSport.SWIMMING, R.drawable.athlete_laszlo_cseh, "Despite setting the European record in all events in which he competed in Beijing '2008, he came second to Michael Phelps in all of them. "),
    ATHLETE_30(30, "Leandro Guilheiro", 6, 'M', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.JUDO, R.drawable.athlete_leandro_guilheiro, "One of Brazil's greatest hopes."),
    ATHLETE_31(31, "LeBron James", 0, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.BASKETBALL, R.drawable.athlete_lebron_james, "He is used to hearing the crowds sing 3 letters: \"M-V-P!\" "),
    ATHLETE_32(32, "Lin Dan", 9, 'M', EnumCountry.ASIA_CHINA, EnumSport.BADMINTON, R.drawable.athlete_lin_dan, "One gold medal and four-times World Champion... Can he earn more?"),
    ATHLETE_33(33, "Luis Suarez", 1, 'M', EnumCountry.SOUTH_AMERICA_URUGUAY, EnumSport.FOOTBALL, R.drawable.athlete_luis_suarez, "Suarez was Uruguay's hero in the match against Ghana at the World Cup 2010. He prevented a goal with his hands and was awarded a red card, but his opponent missed the penalty shoot."),
    ATHLETE_34(34, "Luol Deng", 5, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.BASKETBALL, R.drawable.athlete_luol_deng, "From Chicago to London, he's the central piece of his national team."),
    ATHLETE_35(35, "Mark Cavendish", 3, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.CYCLING, R.drawable.athlete_mark_cavendish, "Mark started racing at the young age of 12, with his mountain bike."),
    ATHLETE_36(36, "Michael Phelps", 0, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_michael_phelps, "Michael might just be the greatest winner in the history at the Olympics."),
    ATHLETE_37(37, "Milos Raonic", 2, 'M', EnumCountry.NORTH_AMERICA_CANADA, EnumSport.TENNIS, R.drawable.athlete_milos_raonic, "Statistics prove that he's currently the best server in the world, with the highest ace percentage."),
    ATHLETE_38(38, "Milorad Cavic", 7, 'M', EnumCountry.EUROPE_SERBIA, EnumSport.SWIMMING, R.drawable.athlete_milorad_cavic, "In 2008, he came second to Michael Phelps in the 100 meter butterfly competition by 1/100 of a second, having reached the wall before but not touching it with enough pressure."),
    ATHLETE_39(39, "Moh Farah", 3, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.ATHLETICS, R.drawable.athlete_moh_farah, "UK's greatest hope in the long-distances."),
    ATHLETE_40(40, "Murilo Endres", 2, 'M', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.VOLLEYBALL, R.drawable.athlete_murilo_endres, "Murilo has a collection of titles with his national team."),
    ATHLETE_41(41, "Nathan Adrian", 3, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_nathan_adrian, "The last Pan-Pacific champion in 50m and 100m freestyle."),
    ATHLETE_42(42, "Nene Hilario", 2, 'M', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.BASKETBALL, R.drawable.athlete_nene_hilario, "The first brazilian athlete to ever compete in the NBA."),
    ATHLETE_43(43, "Neymar", 0, 'M', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.FOOTBALL, R.drawable.athlete_neymar, "In his country, many kids and teenagers copy his haircut. Maybe they want to be as talented and to have as much success with women as he does."),
    ATHLETE_44(44, "Nick Dempsey", 4, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.SAILING, R.drawable.athlete_nick_dempsey, "He is going to try to win the Olympic Medal in RS:X Class windsurfing. "),
    ATHLETE_45(45, "Novak Djokovic", 0, 'M', EnumCountry.EUROPE_SERBIA, EnumSport.TENNIS, R.drawable.athlete_novak_djokovic, "In addition to being number one in the world, he collects orders and awards from many countries, being one of the most popular athletes nowadays."),
    ATHLETE_46(46, "Pau Gasol", 8, 'M', EnumCountry.EUROPE_SPAIN, EnumSport.BASKETBALL, R.drawable.athlete_pau_gasol, "When he was a child, he wanted to be a doctor and find the cure for AIDS, after hearing the news that Magic Johnson had contracted HIV."),
    ATHLETE_47(47, "Peter Joppich", 5, 'M', EnumCountry.EUROPE_GERMANY, EnumSport.FENCING, R.drawable.athlete_peter_joppich, "He left home at the age of 13 to pursue a professional fencer career."),
    ATHLETE_48(48, "Philip Dalhausser", 4, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.BEACH_VOLLEYBALL, R.drawable.athlete_philip_dalhausser, "Despite having a German father and a Swiss mother, he moved to the USA as a child and calls the country his home."),
    ATHLETE_49(49, "Qiu Bo", 9, 'M', EnumCountry.ASIA_CHINA, EnumSport.DIVING, R.drawable.athlete_qiu_bo, "One of the most legendary Chinese athletes in the pool."),
    ATHLETE_50(50, "Rafael Nadal", 0, 'M', EnumCountry.EUROPE_SPAIN, EnumSport.TENNIS, R.drawable.athlete_rafael_nadal, "One of the world's best paid athletes happens to also be one of the greatest philanthropists, having already aided Thailand and India, among other countries."),
    ATHLETE_51(51, "Rishod Sobirov", 9, 'M', EnumCountry.ASIA_UZBEKISTAN, EnumSport.JUDO, R.drawable.athlete_rishod_sobirov, "The Uzbek who won two world titles in 2010 and 2011."),
    ATHLETE_52(52, "Roger Federer", 0, 'M', EnumCountry.EUROPE_SWITZERLAND, EnumSport.TENNIS, R.drawable.athlete_roger_federer, "He has already won every single Grand-Slam, now he craves the one glory that is missing."),
    ATHLETE_53(53, "Ryan Giggs", 1, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.FOOTBALL, R.drawable.athlete_ryan_giggs, "This seasoned veteran is the player with the most matches in the Premier League."),
    ATHLETE_54(54, "Ryan Lochte", 2, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_ryan_lochte, "He is one of the few who can match Michael Phelps in the pool."),
    ATHLETE_55(55, "Silas Kiplagat", 8, 'M', EnumCountry.AFRICA_KENYA, EnumSport.ATHLETICS, R.drawable.athlete_silas_kiplagat, "A kenyan middle-distance runner who specialises in the 1500 metres."),
    ATHLETE_56(56, "Steve Hooker", 7, 'M', EnumCountry.OCEANIA_AUSTRALIA, EnumSport.ATHLETICS, R.drawable.athlete_steve_hooker, "He's the second highest pole-vaulter in history."),
    ATHLETE_57(57, "Steven Lopez", 7, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.TAEKWONDO, R.drawable.athlete_steven_lopez, "In addition to three olympic medals, he was also awarded the informal medal of \"most handsome athlete\". "),
    ATHLETE_58(58, "Teddy Riner", 4, 'M', EnumCountry.EUROPE_FRANCE, EnumSport.JUDO, R.drawable.athlete_teddy_riner, "He was the youngest world champion in his sport."),
    ATHLETE_59(59, "Thiago Alcantara", 2, 'M', EnumCountry.EUROPE_SPAIN, EnumSport.FOOTBALL, R.drawable.athlete_thiago_alcantara, "He is the son of the legendary brazilian world-cup winner Mazinho."),
    ATHLETE_60(60, "Tim Brabants", 4, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.CANOE, R.drawable.athlete_tim_brabants, "The golden British kayaker also happens to undertake a brilliant career in medicine."),
    ATHLETE_61(61, "Timo Bol", 4, 'M', EnumCountry.EUROPE_GERMANY, EnumSport.TABLE_TENNIS, R.drawable.athlete_timo_bol, "Timo started playing Table Tennis at the age of four, being coached by his father."),
    ATHLETE_62(62, "Tom Daley", 4, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.DIVING, R.drawable.athlete_tom_daley, "In the 2008 Olympics, he was the youngest athlete to ever compete in a final."),
    ATHLETE_63(63, "Tyler Clary", 2, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_tyler_clary, "His name used to be Scott Flowers, but he changed it to honor his stepfather."),
    ATHLETE_64(64, "Tyson Gay", 1, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.ATHLETICS, R.drawable.athlete_tyson_gay, "A modest and dedicated runner who is one of the few people who can claim to have beaten Usain Bolt."),
    ATHLETE_65(65, "Usain Bolt", 0, 'M', EnumCountry.NORTH_AMERICA_JAMAICA, EnumSport.ATHLETICS, R.drawable.athlete_usain_bolt, "He can simply be described as the fastest man in history."),
    ATHLETE_66(66, "Wilson Kiprop", 8, 'M', EnumCountry.AFRICA_KENYA, EnumSport.ATHLETICS, R.drawable.athlete_wilson_kiprop, "A Kenyan middle-distance runner who specializes in the 10.000 meters."),
    ATHLETE_67(67, "Xiang Liu", 9, 'M', EnumCountry.ASIA_CHINA, EnumSport.ATHLETICS, R.drawable.athlete_xiang_liu, "The greatest Chinese star in Athletics."),
    ATHLETE_68(68, "Yohan Blake", 7, 'M', EnumCountry.NORTH_AMERICA_JAMAICA, EnumSport.ATHLETICS, R.drawable.athlete_yohan_blake, "Will he be the new Jamaican star?"),
    ATHLETE_69(69, "Bartosz Kurek", 9, 'M', EnumCountry.EUROPE_POLAND, EnumSport.VOLLEYBALL, R.drawable.athlete_bartosz_kurek, "He is a member of the team that won the 2009 Men's European Volleyball Championship."),
    ATHLETE_70(70, "Ilias Iliadis", 9, 'M', EnumCountry.EUROPE_GREECE, EnumSport.JUDO, R.drawable.athlete_ilias_iliadis, "Ilias competes for Greece although he was actually born in Georgia."),
    ATHLETE_71(71, "Yibing Chen", 8, 'M', EnumCountry.ASIA_CHINA, EnumSport.GYMNASTICS, R.drawable.athlete_yibing_chen, "Chen is the lord of the rings."),
    ATHLETE_72(72, "Wang Ki-Chun", 8, 'M', EnumCountry.ASIA_SOUTH_KOREA, EnumSport.JUDO, R.drawable.athlete_wang_ki_chun, "Ki-Chun managed to win his quarterfinal match at Beijing '08 even after his ribcage was fractured by an elbow. He lost in the finals though, and had to settle for a silver medal."),
    ATHLETE_73(73, "Sun Yang", 8, 'M', EnumCountry.ASIA_CHINA, EnumSport.SWIMMING, R.drawable.athlete_sun_yang, "He was the first man of his country ever to win an Olympic gold medal in his sport."),
    ATHLETE_74(74, "Chad le Clos", 3, 'M', EnumCountry.AFRICA_SOUTH_AFRICA, EnumSport.SWIMMING, R.drawable.athlete_chad_le_clos, "Chad le Clos beat his biggest idol, Michael Phelps, winning the gold medal in 200m butterfly at the London 2012 Olympics. At the podium, he told Phelps that he was his hero."),
    ATHLETE_75(75, "Brady Ellison", 6, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.ARCHERY, R.drawable.athlete_brady_ellison, "He shoots with a pink bow to support breast cancer research."),
    ATHLETE_76(76, "Tony Parker", 5, 'M', EnumCountry.EUROPE_FRANCE, EnumSport.BASKETBALL, R.drawable.athlete_tony_parker, "In addition to playing in the NBA, he is a music artist, having released his own music album named TP."),
    ATHLETE_77(77, "Anthony Davis", 3, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.BASKETBALL, R.drawable.athlete_anthony_davis, "Fear the brow."),
    ATHLETE_78(78, "David Boudia", 5, 'M', EnumCountry.NORTH_AMERICA_USA, EnumSport.DIVING, R.drawable.athlete_david_boudia, "In his free time, he's a motivational speaker."),
    ATHLETE_79(79, "Bradley Wiggins", 4, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.CYCLING, R.drawable.athlete_bradley_wiggins, "He was the first british athlete to ever win the Tour De France, in 2012."),
    ATHLETE_80(80, "Alistair Brownlee", 4, 'M', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.THRIATHLON, R.drawable.athlete_alistair_brownlee, "His brother is also a thriatlon competitor. Together, they finished at 1st and 2nd place at the 2011 World Champsionship."),
    /**
     * This is the last constant with category 'M' and the highest ID in the first block, 81. IDs
     * 82 to 100 are not used by any constant, so getAthleteByID returns null for them. For
     * example, getAthleteByID(90) finishes its loop without a match.
     */
    ATHLETE_81(81, "Im Dong-Hyun", 6, 'M', EnumCountry.ASIA_SOUTH_KOREA, EnumSport.ARCHERY, R.drawable.athlete_im_dong_hyun, "He only has 10% of vision in his left and right eyes, which makes him legally blind in his country. In spite of that, he's arguably the best archer in the world at the moment."),
    //FEMALES
    ATHLETE_101(101, "Alicia Coutts", 4, 'F', EnumCountry.OCEANIA_AUSTRALIA, EnumSport.SWIMMING, R.drawable.athlete_alicia_coutts, "She has struggled against quite a few injuries, having missed many events because of surgeries and treatments. Let's hope she stays in good health for London 2012! "),
    /**
     * Every constant from ATHLETE_101 onward, the block under the FEMALES marker, uses category
     * 'F'. IDs in this block run from 101 to 162 without gaps, which gives 62 constants, against
     * 81 in the 'M' block and 143 in all.
     */
    ATHLETE_102(102, "Allyson Felix", 3, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.ATHLETICS, R.drawable.athlete_allyson_felix, "Felix is obsessed with winning her first individual gold medal - so much that she has even said that she would trade her three World Championships for one gold medal."),
    ATHLETE_103(103, "Blanka Vlasic", 5, 'F', EnumCountry.EUROPE_CROATIA, EnumSport.ATHLETICS, R.drawable.athlete_blanka_vlasic, "She is the daughter of a Croatian decathlon record holder, having competed in her first Olympics at the age of 16."),
    ATHLETE_104(104, "Britta Steffen", 4, 'F', EnumCountry.EUROPE_GERMANY, EnumSport.SWIMMING, R.drawable.athlete_britta_steffen, "The current world record holder in 50m and 100m freestyle."),
    ATHLETE_105(105, "Brittney Reese", 3, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.ATHLETICS, R.drawable.athlete_brittney_reese, "During college, she was a member of the women's basketball team. Now, after having won two world championships, she looks forward to her first medal."),
    ATHLETE_106(106, "Carmelita Jeter", 2, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.ATHLETICS, R.drawable.athlete_carmelita_jeter, "Initially, basketball was the preferred sport in her family. It was her basketball coach who suggested that she try out track."),
    ATHLETE_107(107, "Caroline Wozniacki", 6, 'F', EnumCountry.EUROPE_DENMARK, EnumSport.TENNIS, R.drawable.athlete_caroline_wozniacki, "In addition to being one of the best in her sport, she's also an entepreneur. She will be launching her own underwear brand after the Olympics."),
    ATHLETE_108(108, "Dana Vollmer", 7, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_dana_vollmer, "She has a heart condition that demands that a defibrillator must be kept poolside when she swims as a precautionary measure."),
    ATHLETE_109(109, "Ekaterina Gamova", 7, 'F', EnumCountry.EUROPE_RUSSIA, EnumSport.VOLLEYBALL, R.drawable.athlete_ekaterina_gamova, "At 2.02m (6 ft 8 in), she is one of the tallest female athletes in the world."),
    ATHLETE_110(110, "Elizabeth Tweddle", 2, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.GYMNASTICS, R.drawable.athlete_elizabeth_tweddle, "The South Africa-born is considered to be the most successful British gymnast of all time."),
    ATHLETE_111(111, "Fabiana Murer", 5, 'F', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.ATHLETICS, R.drawable.athlete_fabiana_murer, "In Beijing '08, a curious event spoiled her performance: The organization lost one of her poles, which she spent more than 10 minutes looking for before her exhibition."),
    ATHLETE_112(112, "Francesca Piccinini", 1, 'F', EnumCountry.EUROPE_ITALY, EnumSport.VOLLEYBALL, R.drawable.athlete_francesca_piccinini, "Recently, to men's delight, she appeared naked in a famous adult magazine in Italia."),
    ATHLETE_113(113, "Gevrise Emane", 1, 'F', EnumCountry.EUROPE_FRANCE, EnumSport.JUDO, R.drawable.athlete_gevrise_emane, "The Cameroon-born judoka cut down weight in order to compete in the 63 kg class since 2009."),
    ATHLETE_114(114, "Hannah Miley", 2, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.SWIMMING, R.drawable.athlete_hannah_miley, "As part of her training routine, she swims an astonishing 80,000 miles a week."),
    ATHLETE_115(115, "Haruna Asami", 9, 'F', EnumCountry.ASIA_JAPAN, EnumSport.JUDO, R.drawable.athlete_haruna_asami, "She began practicing judo at the age of 3, with her father, a former national champion, as a coach."),
    ATHLETE_116(116, "Hope Solo", 0, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.FOOTBALL, R.drawable.athlete_hope_solo, "She was the main roleplayer in her team's gold medal in Beijing '08, making save after save and keeping clean sheets in the final match."),
    ATHLETE_117(117, "Jessica Hardy", 2, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_jessica_hardy, "Despite being one of the main athletes of her sport in the USA for more than 8 years, London 2012 will be her first Olympic games."),
    ATHLETE_118(118, "Kerri Walsh", 2, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.BEACH_VOLLEYBALL, R.drawable.athlete_kerri_walsh, "After winning the gold medal in Beijing '08, Kerri and her partner screamed to George W. Bush: \"We love you, Mr. President\""),
    ATHLETE_119(119, "Kristin Armstrong", 6, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.CYCLING, R.drawable.athlete_kristin_armstrong, "Many people confuse her with Lance Armstrong's ex-wife, or even think she's a relative of his. However, they share no relation at all."),
    ATHLETE_120(120, "Laure Manaudou", 1, 'F', EnumCountry.EUROPE_FRANCE, EnumSport.SWIMMING, R.drawable.athlete_laure_manaudou, "She is surrounded by swimmers everywhere. Both her brother and her boyfriend will also be competing in swimming events in the Olympic Games"),
    ATHLETE_121(121, "Lobke Berkhout", 6, 'F', EnumCountry.EUROPE_NETHERLANDS, EnumSport.SAILING, R.drawable.athlete_lobke_berkhout, "She comes from a family of sailors. Her grandfather even captained a royal yacht for Queen Beatrix!"),
    ATHLETE_122(122, "Lotte Friis", 7, 'F', EnumCountry.EUROPE_DENMARK, EnumSport.SWIMMING, R.drawable.athlete_lotte_friis, "This Danish swimmer specialty is long distances in the pool."),
    ATHLETE_123(123, "Maria Sharapova", 0, 'F', EnumCountry.EUROPE_RUSSIA, EnumSport.TENNIS, R.drawable.athlete_maria_sharapova, "She has been listed as one of the top 100 most powerful celebrities in the world."),
    ATHLETE_124(124, "Marta", 0, 'F', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.FOOTBALL, R.drawable.athlete_marta, "In 2011, she was named a goodwill ambassador by the United Nations."),
    ATHLETE_125(125, "Maureen Maggi", 7, 'F', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.ATHLETICS, R.drawable.athlete_maureen_maggi, "She is the first, and only at the moment, Brazilian woman to win an Olympic gold medal in an individual sport."),
    ATHLETE_126(126, "Mhairi Spence", 6, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.MODERN_PENTATHLON, R.drawable.athlete_mhairi_spence, "Her ambition is to be host of the BBC One sports quiz show."),
    ATHLETE_127(127, "Mireia Garcia", 4, 'F', EnumCountry.EUROPE_SPAIN, EnumSport.SWIMMING, R.drawable.athlete_mireia_delmonte_garcia, "She is currently hired by the most famous team in Brazil, Flamengo."),
    ATHLETE_128(128, "Na Li", 9, 'F', EnumCountry.ASIA_CHINA, EnumSport.TENNIS, R.drawable.athlete_na_li, "She originally played badminton, but made the transition to Tennis after her parents were convinced by her coach."),
    ATHLETE_129(129, "Nastia Liukin", 3, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.GYMNASTICS, R.drawable.athlete_nastia_liukin, "She had already won the National all-around title at the age of 12."),
    ATHLETE_130(130, "Paula Radcliffe", 1, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.ATHLETICS, R.drawable.athlete_paula_radcliffe, "She currently holds the world record in the marathon, with her time of 2:15:25 hours."),
    ATHLETE_131(131, "Petra Kvitova", 5, 'F', EnumCountry.EUROPE_CZECH_REPUBLIC, EnumSport.TENNIS, R.drawable.athlete_petra_kvitova, "Her main strength is her fast left-handed serve. At Wimbledon 2011 she had an astonishing 36 aces."),
    ATHLETE_132(132, "Poliana Okimoto", 8, 'F', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.SWIMMING, R.drawable.athlete_poliana_okimoto, "During a competition, she was hit in the ear by another athlete and had to stop swimming for a while, due to a ruptured eardrum surgery."),
    ATHLETE_133(133, "Rebecca Soni", 6, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_rebecca_soni, "She was relatively unknown in the international scene until Beijing '08, where she won three medals."),
    ATHLETE_134(134, "Rebecca Adlington", 2, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.SWIMMING, R.drawable.athlete_rebecca_adlington, "She's Great Britain's most successful Olympic swimmer in 100 years."),
    ATHLETE_135(135, "Ruolin Chen", 9, 'F', EnumCountry.ASIA_CHINA, EnumSport.DIVING, R.drawable.athlete_ruolin_chen, "In the 2011 World Championship, she won every single gold medal in women's platform events."),
    ATHLETE_136(136, "Saina Nehwal", 3, 'F', EnumCountry.ASIA_INDIA, EnumSport.BADMINTON, R.drawable.athlete_saina_nehwal, "She is her country's most successful Olympic female athlete ever."),
    ATHLETE_137(137, "Sanya Richards", 4, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.ATHLETICS, R.drawable.athlete_sanya_richards, "Her sponsorship deals include brands such as Nike, IBM, BMW and Citibank."),
    ATHLETE_138(138, "Sarah Menezes", 8, 'F', EnumCountry.SOUTH_AMERICA_BRAZIL, EnumSport.JUDO, R.drawable.athlete_sarah_menezes, "She is one of the big promises for the up to 48kg judo category in London 2012."),
    ATHLETE_139(139, "Sarah Stevenson", 1, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.TAEKWONDO, R.drawable.athlete_sarah_stevenson, "The current reigning taekwondo world champion took silver at the Olympic qualifiers despite suffering a broken hand."),
    ATHLETE_140(140, "Serena Williams", 0, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.TENNIS, R.drawable.athlete_serena_williams, "She has won the highest prize earnings of any female athlete in the world: over 35 million dollars."),
    ATHLETE_141(141, "Veronica Campbell", 5, 'F', EnumCountry.NORTH_AMERICA_JAMAICA, EnumSport.ATHLETICS, R.drawable.athlete_veronica_campbell, "She is a five-time Olympic medalist."),
    ATHLETE_142(142, "Victoria Azarenka", 1, 'F', EnumCountry.EUROPE_BELARUS, EnumSport.TENNIS, R.drawable.athlete_victoria_azarenka, "Once the #1 female tennist in the world, her main inspiration is her grandmother."),
    ATHLETE_143(143, "Yelena Isinbayeva", 0, 'F', EnumCountry.EUROPE_RUSSIA, EnumSport.ATHLETICS, R.drawable.athlete_yelena_isinbayeva, "She's considered the greatest pole-vaulter of all time."),
    ATHLETE_144(144, "Yuka Nishida", 9, 'F', EnumCountry.ASIA_JAPAN, EnumSport.JUDO, R.drawable.athlete_yuka_nishida, "She won medals in every single World Judo Championship she has competed."),
    ATHLETE_145(145, "Anky van Grusven", 7, 'F', EnumCountry.EUROPE_NETHERLANDS, EnumSport.EQUESTRIAN, R.drawable.athlete_anky_van_grusven, "She comes from three gold medals in a row, in each of the past Olympic games. Will she be able to achieve the fourth one?"),
    ATHLETE_146(146, "Yang Shu-chun", 8, 'F', EnumCountry.ASIA_TAIWAN, EnumSport.TAEKWONDO, R.drawable.athlete_yang_shu_chun, "She' nicknamed \"Pretty Baby\" because of her looks."),
    ATHLETE_147(147, "Ye Shiwen", 0, 'F', EnumCountry.ASIA_CHINA, EnumSport.SWIMMING, R.drawable.athlete_ye_shiwen, "When she first entered a swimming pool, at the age of 6, her coach said: \"One day you will win a gold medal\". The prophecy became true in London 2012, where she won two gold medals!"),
    ATHLETE_148(148, "Missy Franklin", 0, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.SWIMMING, R.drawable.athlete_missy_franklin, "A newcomer to the Olympics, she dominated the pool in London 2012, winning 3 gold medals and 1 bronze medal"),
    ATHLETE_149(149, "Stephanie Rice", 2, 'F', EnumCountry.OCEANIA_AUSTRALIA, EnumSport.SWIMMING, R.drawable.athlete_stephanie_rice, "She started swimming as a baby, with only 18 months old."),
    ATHLETE_150(150, "Catalina Ponor", 2, 'F', EnumCountry.EUROPE_ROMANIA, EnumSport.GYMNASTICS, R.drawable.athlete_catalina_ponor, "She was probably the main star of the Athens Olympic Games of 2004, winning three olympic titles."),
    ATHLETE_151(151, "Yevgeniya Kanayeva", 4, 'F', EnumCountry.EUROPE_RUSSIA, EnumSport.GYMNASTICS, R.drawable.athlete_yevgeniya_kanayeva, "She loves dancing, and once stated that if she wasn't an athlete, she would be a dancer."),
    ATHLETE_152(152, "Luciana Aymar", 4, 'F', EnumCountry.SOUTH_AMERICA_ARGENTINA, EnumSport.HOCKEY, R.drawable.athlete_luciana_aymar, "Many people compare her to Maradona, the famous Argentinian soccer player. Some even call her La Maradona del hockey."),
    ATHLETE_153(153, "Mary Spencer", 5, 'F', EnumCountry.NORTH_AMERICA_CANADA, EnumSport.BOXING, R.drawable.athlete_mary_spencer, "Before settling on boxing, she played soccer, volleyball and basketball."),
    ATHLETE_154(154, "Victoria Pendleton", 5, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.CYCLING, R.drawable.athlete_victoria_pendleton, "She is a TV model for hair-care products."),
    ATHLETE_155(155, "Aliya Mustafina", 6, 'F', EnumCountry.EUROPE_RUSSIA, EnumSport.GYMNASTICS, R.drawable.athlete_aliya_mustafina, "Despite not having any idols, she admires Nastia Lukin as her favorite gymnast."),
    ATHLETE_156(156, "Logan Tom", 6, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.VOLLEYBALL, R.drawable.athlete_logan_tom, "In 2004 she was elected one of the top 100 sexiest women of the year."),
    ATHLETE_157(157, "Angie Winstanley-Smith", 7, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.WATER_POLO, R.drawable.athlete_angie_winstanley_smith, "A late bloomer, she started playing Water Polo when she was 14, and only once a week."),
    ATHLETE_158(158, "Jessica Rossi", 8, 'F', EnumCountry.EUROPE_ITALY, EnumSport.SHOOTING, R.drawable.athlete_jessica_rossi, "She broke the world record for the trap event in the London 2012 Olympics."),
    ATHLETE_159(159, "Satu Makela-Nummela", 9, 'F', EnumCountry.EUROPE_FINLAND, EnumSport.SHOOTING, R.drawable.athlete_satu_makela_nummela, "She won the gold medal in the trap event in Beijing 2008."),
    ATHLETE_160(160, "Helen Jenkins", 7, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.THRIATHLON, R.drawable.athlete_helen_jenkins, "She hosted her wedding at Disneyworld."),
    ATHLETE_161(161, "Holley Mangold", 8, 'F', EnumCountry.NORTH_AMERICA_USA, EnumSport.WEIGHTLIFTING, R.drawable.athlete_holley_mangold, "She is sister to the New York Jets's star, Nick Mangold."),
    /**
     * The semicolon after the last constant ends the enum's constant list. The fields, constructor
     * and methods below cannot be declared without it. A new athlete goes before this semicolon,
     * with a comma after the previous entry.
     */
    ATHLETE_162(162, "Jessica Ennis", 7, 'F', EnumCountry.EUROPE_GREAT_BRITAIN, EnumSport.ATHLETICS, R.drawable.athlete_jessica_ennis, "She is Team GB's poster girl for the 2012 Olympics.");

    /**
     * Lookup key used by getAthleteByID. It is unique across the shown constants, so the first
     * match that the lookup returns is also the only one. A new entry that reused an existing ID
     * would be unreachable through getAthleteByID, because the earlier constant in declaration
     * order is found first.
     */
    private final int athleteID;
    private final String name;
    /**
     * The level that getListByDifficulty matches exactly with ==. Values in the shown constants
     * span 0 to 9. A level outside that span, such as 10, yields an empty list rather than an
     * error.
     */
    private final int difficulty;
    /**
     * Compared with == as a raw char, so the match is case-sensitive. The shown constants use only
     * 'M' and 'F'. Asking for 'm' or any other character returns an empty list.
     */
    private final char category;
    /**
     * The country and sport fields hold constants of the EnumCountry and EnumSport enums. Each
     * athlete links to exactly one of each, and nothing here filters on them.
     */
    private final EnumCountry country;
    private final EnumSport sport;
    /**
     * Android resource ID generated in R.drawable. It is an int handle for an image, not the image
     * itself. It is only valid within the app build that generated it, so it should not be
     * persisted across builds; store athleteID instead.
     */
    private final int drawableID;
    /**
     * Free-form descriptive text. Nothing in this class reads or parses it; it is only returned by
     * getCuriosity.
     */
    private final String curiosity;

    /**
     * Enum constructors are implicitly private and run once per constant when the enum class is
     * initialised. Every field is therefore fixed before any static method below can be called.
     * The constructor does no validation, so a duplicate ID or an out-of-range difficulty is
     * stored as given.
     */
    EnumAthlete(int athleteID, String name, int difficulty, char category, EnumCountry country, EnumSport sport, int drawableID, String curiosity) {
        // Each assignment copies one argument into its final field. Because the fields are final,
        // the compiler requires every one of them to be assigned exactly once here. Adding a field
        // means adding both a constructor parameter and an assignment, and then updating all 143
        // constant declarations.
        this.athleteID = athleteID;
        this.name = name;
        this.difficulty = difficulty;
        this.category = category;
        this.country = country;
        this.sport = sport;
        this.drawableID = drawableID;
        this.curiosity = curiosity;
    }

    //Get a single athlete by ID, or null if none matches
    public static EnumAthlete getAthleteByID(int athleteID) {
        // values() returns a fresh copy of the constants array on each call, in declaration order.
        // The scan is therefore linear: the 'M' block is checked first, then the 'F' block.
        // Looking up ID 162, the last constant, visits all 143 entries before matching.
        for (EnumAthlete currentAthlete : EnumAthlete.values()) {
            // Returns at the first constant whose ID is equal, which stops the loop early. For
            // example, getAthleteByID(2) returns ATHLETE_2 on the second iteration.
            if (currentAthlete.getAthleteID() == athleteID) return currentAthlete;
        }

        // This point is reached only when no constant carries the ID, for example 0, a negative
        // number, 82 to 100, or anything above 162. Callers must check for null before calling a
        // getter on the result, or they will hit a NullPointerException.
        return null;
    }

    //Get an athlete randomly
    public static EnumAthlete getRandomAthlete() {
        // values() is called twice here, and each call returns a new copy of the array. The first
        // copy is indexed; the second supplies the length, 143. The valid indices run from 0 to
        // 142. The lookup therefore stays in bounds only if MathUtil.randomBetween returns a value
        // below its second argument. Each pick is independent of the last, so repeated calls can
        // return the same athlete. The choice is by position, not by ID, so the gap in IDs has no
        // effect on which athletes can be drawn.
        return EnumAthlete.values()[MathUtil.randomBetween(0, EnumAthlete.values().length)];
    }

    //Gets all athletes by difficulty level
    public static List<EnumAthlete> getListByDifficulty(int difficulty) {
        // A new ArrayList is built on each call, so callers get their own mutable list. Adding to
        // it or removing from it does not affect the enum or later calls.
        List<EnumAthlete> returnList = new ArrayList<EnumAthlete>();

        // Because values() preserves declaration order, the returned list keeps that order too.
        // All 'M' entries that match come before any matching 'F' entries.
        for (EnumAthlete currentAthlete : EnumAthlete.values()) {
            // An exact equality test, so only athletes at precisely that level are collected. For
            // example, difficulty 0 matches eight constants in the 'M' block (IDs 25, 31, 36, 43,
            // 45, 50, 52, 65) and seven in the 'F' block (IDs 116, 123, 124, 140, 143, 147, 148),
            // giving a list of 15 in that order.
            if (currentAthlete.getDifficulty() == difficulty) returnList.add(currentAthlete);
        }
        // When nothing matches, the result is an empty list, never null. Callers can iterate over
        // it or check isEmpty() without a null test.
        return returnList;
    }

    //Gets all athletes by category
    public static List<EnumAthlete> getListByCategory(char category) {
        // Follows the same pattern as getListByDifficulty, with a fresh mutable list per call.
        // Only the field being compared differs.
        List<EnumAthlete> returnList = new ArrayList<EnumAthlete>();

        for (EnumAthlete currentAthlete : EnumAthlete.values()) {
            // The char comparison splits the catalogue exactly by block. 'M' collects the 81
            // constants with IDs 1 to 81, and 'F' collects the 62 with IDs 101 to 162. Any other
            // character, including lowercase, matches nothing.
            if (currentAthlete.getCategory() == category) returnList.add(currentAthlete);
        }
        // An unknown category gives an empty list rather than null, as with getListByDifficulty.
        return returnList;
    }

    /**
     * This is the value getAthleteByID searches on. A caller can round-trip an athlete through
     * this ID and getAthleteByID and get back the same constant.
     */
    public int getAthleteID() {
        return athleteID;
    }

    /**
     * Returns the display string exactly as written in the constant, with no trimming or
     * formatting.
     */
    public String getName() {
        return name;
    }

    /**
     * This is the value getListByDifficulty compares against. In the shown constants it is always
     * between 0 and 9.
     */
    public int getDifficulty() {
        return difficulty;
    }

    /**
     * The raw category char, 'M' or 'F' in the shown constants. This is the value
     * getListByCategory compares against.
     */
    public char getCategory() {
        return category;
    }

    /**
     * Returns the shared EnumCountry constant. Many athletes can return the same country constant,
     * so comparing two results with == is reliable.
     */
    public EnumCountry getCountry() {
        return country;
    }

    /**
     * Returns the shared EnumSport constant. As with the country, comparing two athletes' sports
     * with == tells whether they share a sport.
     */
    public EnumSport getSport() {
        return sport;
    }

    /**
     * Returns the int resource ID, not a loaded image. The caller must resolve it through Android
     * resources to get the drawable.
     */
    public int getDrawableID() {
        return drawableID;
    }

    /**
     * Returns the text stored for this athlete. Escaped quotes in the source appear as plain quote
     * characters in the returned string.
     */
    public String getCuriosity() {
        return curiosity;
    }
}
