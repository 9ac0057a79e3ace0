/*
 * Draws each frame of the scene on a libGDX SpriteBatch and ShapeRenderer, scaling world units to
 * pixels through ppuX and ppuY. The constructor loads every texture into three string-keyed maps.
 * setSize must run before render, because until then ppuX and ppuY are zero and everything draws
 * at zero size; it also writes pixel sizes into the world objects. render draws the background,
 * then the zigzag band between the left and right bodies, then the bodies, buttons, optional
 * flicker overlay and pause panel. Touch state is kept in parallel arrays that pushFlag sets and
 * resetFlag clears, and resetFlag also reports which button was released.
 */
package com.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.models.BayanBody;
import com.models.BayanButtonLeft;
import com.models.BayanButtonRight;
import com.models.BayanWorld;
import com.models.SettingItem;

import java.util.HashMap;
import java.util.Map;

public class BayanWorldRendering {

    /**
     * Visible area in world units. With setSize(1080, 720) both ppuX and ppuY become 60 pixels per
     * unit.
     */
    public static float CAMERA_WIDTH = 18f;
    public static float CAMERA_HEIGHT = 12f;

    public int width;
    public int height;
    public float ppuX;
    public float ppuY;
    /**
     * Holds "loading", "Buts", "TBack", "TResume", "PauseBack", "Left" and "Right". Drawing code
     * looks these up by exact key, so renaming a key means changing both sides.
     */
    public Map<String, TextureRegion> textureRegions = new HashMap<String, TextureRegion>();
    /**
     * Normal and pressed button images: "LeftBut1", "RightBut1", "LeftButpush1", "RightButpush1".
     */
    public Map<String, TextureRegion> textureRegionsBut = new HashMap<String, TextureRegion>();
    /**
     * Holds "bg1" and "filter1" through "filter7". The filter frames are reachable only through
     * this map, because the Filter field keeps just the last one loaded.
     */
    public Map<String, TextureRegion> textureRegionsBG = new HashMap<String, TextureRegion>();
    private SpriteBatch spriteBatch;
    Texture textureSolid;

    private int that_style;//стиль фигурки Баяна
    /**
     * When 1, render adds the drawFilterOld overlay on top of each frame.
     */
    public int that_filter;//тут собственно ещё и фильтр
    private BayanWorld world;
    public OrthographicCamera cam;

    private Mesh mesh;

    Texture TBack;
    Texture TResume;
    Texture Load;
    Texture texture;
    Texture ButR;
    Texture ButL;
    Texture ButtonB;
    Texture PauseBack;
    Texture BG;//фонрисунка
    Texture Filter;//фон блика с глюками
    Texture PushR;
    Texture PushL;//нажатая кнопка
    private int shed1 = 0;
    public boolean toMenu = false;//флаг перехода в меню
    private int shed2 = 0;
    /**
     * Pressed flags and the owning touch pointer, indexed by the button's position in
     * world.getLbut() and world.getRbut(). A pointer of -1 means free. The draw loops index these
     * arrays by iteration count, so the world must hold at most 3 left and 7 right buttons.
     */
    boolean[] PushLeft = new boolean[3];
    int[] PushPointerLeft = new int[3];
    boolean[] PushRight = new boolean[7];
    int[] PushPointerRight = new int[7];
    /**
     * Frame counter, raised once per gameplay frame. It only wraps, at 30, inside drawFilterOld,
     * so with the filter off it just keeps growing.
     */
    public int next_t = 0;
    public boolean pushBack;
    public boolean pushResume;//флаг что кнопка продолжения была нажата
    public boolean pause;
    ShapeRenderer renderer=new ShapeRenderer();

    PolygonSprite poly;
    PolygonSpriteBatch polyBatch;

