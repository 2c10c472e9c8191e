/*
 * Path constants: plain folder names plus one game path per Apps id, each made of "games/"
 * followed by the id; for example, PEARL is "games/pearl".
 */
package com.synoza.resource;

public class Packs
{
    /**
     * This is the only constant that ends in a slash, and that slash separates it from the id in
     * each game path below.
     */
    public static final String GAMES = "games/";
    public static final String FONTS = "fonts";
    public static final String ICONS = "icons";
    public static final String LANG = "lang";
    public static final String LOBBY = "lobby";
    public static final String HELP = "help";
    public static final String SLOT = "slot";

    /**
     * One path for each of the 17 non-dummy ids in Apps; DUMMY_ID has no path.
     */
    public static final String GLAMOUR = GAMES + Apps.GLAMOUR_ID;
    public static final String PEARL = GAMES + Apps.PEARL_ID;
    public static final String ROMEO_AND_JULIET = GAMES + Apps.ROMEO_AND_JULIET_ID;
    public static final String FUNNY_VEGETABLES = GAMES + Apps.FUNNY_VEGETABLES_ID;
    public static final String AIR_STORIES = GAMES + Apps.AIR_STORIES_ID;
    public static final String MERRY_CHRISTMAS = GAMES + Apps.MERRY_CHRISTMAS_ID;
    public static final String DINOPARK = GAMES + Apps.DINOPARK_ID;
    public static final String MUSIC = GAMES + Apps.MUSIC_ID;
    public static final String ANTARCTIC = GAMES + Apps.ANTARCTIC_ID;
    public static final String RACING = GAMES + Apps.RACING_ID;
    public static final String PIRATES = GAMES + Apps.PIRATES_ID;
    public static final String CIRCUS = GAMES + Apps.CIRCUS_ID;
    public static final String OLYMPIC_GAMES = GAMES + Apps.OLYMPIC_GAMES_ID;
    public static final String GREECE = GAMES + Apps.GREECE_ID;
    public static final String CARDS = GAMES + Apps.CARDS_ID;
    public static final String JAPAN = GAMES + Apps.JAPAN_ID;
    public static final String MIDDLE_AGES = GAMES + Apps.MIDDLE_AGES_ID;
}
