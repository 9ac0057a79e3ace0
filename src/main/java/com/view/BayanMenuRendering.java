/*
 * Draws a game menu with libGDX in one of four modes: a timed splash image, a main menu with play
 * and settings buttons, a settings page with two style tiles, a filter toggle and a back button,
 * or a loading screen. Every frame, render reads the public flags (setting_choose, loadscreen,
 * changePlay, changeSetting, back_down, styleBayan, filter) and picks which draw helpers run.
 * Aside from the two splash fields, this class never writes those flags; the only flag it sets is
 * timetoplay, in drawLoading. Positions and sizes are in world units, often read from MenuWorld
 * objects, and are turned into pixels by ppuX and ppuY, so setSize must run before any draw has a
 * size. Textures are loaded once in the constructor and freed in dispose.
 */
package com.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.models.MenuWorld;

import java.util.HashMap;
import java.util.Map;

public class BayanMenuRendering {
    /**
     * When true, the play button and its icon are drawn 5 pixels right and 5 pixels down, which
     * gives a pressed look.
     */
    public boolean changePlay;
    /**
     * Same pressed-look shift as changePlay, but for the settings button.
     */
    public boolean changeSetting;
    /**
     * When true, render draws only the loading screen, whichever page setting_choose selects.
     */
    public boolean loadscreen;
    /**
     * Set to true by drawLoading and never reset in this class.
     */
    public boolean timetoplay;
    /**
     * Chooses the settings page over the main menu once the splash is over.
     */
    public boolean setting_choose;
    public boolean back_down;
    /**
     * A value of 1 frames the Geran tile with styleEdgeOK and 2 frames the Hohloma tile with it.
     * Any other value leaves both tiles with the plain edge. It starts at 1.
     */
    public int styleBayan;
    /**
     * A value of 1 draws the ok mark over the round filter button; any other value shows the
     * button alone.
     */
    public int filter;
    /**
     * Frame counter for the splash. It runs 0 to 299 while the splash shows. After that, render
     * pins it to 300 and then adds one, so it rests at 301 and cannot overflow.
     */
    public int countLogo;
    /**
     * These sizes are not final. Changing them after construction leaves cam at the old size.
     */
    public static float CAMERA_WIDTH = 18;
    /**
     * Together with CAMERA_WIDTH, this gives the 18 by 12 unit grid in which every hard-coded
     * position below is written.
     */
    public static float CAMERA_HEIGHT = 12;
    /**
     * Static, so the value is shared by every instance. Once any instance ends the splash, later
     * instances skip it, because nothing here sets it back to true.
     */
    public static boolean loadInc = true;
    /**
     * Pixels per world unit, set only by setSize. Until then it is 0, so every draw has zero size
     * at the origin. A 1080-pixel-wide screen gives 1080 / 18 = 60.
     */
    public float ppuX;
    public float ppuY;
    ShapeRenderer renderer = new ShapeRenderer();
    /**
     * Filled by loadTextures and read by key in each draw helper; a misspelled key passes null to
     * the batch.
     */
    public Map<String, TextureRegion> textureRegions = new HashMap<String, TextureRegion>();
    private SpriteBatch spriteBatch= new SpriteBatch();
    private MenuWorld world;
    public OrthographicCamera cam;
    public int width;
    public int height;

    Texture Bg;
    Texture ButPattern;
    Texture ButtonBS;
    Texture Back;
    Texture ButtonBP;
    Texture LogoL;
    Texture Load;
    Texture Inc;
    Texture SettingLogo;
    Texture StyleLogo;
    Texture StyleHohloma;
    Texture StyleGeran;
    Texture StyleEdge;
    Texture StyleEdgeOK;
    Texture StyleGeranOn;
    Texture StyleHohlomaOn;
    Texture EffectLogo;
    Texture OldTimeLogo;
    Texture RoundBut;
    Texture OK;
    Texture YesEdge;

