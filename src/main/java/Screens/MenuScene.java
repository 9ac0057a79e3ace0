/*
 * Runs the menu screen: BayanMenuRendering draws each frame, and the looping main theme starts
 * once the renderer's countLogo passes 299. Buttons use a press-and-release pattern: touchDown
 * sets a press flag on the renderer when pointer 0 lands on a button, and touchUp acts only if
 * that flag is set and the lift is inside the same button. The settings panel picks style 1 or 2
 * and toggles the filter between 1 and 0, kept in setStyle and setFilter. When the renderer
 * reports timetoplay, those values go to the game screen through setSettings before the screen
 * switches.
 */
package Screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.telravan.MyBayan;
import com.models.MenuWorld;
import com.view.BayanMenuRendering;

public class MenuScene implements Screen, InputProcessor{

	/**
	 * flagload is set once the switch to the game screen has happened, so later render calls draw
	 * nothing with the disposed renderer.
	 */
	private boolean one_touch,flagload;	
	private MenuWorld world;
	/**
	 * setFilter and setStyle start at 1 on every show and are the values the game screen receives.
	 */
	private int height,width,setFilter, setStyle;
	Music mainTheme;	
	private BayanMenuRendering renderer;
	MyBayan bayan;

	@Override
	public void show() {		
		one_touch = false;
		setFilter=1;
		setStyle=1;
		flagload = false;
		world = new MenuWorld();
		renderer = new BayanMenuRendering(world);
		
		loadMainTheme();
		
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);		  
		
	}
	
	public void loadMainTheme(){
		// The theme is loaded here but not started, and released in dispose.
		mainTheme=Gdx.audio.newMusic(Gdx.files.internal("sound/MainTheme.mp3"));
	}
	
	public void PlayMusicGame(){
		// The isPlaying check lets render call this every frame without restarting the theme.
		if(!mainTheme.isPlaying()){
			mainTheme.setLooping(true);
			mainTheme.play();
		}
		
	}
	
	public void StopMusicGame(){
		if(mainTheme.isPlaying())
			mainTheme.stop();
	}
	
	public MenuScene(MyBayan game){
		bayan = game;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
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
		renderer.dispose();
		mainTheme.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return true;
	}

	@Override
	public void render(float delta) {
		if(flagload ==false){
			boolean flag = false;
			Gdx.gl.glClearColor(1, 1, 1, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		  
		    if(renderer.countLogo>299){
		    PlayMusicGame();
		    }
		  
			// Settings are handed over before dispose and setScreen; flag keeps the disposed
			// renderer from drawing later in this frame.
			if(renderer.timetoplay){
				bayan.game.setSettings(setFilter,setStyle);
		    	StopMusicGame();
				dispose();				
				bayan.setScreen(bayan.game);
				System.out.println("exit");
				flag=true;
				flagload=true;
			}	    	
			
			
		  if(flag==false)
		  renderer.render();
		}

	}
	


	@Override
	public boolean keyUp(int keycode) {
		// BACK only closes the settings panel; with the panel closed it is still consumed but does
		// nothing.
		if (keycode == Input.Keys.BACK)
		{
			if(renderer.setting_choose)
				renderer.setting_choose=false;
		}
		return true;
	}
	
	private void ChangeNavigation(int x, int y, int pointer){
		
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		boolean pressed = false;
		// Only Android touches are handled, and false is returned elsewhere; while the renderer's
		// static loadInc is set, touches are ignored.
		if(Gdx.app.getType().equals(Application.ApplicationType.Android))
		{
			if(!BayanMenuRendering.loadInc)
			{
				if(renderer.setting_choose==false)	
				{
					if(pointer==0)
					{
						// y is flipped with height-(y) to match the bottom-up positions, which
						// ppuX and ppuY scale to pixels.
						if(x >= world.Play.getPosition().x*renderer.ppuX
					    && x <= world.Play.getPosition().x*renderer.ppuX+world.Play.getBounds().width*renderer.ppuX
					    && height-(y) >= world.Play.getPosition().y*renderer.ppuY
					    && height-(y) <= world.Play.getPosition().y*renderer.ppuY+world.Play.getBounds().height*renderer.ppuY)
						{
							if(renderer.changePlay == false)
							{renderer.changePlay = true;}							   
						}
					}
					
					if(pointer==0)
					{
						if(x >= world.Setting.getPosition().x*renderer.ppuX
					    && x <= world.Setting.getPosition().x*renderer.ppuX+world.Setting.getBounds().width*renderer.ppuX
					    && height-(y) >= world.Setting.getPosition().y*renderer.ppuY
					    && height-(y) <= world.Setting.getPosition().y*renderer.ppuY+world.Setting.getBounds().height*renderer.ppuY)
						{
							if(renderer.changeSetting == false)
								{renderer.changeSetting = true;}							  
						}
					}
					
				}
				else
				{
					// Style choices take effect on press, not on release.
					if(pointer==0)
						if(x >= world.getStyle1().getPosition().x*renderer.ppuX
						    && x <= world.getStyle1().getPosition().x*renderer.ppuX+world.getStyle1().getBounds().width*renderer.ppuX
						    && height-(y) >= world.getStyle1().getPosition().y*renderer.ppuY
						    && height-(y) <= world.getStyle1().getPosition().y*renderer.ppuY+world.getStyle1().getBounds().height*renderer.ppuY)
							{
								if(renderer.styleBayan!=1) 
									{ 
									renderer.styleBayan=1;
									setStyle=1;
									}
							}
					if(pointer==0)
						if(x >= world.getStyle2().getPosition().x*renderer.ppuX
						    && x <= world.getStyle2().getPosition().x*renderer.ppuX+world.getStyle2().getBounds().width*renderer.ppuX
						    && height-(y) >= world.getStyle2().getPosition().y*renderer.ppuY
						    && height-(y) <= world.getStyle2().getPosition().y*renderer.ppuY+world.getStyle2().getBounds().height*renderer.ppuY)
							{
								if(renderer.styleBayan!=2) 
									{ 
									renderer.styleBayan=2;
									setStyle=2;
									}
							}
					if(pointer==0)
						if(x >= world.getFilter().getPosition().x*renderer.ppuX
						    && x <= world.getFilter().getPosition().x*renderer.ppuX+world.getFilter().getBounds().width*renderer.ppuX
						    && height-(y) >= world.getFilter().getPosition().y*renderer.ppuY
						    && height-(y) <= world.getFilter().getPosition().y*renderer.ppuY+world.getFilter().getBounds().height*renderer.ppuY)
							{
								 
								 // Each press inside the filter button flips it: 1 becomes 0 and
								 // any other value becomes 1.
								 if(renderer.filter!=1)
									{ 
									 renderer.filter=1; 
									 setFilter=1;
									}
								else if(renderer.filter==1)
									{ 
									renderer.filter=0;
									setFilter=0;
									}	
							}
					if(pointer==0)
					{
						if(x >= world.getBack().getPosition().x*renderer.ppuX
						    && x <= world.getBack().getPosition().x*renderer.ppuX+world.getBack().getBounds().width*renderer.ppuX
						    && height-(y) >= world.getBack().getPosition().y*renderer.ppuY
						    && height-(y) <= world.getBack().getPosition().y*renderer.ppuY+world.getBack().getBounds().height*renderer.ppuY)
							{
								if(renderer.back_down == false)
									{renderer.back_down = true;}							  
							}
					}					
				}
			}
		pressed=true;
		}
		return pressed;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		boolean pressed = false;
		if(Gdx.app.getType().equals(Application.ApplicationType.Android)){
			if(!renderer.setting_choose)
			{
				// Releasing inside Play sets loadscreen; a release elsewhere only drops the press.
				if(renderer.changePlay == true)
				{
					if(x >= world.Play.getPosition().x*renderer.ppuX
				    && x <= world.Play.getPosition().x*renderer.ppuX+world.Play.getBounds().width*renderer.ppuX
				    && height-(y) >= world.Play.getPosition().y*renderer.ppuY
				    && height-(y) <= world.Play.getPosition().y*renderer.ppuY+world.Play.getBounds().height*renderer.ppuY)
					{
						renderer.changePlay = false;
						renderer.loadscreen=true;
					}
					
					renderer.changePlay = false;
					
				}
				// Releasing inside Settings opens the settings panel.
				if(renderer.changeSetting == true)
				{
					if(x >= world.Setting.getPosition().x*renderer.ppuX
				    && x <= world.Setting.getPosition().x*renderer.ppuX+world.Setting.getBounds().width*renderer.ppuX
				    && height-(y) >= world.Setting.getPosition().y*renderer.ppuY
				    && height-(y) <= world.Setting.getPosition().y*renderer.ppuY+world.Setting.getBounds().height*renderer.ppuY)
					{
						renderer.changeSetting = false;
						renderer.setting_choose=true;
					}
					renderer.changeSetting = false;
				}
			}
			else
			{
				// Releasing inside the panel's back button closes the panel.
				if(renderer.back_down == true)
				{
					if(x >= world.getBack().getPosition().x*renderer.ppuX
				    && x <= world.getBack().getPosition().x*renderer.ppuX+world.getBack().getBounds().width*renderer.ppuX
				    && height-(y) >= world.getBack().getPosition().y*renderer.ppuY
				    && height-(y) <= world.getBack().getPosition().y*renderer.ppuY+world.getBack().getBounds().height*renderer.ppuY)
					{
						renderer.back_down = false;
						renderer.setting_choose=false;
					}
					renderer.back_down = false;
				}

			}
		pressed=true;	
		}
		return pressed;
	}

}