    public BayanWorldRendering(BayanWorld world,int filter,int style){

        that_style=style;
        that_filter=filter;
        pushBack=false;
        pushResume=false;
        pause=false;
        for (int i = 0; i < 3; i++) {//пока ещё ничего не нажали
            PushLeft[i] = false;
            PushPointerLeft[i] = -1;
        }
        for (int i = 0; i < 7; i++) {
            PushRight[i] = false;
            PushPointerRight[i] = -1;
        }
        spriteBatch = new SpriteBatch();
        this.world = world;
        // The two pause-panel buttons get their world-unit size from SettingItem. drawPause
        // multiplies these sizes by ppuX and ppuY.
        this.world.backdoor.getBounds().width=SettingItem.WSIZE;
        this.world.backdoor.getBounds().height=SettingItem.HSIZE;
        this.world.resumedoor.getBounds().width=SettingItem.WSIZE;
        this.world.resumedoor.getBounds().height=SettingItem.HSIZE;
        cam = new OrthographicCamera(CAMERA_WIDTH, CAMERA_HEIGHT);

        // Centres the camera at (9, 6), so its view spans 0..18 by 0..12 units.
        SetCamera(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);


        loadTextures();
    }

    public void setSize(int w, int h) {
        this.width = w;
        this.height = h;

        // Example: a 1080x720 screen gives ppuX = 1080 / 18 = 60 and ppuY = 720 / 12 = 60.
        ppuX = width / CAMERA_WIDTH;
        ppuY = height / CAMERA_HEIGHT;

        // Body sizes in pixels, worked out from the same scale the drawing uses.
        world.Left.standardW=ppuX*BayanBody.WSIZE;
        world.Left.standardH=ppuY*BayanBody.HSIZE;
        world.Right.standardW=ppuX*BayanBody.WSIZE;
        world.Right.standardH=ppuY*BayanBody.HSIZE;

        // The loop body writes static fields with the same value on every pass. With an empty list
        // it never runs, and the sizes keep whatever they held before.
        for (BayanButtonLeft butL : world.getLbut()){
            BayanButtonLeft.standardH=ppuY*BayanButtonLeft.SIZE;
            BayanButtonLeft.standardW=ppuX*BayanButtonLeft.SIZE;
        }
        for (BayanButtonRight butR: world.getRbut()){
            BayanButtonRight.standardH=BayanButtonRight.HSIZE*ppuY;
            BayanButtonRight.standardW=BayanButtonRight.WSIZE*ppuX;
        }

        // Called last, after ppuX and ppuY hold the new screen scale.
        world.Left.setRealDxDy(ppuX,ppuY);
    }

    public void SetCamera(float x, float y) {
        cam.position.set(x, y, 0);
        cam.update();
    }

