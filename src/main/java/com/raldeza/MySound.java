/*
 * Loads ten looping note clips and an ambient track through libGDX, then drives each note with a
 * small state machine kept in two int arrays. Callers move a note from idle to waiting-to-play
 * with the set flag methods, or to waiting-to-stop with the reset flag methods. PlaySound and
 * ResetSound then act only on those waiting states, starting clips looped or stopping them.
 * loadSound must run before any method that plays, stops or disposes clips, since the maps and the
 * ambient track are empty until then.
 */
package com.raldeza;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

import java.util.HashMap;
import java.util.Map;

public class MySound {
	
	Music vinil_noise;
	
	/**
	 * Keys are "soundL" plus an index, so entry i pairs with LeftSound[i]; the loops below build
	 * keys the same way.
	 */
	public Map<String, Music> soundsLeft = new HashMap<String, Music> ();
    public Map<String, Music> soundsRight = new HashMap<String, Music> ();
    
    // Per-sound state: 0 idle, 1 waiting to play, 2 playing, 3 waiting to stop
    public int[] LeftSound = new int[3];
    /**
     * Sizes must match the clip counts loaded, 3 left and 7 right, or the loops look up absent
     * keys.
     */
    public int[] RightSound = new int[7];
        
    public MySound() {
    	int i;
    	for(i=0;i<3;i++) {
        	LeftSound[i]=0;
        }
    	for(i=0;i<7;i++) {
        	RightSound[i]=0;
        }
    }
    
	public void loadSound() {
		
		vinil_noise = Gdx.audio.newMusic(Gdx.files.internal("sound/old_time_ambient.mp3"));
		Music soundR0 = Gdx.audio.newMusic(Gdx.files.internal("sound/doo.mp3"));
		Music soundR1 = Gdx.audio.newMusic(Gdx.files.internal("sound/ree.mp3"));
		Music soundR2 = Gdx.audio.newMusic(Gdx.files.internal("sound/mii.mp3"));
		Music soundR3 = Gdx.audio.newMusic(Gdx.files.internal("sound/faa.mp3"));
		Music soundR4 = Gdx.audio.newMusic(Gdx.files.internal("sound/soll.mp3"));
		Music soundR5 = Gdx.audio.newMusic(Gdx.files.internal("sound/laa.mp3"));
		Music soundR6 = Gdx.audio.newMusic(Gdx.files.internal("sound/sii.mp3"));
		Music soundL0 = Gdx.audio.newMusic(Gdx.files.internal("sound/doo_bass.mp3"));
		Music soundL1 = Gdx.audio.newMusic(Gdx.files.internal("sound/soll_bass.mp3"));
		Music soundL2 = Gdx.audio.newMusic(Gdx.files.internal("sound/re_bass.mp3"));
				
		soundsRight.put("soundR0",soundR0);
		soundsRight.put("soundR1",soundR1);
		soundsRight.put("soundR2",soundR2);
		soundsRight.put("soundR3",soundR3);
		soundsRight.put("soundR4",soundR4);
		soundsRight.put("soundR5",soundR5);
		soundsRight.put("soundR6",soundR6);
		
		soundsLeft.put("soundL0",soundL0);
		soundsLeft.put("soundL1",soundL1);
		soundsLeft.put("soundL2",soundL2);
	}
	
	/**
	 * The isPlaying check keeps repeated calls from restarting the track.
	 */
	public void PlayMusicGame() {
		if(!vinil_noise.isPlaying()) {
			vinil_noise.setLooping(true);
			vinil_noise.play();
		}
	}
	
	/**
	 * Only state 1 triggers playback, so each request starts its clip once and moves it to 2; for
	 * example, setRightSoundFlag(4) followed by this call plays soundR4 looped.
	 */
	public void PlaySound() {
		int i;
		for(i=0;i<3;i++) {
			if(LeftSound[i]==1) {
				soundsLeft.get("soundL"+i).play();
				soundsLeft.get("soundL"+i).setLooping(true);
				LeftSound[i]=2;
			}
		}
		for(i=0;i<7;i++) {
			if(RightSound[i]==1) {
				soundsRight.get("soundR"+i).play();
				soundsRight.get("soundR"+i).setLooping(true);
				RightSound[i]=2;
			}
		}
	}
	
	/**
	 * Notes marked 3 are stopped and returned to 0, which lets the set flag methods request them
	 * again.
	 */
	public void ResetSound() {
		int i;
		for(i=0;i<3;i++) {
			if(LeftSound[i]==3) {
				soundsLeft.get("soundL"+i).stop();
				LeftSound[i]=0;
			}
		}
		for(i=0;i<7;i++) {
			if(RightSound[i]==3) {
				soundsRight.get("soundR"+i).stop();
				RightSound[i]=0;
			}
		}
	}
	
	public int getLeftSoundFlag(int x) {	
		return LeftSound[x];	
	}
	
	/**
	 * Stopping rewinds each playing clip, and state 1 makes the next PlaySound replay it from the
	 * start.
	 */
	public void setReadySound() {
		int i;
		for(i=0;i<3;i++) {
			if(LeftSound[i]==2) {
				soundsLeft.get("soundL"+i).stop();
				LeftSound[i]=1;
			}
		}
		for(i=0;i<7;i++) {
			if(RightSound[i]==2) {
				soundsRight.get("soundR"+i).stop();
				RightSound[i]=1;
			}
		}
	}
	
	public int getRightSoundFlag(int x) {
		return RightSound[x];
	}

	/**
	 * Only idle notes advance, so repeated requests don't restart a note that is waiting or
	 * playing.
	 */
	public void setLeftSoundFlag(int x) {
		if(LeftSound[x]==0)	LeftSound[x]=1;
	}

	public void setRightSoundFlag(int x) {
		if(RightSound[x]==0)	RightSound[x]=1;
	}
	
	/**
	 * Overwrites any state; the clip stops only at the next ResetSound.
	 */
	public void resetLeftSoundFlag (int x) {
		LeftSound[x]=3;
	}

	public void resetRightSoundFlag(int x) {
		RightSound[x]=3;
	}

	
	/**
	 * After this, no other method may touch the clips.
	 */
	public void dispose() {
		vinil_noise.stop();
		vinil_noise.dispose();
		
		soundsRight.get("soundR0").stop();
		soundsRight.get("soundR0").dispose();
		soundsRight.get("soundR1").stop();
		soundsRight.get("soundR1").dispose();
		soundsRight.get("soundR2").stop();
		soundsRight.get("soundR2").dispose();
		soundsRight.get("soundR3").stop();
		soundsRight.get("soundR3").dispose();
		soundsRight.get("soundR4").stop();
		soundsRight.get("soundR4").dispose();
		soundsRight.get("soundR5").stop();
		soundsRight.get("soundR5").dispose();
		soundsRight.get("soundR6").stop();
		soundsRight.get("soundR6").dispose();
		
		soundsLeft.get("soundL0").stop();
		soundsLeft.get("soundL0").dispose();
		soundsLeft.get("soundL1").stop();
		soundsLeft.get("soundL1").dispose();
		soundsLeft.get("soundL2").stop();
		soundsLeft.get("soundL2").dispose();
	}
}
