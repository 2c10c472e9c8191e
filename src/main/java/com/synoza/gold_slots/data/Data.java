/*
 * Groups the shared money, experience and games-list notifier instances.
 */
package com.synoza.gold_slots.data;

public class Data {
    public Money money = new Money();
    public Exp exp = new Exp();
    public GamesListChanged gamesListChanged = new GamesListChanged();
}
