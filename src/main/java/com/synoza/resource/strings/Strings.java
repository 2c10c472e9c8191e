/*
 * Holds the English texts in a static table that is filled once at class load, and looks them up
 * by key. Get falls back to the key itself, so a missing entry shows its key instead of failing.
 * CheckLanguageSupport maps every language except the default to the default, since English is the
 * only table.
 */
package com.synoza.resource.strings;

import java.util.Hashtable;

/**
 * Texts of the game by key. "{1}" and "{2}" are replaced by the callers.
 */
public class Strings
{
    /**
     * The only language with a table. CheckLanguageSupport compares against it.
     */
    public static final String DEFAULT_LANGUAGE = "en";

    /**
     * Hashtable rejects null keys, so Get(null) throws a NullPointerException instead of returning
     * null.
     */
    private static final Hashtable<String, String> EN = new Hashtable<String, String>();

    static
    {
        EN.put("buy-credits-dialog", "Buy credits");
        EN.put("exit-dialog", "Do you want to exit?");
        EN.put("not-enough-level-for-running", "This game opens at level{1}.");
        EN.put("not-enough-credits", "Not enough credits. Do you want to buy more?");
        EN.put("you-have-bought", "You have bought{1} credits!");
        EN.put("like-game", "Do you like the game?\nPlease rate it!");
        EN.put("new-level-2", "You have reached level {1}!");
        EN.put("new-credits", "You get {1} credits.");
        EN.put("new-game-access", "A new game is open:");
        EN.put("share-4", "I have got 4 symbols in a row!");
        EN.put("share-5", "I have got 5 symbols in a row!");
        EN.put("share-500", "I have won more than 500 credits!");
        EN.put("share-1000", "I have won more than 1000 credits!");
        EN.put("share-bonus", "I have won a bonus game!");
        EN.put("share-fs", "I have won free spins!");
        EN.put("share-level", "I have reached level {1}!");
        EN.put("share-tell", "Come and play these slots with me!");
        EN.put("help-wild", "Wild replaces every symbol\nbut these:");
        EN.put("help-wild-mul", "A line with wild pays x{1}");
        EN.put("help-bonus", "3 or more bonus symbols on a line\nfrom the first reel start\nthe bonus game.");
        EN.put("help-fs-1", "3 or more scatters\nanywhere give\n{1} free spins.");
        // Two placeholders: {1} is the free spin count and {2} the win multiplier, both replaced
        // by the caller.
        EN.put("help-fs-2", "3 or more scatters\nanywhere give\n{1} free spins,\nwins in them pay x{2}.");
        EN.put("help-prizes-1", "All prizes are for one line and multiplied by the bet.");
        EN.put("help-prizes-2", "Lines pay from left to right.");
        EN.put("help-double", "Pick a card higher than the\ndealer's to double your win.");
    }

    /**
     * For example Get("exit-dialog") gives "Do you want to exit?", while an unknown key such as
     * "foo" comes back as "foo".
     */
    public static String Get(String key)
    {
        String s = EN.get(key);
        return s == null ? key : s;
    }

    /**
     * Returns lang when its texts exist, else the default language.
     */
    public static String CheckLanguageSupport(String lang)
    {
        // Calling equals on the constant sends a null lang to "en" without a NullPointerException.
        // "fr" also gives "en".
        return DEFAULT_LANGUAGE.equals(lang) ? lang : DEFAULT_LANGUAGE;
    }
}
