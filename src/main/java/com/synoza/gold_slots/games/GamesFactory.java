/*
 * Builds the game scene for a given game id. Each known id creates its own Game subclass and
 * stores the id on it through SetAppId, which also returns the game. That stored id later becomes
 * the suffix of that game's free-spin preference keys. An id that matches no branch yields null,
 * so callers must check for null before using the result.
 */
package com.synoza.gold_slots.games;

import com.synoza.gold_slots.games.air_stories.AirStories;
import com.synoza.gold_slots.games.antarctic.Antarctic;
import com.synoza.gold_slots.games.cards.Cards;
import com.synoza.gold_slots.games.circus.Circus;
import com.synoza.gold_slots.games.dinopark.Dinopark;
import com.synoza.gold_slots.games.funny_vegetables.FunnyVegetables;
import com.synoza.gold_slots.games.glamour.Glamour;
import com.synoza.gold_slots.games.greece.Greece;
import com.synoza.gold_slots.games.japan.Japan;
import com.synoza.gold_slots.games.merry_christmas.MerryChristmas;
import com.synoza.gold_slots.games.middle_ages.MiddleAges;
import com.synoza.gold_slots.games.music.Music;
import com.synoza.gold_slots.games.olympic_games.OlympicGames;
import com.synoza.gold_slots.games.pearl.Pearl;
import com.synoza.gold_slots.games.pirates.Pirates;
import com.synoza.gold_slots.games.racing.Racing;
import com.synoza.gold_slots.games.romeo_and_juliet.RomeoAndJuliet;

public class GamesFactory {
	
	public final static Game Create(String appId)
	{
		// Ids are compared with String.equals, so matching is case-sensitive, and a null appId
		// throws before any branch is tested.
		if(appId.equals("glamour"))
			return new Glamour().SetAppId(appId);
		else if(appId.equals("pearl"))
			return new Pearl().SetAppId(appId);
		else if(appId.equals("romeo_and_juliet"))
			return new RomeoAndJuliet().SetAppId(appId);
		else if(appId.equals("funny_vegetables"))
			return new FunnyVegetables().SetAppId(appId);
		else if(appId.equals("air_stories"))
			return new AirStories().SetAppId(appId);
		else if(appId.equals("merry_christmas"))
			return new MerryChristmas().SetAppId(appId);
		else if(appId.equals("dinopark"))
			return new Dinopark().SetAppId(appId);
		else if(appId.equals("music"))
			return new Music().SetAppId(appId);
		else if(appId.equals("antarctic"))
			return new Antarctic().SetAppId(appId);
		else if(appId.equals("racing"))
			return new Racing().SetAppId(appId);
		else if(appId.equals("pirates"))
			return new Pirates().SetAppId(appId);
		else if(appId.equals("circus"))
			return new Circus().SetAppId(appId);
		else if(appId.equals("olympic_games"))
			return new OlympicGames().SetAppId(appId);
		else if(appId.equals("greece"))
			return new Greece().SetAppId(appId);
		else if(appId.equals("cards"))
			return new Cards().SetAppId(appId);
		else if(appId.equals("japan"))
			return new Japan().SetAppId(appId);
		else if(appId.equals("middle_ages"))
			return new MiddleAges().SetAppId(appId);
		else
			return null;
	}
}
