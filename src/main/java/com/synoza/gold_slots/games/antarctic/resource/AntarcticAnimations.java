/*
 * Builds one AnimationRes for each reel symbol and each bonus sprite, pairing a name from
 * AntarcticSprites with a frame list. The eleven symbols use all fifteen frames of SYMBOL_FRAMES
 * and the four bonus sprites use four. The fields are static finals, built once when the class is
 * first initialized.
 */
package com.synoza.gold_slots.games.antarctic.resource;

import com.synoza.items.resources.AnimationRes;

/**
 * Animations of the game's atlas, frames numbered from 1.
 */
public class AntarcticAnimations
{
	/** Every symbol has the frames that its reel and the help ask for: 1 to 15. */
	private static final int[] SYMBOL_FRAMES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
	/**
	 * The four bonus animations share this list, so editing it changes every one of them at once.
	 */
	private static final int[] BONUS_FRAMES = {1, 2, 3, 4};

	/**
	 * Each symbol field takes the AntarcticSprites constant of the same name, so adding a symbol
	 * needs a sprite constant there as well as a line here.
	 */
	public static final AnimationRes SYM_1 = new AnimationRes(AntarcticSprites.SYM_1, SYMBOL_FRAMES);
	public static final AnimationRes SYM_2 = new AnimationRes(AntarcticSprites.SYM_2, SYMBOL_FRAMES);
	public static final AnimationRes SYM_3 = new AnimationRes(AntarcticSprites.SYM_3, SYMBOL_FRAMES);
	public static final AnimationRes SYM_4 = new AnimationRes(AntarcticSprites.SYM_4, SYMBOL_FRAMES);
	public static final AnimationRes SYM_5 = new AnimationRes(AntarcticSprites.SYM_5, SYMBOL_FRAMES);
	public static final AnimationRes SYM_6 = new AnimationRes(AntarcticSprites.SYM_6, SYMBOL_FRAMES);
	public static final AnimationRes SYM_7 = new AnimationRes(AntarcticSprites.SYM_7, SYMBOL_FRAMES);
	public static final AnimationRes SYM_8 = new AnimationRes(AntarcticSprites.SYM_8, SYMBOL_FRAMES);
	public static final AnimationRes SYM_B = new AnimationRes(AntarcticSprites.SYM_B, SYMBOL_FRAMES);
	public static final AnimationRes SYM_S = new AnimationRes(AntarcticSprites.SYM_S, SYMBOL_FRAMES);
	public static final AnimationRes SYM_W = new AnimationRes(AntarcticSprites.SYM_W, SYMBOL_FRAMES);
	/**
	 * BONUS_FIRE uses the same four-frame list as the item, loss and win animations.
	 */
	public static final AnimationRes BONUS_FIRE = new AnimationRes(AntarcticSprites.BONUS_FIRE, BONUS_FRAMES);
	public static final AnimationRes BONUS_ITEM = new AnimationRes(AntarcticSprites.BONUS_ITEM, BONUS_FRAMES);
	public static final AnimationRes BONUS_LOSS = new AnimationRes(AntarcticSprites.BONUS_LOSS, BONUS_FRAMES);
	public static final AnimationRes BONUS_WIN = new AnimationRes(AntarcticSprites.BONUS_WIN, BONUS_FRAMES);
}
