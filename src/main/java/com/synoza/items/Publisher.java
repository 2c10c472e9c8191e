/*
 * Keeps a list of Notification callbacks and calls each, in subscription order, when Notify runs.
 */
package com.synoza.items;

import java.util.ArrayList;

public class Publisher
{
	public interface Notification
	{
		void Notify();
	}

	private ArrayList<Notification> subscribers = new ArrayList<>();

	public void Subscribe(Notification n)
	{
		// Duplicates are kept, so a callback subscribed twice is called twice.
		subscribers.add(n);
	}

	public void Notify()
	{
		for (Notification s : subscribers)
			s.Notify();
	}
}
