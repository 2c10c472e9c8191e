/*
 * Carries no state; Update only calls Notify on the shared publisher so subscribers can react.
 */
package com.synoza.gold_slots.data;

import com.synoza.items.Publisher;

public class GamesListChanged {
    private Publisher publisher = new Publisher();
    public void Subscribe(Publisher.Notification notification) {
        publisher.Subscribe(notification);
    }
    public void Update() {
        publisher.Notify();
    }
}
