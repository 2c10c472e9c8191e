package com.synoza.gold_slots.games;

import com.synoza.items.ItemsContainer;

/**
 * Game calls SetPrizeValue, then AddToScreens, then Start.
 */
public interface IDoubleGame {
	
	/** Добавить нас в данные */
	void AddToScreens();
	
	/** Начать игру удвоения */
	void Start();
	
	/** Задать призовое значение */
	void SetPrizeValue(long prize);
	
	/** Задать хэлп */
	void SetHelp(ItemsContainer helpLayer);
}
