/*
 * Builds the credits label by appending the word to the number.
 */
package com.synoza.resource.strings;

public class StringId
{
    /**
     * For example 2000 gives "2000 credits".
     */
    public static String CreditsString(int credits)
    {
        return credits + " credits";
    }
}
