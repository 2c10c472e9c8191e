/*
 * Drives the game loop and input for the libGDX application: create builds the sprite batch, loads
 * resources and starts the screen, and each render call updates and then draws the InitialScreen
 * through the chosen camera. Until Start sets start, updates, drawing and touches are ignored and
 * the screen is cleared to black. resize picks camera viewports from the aspect ratio and
 * orientation, and touches are turned into world coordinates before they reach the screen.
 */
package com.synoza.gold_slots;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.collision.Ray;
import com.synoza.items.InitialScreen;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.items.types.Size;

public class Root 
	implements ApplicationListener, InputProcessor 
{
	
 
	/**
	 * Holds the last size passed to resize, in pixels; GetCurrentScreen hands out this same
	 * mutable instance.
	 */
	private static final Size CURRENT_SCREEN = new Size();
	
	/**
	 * Base size divided by screen size, with the base width and height swapped in portrait.
	 */
	public static Size ratio = new Size();
	
	private SpriteBatch sb;
	
	private OrthographicCamera currentCamera;
	private OrthographicCamera originCamera;
	private OrthographicCamera stretchedCamera;
	
	private boolean start = false;
	private boolean isPortrait = false;
	
	
	private InitialScreen in;
	private ResourceManager rm;
	private ItemCallback cb;
	
 
	/**
	 * One of these cameras must be chosen before the first frame after start, because Render and
	 * the touch handlers read currentCamera.
	 */
	public void SetCamera(Camera cam)
	{
		switch (cam)
		{
		case ORIGIN:
			currentCamera = originCamera;
			break;
		case STRETCHED:
			currentCamera = stretchedCamera;
			break;
		}
	}
	
	public Root(InitialScreen in, ResourceManager rm, ItemCallback cb)
	{
		this.in = in;
		this.rm = rm;
		this.cb = cb;
		originCamera = new OrthographicCamera();
		stretchedCamera = new OrthographicCamera();
	}

	@Override
	public void create() {	
 
		
		
		Cuc.SetShapeRenderer(new ShapeRenderer());
		
		sb = new SpriteBatch();
		
		Gdx.input.setInputProcessor(this);
		
		Load();
	}

	private void Load()
	{
		Cuc.Resources().Load();
		Cuc.Resources().PostProcess();
		
		// Start runs only after the resources are loaded and post-processed, and the splash screen
		// is removed only after Start returns.
		Start();
		Cuc.Preloader().RemoveSplashScreen();
	}
	
	public synchronized void Start()
	{
		// start is set first so that SetPortrait or SetLandscape, called from UpdateLayout,
		// actually set the camera and notify the screen.
		start = true;
		UpdateLayout();
		cb.Event(0L);
		InitGraphics();
	}

	 
 
	public void render() {		
		float deltaTime = Gdx.graphics.getDeltaTime();
		Update(deltaTime);
		Render(deltaTime);
	}
	
	public static Size GetCurrentScreen()
	{
		return CURRENT_SCREEN;
	}
	
	private void Update(float deltaTime)
	{
		
		if(start)
		{
			in.Update(deltaTime);
		}
	}
	
	private void InitGraphics()
	{
	
		Gdx.gl.glEnable(GL20.GL_DITHER);
		sb.enableBlending();
		// Premultiplied-alpha blending
		sb.setBlendFunction(GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA);
		
	}
	
	
	private void Render(float deltaTime)
	{	
		if(start)
		{
			Gdx.gl.glClearColor(0.06f, 0.11f, 0.15f, 0);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
 
			currentCamera.update();	
			
 
			sb.setProjectionMatrix(currentCamera.combined);
			sb.begin();
			
			in.Draw(sb);
			sb.end();
		}
		else
		{
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
		}
	}
	 
	public void resize(int width, int height) {
		CURRENT_SCREEN.w = width;
		CURRENT_SCREEN.h = height;
			
		 
	    
	    // Ratios of at least 1.5 widen the view: 1920x1080 gives 1.78 and uses
	    // SetAspectRatioNormal, while 1024x768 gives 1.33 and keeps the fixed base viewport.
	    if(GetAspectRatio(width, height) >= 1.5)
	    {
	    	SetAspectRatioNormal(width, height);
	    }
	    else
	    {
	    	SetAspectRatioSmall(width, height);
	    }
	    
	    // Orientation is reapplied on every resize; before start only isPortrait is stored, and
	    // Start applies it later.
	    if(width > height)
	    {
	    	ratio.w = Params.BASE_SCREEN.w / width;
	    	ratio.h = Params.BASE_SCREEN.h / height;
	    	SetLandscape();
	    }
	    else
	    {
	    	ratio.w = Params.BASE_SCREEN.h / width;
	    	ratio.h = Params.BASE_SCREEN.w / height;
	    	SetPortrait();
	    }
	    
	}
	
	void UpdateLayout()
	{
		if(isPortrait)
		{
			SetPortrait();
		}
		else
		{
			SetLandscape();
		}
	}
	
	void SetPortrait()
	{
		isPortrait = true;
		
    	if(start)
    	{
    		stretchedCamera.viewportWidth =  Params.BASE_SCREEN.h;
    		stretchedCamera.viewportHeight = Params.BASE_SCREEN.w;		
    		stretchedCamera.position.set(Params.BASE_SCREEN.h / 2, Params.BASE_SCREEN.w / 2, 0);		
    		in.SetPortrait();
    	}
	}
	
	void SetLandscape()
	{
		isPortrait = false;
		
		if(start)
		{
    		stretchedCamera.viewportWidth =  Params.BASE_SCREEN.w;
    		stretchedCamera.viewportHeight = Params.BASE_SCREEN.h;		
    		stretchedCamera.position.set(Params.BASE_SCREEN.w / 2, Params.BASE_SCREEN.h / 2, 0);		
    		in.SetLandscape();
		}
	}
	
	private float GetAspectRatio(int width, int height)
	{
	    // Always divides the long side by the short side, so the value is at least 1 in either
	    // orientation.
	    if(width > height)
	    	return (float)width / height;
	    
	    return (float)height / width;	    
	}
	
	private void SetAspectRatioSmall(int width, int height)
	{
	    if(width > height)
	    {
	    	originCamera.viewportWidth = Params.BASE_SCREEN.w;
	    	originCamera.viewportHeight = Params.BASE_SCREEN.h;		
	    	originCamera.position.set(Params.BASE_SCREEN.w / 2, Params.BASE_SCREEN.h / 2, 0);		
	    }
	    else
	    {
	    	originCamera.viewportWidth = Params.BASE_SCREEN.h;
	    	originCamera.viewportHeight = Params.BASE_SCREEN.w;
	    	originCamera.position.set(Params.BASE_SCREEN.h / 2, Params.BASE_SCREEN.w / 2, 0);		
	    }
	    
	}
	
	private void SetAspectRatioNormal(int width, int height)
	{ 
		// The base height is kept and the width grows with the screen: a ppscale of 1.78 makes the
		// landscape view 1.78 times the base height wide. In portrait ppscale is below 1, so
		// dividing by it stretches the height instead.
		float ppscale = (float)width / height;
	    if(width > height)
	    {
	    	originCamera.viewportWidth = Params.BASE_SCREEN.h * ppscale;
	    	originCamera.viewportHeight = Params.BASE_SCREEN.h ;		
	    	originCamera.position.set(Params.BASE_SCREEN.w / 2, Params.BASE_SCREEN.h / 2, 0);		
	    }
	    else
	    {
	    	originCamera.viewportWidth = Params.BASE_SCREEN.h ;
	    	originCamera.viewportHeight = Params.BASE_SCREEN.h  / ppscale;
	    	originCamera.position.set(Params.BASE_SCREEN.h  / 2, Params.BASE_SCREEN.w / 2, 0);		
	    }
	}
	
	@Override
	public void dispose() {
		sb.dispose();
		Cuc.GetShapeRenderer().dispose();
	}
	
	@Override
	public void pause() {

	}
	
	@Override
	public void resume() {
		if(start)
		{
			in.Resume();
		}
	}
	
	@Override
	public boolean keyDown(int keycode) {
		
		return false;
	}
	
	@Override
	public boolean keyUp(int keycode) {
		 
		return false;
	}
	
	@Override
	public boolean keyTyped(char character) {
		// A typed space acts as back on the screen stack from Cuc.GetScreens().
		if(character == ' ')
		{
			Cuc.GetScreens().Back();
		}
		
		
		return false;
	}
	
	
	 
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		 
		if(start)
		{
		// The pick ray maps the pixel position into world coordinates of the current camera, and
		// the screen receives its origin x and y.
		Ray r = currentCamera.getPickRay(screenX, screenY);
		in.ProcessDown(r.origin.x, r.origin.y);
		}
		
		return false;
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		if(start)
		{
		Ray r = currentCamera.getPickRay(screenX, screenY);	
		in.ProcessMove(r.origin.x, r.origin.y);
		}
		
		return false;
	}
	
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}
	 
	@Override
	public synchronized boolean touchUp(int screenX, int screenY, int pointer, int button) {
		 
		 
		if(start)
		{
		// No coordinates are passed on release.
		in.ProcessUp();
		}
		
		
		
		
		return false;
	}
 
	
	@Override
	public boolean scrolled(float amountX, float amountY) {
		 
		return false;
	}
	
 
}
