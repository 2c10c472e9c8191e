/*
 * Builds the shared frame for bonus scenes: a background, mirrored side pieces, step and prize
 * labels, and a middle layer for the scene's own pickable items. It also adds a decorative
 * foreground, a top panel wired to the help callback and a bottom panel wired to the exit
 * callback. Scenes put their items into GetMiddleLayer, which is added after the background pieces
 * and before the foreground.
 */
package com.synoza.gold_slots.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.BonusGamePanel;
import com.synoza.gold_slots.lobby.panels.TopPanel;
import com.synoza.items.CenteredText;
import com.synoza.items.Font;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class BonusGamesTemplate extends ItemsContainer
{
	private StaticItem background; //фон бонусной игры
	private StaticItem foreground; //основное дерево - красивая рамка
	private BonusGamePanel bottomPanel; //панель с кнопкой выхода
	private TopPanel topPanel;
	private ItemsContainer middleLayer; //средний слой, где находится само отыгрывание
	
	private CenteredText stepInfo;
	private CenteredText prizeValue;
	
	public BonusGamesTemplate(String _resGroup, ItemCallback _helpCb, ItemCallback _exitCb)
	{
		Font stdFont = Cuc.Resources().GetFont(Fonts.FONT_NORMAL);
		stepInfo = new CenteredText(stdFont);
		prizeValue = new CenteredText(stdFont);
		
		background = new StaticItem(Cuc.Resources().GetSprite(_resGroup, "bonus-background"));
		foreground = RH.Static("lobby", "foreground");
		topPanel = new TopPanel();
		topPanel.SetCallback(_helpCb);
		bottomPanel = new BonusGamePanel(_exitCb);
		
		Sprite sp = RH.Sprite(_resGroup, "side");
		// The left piece is the side sprite mirrored horizontally and later placed at minus its
		// width, just left of the base screen. The right piece sits at the base width.
		sp.setOrigin(0, 0);
		sp.flip(true, false);
		StaticItem sideLeft = new StaticItem(sp);
		StaticItem sideRight = RH.Static(_resGroup, "side");
		
		middleLayer = new ItemsContainer();
		
		AddItem(background);
		AddItem(sideLeft);
		AddItem(sideRight);
		AddItem(stepInfo);
		AddItem(prizeValue);
		AddItem(middleLayer);
		AddItem(foreground);
		AddItem(topPanel);
		AddItem(bottomPanel);
		
		// Both labels use the same pale yellow tint.
		prizeValue.SetColor(new Color(1.0f,1.0f,0.8f,1.0f));
		stepInfo.SetColor(new Color(1.0f,1.0f,0.8f,1.0f));
		
		SetPrizeValue(0);
		SetStepInfo(1);
		
		sideLeft.x = -sideLeft.GetWidth();
		sideRight.x = Params.BASE_SCREEN.w;
	}
	
	public ItemsContainer GetMiddleLayer()
	{
		return middleLayer;
	}
	public TopPanel GetTopPanel()
	{
		return topPanel;
	}
	
	public void SetPrizeValue(long _value)
	{
		// The prize is shown through the top panel's win value.
		topPanel.SetWinValue(_value);
	}
	
	public void SetStepInfo(int _step)
	{
		stepInfo.SetText(""+_step);
	}
	
	@Override
	public void Draw(SpriteBatch _batch, float _parentX, float _parentY)
	{
		// Draws exactly as the container does.
		super.Draw(_batch, _parentX, _parentY);
	}
}
