/*
 * Holds the string ids of the games and the appList table built from them. GetApp returns an entry
 * by index with a bounds check, and Packs builds its game paths from these same ids.
 */
package com.synoza.resource;

import com.synoza.gold_slots.data.AppData;

public class Apps
{
    /**
     * Used by both placeholder rows at the two ends of appList.
     */
    public static final String DUMMY_ID = "dummy";
    public static final String GLAMOUR_ID = "glamour";
    public static final String PEARL_ID = "pearl";
    public static final String ROMEO_AND_JULIET_ID = "romeo_and_juliet";
    public static final String FUNNY_VEGETABLES_ID = "funny_vegetables";
    public static final String AIR_STORIES_ID = "air_stories";
    public static final String MERRY_CHRISTMAS_ID = "merry_christmas";
    public static final String DINOPARK_ID = "dinopark";
    public static final String MUSIC_ID = "music";
    public static final String ANTARCTIC_ID = "antarctic";
    public static final String RACING_ID = "racing";
    public static final String PIRATES_ID = "pirates";
    public static final String CIRCUS_ID = "circus";
    public static final String OLYMPIC_GAMES_ID = "olympic_games";
    public static final String GREECE_ID = "greece";
    public static final String CARDS_ID = "cards";
    public static final String JAPAN_ID = "japan";
    public static final String MIDDLE_AGES_ID = "middle_ages";


    /**
     * Holds 19 entries: a dummy with 0 and false at index 0 and at index 18, and the games at
     * indexes 1 to 17 in constant order. The third argument runs 1, 2, then rises by 2 up to 20,
     * then by 3 up to 38.
     */
    public static final AppData[] appList =
    {
        new AppData("", DUMMY_ID, 0, false),
        new AppData("", GLAMOUR_ID, 1, true),
        new AppData("", PEARL_ID, 2, true),
        new AppData("", ROMEO_AND_JULIET_ID, 4, true),
        new AppData("", FUNNY_VEGETABLES_ID, 6, true),
        new AppData("", AIR_STORIES_ID, 8, true),
        new AppData("", MERRY_CHRISTMAS_ID, 10, true),
        new AppData("", DINOPARK_ID, 12, true),
        new AppData("", MUSIC_ID, 14, true),
        new AppData("", ANTARCTIC_ID, 16, true),
        new AppData("", RACING_ID, 18, true),
        new AppData("", PIRATES_ID, 20, true),
        new AppData("", CIRCUS_ID, 23, true),
        new AppData("", OLYMPIC_GAMES_ID, 26, true),
        new AppData("", GREECE_ID, 29, true),
        new AppData("", CARDS_ID, 32, true),
        new AppData("", JAPAN_ID, 35, true),
        new AppData("", MIDDLE_AGES_ID, 38, true),
        new AppData("", DUMMY_ID, 0, false)
    };


    public static AppData GetApp(int appIndex)
    {
        // An out-of-range index gives null instead of throwing: GetApp(18) returns the trailing
        // dummy and GetApp(19) returns null.
        if (appIndex >= 0 && appIndex < appList.length)
            return appList[appIndex];
        return null;
    }
}