    /**
     * Before anything is drawn, resizes four world objects in world units: the style tiles become
     * 3 by 3, the filter 2 by 2 and the back button 4 by 1.5. cam must be built before SetCamera,
     * which dereferences it. Creating textures needs a live GL context.
     */
    public BayanMenuRendering(MenuWorld world) {
        this.world = world;
        changePlay=false;
        changeSetting=false;
        loadscreen=false;
        timetoplay=false;
        setting_choose = false;
        styleBayan=1;
        filter=1;
        countLogo=0;
        back_down= false;
        this.world.Geran.getBounds().width = 3;
        this.world.Geran.getBounds().height = 3;
        this.world.Hohloma.getBounds().width = 3;
        this.world.Hohloma.getBounds().height = 3;
        this.world.old_time_filter.getBounds().height = 2;
        this.world.old_time_filter.getBounds().width = 2;
        this.world.Back.getBounds().width = 4;
        this.world.Back.getBounds().height =1.5f;
        // Centering the 18 by 12 view at (9, 6) puts world origin (0, 0) at the bottom-left
        // corner.
        cam = new OrthographicCamera(CAMERA_WIDTH,CAMERA_HEIGHT);
        SetCamera(CAMERA_WIDTH/2, CAMERA_HEIGHT/2);
        loadTextures();
    }
    /**
     * Divides by the float camera size, so the result is fractional. For 1280 by 720, ppuX is
     * about 71.1 and ppuY is 60. The two scales differ, so images stretch with the screen's
     * aspect.
     */
    public void setSize(int w, int h) {
        width = w;
        height = h;
        ppuX = width / CAMERA_WIDTH;
        ppuY = height / CAMERA_HEIGHT;
    }
    /**
     * update() is needed so the camera's matrices reflect the new position; setting position alone
     * changes nothing else.
     */
    public void SetCamera(float x, float y)
    {
        cam.position.set(x, y, 0);
        cam.update();
    }

