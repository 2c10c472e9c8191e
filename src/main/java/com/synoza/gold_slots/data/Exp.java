/*
 * Tracks experience points, writes them to preferences on every change and notifies subscribers
 * afterwards. Levels come from the threshold table: GetLevel finds which band exp falls in, and
 * GetNextExp, GetDiffLevelExp and ExpProgress measure the position inside that band for a progress
 * display.
 */
package com.synoza.gold_slots.data;

import com.synoza.gold_slots.Cuc;
import com.synoza.items.Publisher;

public class Exp {
    /**
     * Thresholds must stay ascending for the linear scan in GetLevel. The early entries are int
     * products, all below the int limit, widened to long; the largest entries exceed the int range
     * and so need long literals.
     */
    private final long[] levels = new long[]{
            0,
            250,
            1000,
            2500,
            5500,
            1 * 10500,
            1 * 18000,
            2 * 14000,
            2 * 20250,
            2 * 28000,
            2 * 37250,
            2 * 48000,
            2 * 60750,
            2 * 75500,
            2 * 92250,
            2 * 111500,
            2 * 133250,
            2 * 157500,
            2 * 184250,
            2 * 214000,
            2 * 246750,
            2 * 282500,
            2 * 321250,
            2 * 365000,
            2 * 413750,
            2 * 467500,
            2 * 526250,
            2 * 592500,
            2 * 666250,
            2 * 747500,
            2 * 838750,
            2 * 940000,
            2 * 1051250,
            2 * 1177500,
            2 * 1318750,
            2 * 1475000,
            2 * 1646250,
            2 * 1837500,
            2 * 2048750,
            2 * 2280000,
            2 * 2536250,
            2 * 2817500,
            2 * 3123750,
            2 * 3460000,
            2 * 3826250,
            2 * 4222500,
            2 * 4653750,
            2 * 5120000,
            2 * 5621250,
            2 * 6165000,
            2 * 6751250,
            2 * 7380000,
            2 * 8058750,
            2 * 8787500,
            2 * 9566250,
            2 * 10420000,
            2 * 11348750,
            2 * 12352500,
            2 * 13456250,
            2 * 14660000,
            2 * 15963750,
            2 * 17392500,
            2 * 18946250,
            2 * 20625000,
            2 * 22453750,
            2 * 24432500,
            2 * 26561250,
            2 * 28890000,
            2 * 31418750,
            2 * 34147500,
            74252500L,
            80810000L,
            88067500L,
            96125000L,
            105082500L,
            115040000L,
            126097500L,
            138405000L,
            152112500L,
            167370000L,
            184327500L,
            203135000L,
            223942500L,
            246900000L,
            272157500L,
            299865000L,
            330172500L,
            363230000L,
            399187500L,
            438195000L,
            480402500L,
            525960000L,
            575017500L,
            627725000L,
            684232500L,
            744690000L,
            809247500L,
            878055000L,
            951262500L,
            1029020000L,
            1111527500L,
            1198985000L,
            1291592500L,
            1389550000L,
            1493057500L,
            1602315000L,
            1717522500L,
            1838880000L,
            1966587500L,
            2100845000L,
            2241852500L,
            2389810000L,
            2544917500L,
            2707375000L,
            2877382500L,
            3055140000L,
            3240847500L,
            3434705000L,
            3636912500L,
            3847670000L,
            4067177500L,
            4295635000L,
            4533242500L,
            4780200000L,
            5036707500L,
            5302965000L,
            5579172500L,
            5865530000L,
            6162237500L,
            6469495000L,
            6787502500L,
            7116460000L,
            7456567500L,
            7808025000L,
            8171032500L,
            8545790000L,
            8932497500L,
            9331355000L,
            9742562500L,
            10166320000L,
            10602827500L,
            11052285000L,
            11514892500L,
            11990850000L,
            12480357500L,
            12983615000L,
            13500822500L,
            14032180000L,
            14577887500L,
            15138145000L,
            15713152500L,
            16303110000L,
            16908217500L,
            17528675000L
    };
    private long exp = 0;
    private Publisher notif = new Publisher();
    /**
     * The value is written to preferences before subscribers run.
     */
    private void Save() {
        Cuc.Prefs().PutLong("exp-value", exp);
    }
    /**
     * Stores the value as given, without the zero floor that Add applies.
     */
    public void Set(long value) {
        exp = value;
        Save();
        notif.Notify();
    }

    /**
     * Negative values subtract, and the total is kept at zero or above.
     */
    public void Add(long value) {
        exp += value;
        if(exp < 0)
            exp = 0;
        Save();
        notif.Notify();
    }
    public long Get() {
        return exp;
    }
    /**
     * Subscribers are notified after every Set and Add, even when the value does not change.
     */
    public void Subscribe(Publisher.Notification _notif) {
        notif.Subscribe(_notif);
    }


    /**
     * Returns the index of the first threshold above exp, so levels start at 1: exp 0 gives 1
     * because 0 < 250, and exp 300 gives 2. An exp at or beyond the last threshold gives
     * levels.length.
     */
    public int GetLevel() {
        for(int i = 0; i < levels.length; i++)
            if(exp < levels[i])
                return i;
        return levels.length;
    }

    /**
     * The width of the current band: for exp 300 it is 1000 - 250 = 750.
     */
    public long GetDiffLevelExp() {
        int level = GetLevel();
        long curLE = GetLevelExp(level), prevLE = GetLevelExp(level - 1);

        return curLE - prevLE;
    }
    /**
     * Points still needed to reach the next threshold, for example 1000 - 300 = 700.
     */
    public long GetNextExp() {
        int level = GetLevel();
        return GetLevelExp(level) - exp;
    }
    /**
     * Out-of-range levels, such as -1 or levels.length, read the last threshold instead of
     * throwing.
     */
    private long GetLevelExp(int  level) {
        if(level < 0 || level >= levels.length)
            return levels[levels.length - 1];
        return levels[level];
    }

    /**
     * The fraction of the current band already earned: for exp 300, 1 - 700 / 750 is about 0.067.
     */
    public float ExpProgress() {
        return 1f - (float) GetNextExp() / GetDiffLevelExp();
    }
}