    private void loadTextures() {
        BG = new Texture(Gdx.files.internal("images/paper_bg.jpg"));
        // Splitting with the full width and height yields a single region at [0][0]. Each
        // single-image texture below is handled the same way.
        TextureRegion[][] bgr = TextureRegion.split(BG, BG.getWidth(), BG.getHeight());//бг


        // Filter is reassigned for each of the seven frames. The map entries are what keep the
        // earlier textures reachable for dispose.
        Filter = new Texture(Gdx.files.internal("images/fil_1.jpg"));
        TextureRegion[][] fil = TextureRegion.split(Filter, Filter.getWidth(), Filter.getHeight());//фильтр блик
        textureRegionsBG.put("filter1",fil[0][0]);
        Filter = new Texture(Gdx.files.internal("images/fil_2.jpg"));
        TextureRegion[][]fil2 = TextureRegion.split(Filter, Filter.getWidth(), Filter.getHeight());//фильтр блик
        textureRegionsBG.put("filter2",fil2[0][0]);
        Filter = new Texture(Gdx.files.internal("images/fil_3.jpg"));
        TextureRegion[][] fil3 = TextureRegion.split(Filter, Filter.getWidth(), Filter.getHeight());//фильтр блик
        textureRegionsBG.put("filter3",fil3[0][0]);
        Filter = new Texture(Gdx.files.internal("images/fil_4.jpg"));
        TextureRegion[][] fil4 = TextureRegion.split(Filter, Filter.getWidth(), Filter.getHeight());//фильтр блик
        textureRegionsBG.put("filter4",fil4[0][0]);
        Filter = new Texture(Gdx.files.internal("images/fil_5.jpg"));
        TextureRegion[][]fil5 = TextureRegion.split(Filter, Filter.getWidth(), Filter.getHeight());//фильтр блик
        textureRegionsBG.put("filter5",fil5[0][0]);
        Filter = new Texture(Gdx.files.internal("images/fil_6.jpeg"));
        TextureRegion[][] fil6 = TextureRegion.split(Filter, Filter.getWidth(), Filter.getHeight());//фильтр блик
        textureRegionsBG.put("filter6",fil6[0][0]);
        Filter = new Texture(Gdx.files.internal("images/fil_7.jpg"));
        TextureRegion[][] fil7 = TextureRegion.split(Filter, Filter.getWidth(), Filter.getHeight());//фильтр блик
        textureRegionsBG.put("filter7",fil7[0][0]);


        Load = new Texture(Gdx.files.internal("images/loading.png"));
        TextureRegion[][] load = TextureRegion.split(Load, Load.getWidth(), Load.getHeight());//лоадинг
        textureRegions.put("loading",load[0][0]);


            // Style 1 selects Bfull.png; any other value selects Bfull2.png.
            if(that_style==1){
                texture = new Texture(Gdx.files.internal("images/Bfull.png"));
            }
            else{
                texture = new Texture(Gdx.files.internal("images/Bfull2.png"));
            }

            // Cuts the sheet into two equal halves: [0][0] becomes "Left" and [0][1] becomes
            // "Right".
            TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth() / 2, texture.getHeight());

            ButR = new Texture(Gdx.files.internal("images/ButR.png"));
            ButL = new Texture(Gdx.files.internal("images/ButL.png"));
            TextureRegion[][] tmpR = TextureRegion.split(ButR, ButR.getWidth(), ButR.getHeight());
            TextureRegion[][] tmpL = TextureRegion.split(ButL, ButL.getWidth(), ButL.getHeight());

            PushR = new Texture(Gdx.files.internal("images/ButRpush.png"));
            PushL = new Texture(Gdx.files.internal("images/ButLpush.png"));
            TextureRegion[][] tmpRpush = TextureRegion.split(PushR, PushR.getWidth(), PushR.getHeight());
            TextureRegion[][] tmpLpush = TextureRegion.split(PushL, PushL.getWidth(), PushL.getHeight());

            ButtonB = new Texture(Gdx.files.internal("images/But_pat.png"));
            TextureRegion [][]buts=TextureRegion.split(ButtonB,ButtonB.getWidth(),ButtonB.getHeight());
            textureRegions.put("Buts", buts[0][0]);

            TBack = new Texture(Gdx.files.internal("images/game_tomenu.png"));
            TextureRegion[][] butback=TextureRegion.split(TBack,TBack.getWidth(),TBack.getHeight());
            textureRegions.put("TBack", butback[0][0]);

            TResume = new Texture(Gdx.files.internal("images/game_resume.png"));
            TextureRegion[][] butres=TextureRegion.split(TResume,TResume.getWidth(),TResume.getHeight());
            textureRegions.put("TResume", butres[0][0]);

            PauseBack= new Texture(Gdx.files.internal("images/pause_back.png"));
            TextureRegion[][]pause=TextureRegion.split(PauseBack,PauseBack.getWidth(),PauseBack.getHeight());
            textureRegions.put("PauseBack",pause[0][0]);

            textureRegionsBG.put("bg1",bgr[0][0]);