    /**
     * Each split uses the texture's own width and height as the tile size, so it yields a 1 by 1
     * grid whose [0][0] region covers the whole image. Each region points at its texture, so after
     * dispose the regions are no longer drawable.
     */
    private void loadTextures() {
        Bg = new Texture(Gdx.files.internal("images/menuBackground.jpg"));
        TextureRegion[][] bgr = TextureRegion.split(Bg, Bg.getWidth(), Bg.getHeight());
        textureRegions.put("bg",bgr[0][0]);
        LogoL = new Texture(Gdx.files.internal("images/Logo.png"));
        TextureRegion[][] log = TextureRegion.split(LogoL, LogoL.getWidth(), LogoL.getHeight());
        textureRegions.put("logo",log[0][0]);
        ButPattern = new Texture(Gdx.files.internal("images/But_pat.png"));
        TextureRegion[][] pat = TextureRegion.split(ButPattern,  ButPattern.getWidth(), ButPattern.getHeight());
        textureRegions.put("pattern",pat[0][0]);
        ButtonBP = new Texture(Gdx.files.internal("images/play_but.png"));
        TextureRegion[][] pl = TextureRegion.split(ButtonBP,  ButtonBP.getWidth(), ButtonBP.getHeight());
        textureRegions.put("play",pl[0][0]);
        ButtonBS = new Texture(Gdx.files.internal("images/setting_but.png"));
        TextureRegion[][] st = TextureRegion.split(ButtonBS,  ButtonBS.getWidth(), ButtonBS.getHeight());
        textureRegions.put("setting",st[0][0]);
        Load  = new Texture(Gdx.files.internal("images/loading.png"));
        TextureRegion[][] load = TextureRegion.split(Load,  Load.getWidth(), Load.getHeight());
        textureRegions.put("loading",load[0][0]);
        Inc  = new Texture(Gdx.files.internal("images/bearinc.png"));
        TextureRegion[][] loadinc = TextureRegion.split(Inc,  Inc.getWidth(), Inc.getHeight());
        textureRegions.put("Inc",loadinc[0][0]);
        SettingLogo = new Texture(Gdx.files.internal("images/settings.png"));
        TextureRegion[][] setlog = TextureRegion.split(SettingLogo,  SettingLogo.getWidth(), SettingLogo.getHeight());
        textureRegions.put("settinglogo",setlog[0][0]);
        StyleLogo = new Texture(Gdx.files.internal("images/StyleLogo.png"));
        TextureRegion[][] stylelog = TextureRegion.split(StyleLogo,  StyleLogo.getWidth(), StyleLogo.getHeight());
        textureRegions.put("styleLogo",stylelog[0][0]);
        StyleHohloma= new Texture(Gdx.files.internal("images/hoh_style.png"));
        TextureRegion[][] styleHoh = TextureRegion.split(StyleHohloma,  StyleHohloma.getWidth(), StyleHohloma.getHeight());
        textureRegions.put("styleHoh",styleHoh[0][0]);
        StyleGeran = new Texture(Gdx.files.internal("images/grass_style.png"));
        TextureRegion[][] styleGer = TextureRegion.split(StyleGeran,  StyleGeran.getWidth(), StyleGeran.getHeight());
        textureRegions.put("styleGeran",styleGer[0][0]);
        StyleGeranOn = new Texture(Gdx.files.internal("images/grassOn.png"));
        TextureRegion[][] styleGerOn = TextureRegion.split(StyleGeranOn,  StyleGeranOn.getWidth(), StyleGeranOn.getHeight());
        textureRegions.put("styleGeranOn",styleGerOn[0][0]);
        StyleHohlomaOn = new Texture(Gdx.files.internal("images/hohOn.png"));
        TextureRegion[][] styleHohOn = TextureRegion.split(StyleHohlomaOn,  StyleHohlomaOn.getWidth(), StyleHohlomaOn.getHeight());
        textureRegions.put("styleHohOn",styleHohOn[0][0]);
        StyleEdge= new Texture(Gdx.files.internal("images/edge.png"));
        TextureRegion[][] styleEdge = TextureRegion.split(StyleEdge,  StyleEdge.getWidth(), StyleEdge.getHeight());
        textureRegions.put("styleEdge",styleEdge[0][0]);
        StyleEdgeOK= new Texture(Gdx.files.internal("images/edge2.png"));
        TextureRegion[][] styleEdgeOK = TextureRegion.split(StyleEdgeOK,  StyleEdgeOK.getWidth(), StyleEdgeOK.getHeight());
        textureRegions.put("styleEdgeOK",styleEdgeOK[0][0]);
        EffectLogo= new Texture(Gdx.files.internal("images/filter.png"));
        TextureRegion[][] effect = TextureRegion.split(EffectLogo,  EffectLogo.getWidth(), EffectLogo.getHeight());
        textureRegions.put("effects",effect[0][0]);
        OldTimeLogo= new Texture(Gdx.files.internal("images/old_time.png"));
        TextureRegion[][] oldTime = TextureRegion.split(OldTimeLogo,  OldTimeLogo.getWidth(), OldTimeLogo.getHeight());
        textureRegions.put("oldtime",oldTime[0][0]);
        OK = new Texture(Gdx.files.internal("images/chooseok.png"));
        TextureRegion[][] ok = TextureRegion.split(OK,  OK.getWidth(), OK.getHeight());
        textureRegions.put("ok",ok[0][0]);
        Back = new Texture(Gdx.files.internal("images/Back.png"));
        TextureRegion[][] back = TextureRegion.split(Back, Back.getWidth(), Back.getHeight());
        textureRegions.put("back",back[0][0]);
        RoundBut = new Texture(Gdx.files.internal("images/but_round.png"));
        TextureRegion[][] round = TextureRegion.split(RoundBut, RoundBut.getWidth(), RoundBut.getHeight());
        textureRegions.put("round",round[0][0]);
    }

    /**
     * Opens and closes the batch itself, so the caller must not already have it begun. Within a
     * branch, later draws land on top; for example, each style frame covers its tile.
     */
    public void render()
    {
        spriteBatch.begin();
        // splash screen is shown for the first 300 frames
        if ((countLogo < 300) && loadInc)
        {
            drawBearInc();
        } else {
            // This is reached when the counter hits 300 or when loadInc is already false. Clearing
            // loadInc here keeps the splash from returning.
            countLogo = 300;
            loadInc = false;
            // loadscreen is checked before setting_choose, so the loading screen wins over either
            // menu page.
            if (!loadscreen) {
                if (!setting_choose) {
                    drawBG();
                    drawLogo();
                    drawPlay();
                    drawSetting();
                } else {
                    drawBG();
                    drawSettingLogo();
                    drawStyleLogo();
                    drawFilterLogo();
                    drawGeran();
                    drawHohloma();
                    drawOldTime();
                    drawBackButton();
                }
            } else {
                drawLoading();
            }
        }
        // Runs every frame, splash or not; the reset above keeps its value bounded.
        countLogo++;
        spriteBatch.end();
    }

