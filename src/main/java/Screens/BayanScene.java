/*
 * Runs the playing screen, in which touches move two parts, Left and Right, and trigger sounds
 * from MySound. touchDown stores each grabbing pointer and a finger-to-part offset. render reads
 * those to steer the controllers from the finger's horizontal drift, and touchUp frees the slots
 * and recomputes the tracked finger position. Button hits go to the renderer and MySound as flags
 * keyed by pointer and are released in touchUp. After a run of frames with nothing held,
 * defaultedParts issues rightPressed to Left and leftPressed to Right, and BACK toggles a pause
 * overlay whose back door returns to the menu.
 */
package Screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.telravan.MyBayan;
import com.controller.BayanControllerLeft;
import com.controller.BayanControllerRight;
import com.models.BayanButtonLeft;
import com.models.BayanButtonRight;
import com.models.BayanWorld;
import com.raldeza.MySound;
import com.view.BayanWorldRendering;

public class BayanScene implements Screen, InputProcessor {
	
	/**
	 * Set while a pointer holds the Left or Right part; ChangeNavigation only steers a part whose
	 * flag is true.
	 */
	private boolean one_touch, two_touch;	
	private int Left_point, Right_point;
	private MySound Melody;
	/**
	 * TouchPositionL/R is the screen x where the holding finger is expected for the part's current
	 * position, or -1 when nothing holds it; dxTL/dxTR is the pixel offset from the part's x to
	 * that finger, fixed at grab time so the target moves with the part.
	 */
	private int TouchPositionL,TouchPositionR,dxTL,dxTR;
	private BayanControllerLeft controller;
	private BayanControllerRight controller2;
	private AssetManager assetManager;
	private BayanWorldRendering renderer;
	private BayanWorld world;
	private int height,width;
	
	/**
	 * Filled by setSettings and read by show when it builds the renderer, so setSettings has to
	 * come first.
	 */
	private int filterOn,styleOn;
	private Sound ss;
	/**
	 * Frames since the last movement sound; once it passes 15, MySound is told to get ready.
	 */
	private int screen_refresh;
	/**
	 * Counts frames with no part held; it is clamped at 50 after the reset, so the reset repeats
	 * on every further idle frame.
	 */
	private int time_to_def;
	private boolean df;
	MyBayan game;
	/**
	 * Up to three pointer ids per part, -1 marking a free slot; a fourth finger on the same part
	 * is not recorded.
	 */
	private int[] LeftArr;
	private int[] RightArr;
	
	public BayanScene(MyBayan gameBayan){
		game = gameBayan;
	}

	@Override
	public void show() {
		System.out.println("Into gamescreen");
		System.out.println("filter = "+filterOn);
		System.out.println("style = "+styleOn);
		
		// All touch state is cleared here, so a reopened screen starts with no held pointers.
		one_touch = false;	
		two_touch = false;
		Left_point=-1;
		Right_point=-1;
		TouchPositionL = -1;
		screen_refresh = 0;
		time_to_def = 0;
		df = false;
		TouchPositionR = -1;
		LeftArr = new int[3];
		RightArr = new int[3];
		for (int i = 0; i<3; i++)
		{
			LeftArr[i]=-1;
			RightArr[i]=-1;
		}
		
		// World, renderer, controllers and sound are built anew on each show and released in
		// dispose.
		world = new BayanWorld();
		renderer = new BayanWorldRendering(world, filterOn, styleOn);
		
		System.out.println("render complete");
		
		controller = new BayanControllerLeft(world);
		controller2 = new BayanControllerRight(world);
		
		System.out.println("controllers complete");
		
		Melody = new MySound();
		Melody.loadSound();
		
		System.out.println("sound complete");
		
		// Catching BACK lets keyUp use it as the pause toggle.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
			
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}
	