            textureRegions.put("Left", tmp[0][0]);
            textureRegions.put("Right", tmp[0][1]);
            textureRegionsBut.put("LeftBut1", tmpL[0][0]);
            textureRegionsBut.put("RightBut1", tmpR[0][0]);
            textureRegionsBut.put("LeftButpush1", tmpLpush[0][0]);
            textureRegionsBut.put("RightButpush1", tmpRpush[0][0]);
    }

    /**
     * Disposes the textures still referenced by fields, the filter frames that only
     * textureRegionsBG holds, and both batches. The map regions become unusable after this.
     */
    public void dispose(){
        for (int i = 1; i < 7; i++) textureRegionsBG.get("filter" + i).getTexture().dispose();
        texture.dispose();
        ButR.dispose();
        ButL.dispose();
        PushR.dispose();
        PushL.dispose();
        BG.dispose();
        Filter.dispose();
        Load.dispose();
        ButtonB.dispose();
        TBack.dispose();
        TResume.dispose();
        PauseBack.dispose();
        spriteBatch.dispose();
        renderer.dispose();
    }

    public void drawPause(){
        Color c=spriteBatch.getColor();
        // Panel drawn 60% opaque at (3, 3) units, 12 by 6 units in size, which centres it in the
        // 18 by 12 view.
        spriteBatch.setColor(c.r,c.g,c.b,0.6f);
        spriteBatch.draw(textureRegions.get("PauseBack"),ppuX*3,ppuY*3,ppuX*12f,ppuY*6f);
        spriteBatch.setColor(c.r,c.g,c.b,1f);
        spriteBatch.setColor(c.r,c.g,c.b,0.4f);
        // A pressed button is drawn 5 pixels right and 5 pixels down, and its background tile at
        // 40% alpha. The label is inset by one unit on each side (x + 1, width - 2).
        if(pushBack){
            spriteBatch.draw(textureRegions.get("Buts"),world.backdoor.getPosition().x*ppuX+5,world.backdoor.getPosition().y*ppuY-5,world.backdoor.getBounds().width*ppuX,world.backdoor.getBounds().height*ppuY);
            spriteBatch.setColor(c.r, c.g, c.b, 1f);
            spriteBatch.draw(textureRegions.get("TBack"),(world.backdoor.getPosition().x+1)*ppuX+5,world.backdoor.getPosition().y*ppuY-5,(world.backdoor.getBounds().width-2f)*ppuX,world.backdoor.getBounds().height*ppuY);
        }else{
            spriteBatch.draw(textureRegions.get("Buts"),world.backdoor.getPosition().x*ppuX,world.backdoor.getPosition().y*ppuY,world.backdoor.getBounds().width*ppuX,world.backdoor.getBounds().height*ppuY);
            spriteBatch.setColor(c.r, c.g, c.b, 1f);
            spriteBatch.draw(textureRegions.get("TBack"),(world.backdoor.getPosition().x+1)*ppuX,world.backdoor.getPosition().y*ppuY,(world.backdoor.getBounds().width-2f)*ppuX,world.backdoor.getBounds().height*ppuY);
        }
        // The resume button repeats the same alpha and press-offset pattern as the back button.
        spriteBatch.setColor(c.r,c.g,c.b,0.4f);
        if(pushResume){
            spriteBatch.draw(textureRegions.get("Buts"),world.resumedoor.getPosition().x*ppuX+5,world.resumedoor.getPosition().y*ppuY-5,world.resumedoor.getBounds().width*ppuX,world.resumedoor.getBounds().height*ppuY);
            spriteBatch.setColor(c.r, c.g, c.b, 1f);
            spriteBatch.draw(textureRegions.get("TResume"),(world.resumedoor.getPosition().x+1)*ppuX+5,world.resumedoor.getPosition().y*ppuY-5,(world.resumedoor.getBounds().width-2f)*ppuX,world.resumedoor.getBounds().height*ppuY);
        }else{
            spriteBatch.draw(textureRegions.get("Buts"),world.resumedoor.getPosition().x*ppuX,world.resumedoor.getPosition().y*ppuY,world.resumedoor.getBounds().width*ppuX,world.resumedoor.getBounds().height*ppuY);
            spriteBatch.setColor(c.r, c.g, c.b, 1f);
            spriteBatch.draw(textureRegions.get("TResume"),(world.resumedoor.getPosition().x+1)*ppuX,world.resumedoor.getPosition().y*ppuY,(world.resumedoor.getBounds().width-2f)*ppuX,world.resumedoor.getBounds().height*ppuY);
        }

    }

    /**
     * part must be exactly "Right" or "Left"; any other string changes nothing. ButNum must be
     * within the array sizes, 0..6 for right or 0..2 for left, or an exception is thrown.
     */
    public void pushFlag(String part,int ButNum,int pointer) {
        if(part.equals("Right")) {
            PushRight[ButNum] =true;
            PushPointerRight[ButNum]=pointer;
        }
        if(part.equals("Left")) {
            PushLeft[ButNum] = true;
            PushPointerLeft[ButNum]=pointer;
        }
    }

    /**
     * Frees the first button held by this pointer, checking right buttons before left ones. Right
     * index j returns 11 + j (11..17), left index j returns 1 + j (1..3), and no match returns 0.
     * Example: pointer 2 holding right button 4 returns 15.
     */
    public int resetFlag(int pointer){
        for(int j=0;j<7;j++){
            if(PushPointerRight[j]==pointer){
                PushRight[j]=false;
                PushPointerRight[j]=-1;
                return j+1+10;
            }
        }
        for(int j=0;j<3;j++){
            if(PushPointerLeft[j]==pointer){
                PushLeft[j]=false;
                PushPointerLeft[j]=-1;
                return j+1;
            }
        }
        return 0;
    }

    public void render() {

        // While toMenu is set, only the pause panel is drawn and next_t does not advance.
        if(!toMenu) {
            spriteBatch.begin();
            drawBG();
            spriteBatch.end();

            // The shape passes run between two batch sessions because a SpriteBatch and a
            // ShapeRenderer cannot be active at once. Drawing after the background and before the
            // bodies lets the bodies cover the band's ends.
            drawMehFilled();
            drawMehLine();

            spriteBatch.begin();
            drawLeft();
            drawLeftButtons();
            drawRight();
            drawRightButtons();
            // The overlay is drawn after the buttons so it tints them too. The pause panel comes
            // last so it stays on top.
            if (that_filter == 1) {
                drawFilterOld();
            }
            if (pause) {
                drawPause();
            }
            spriteBatch.end();
            next_t++;
        }else {
            spriteBatch.begin();
            drawPause();
            spriteBatch.end();
        }

    }

    /**
     * Cycles seven frames at 30% alpha by next_t: 0-4 filter1, 5-8 filter2, 9-13 filter3, 14-17
     * filter4, 18-21 filter5, 22-25 filter6, 26-29 filter7. At 30 nothing is drawn and the counter
     * resets to 0.
     */
    private void drawFilterOld(){
        Color c=spriteBatch.getColor();
        spriteBatch.setColor(c.r,c.g,c.b,0.3f);
        if((next_t<=4)) {
            spriteBatch.draw(textureRegionsBG.get("filter1"), 0, 0, CAMERA_WIDTH * ppuX, CAMERA_HEIGHT * ppuY);
        }
        if((next_t>=5)&&(next_t<9)){//несколько типо кадров для превращения
            spriteBatch.draw(textureRegionsBG.get("filter2"), 0, 0, CAMERA_WIDTH * ppuX, CAMERA_HEIGHT * ppuY);
        }
        if((next_t>=9)&&(next_t<14)){
            spriteBatch.draw(textureRegionsBG.get("filter3"), 0, 0, CAMERA_WIDTH * ppuX, CAMERA_HEIGHT * ppuY);
        }
        if((next_t>=14)&&(next_t<18)){
            spriteBatch.draw(textureRegionsBG.get("filter4"), 0, 0, CAMERA_WIDTH * ppuX, CAMERA_HEIGHT * ppuY);
        }
        if((next_t>=18)&&(next_t<22)){
            spriteBatch.draw(textureRegionsBG.get("filter5"), 0, 0, CAMERA_WIDTH * ppuX, CAMERA_HEIGHT * ppuY);
        }
        if((next_t>=22)&&(next_t<26)){
            spriteBatch.draw(textureRegionsBG.get("filter6"), 0, 0, CAMERA_WIDTH * ppuX, CAMERA_HEIGHT * ppuY);
        }
        if((next_t>=26)&&(next_t<30)){
            spriteBatch.draw(textureRegionsBG.get("filter7"), 0, 0, CAMERA_WIDTH * ppuX, CAMERA_HEIGHT * ppuY);
        }
        if(next_t>=30){
            next_t=0;
        }

        // Restores full opacity so the rest of the batch is not left translucent.
        spriteBatch.setColor(c.r,c.g,c.b,1f);

    }

    private void drawBG() {
            spriteBatch.draw(textureRegionsBG.get("bg1"), 0, 0, ppuX * CAMERA_WIDTH, ppuY * CAMERA_HEIGHT);

    }

    private void drawLoading(){
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Centred strip 6 units wide and 2 high at (6, 5).
        spriteBatch.draw(textureRegions.get("loading"),ppuX*6,5*ppuY,ppuX*6,2*ppuY);
    }

    private void drawLeftButtons() {

        int i=0;
        for (BayanButtonLeft Lbuts : world.getLbut()) {

            // i follows list order, so the Nth button in the world list uses PushLeft[N].
            if(PushLeft[i]==false){
                spriteBatch.draw(textureRegionsBut.get("LeftBut1"),Lbuts.getPosition().x  * ppuX, Lbuts.getPosition().y*ppuY , ppuX*BayanButtonLeft.SIZE, ppuY*BayanButtonLeft.SIZE);
            }else spriteBatch.draw(textureRegionsBut.get("LeftButpush1"),Lbuts.getPosition().x  * ppuX, Lbuts.getPosition().y*ppuY , ppuX*BayanButtonLeft.SIZE, ppuY*BayanButtonLeft.SIZE);
            i++;
        }

    }
    private void drawRightButtons() {

        int i=0;
        for (BayanButtonRight Rbuts : world.getRbut()) {

            // Same scheme as the left buttons, but sized with separate width and height constants.
            if(PushRight[i]==false){
                spriteBatch.draw(textureRegionsBut.get("RightBut1"),Rbuts.getPosition().x  * ppuX, Rbuts.getPosition().y*ppuY , ppuX*BayanButtonRight.WSIZE, ppuY*BayanButtonRight.HSIZE);
            }else spriteBatch.draw(textureRegionsBut.get("RightButpush1"),Rbuts.getPosition().x  * ppuX, Rbuts.getPosition().y*ppuY , ppuX*BayanButtonRight.WSIZE, ppuY*BayanButtonRight.HSIZE);
            i++;
        }

    }

    private void drawLeft() {
        spriteBatch.draw(textureRegions.get("Left"), world.getLeft().getPosition().x*ppuX, world.getLeft().getPosition().y*ppuY,BayanBody.WSIZE* ppuX, BayanBody.HSIZE*ppuY);
    }

    private void drawRight() {
        spriteBatch.draw(textureRegions.get("Right"), world.getRight().getPosition().x*ppuX, world.getRight().getPosition().y*ppuY ,BayanBody.WSIZE* ppuX, BayanBody.HSIZE*ppuY);

    }

    private void drawMehLine(){//будет использоваться ShapeRenderer

        // Pixel gap between the left body's right edge and the right body's x. It is split into 12
        // equal steps; for example, a 600-pixel gap gives 50-pixel steps.
        float distance=world.getRight().getPosition().x*ppuX-(world.getLeft().getPosition().x*ppuX+BayanBody.WSIZE*ppuX);
        float step=distance/12f;
        float XoriginLeft=world.getLeft().getPosition().x*ppuX+BayanBody.WSIZE*ppuX;
        // dY2 is the body's top and dY3 its bottom. dY1 sits one unit below the top and dY4 one
        // unit above the bottom, so the band pinches in by one unit at alternate joints.
        float dY1=world.getLeft().getPosition().y*ppuY+BayanBody.HSIZE*ppuY-1f*ppuY,dY2=world.getLeft().getPosition().y*ppuY+BayanBody.HSIZE*ppuY,dY3=world.getLeft().getPosition().y*ppuY,dY4=world.getLeft().getPosition().y*ppuY+1f*ppuY;

        renderer.begin(ShapeRenderer.ShapeType.Line);
        renderer.setColor(new Color(0,0,0,1));
        // Line width is in pixels, so the outline keeps the same thickness at any screen scale.
        Gdx.gl20.glLineWidth(5);

        for(int i=1;i<=12;i++) {

            // Odd segments run from the pinched edge (dY4..dY1) out to the full edge (dY3..dY2).
            // Even segments do the reverse, so neighbours share an edge and form a zigzag.
            if(i%2==1){
                float[] points={XoriginLeft,dY1,XoriginLeft+step,dY2,XoriginLeft+step,dY3,XoriginLeft,dY4};
                XoriginLeft+=step;

                renderer.polygon(points);
            }
            if(i%2==0){

                float[] points={XoriginLeft,dY2,XoriginLeft+step,dY1,XoriginLeft+step,dY4,XoriginLeft,dY3};
                XoriginLeft+=step;

                renderer.polygon(points);

            }

        }
        renderer.end();
    }

    private void drawMehFilled(){

        // Same step and start point as drawMehLine, so the fill lines up under the outline drawn
        // after it.
        float step=(world.getRight().getPosition().x*ppuX-(world.getLeft().getPosition().x*ppuX+BayanBody.WSIZE*ppuX))/12f;

        float XoriginLeft=world.getLeft().getPosition().x*ppuX+BayanBody.WSIZE*ppuX;
        float dY1=world.getLeft().getPosition().y*ppuY+BayanBody.HSIZE*ppuY-1f*ppuY,dY2=world.getLeft().getPosition().y*ppuY+BayanBody.HSIZE*ppuY,dY3=world.getLeft().getPosition().y*ppuY,dY4=world.getLeft().getPosition().y*ppuY+1f*ppuY;

        renderer.begin(ShapeRenderer.ShapeType.Filled);
        for(int i=1;i<=12;i++){
            if(i%2==1) {
                // Odd segments use the lighter fill and even ones the darker. Each segment is a
                // middle rectangle from dY4 to dY1 plus two triangles that fill the top and bottom
                // wedges traced by the outline.
                renderer.setColor(new Color(0.45882353f, 0.3529412f, 0.34117648f, 1));
                renderer.triangle(XoriginLeft,dY1,XoriginLeft+step,dY2,XoriginLeft+step,dY1);
                renderer.rect(XoriginLeft,dY4,step,dY1-dY4);
                renderer.triangle(XoriginLeft,dY4,XoriginLeft+step,dY3,XoriginLeft+step,dY4);
                XoriginLeft+=step;
            }
            if(i%2==0){
                renderer.setColor(new Color(0.26666668f, 0.1764706f, 0.14509805f, 1));
                // In even segments the wedges sit on the left side, narrowing from full height
                // back to the pinched edge.
                renderer.triangle(XoriginLeft,dY1,XoriginLeft,dY2,XoriginLeft+step,dY1);
                renderer.rect(XoriginLeft,dY4,step,dY1-dY4);
                renderer.triangle(XoriginLeft,dY4,XoriginLeft,dY3,XoriginLeft+step,dY4);
                XoriginLeft+=step;
            }

        }
        renderer.end();

    }

}
