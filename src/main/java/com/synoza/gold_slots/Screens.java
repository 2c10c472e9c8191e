/*
 * Keeps the current scene and window plus stacks of earlier ones, and routes drawing, updates,
 * input and the back action through them. A new scene or window pushes the current one onto its
 * history, and Back closes windows first before it returns through scenes. Touches go to the
 * current window, then either to the registered non-blocked items or to the scene beneath.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.gold_slots.lobby.Lobby;
import com.synoza.items.InitialScreen;
import com.synoza.items.Item;
import com.synoza.items.Scene;
import com.synoza.items.Window;
import com.synoza.items.types.IClickable;

import java.util.ArrayList;
import java.util.Stack;

public class Screens extends InitialScreen
{
	private Scene currentScene = null;	
	private Window currentWindow = null;	
	private Stack<Scene> scenesHistory = new Stack<Scene>();
	private Stack<Window> windowsHistory = new Stack<Window>();
	private ArrayList<IClickable> nonBlockedItems=new ArrayList<IClickable>();

	
	public Screens()
	{
	}
	
	public void AddNonBlockedItem(IClickable clk)
	{
		nonBlockedItems.add(clk);
	}
	
	public void AddScene(Scene scene)
	{
		if(currentScene != null)
			scenesHistory.push(currentScene);

		currentScene = scene;

	}
	
	public boolean Back()
	{
		return Back(false);
	}
	
	/**
	 * A locked window closes only when forced, and with a window open the result is always true.
	 * Without a window, the previous scene is restored when the current scene's Back returns true
	 * or force is set. At the root the result is the negation of currentScene.Back().
	 */
	public boolean Back(boolean force)
	{
		if(currentWindow != null)
		{						
			if(!currentWindow.locked || force)
			{
				currentWindow.Close();
				currentWindow = null;
				
				if(!windowsHistory.isEmpty())
					currentWindow = windowsHistory.pop();
			}
		}
		else
		{
			if(!scenesHistory.isEmpty())
			{
				if(currentScene.Back() || force)
					currentScene = scenesHistory.pop();
				return true;
			}
			else
			{
				return !currentScene.Back();
			}
		}
		
		return true;
	}
	
	public void ShowWindow(Window wnd)
	{
		if(currentWindow != null)
			windowsHistory.push(currentWindow);

		currentWindow = wnd;
		currentWindow.UpdateData();
		currentWindow.parent = this;
	}
 	
	public void DrawPrimitives()
	{
		if(currentScene != null)
			currentScene.DrawPrimitives();

	}
	
	 
	public void Draw(SpriteBatch b)
	{

		if(currentScene != null)
			currentScene.Draw(b, currentScene.x + x, currentScene.y + y);
		
		// Stack iterates from bottom to top, so older windows are drawn first and the current
		// window ends up on top.
		if(!windowsHistory.isEmpty())
		{
			for(Window wnd : windowsHistory)
				wnd.Draw(b, wnd.x + x, wnd.y + y);
		}
		
		if(currentWindow != null)
			currentWindow.Draw(b, currentWindow.x + x, currentWindow.y + y);

	}
	public void Draw(SpriteBatch b, float x, float y)
	{

		if(currentScene != null)
			currentScene.Draw(b, currentScene.x + x, currentScene.y + y);

		if(!windowsHistory.isEmpty())
		{
			for(Window wnd : windowsHistory)
				wnd.Draw(b, wnd.x + x, wnd.y + y);
		}
		if(currentWindow != null)
			currentWindow.Draw(b, currentWindow.x + x, currentWindow.y + y);

	}
	
 
	public void Update(float tm)
	{
		{
			// Only the current scene and window are updated; windows in the history are drawn but
			// not updated.
			if(currentScene != null)
				currentScene.Update(tm);
			if(currentWindow != null)
				currentWindow.Update(tm);
		}
	}
  
	
	public void SetPortrait()
	{
		for(Item item : items)
			item.SetPortrait();
	}
	
	public void SetLandscape()
	{
		for(Item item : items)
			item.SetLandscape();
	}
	
	public boolean ProcessDown(float x, float y)
	{
		if(currentWindow != null)
		{
			currentWindow.ProcessDown(x, y);
			// currentWindow is read again because handling the touch may have closed it. When it
			// is gone or blocked, only the non-blocked items get the touch; otherwise the scene
			// gets it too.
			if(currentWindow == null || currentWindow.blocked)
			{
				for(IClickable clk : nonBlockedItems)
				{
					clk.ProcessDown(x, y);
				}
			}
			else
			{
				currentScene.ProcessDown(x, y);
			}
		}
		else
		if(currentScene != null)
			currentScene.ProcessDown(x, y);
		
		return false;
	}
	
	public void ProcessMove(float x, float y)
	{
		if(currentWindow != null)
		{
			currentWindow.ProcessMove(x, y);
			if(currentWindow == null || currentWindow.blocked)
			{
				for(IClickable clk : nonBlockedItems)
				{
					clk.ProcessMove(x, y);
				}
			}
			else
			{
				currentScene.ProcessMove(x, y);
			}
		}
		else
		if(currentScene != null)
			currentScene.ProcessMove(x, y);
	}
	
	public void ProcessUp()
	{
		if(currentWindow != null)
		{
			currentWindow.ProcessUp();
			if(currentWindow == null || currentWindow.blocked)
			{
				for(IClickable clk : nonBlockedItems)
				{
					clk.ProcessUp();
				}
			}
			else
			{
				currentScene.ProcessUp();
			}
		}
		else
		if(currentScene != null)
			currentScene.ProcessUp();
		
	}
	
	@Override
	public void Resume()
	{
		// On resume the lobby, if one exists, rechecks its bonus time.
		Lobby ld = Cuc.GetLobby();
		if(ld != null)
			ld.CheckBonusTime();
	}
}