	public void setSettings(int filter,int style)
	{
		filterOn = filter;
		styleOn = style;
	}

	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public void resize(int width, int height) {
		// Needs the renderer built in show; width and height feed the hit tests and the
		// half-screen split in ChangeNavigation.
		renderer.setSize(width, height);
		this.width=width;
		this.height=height;
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		Gdx.input.setInputProcessor(null);	
		Melody.dispose();
		renderer.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		// Consumes every key press; BACK is handled on release in keyUp.
		return true;
	}

	@Override
	public void render(float delta) {
		// After the pause overlay's back door sets toMenu, the else branch draws one last frame,
		// frees this screen and switches to the menu.
		if(renderer.toMenu==false){
	    Gdx.gl.glClearColor(1, 1, 1, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    boolean pl = false;
	    boolean pr = false;
	    // Only the first occupied slot of each part steers it, so extra fingers on the same part
	    // wait their turn.
	    Left_point=-1;
	    Right_point=-1;
	    screen_refresh++;
	    
	    for (int i = 0; i<3; i++)
	    {
	    	if (LeftArr[i]!=-1)
	    	{
	    		Left_point=LeftArr[i];
	    		one_touch = true;
	    		break;
	    	}
	    }
	    if(Left_point!=-1){
	    	time_to_def = 0;
	    	// The pixel x before the move, used below to tell whether the part really moved.
	    	int time1x = (int)(controller.Left.getPosition().x*renderer.ppuX);
	    	System.out.println("t1x="+time1x);
	    	pl = ChangeNavigation(Gdx.input.getX(Left_point), Gdx.input.getY(Left_point), Left_point);
	    	// update has to follow each ChangeNavigation at once, because the right part's call
	    	// below starts with resetWay on both controllers and would erase the left direction.
	    	controller.update(delta);
	    	// Shifts the expected finger x along with the part: a part at 120 px with dxTL 50
	    	// gives 170, so the finger must pass 155 or 185 to move it again.
	    	TouchPositionL = (int)(controller.Left.getPosition().x*renderer.ppuX)+dxTL;
	    	if(pl)
	    	{
	    		System.out.println("pose x="+controller.Left.getPosition().x);
	    		// A move request that left the pixel x unchanged does not count, so no sound is
	    		// played for it.
	    		if(time1x==(int)(controller.Left.getPosition().x*renderer.ppuX))
	    			pl=false;
	    	}
	    }
	    //RightArr
	    for (int i = 0; i<3; i++)
	    {
	    	if (RightArr[i]!=-1)
	    	{
	    		Right_point=RightArr[i];
	    		two_touch = true;
	    		break;		
	    	}
	    }
	    if(Right_point!=-1){
	    	time_to_def = 0;
	    	// The right part compares raw world x rather than pixels, so any change in position
	    	// counts as movement.
	    	float time2x = controller2.Right.getPosition().x;
	    	pr = ChangeNavigation(Gdx.input.getX(Right_point), Gdx.input.getY(Right_point), Right_point);	    	
	    	controller2.update(delta);
	    	TouchPositionR = (int)(controller2.Right.getPosition().x*renderer.ppuX)+dxTR;
	    	if(pr)
	    		if(time2x==controller2.Right.getPosition().x)
	    			pr=false;
	    }
		if(renderer.that_filter==1)
		Melody.PlayMusicGame();
	    // A real move plays the sound and restarts the countdown to setReadySound.
	    if(pl || pr)
	    {
	    	Melody.PlaySound();
	    	screen_refresh=0;
	    }
	    else{
	    	if(screen_refresh>15){
	    		Melody.setReadySound();
	    		screen_refresh=0;	
	    	}
	    	
	    	// A held part sets time_to_def to 0 earlier in the frame, so this passes 50 only after
	    	// 51 frames in a row with no part held.
	    	time_to_def++;
	    	
	    	if(time_to_def>50){
	    		System.out.println("no actions- to default");
	    		defaultedParts();
	    		// Both controllers are updated here because the branches above skip update when no
	    		// pointer holds a part.
	    		controller.update(delta);
	    		controller2.update(delta);
	    		time_to_def=50;
	    	}
	    	
	    }
	    renderer.render();
		}
		else
		{
			renderer.render();
			dispose();
			game.setScreen(game.menu);
		}
	}
	
	/**
	 * Returns false and does nothing while any slot of either part holds a pointer; otherwise
	 * issues rightPressed to Left and leftPressed to Right and returns true. render ignores the
	 * result.
	 */
	public boolean defaultedParts(){
		if(LeftArr[0]!=-1 || LeftArr[1]!=-1 || LeftArr[2]!=-1)
		return false;
		else if(RightArr[0]!=-1 || RightArr[1]!=-1 || RightArr[2]!=-1)
			return false;
		else{
		controller.rightPressed();
		controller2.leftPressed();
		}
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Each BACK release flips the pause flag; while paused, touchDown hit-tests only the
		// resume and back doors.
		if (keycode == Input.Keys.BACK)
		{
			if(renderer.pause==false)
				renderer.pause=true;
			else renderer.pause=false;
		}
		return true;
	}
	
	/**
	 * Clears both directions, then compares x with the tracked finger using a 15 pixel dead zone:
	 * with TouchPositionL 200, x 180 calls leftPressed, x 230 calls rightPressed and 185 to 215
	 * does nothing. Left reacts only to x in the left half and Right only to the right half, so x
	 * equal to width/2 steers neither. Returns whether a direction was set.
	 */
	private boolean ChangeNavigation(int x, int y, int pointer){
		controller.resetWay();
		controller2.resetWay();
		boolean played=false;
		if(one_touch==true && x>0 && x<width/2)
		{
			if(x < TouchPositionL-15 && TouchPositionL!=-1 ){
				controller.leftPressed();
				played=true;}
			
			if(x > TouchPositionL+15 && TouchPositionL!=-1){
				controller.rightPressed();
				played=true;
				}
		}
		
		if(two_touch == true && x>width/2 && x<width)
		{
			if(x < TouchPositionR-15 && TouchPositionR!=-1){
				controller2.leftPressed();
				played=true;}
			
			if(x > TouchPositionR+15 && TouchPositionR!=-1){ 
				controller2.rightPressed();
				played=true;}
		}
		return played;
		
	}
	
	private void DraggedDrop(int x, int y){
		System.out.println("X put="+x);
		System.out.println("Y put="+y);
		System.out.println("X player="+controller.Left.getPosition().x*renderer.ppuX);
		System.out.println("Y player="+controller.Left.getPosition().y*renderer.ppuY);
		System.out.println("Width player="+controller.Left.getBounds().width*renderer.ppuX);
		System.out.println("player area X="+(controller.Left.getPosition().x*renderer.ppuX+controller.Left.standardW));
		System.out.println("player area Y="+(controller.Left.getPosition().y*renderer.ppuY+controller.Left.standardH));
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Acts only on Android and returns true there, false elsewhere. y is flipped with
		// height-(y) because touch y grows downward while positions scaled by ppuX and ppuY grow
		// upward; standardW and standardH are added unscaled.
		boolean pressed = false;
		if(Gdx.app.getType().equals(Application.ApplicationType.Android)){
	    pressed=true;
	    if(renderer.pause==false){
	    // Buttons are checked before the parts, so one touch can both sound a button and grab a
	    // part.
	    pushChecker(x,y,pointer);	
		if (x >= controller.Left.getPosition().x*renderer.ppuX
		    && x <= controller.Left.getPosition().x*renderer.ppuX+controller.Left.standardW
		    && height-(y) >= controller.Left.getPosition().y*renderer.ppuY
		    && height-(y) <= controller.Left.getPosition().y*renderer.ppuY+controller.Left.standardH)
		{			
		   for(int i = 0; i<3; i++)
			{
			if(LeftArr[i]==-1)
				{
				LeftArr[i]=pointer;
				break;
				}
			}
		   // TouchPositionL follows the first occupied slot, which may be an earlier finger rather
		   // than this one.
		   for(int i = 0; i<3; i++)
			{
			if(LeftArr[i]!=-1)
				{
				TouchPositionL = Gdx.input.getX(LeftArr[i]);
				break;
				}
			}
		  
		   // Fixes the offset render uses: a finger at 170 on a part at 120 px gives dxTL 50.
		   dxTL = TouchPositionL-(int)(controller.Left.getPosition().x*renderer.ppuX);
		   one_touch=true;
	       System.out.println("touch on first");
		}
		if (x >= controller2.Right.getPosition().x*renderer.ppuX
		&& x <= controller2.Right.getPosition().x*renderer.ppuX+controller2.Right.standardW
		&& height-(y) >= controller2.Right.getPosition().y*renderer.ppuY
		&& height-(y) <= controller2.Right.getPosition().y*renderer.ppuY+controller2.Right.standardH)
		{				
			   for(int i = 0; i<3; i++)
				{
				if(RightArr[i]==-1)
					{
					RightArr[i]=pointer;
					break;
					}
				}
			   for(int i = 0; i<3; i++)
				{
				if(RightArr[i]!=-1)
					{
					TouchPositionR = Gdx.input.getX(RightArr[i]);
					break;
					}
				}
		   dxTR = TouchPositionR-(int)(controller2.Right.getPosition().x*renderer.ppuX);
		   two_touch=true;
	       System.out.println("touch on two");
		}
	    }else if(pointer==0)
	    {
	    	// While paused, only the first pointer can press the resume or back door; the press is
	    	// only recorded here and acted on in touchUp.
	    	if(x>=world.resumedoor.getPosition().x*renderer.ppuX 
	    	&& x<=world.resumedoor.getPosition().x*renderer.ppuX+world.resumedoor.getBounds().width*renderer.ppuX
	    	&& height-(y) >= world.resumedoor.getPosition().y*renderer.ppuY
		    && height-(y) <= world.resumedoor.getPosition().y*renderer.ppuY+world.resumedoor.getBounds().height*renderer.ppuY
	    	){renderer.pushResume=true;}
	    	
	    	if(x>=world.backdoor.getPosition().x*renderer.ppuX 
	    	&& x<=world.backdoor.getPosition().x*renderer.ppuX+world.backdoor.getBounds().width*renderer.ppuX
	    	&&  height-(y) >= world.backdoor.getPosition().y*renderer.ppuY
		    && height-(y) <= world.backdoor.getPosition().y*renderer.ppuY+world.backdoor.getBounds().height*renderer.ppuY
	    	){renderer.pushBack=true;}
	    
	    }
	
	}
		return pressed;
	}
	
	public void pushChecker(int x, int y, int pointer){
		int i=0;
		// The index i is the button's place in the controller's list, passed with the pointer to
		// the renderer and as a flag to MySound; every button under the touch is flagged, not just
		// the first.
		for (BayanButtonLeft Lbuts : controller.getLbut())
		{
			if (x >= Lbuts.getPosition().x*renderer.ppuX
				    && x <= Lbuts.getPosition().x*renderer.ppuX+BayanButtonLeft.standardW
				    && height-(y) >= Lbuts.getPosition().y*renderer.ppuY
				    && height-(y) <= Lbuts.getPosition().y*renderer.ppuY+BayanButtonLeft.standardH)
			{
				renderer.pushFlag("Left",i,pointer);
				Melody.setLeftSoundFlag(i);
			}	
			i++;
		}
		i=0;
		for (BayanButtonRight Rbuts : controller2.getRbut())
		{
			if (x >= Rbuts.getPosition().x*renderer.ppuX
				    && x <= Rbuts.getPosition().x*renderer.ppuX+BayanButtonRight.standardW
				    && height-(y) >= Rbuts.getPosition().y*renderer.ppuY
				    && height-(y) <= Rbuts.getPosition().y*renderer.ppuY+BayanButtonRight.standardH)
			{
				renderer.pushFlag("Right",i,pointer);
				Melody.setRightSoundFlag(i);
			}
			i++;
		}
	}
	
	public void resetChecker(int pointer){
		// resetFlag gives 0 when the pointer held no button, 1 to 9 for left button res-1 and
		// above 10 for right button res-11: 3 resets left button 2 and 12 resets right button 1. A
		// result of exactly 10 resets no flag but still reaches ResetSound.
		int res = renderer.resetFlag(pointer);
		
		System.out.println("res ="+res);
		if(res!=0){
		if((res>0 && res<10) ){ Melody.resetLeftSoundFlag(res-1);}
		if(res>10){ Melody.resetRightSoundFlag(res-1-10);}
		Melody.ResetSound();
		}
	}
	
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		boolean pressed = false;
		if(Gdx.app.getType().equals(Application.ApplicationType.Android)){
		pressed=true;
		// Any lift stops both parts and releases this pointer's button flag and part slot, even
		// while paused.
		controller.resetWay();
		controller2.resetWay();
		resetChecker(pointer);
		
		// Frees this pointer's slot; the scan stops at the first match.
		for(int i = 0; i<3; i++)
		{
		if(LeftArr[i]==pointer)
			{
			LeftArr[i]=-1;
			one_touch=false;
			break;
			}
		}
		for(int i = 0; i<3; i++)
		{
			// TouchPositionL is reset on each pass, so it ends at -1 when no slot remains;
			// otherwise it moves to the next holding finger with a fresh offset.
			TouchPositionL = -1;
			if(LeftArr[i]!=-1)
			{
				
				TouchPositionL = Gdx.input.getX(LeftArr[i]);
				dxTL = TouchPositionL-(int)(controller.Left.getPosition().x*renderer.ppuX);
				break;
			}
		}
		// one_touch is cleared even if another finger still holds the part; render sets it again
		// on the next frame that finds an occupied slot.
		one_touch=false;
		
		for(int i = 0; i<3; i++)
		{
		if(RightArr[i]==pointer)
			{
			RightArr[i]=-1;
			two_touch=false;
			break;
			}
		}
		for(int i = 0; i<3; i++)
		{
		TouchPositionR = -1;
		if(RightArr[i]!=-1)
		{
			
			TouchPositionR = Gdx.input.getX(RightArr[i]);
			dxTR = TouchPositionR-(int)(controller2.Right.getPosition().x*renderer.ppuX);
			break;
		}
		}
		// A door acts only if it was pressed in touchDown and the finger lifts inside it, and its
		// press flag is cleared either way; the back door sets toMenu, which render turns into the
		// switch to the menu.
		if(renderer.pause==true)
		{
			if(renderer.pushResume==true){
		    	if(x>=world.resumedoor.getPosition().x*renderer.ppuX 
		    	&& x<=world.resumedoor.getPosition().x*renderer.ppuX+world.resumedoor.getBounds().width*renderer.ppuX
		    	&& height-(y) >= world.resumedoor.getPosition().y*renderer.ppuY
			    && height-(y) <= world.resumedoor.getPosition().y*renderer.ppuY+world.resumedoor.getBounds().height*renderer.ppuY
		    	)
		    	{renderer.pause=false;}
		    	renderer.pushResume = false;
		    	
		    }
			if(renderer.pushBack==true){
		    	if(x>=world.backdoor.getPosition().x*renderer.ppuX 
		    	&& x<=world.backdoor.getPosition().x*renderer.ppuX+world.backdoor.getBounds().width*renderer.ppuX
		    	&&  height-(y) >= world.backdoor.getPosition().y*renderer.ppuY
			    && height-(y) <= world.backdoor.getPosition().y*renderer.ppuY+world.backdoor.getBounds().height*renderer.ppuY
		    	)
		    	{renderer.toMenu=true;}
		    	renderer.pushBack = false;
		    	
		    }			
		}
		}
		return pressed;
	}
	
}
