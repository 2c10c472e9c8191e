package com.synoza.resource;

/**
 * Sound names, each read from audio/<name>.mp3.
 */
public class Sounds
{
    public static final String[] slot =
    {
        "spin_start", "spin_stop", "lines", "bet", "winning-lines",
        "bonus-won", "bonus-loss", "risk", "achievment"
    };
}
