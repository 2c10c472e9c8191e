/*
 * Holds the coin balance, floored at zero, writes it to preferences under "money-value" on each
 * change and then notifies subscribers. Set and Add are synchronized with each other, while Get
 * and Check read without locking.
 */
package com.synoza.gold_slots.data;

import com.synoza.gold_slots.Cuc;
import com.synoza.items.Publisher;

public class Money {
    private long value = 0;
    private Publisher pub = new Publisher();
    public void Subscribe(Publisher.Notification notification) {
        pub.Subscribe(notification);
    }
    private void Save() {
        Cuc.Prefs().PutLong("money-value", value);
    }
    public synchronized void Set(long value) {
        this.value = value;
        if(this.value < 0)
            this.value = 0;
        Save();
        pub.Notify();
    }
    public synchronized void Add(long value) {
        this.value += value;
        if(this.value < 0)
            this.value = 0;
        Save();
        pub.Notify();
    }
    public long Get() {
        return value;
    }
    /**
     * True when the balance covers delta; for example, a balance of 100 covers a delta of 100.
     */
    public boolean Check(int delta) {
        return value >= delta;
    }
}