    /**
     * Frees each texture created in loadTextures, plus the shape renderer and the batch. render
     * must not be called afterwards.
     */
    public void dispose() {
        ButtonBS.dispose();
        ButtonBP.dispose();
        ButPattern.dispose();
        Bg.dispose();
        LogoL.dispose();
        renderer.dispose();
        Load.dispose();
        SettingLogo.dispose();
        StyleLogo.dispose();
        StyleHohloma.dispose();
        StyleGeran.dispose();
        StyleGeranOn.dispose();
        StyleHohlomaOn.dispose();
        StyleEdge.dispose();
        StyleEdgeOK.dispose();
        EffectLogo.dispose();
        OldTimeLogo.dispose();
        RoundBut.dispose();
        OK.dispose();
        Back.dispose();
        Inc.dispose();
        spriteBatch.dispose();
    }

    /**
     * Fixed layout: 6 units wide starting at x 6, so it spans x 6 to 12 and sits centered in the
     * 18-unit width, at y 8 to 10.
     */
    private void drawSettingLogo() {
        spriteBatch.draw(textureRegions.get("settinglogo"), ppuX*6, 8f*ppuY, ppuX*6, 2*ppuY);
    }

    /**
     * The clear runs before anything is queued this frame, so it wipes only the previous frame.
     * The image spans x 4 to 14 and y 3 to 11.
     */
    private void drawBearInc() {
        Gdx.gl.glClearColor(0, 0, 0, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        spriteBatch.draw(textureRegions.get("Inc"), 4*ppuX, 3*ppuY, ppuX*10, 8 * ppuY);
    }

    /**
     * Draws the tile, then a frame over exactly the same rectangle. styleBayan picks which frame:
     * 1 gives styleEdgeOK, anything else gives styleEdge.
     */
    private void drawGeran() {
        if (styleBayan == 1) {
            spriteBatch.draw(textureRegions.get("styleGeran"), world.getStyle1().getPosition().x * ppuX, world.getStyle1().getPosition().y * ppuY,world.getStyle1().getBounds().width * ppuX, world.getStyle1().getBounds().height * ppuY);
            spriteBatch.draw(textureRegions.get("styleEdgeOK"), world.getStyle1().getPosition().x * ppuX, world.getStyle1().getPosition().y * ppuY,world.getStyle1().getBounds().width * ppuX, world.getStyle1().getBounds().height * ppuY);
        } else {
            spriteBatch.draw(textureRegions.get("styleGeran"), world.getStyle1().getPosition().x * ppuX, world.getStyle1().getPosition().y * ppuY,world.getStyle1().getBounds().width * ppuX, world.getStyle1().getBounds().height * ppuY);
            spriteBatch.draw(textureRegions.get("styleEdge"), world.getStyle1().getPosition().x * ppuX, world.getStyle1().getPosition().y * ppuY,world.getStyle1().getBounds().width * ppuX, world.getStyle1().getBounds().height * ppuY);
        }
    }


    /**
     * Mirrors drawGeran for getStyle2, with 2 as the value that selects styleEdgeOK.
     */
    private void drawHohloma() {
        if (styleBayan == 2) {
            spriteBatch.draw(textureRegions.get("styleHoh"), world.getStyle2().getPosition().x * ppuX, world.getStyle2().getPosition().y * ppuY,world.getStyle2().getBounds().width * ppuX, world.getStyle2().getBounds().height * ppuY);
            spriteBatch.draw(textureRegions.get("styleEdgeOK"), world.getStyle2().getPosition().x * ppuX, world.getStyle2().getPosition().y * ppuY,world.getStyle2().getBounds().width * ppuX, world.getStyle2().getBounds().height * ppuY);
        } else {
            spriteBatch.draw(textureRegions.get("styleHoh"), world.getStyle2().getPosition().x * ppuX, world.getStyle2().getPosition().y * ppuY,world.getStyle2().getBounds().width * ppuX, world.getStyle2().getBounds().height * ppuY);
            spriteBatch.draw(textureRegions.get("styleEdge"), world.getStyle2().getPosition().x * ppuX, world.getStyle2().getPosition().y * ppuY,world.getStyle2().getBounds().width * ppuX, world.getStyle2().getBounds().height * ppuY);
        }

    }

    /**
     * Label in the left column, x 2 to 6, y 6 to 8, beside the style tiles.
     */
    private void drawStyleLogo() {
        spriteBatch.draw(textureRegions.get("styleLogo"), ppuX*2, 6*ppuY, 4*ppuX, 2*ppuY);
    }

    /**
     * Label in the left column, x 2 to 6, y 3 to 5, three units below the style label.
     */
    private void drawFilterLogo() {
        spriteBatch.draw(textureRegions.get("effects"), ppuX*2, 3*ppuY, 4*ppuX, 2*ppuY);
    }

    /**
     * The label sits at x 6 to 12, y 1 to 3. The round button is drawn in both cases, and when
     * filter is 1 the ok mark is laid over the same rectangle.
     */
    private void drawOldTime() {
        spriteBatch.draw(textureRegions.get("oldtime"), ppuX * 6, 1 * ppuY, ppuX * 6, 2 * ppuY);
        if (filter==1) {
            spriteBatch.draw(textureRegions.get("round"), world.getFilter().getPosition().x*ppuX,world.getFilter().getPosition().y*ppuY, world.getFilter().getBounds().width*ppuX,world.getFilter().getBounds().height*ppuY);
            spriteBatch.draw(textureRegions.get("ok"), world.getFilter().getPosition().x*ppuX,world.getFilter().getPosition().y*ppuY, world.getFilter().getBounds().width*ppuX,world.getFilter().getBounds().height*ppuY);
        } else {
            spriteBatch.draw(textureRegions.get("round"), world.getFilter().getPosition().x*ppuX,world.getFilter().getPosition().y*ppuY, world.getFilter().getBounds().width*ppuX,world.getFilter().getBounds().height*ppuY);
        }
    }

    /**
     * Clears to white, then queues the loading image at x 6 to 12, y 5 to 7. timetoplay therefore
     * becomes true in the first frame that draws this screen.
     */
    private void drawLoading() {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        spriteBatch.draw(textureRegions.get("loading"), ppuX * 6, 5 * ppuY, ppuX * 6, 2 * ppuY);
        timetoplay = true;
    }

    /**
     * The button background is drawn at 60% alpha and then the label at full alpha. The label is
     * inset half a unit on each side (x + 0.5, width − 1). The pressed offset of +5 and −5 is
     * added after scaling, so it is in pixels, not units. Restoring alpha to 1 rather than to c.a
     * means later draws are always opaque.
     */
    private void drawBackButton() {
        if (!back_down) {
            Color c = spriteBatch.getColor();
            spriteBatch.setColor(c.r, c.g, c.b, 0.6f);
            spriteBatch.draw(textureRegions.get("pattern"), world.getBack().getPosition().x*ppuX,world.getBack().getPosition().y*ppuY, world.getBack().getBounds().width*ppuX,world.getBack().getBounds().height*ppuY);
            spriteBatch.setColor(c.r, c.g, c.b, 1f);
            spriteBatch.draw(textureRegions.get("back"), (float) (world.getBack().getPosition().x + 0.5)*ppuX,world.getBack().getPosition().y*ppuY, (world.getBack().getBounds().width-1)*ppuX,world.getBack().getBounds().height*ppuY);
        } else {
            Color c = spriteBatch.getColor();
            spriteBatch.setColor(c.r, c.g, c.b, 0.6f);
            spriteBatch.draw(textureRegions.get("pattern"), world.getBack().getPosition().x*ppuX + 5,world.getBack().getPosition().y*ppuY - 5, world.getBack().getBounds().width*ppuX,world.getBack().getBounds().height*ppuY);
            spriteBatch.setColor(c.r, c.g, c.b, 1f);
            spriteBatch.draw(textureRegions.get("back"), (float) (world.getBack().getPosition().x + 0.5)*ppuX + 5,world.getBack().getPosition().y*ppuY - 5, (world.getBack().getBounds().width-1)*ppuX,world.getBack().getBounds().height*ppuY);
        }
    }


    /**
     * ppuX * CAMERA_WIDTH equals the width given to setSize (1280 / 18 * 18 = 1280), so the image
     * stretches to fill the screen.
     */
    private void drawBG()
    {spriteBatch.draw(textureRegions.get("bg"), 0, 0, ppuX *CAMERA_WIDTH, ppuY *CAMERA_HEIGHT);
    }

    /**
     * The button background takes its size from world.Play. The icon is a fixed 1 by 1.5 units,
     * placed 2.5 units in from the button's left edge. In the pressed state, both move by the same
     * 5-pixel offset.
     */
    private void drawPlay(){
       if (!changePlay) {
           Color c = spriteBatch.getColor();
           spriteBatch.setColor(c.r, c.g, c.b, 0.6f);
           spriteBatch.draw(textureRegions.get("pattern"), world.Play.getPosition().x*ppuX,world.Play.getPosition().y*ppuY, world.Play.getBounds().width*ppuX,world.Play.getBounds().height*ppuY);
           spriteBatch.setColor(c.r, c.g, c.b, 1f);
           spriteBatch.draw(textureRegions.get("play"), (float) (world.Play.getPosition().x+2.5)*ppuX,world.Play.getPosition().y*ppuY, ppuX*1,ppuY*1.5f);
        } else{
           Color c = spriteBatch.getColor();
           spriteBatch.setColor(c.r, c.g, c.b, 0.6f);
           spriteBatch.draw(textureRegions.get("pattern"), world.Play.getPosition().x*ppuX + 5,world.Play.getPosition().y*ppuY - 5, world.Play.getBounds().width*ppuX,world.Play.getBounds().height*ppuY);
           spriteBatch.setColor(c.r, c.g, c.b, 1f);
           spriteBatch.draw(textureRegions.get("play"), (float) (world.Play.getPosition().x+2.5)*ppuX + 5,world.Play.getPosition().y*ppuY - 5, ppuX*1,ppuY*1.5f);
       }
    }

    /**
     * Same layout and pressed offset as drawPlay, using world.Setting and the settings icon.
     */
    private void drawSetting(){
        if (!changeSetting) {
            Color c = spriteBatch.getColor();
            spriteBatch.setColor(c.r, c.g, c.b, 0.6f);
            spriteBatch.draw(textureRegions.get("pattern"), world.Setting.getPosition().x * ppuX, world.Setting.getPosition().y * ppuY, world.Setting.getBounds().width * ppuX, world.Setting.getBounds().height * ppuY);
            spriteBatch.setColor(c.r, c.g, c.b, 1f);
            spriteBatch.draw(textureRegions.get("setting"), (float) (world.Setting.getPosition().x + 2.5) * ppuX, world.Setting.getPosition().y * ppuY, ppuX * 1, ppuY * 1.5f);
        } else {
            Color c = spriteBatch.getColor();
            spriteBatch.setColor(c.r, c.g, c.b, 0.6f);
            spriteBatch.draw(textureRegions.get("pattern"), world.Setting.getPosition().x * ppuX + 5, world.Setting.getPosition().y * ppuY - 5, world.Setting.getBounds().width * ppuX, world.Setting.getBounds().height * ppuY);
            spriteBatch.setColor(c.r, c.g, c.b, 1f);
            spriteBatch.draw(textureRegions.get("setting"), (float) (world.Setting.getPosition().x + 2.5) * ppuX + 5, world.Setting.getPosition().y * ppuY - 5, ppuX * 1, ppuY * 1.5f);
        }
    }

    /**
     * Position and size both come from world.logo, so moving or resizing that object changes the
     * logo on screen.
     */
    private void drawLogo(){
        spriteBatch.draw(textureRegions.get("logo"), world.logo.getPosition().x*ppuX,world.logo.getPosition().y*ppuY, world.logo.getBounds().width*ppuX,world.logo.getBounds().height*ppuY);

    }


}
