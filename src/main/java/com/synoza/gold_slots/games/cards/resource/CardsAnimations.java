/*
 * Builds one AnimationRes for each of the eleven reel symbols, pairing a name from CardsSprites
 * with the fifteen frames of SYMBOL_FRAMES. There are no bonus animations here. The fields are
 * static finals, built once when the class is first initialized.
 */
package com.synoza.gold_slots.games.cards.resource;

import com.synoza.items.resources.AnimationRes;

/**
 * Animations of the game's atlas, frames numbered from 1.
 */
public class CardsAnimations
{
	/** Every symbol has the frames that its reel and the help ask for: 1 to 15. */
	private static final int[] SYMBOL_FRAMES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

	/**
	 * Every symbol shares SYMBOL_FRAMES, so editing that list changes the frames of all eleven
	 * symbols together.
	 */
	public static final AnimationRes SYM_1 = new AnimationRes(CardsSprites.SYM_1, SYMBOL_FRAMES);
	public static final AnimationRes SYM_2 = new AnimationRes(CardsSprites.SYM_2, SYMBOL_FRAMES);
	public static final AnimationRes SYM_3 = new AnimationRes(CardsSprites.SYM_3, SYMBOL_FRAMES);
	public static final AnimationRes SYM_4 = new AnimationRes(CardsSprites.SYM_4, SYMBOL_FRAMES);
	public static final AnimationRes SYM_5 = new AnimationRes(CardsSprites.SYM_5, SYMBOL_FRAMES);
	public static final AnimationRes SYM_6 = new AnimationRes(CardsSprites.SYM_6, SYMBOL_FRAMES);
	public static final AnimationRes SYM_7 = new AnimationRes(CardsSprites.SYM_7, SYMBOL_FRAMES);
	public static final AnimationRes SYM_8 = new AnimationRes(CardsSprites.SYM_8, SYMBOL_FRAMES);
	public static final AnimationRes SYM_B = new AnimationRes(CardsSprites.SYM_B, SYMBOL_FRAMES);
	public static final AnimationRes SYM_S = new AnimationRes(CardsSprites.SYM_S, SYMBOL_FRAMES);
	public static final AnimationRes SYM_W = new AnimationRes(CardsSprites.SYM_W, SYMBOL_FRAMES);
}
