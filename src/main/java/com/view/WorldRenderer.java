/*
 * Draws the world's two players and its bricks with a SpriteBatch, converting world units to
 * pixels. The constructor centres an 8×5-unit camera and cuts one atlas into a 2×2 grid of regions
 * stored by name. setSize must run before render: until then ppuX and ppuY are zero, so everything
 * is drawn at zero size. changeSkin swaps which region a player key points to, and render looks
 * the regions up again on every frame.
 */
package com.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.models.BayanModel;
import com.models.Player;
import com.models.World;

import java.util.HashMap;
import java.util.Map;

public class WorldRenderer {
    /**
     * Visible width in world units; setSize also divides by it to get ppuX.
     */
    public static float CAMERA_WIDTH = 8f;
    public static float CAMERA_HEIGHT = 5f;

    ShapeRenderer renderer = new ShapeRenderer();
    Texture texture;
    Texture old_style1;
    Texture old_style2;
    Texture old_style3;
    Texture old_style4;
    /**
     * Keys "player", "player2" and "brick1" to "brick3" point at cells of the atlas grid; the draw
     * methods look regions up by these names.
     */
    public Map<String, TextureRegion> textureRegions = new HashMap<String, TextureRegion>();
    /**
     * Toggle state used by changeSkin: 0 means the default region is shown, otherwise the
     * alternate one.
     */
    private int shed1 = 0;
    private int shed2 = 0;
    private SpriteBatch spriteBatch = new SpriteBatch();
    private World world;
    public OrthographicCamera cam;
    public int width, height;//ширина и высота окна в пикселях
    public float ppuX, ppuY;//пикселей на юнит по горизонтали и вертикали соответственно

    public WorldRenderer(World world) {
        this.world = world;
        this.cam = new OrthographicCamera(CAMERA_WIDTH, CAMERA_HEIGHT);
        // Centring at (4, 2.5) makes the view span 0..8 by 0..5 units.
        SetCamera(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2);
        loadTextures();
    }

    public void setSize(int w, int h) {
        this.width = w;
        this.height = h;
        // Example: an 800×500 window gives 800/8 = 100 and 500/5 = 100 pixels per unit.
        ppuX = width / CAMERA_WIDTH;
        ppuY = height / CAMERA_HEIGHT;
        System.out.println("ppuX= " + ppuX);
        System.out.println("ppuY= " + ppuY);
    }

    public void SetCamera(float x, float y) {
        this.cam.position.set(x, y, 0);
        this.cam.update();
    }


    private void loadTextures() {
        texture = new Texture(Gdx.files.internal("images/atlas.png"));
        old_style1 = new Texture(Gdx.files.internal("images/6.jpg"));
        // Halving both sides yields a 2×2 array indexed tmp[row][col].
        TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth() / 2, texture.getHeight() / 2);
        world.player.standardW = tmp[0][1].getRegionWidth();
        world.player.standardH = tmp[0][1].getRegionHeight();
        world.player2.standardW = tmp[1][1].getRegionWidth();
        world.player2.standardH = tmp[1][1].getRegionHeight();
        textureRegions.put("player2", tmp[1][1]);
        textureRegions.put("player", tmp[0][1]);
        textureRegions.put("brick1", tmp[0][1]);
        textureRegions.put("brick2", tmp[1][0]);
        textureRegions.put("brick3", tmp[1][1]);
    }

    public void changeSkin(int model) {
        texture.load(texture.getTextureData());
        TextureRegion[][] tmp = TextureRegion.split(texture, texture.getWidth() / 2, texture.getHeight() / 2);
        // Each call with model 1 flips "player" between tmp[1][0] and tmp[0][1]; model 2 does the
        // same for "player2", and any other value changes nothing.
        if (model == 1) {
            if (shed1 == 0) {
                textureRegions.put("player", tmp[1][0]);
                shed1 = model;
            } else {
                textureRegions.put("player", tmp[0][1]);
                shed1 = 0;
            }
        }
        if (model == 2) {
            if (shed2 == 0) {
                textureRegions.put("player2", tmp[1][0]);
                shed2 = model;
            } else {
                textureRegions.put("player2", tmp[1][1]);
                shed2 = 0;
            }
        }
    }


    public void render() {
        spriteBatch.begin();
        drawPlayer();
        drawPlayer2();
        drawBricks();
        spriteBatch.end();
    }

    private void drawOld() {
    }

    private void drawBricks() {
        int i = 0;
        for (BayanModel brick : world.getBricks()) {
            // (i % 3) + 1 cycles the keys by list order, so the fourth brick reuses "brick1"; each
            // brick is drawn one unit square.
            spriteBatch.draw(textureRegions.get("brick" + ((i % 3) + 1)), brick.getPosition().x * ppuX, brick.getPosition().y * ppuY, ppuX, ppuY);
            i++;
        }
    }

    private void drawPlayer() {
        spriteBatch.draw(textureRegions.get("player"), world.getPlayer().getPosition().x * ppuX, world.getPlayer().getPosition().y * ppuY, ppuX * Player.SIZE, ppuY * Player.SIZE);
    }

    private void drawPlayer2() {
        spriteBatch.draw(textureRegions.get("player2"), world.getPlayer2().getPosition().x * ppuX, world.getPlayer2().getPosition().y * ppuY, ppuX * Player.SIZE, ppuY * Player.SIZE);
    }

}
