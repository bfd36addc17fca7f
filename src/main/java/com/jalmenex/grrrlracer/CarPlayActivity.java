/*
 * Runs one race level of an AndEngine game in portrait. The engine lifecycle calls onLoadEngine,
 * then onLoadResources, then onLoadScene, and the engine shows the Scene that onLoadScene returns.
 * The level number in the static GameLevel.buttonClick and the car choice in
 * CarStore.carSelectForPlay decide which images are loaded and which distance and time the race
 * gets. The HUD sprites, overlay buttons and sounds built here go to CarGameScene through
 * load(this), and the button handlers share the static scene and scene3 fields with it.
 * Accelerometer readings land in accX, accY and accZ, and each touch lift raises
 * carGameScene.speed. The menu buttons reset race state, finish this activity and start either
 * this class again or a menu.
 */
package com.jalmenex.grrrlracer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;

import com.gkwwvtb.mgdmrvz145497.AdConfig;
import com.gkwwvtb.mgdmrvz145497.AdListener;
import com.gkwwvtb.mgdmrvz145497.Main;

import java.io.IOException;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class CarPlayActivity extends BaseGameActivity implements	SensorEventListener, AdListener, Scene.IOnSceneTouchListener
{
	/**
	 * World size in camera units: the engine camera is fixed to 480 by 800 whatever the screen.
	 * HUD and overlay positions below are computed from these two values, e.g. the pause button at
	 * CAMERA_WIDTH-80 = 400.
	 */
	public float CAMERA_HEIGHT=800;
	public float CAMERA_WIDTH=480;
	
	   Font mFont,mFont1,mFont2;
       public ChangeableText score;
       public ChangeableText secondV;
       public ChangeableText kmV;
       public ChangeableText lastText;
       public ChangeableText speedValue;
       public ChangeableText coinTotal;
       public ChangeableText slowText;
       public int count=0;
       public int countCAR=0;
	   public Camera mCamera;
	   public Engine engine;
	   SpriteBackground background;
	   Sprite backgrd,backgrd11,backgrd1;
	   Sprite foregrnd,foregrnd1;
	   Sensor sensor;
       SensorManager sensorManager;
       SensorEvent sensorevent;
	   Sprite mainmenu,mainmenu1,restart,restart1,resume,gameOver,next;
       Music myMusic,myMusic1,soundBreak;
   	   AnimatedSprite overreason;
       Sprite meter;
       Sprite levelComplete;
   	   Sound sound;
   	   Sound sound1;
   	   Sound sound2;
   	   Sound sound3;

       /**
        * Latest accelerometer axes, truncated to int by onSensorChanged; which raw axis lands in
        * accX and which in accY depends on isTablet.
        */
       public int accX;
       public int accY;
       public int accZ;
       public float[] gravity ;
       public Vibrator vibe ;
       Random random ;
       
       /**
        * sX is read in onLoadScene as the x origin for the skid sprites and the car (car at
        * sX+200); as a float field it is 0 unless assigned before then.
        */
       public float sX;
       public float sY;
       /**
        * Screen size in pixels, filled at the start of onLoadScene; disheight above 1000 selects
        * one of the two skid set-up branches.
        */
       public float diswidth,disheight;
       AnimatedSprite car,car1,car2,car3,car4,car5,car6,car7,car8;

       public final String[] strResorce = { "left" };
       public final String[] strResorce1 = { "right" };
       Sprite gameOverbg,pauseBg;
       Sprite FuelFull,FuelRed,FuelBox,Fuel1,Fuel2,Fuel3;
       Sprite road,road1,road11,ladder,ladder1;
       AnimatedSprite coin,coin1;
       Sprite coin2;
       Sprite fog,fog1;
       Sprite blueSprite,speed1,speed2,speed3,speed4,speed5,speed6;
       Sprite pause,bar;
       Sprite brake,right,left;
       
       AnimatedSprite skid,skid1; 
       Sprite life1,life2,life3,life4,life5,life6;
       Main airmain;
       /**
        * Static, so the count outlives the new activity instances that the restart and next
        * buttons start; checkad shows an ad only when it equals exactly 2.
        */
       static int adcount=0;
       CarPlayActivity act;
       /**
        * Created fresh in each onLoadScene; the button handlers reach into its public fields
        * (score, life, enemyCar, fuelList, count, reason) to reset the race before leaving.
        */
       CarGameScene carGameScene;

       @Override
       protected void onCreate(Bundle savedInstanceState)
       {
    	   super.onCreate(savedInstanceState);
    	   // Ad set-up runs only on a fresh start; when Android recreates the activity from saved
    	   // state this block is skipped and airmain stays null in that instance.
    	   if(savedInstanceState == null)
    	   {
    		   // ad network account credentials
    		   AdConfig.setAppId(0);
    		   AdConfig.setApiKey("YOUR_API_KEY");
    		   AdConfig.setCachingEnabled(true);
    		   AdConfig.setPlacementId(0);
    		   AdConfig.setEulaLanguage(AdConfig.EulaLanguage.ENGLISH);
    		   // The configuration calls come first, then Main is built with this activity as
    		   // context, and the banner and smartwall requests are started from it.
    		   airmain=new Main(this);
    		   airmain.start360BannerAd(this);
    		   airmain.startInterstitialAd(AdConfig.AdType.smartwall);
    	   }
       }

       @Override
       public Engine onLoadEngine() 
       {
      
    		   mCamera=new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
    		   DisplayMetrics dm = new DisplayMetrics();
     	       getWindowManager().getDefaultDisplay().getMetrics(dm);
     	       int mWidth = dm.widthPixels;
     	       int mHeight = dm.heightPixels;
     	       mCamera = new Camera(0, 0, mWidth/dm.density,mHeight/dm.density);
     	      // The engine receives this 480x800 camera; the density-scaled camera built just
     	      // above is replaced before use, so the world size does not follow the screen.
     	      mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
     	      if(mHeight<1450)
	            {
	            	 // RatioResolutionPolicy with the device's own pixel width and height keeps
	            	 // the full-screen aspect, so the fixed 480x800 world is stretched to fit: on
	            	 // a 720x1280 screen each unit becomes 1.5 pixels wide and 1.6 pixels tall.
	            	 RatioResolutionPolicy ratioPolicy =new RatioResolutionPolicy(mWidth ,mHeight );
	         		 // Fullscreen portrait engine; music and sound support are switched on here so
	         		 // that onLoadResources can get the music and sound managers from it.
	         		 engine= new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.PORTRAIT , ratioPolicy ,mCamera).setNeedsMusic(true).setNeedsSound(true));
	         		 return engine;
	            }
	            else
	            {
	            	 RatioResolutionPolicy ratioPolicy =new RatioResolutionPolicy(mWidth ,mHeight );
	         		 engine= new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.PORTRAIT , ratioPolicy ,mCamera).setNeedsMusic(true).setNeedsSound(true));
	         		 return engine;
	            }
      }
       Texture bgTexture1,fgTexture1,roadText;
       TextureRegion bgTextureReg1,fgTextureReg1;
       TextureRegion roadTextReg;
       Texture fogTexture;
       TextureRegion fogRegion;
       
       TextureRegion rightTextureRegion,leftTextureRegion;
       
       Texture fontTexture,mFontTexture1,mFontTexture2;
       
       Texture skidTexture;
       TiledTextureRegion skidRegion;
       
       TextureRegion blueRegion;
       Texture blueTexture;
       Texture meterTexture;
       TextureRegion meterTextReg;
       
       Texture ladderText;
       TextureRegion ladderTextReg;
       Sprite speed,Magnet;
       
       Texture pauseTexture;
       Texture levelcompleteText,lifeTexture;
       TextureRegion pauseRegion,resumeRegion,levelCompleteRegion;
       
       Texture lifeTexture1;
       TextureRegion lifeTextureRegion,lifeTextureRegion1;
       
       Texture pauseBgTexture;
       TextureRegion pauseBgRegion;
       
       Texture gameOvrTexture,gameOvrTexture1;
       TextureRegion gameOvrRegion,gameOvrRegion1;
       
       Texture fuelTexture1,fuelTexture2,fuelTexture3,fuelTexture4,reumeTexture,restartTexture,restartTexture1,mainTexture,mainTexture1,fuelText,fuelText1,magntText;
       TextureRegion fuelRegion1,fuelRegion2,fuelRegion3,fuelRegion4,fuelRegion5,restartRegion,restartRegion1,mainRegion,mainRegion1,fuelRegion,magntRegion;
       
       Texture nextTexture;
       TextureRegion nextRegion;
       
       Texture carText,carText11,carText12,carText1,carText2,carText3,carText4,carText5,carText6,carText13;
       Texture speedTexture,speedTexture2,speedtext,speedmeter1,speedmeter2,speedmeter3,speedmeter4,speedmeter5,speedmeter6;
       Texture leftTexture,rightTexture;
       TextureRegion speedTextureRegion;
       TiledTextureRegion speedTextReg,speedTextReg2;
       TextureRegion speedRegion1,speedRegion2,speedRegion3,speedRegion4,speedRegion5,speedRegion6;
       TiledTextureRegion overRegion;
       
       Texture overTexture;
       TiledTextureRegion carTextReg,carTextReg1,carTextReg2,carTextReg3,carTextReg4,carTextReg5,carTextReg6,carTextReg11,carTextReg12,carTextReg13;
  
       Texture coinTexture,coinTexture1;
       TiledTextureRegion coinRegion;
       TextureRegion coinRegion1;
       
       @Override
       public void onLoadResources() 
       {
    	   // Each font owns its own texture, and both the texture and the font must be loaded into
    	   // their managers before a ChangeableText draws with it. mFont (26 px, bundled TTF) is
    	   // used for score, time, distance and coin text, mFont1 (22 px) for speedValue and
    	   // mFont2 (50 px) for the slow-down warning.
    	   fontTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   mFont = new Font(fontTexture, Typeface.createFromAsset(this.getAssets(), "font/drf.ttf"), 26, true, Color.WHITE);
    	   mEngine .getTextureManager().loadTexture(fontTexture);
    	   this. mEngine .getFontManager().loadFont( mFont );
    	   
    	   mFontTexture1=new Texture(512, 1024, TextureOptions.BILINEAR);
    	   mFont1 = new Font(mFontTexture1, Typeface.create(Typeface.DEFAULT   , Typeface.NORMAL), 22, true, Color.WHITE);
    	   mEngine.getTextureManager().loadTexture(mFontTexture1);
    	   this.mEngine.getFontManager().loadFont( mFont1 );
    	   
    	   mFontTexture2=new Texture(512, 1024, TextureOptions.BILINEAR);
    	   mFont2 = new Font(mFontTexture2, Typeface.create(Typeface.DEFAULT   , Typeface.NORMAL), 50, true, Color.WHITE);
    	   mEngine.getTextureManager().loadTexture(mFontTexture2);
    	   this.mEngine.getFontManager().loadFont( mFont2 );
    	   
    	   
    	   // Fog is loaded only for levels 3 and 4; onLoadScene builds the fog sprites under the
    	   // same test, so the two conditions must stay matched or fogRegion would be used while
    	   // null.
    	   if(GameLevel.buttonClick==3 || GameLevel.buttonClick==4)
    	   {
    		   fogTexture=new Texture(1024, 512, TextureOptions.DEFAULT);
    		   fogRegion = TextureRegionFactory. createFromAsset (fogTexture, this, "item/fog.png" , 0, 0);
    		   mEngine .getTextureManager().loadTexture(fogTexture);
    	   }
    	   
    	   // The three scenery textures are allocated for every level, and the level blocks below
    	   // fill each with one image at offset 0,0. Sizes are powers of two, as this AndEngine
    	   // Texture requires, and each must be at least as large as the image put into it.
    	   bgTexture1=new Texture(512, 2048, TextureOptions.BILINEAR);
    	   fgTexture1=new Texture(512, 2048, TextureOptions.BILINEAR);
    	   roadText=new Texture(1024, 2048, TextureOptions.BILINEAR);
    	   
    	   
    	   // buttonClick values 1 to 4 each pick one sky, foreground and road set into the same
    	   // three textures; for any other value the three regions stay null.
    	   if(GameLevel.buttonClick==1)
    	   {
    		   bgTextureReg1 = TextureRegionFactory. createFromAsset (bgTexture1, this, "backgrounds/s1.png" , 0, 0);
    		   fgTextureReg1 = TextureRegionFactory. createFromAsset (fgTexture1, this, "backgrounds/s1_1.png" , 0, 0);
    		   roadTextReg = TextureRegionFactory. createFromAsset (roadText, this, "backgrounds/r1.jpg" , 0, 0);
    	   }
    	   if(GameLevel.buttonClick==2)
    	   {
    		   bgTextureReg1 = TextureRegionFactory. createFromAsset (bgTexture1, this, "backgrounds/s2.png" , 0, 0);
    		   fgTextureReg1 = TextureRegionFactory. createFromAsset (fgTexture1, this, "backgrounds/s2_1.png" , 0, 0);
    		   roadTextReg = TextureRegionFactory. createFromAsset (roadText, this, "backgrounds/road2.jpg" , 0, 0);
    	   }
    	   if(GameLevel.buttonClick==3)
    	   {
    		   bgTextureReg1 = TextureRegionFactory. createFromAsset (bgTexture1, this, "backgrounds/s3.png" , 0, 0);
    		   fgTextureReg1 = TextureRegionFactory. createFromAsset (fgTexture1, this, "backgrounds/s3_1.png" , 0, 0);
    		   roadTextReg = TextureRegionFactory. createFromAsset (roadText, this, "backgrounds/road3.jpg" , 0, 0);
    	   }
    	   if(GameLevel.buttonClick==4)
    	   {
    		   bgTextureReg1 = TextureRegionFactory. createFromAsset (bgTexture1, this, "backgrounds/s4.png" , 0, 0);
    		   fgTextureReg1 = TextureRegionFactory. createFromAsset (fgTexture1, this, "backgrounds/s4_1.png" , 0, 0);
    		   roadTextReg = TextureRegionFactory. createFromAsset (roadText, this, "backgrounds/road4.jpg" , 0, 0);
    		   
    	   }
    	   // The scenery textures are registered with the texture manager once, after whichever
    	   // level block filled them.
    	   mEngine .getTextureManager().loadTexture(bgTexture1);
    	   mEngine .getTextureManager().loadTexture(fgTexture1);
    	   mEngine .getTextureManager().loadTexture(roadText);
    	   
    	   meterTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   meterTextReg = TextureRegionFactory. createFromAsset (meterTexture, this, "item/meter_circle.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(meterTexture);
    	   
    	   blueTexture=new Texture(512, 64, TextureOptions.BILINEAR);
    	   blueRegion = TextureRegionFactory. createFromAsset (blueTexture, this, "backgrounds/bar.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(blueTexture);
    	   
    	   pauseTexture=new Texture(64, 64, TextureOptions.BILINEAR);
    	   pauseRegion = TextureRegionFactory. createFromAsset (pauseTexture, this, "backgrounds/pause_btn_img.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(pauseTexture);
    	   
    	   // Two heart images: heart.png backs life1 to life3 and heart2.png backs life4 to life6
    	   // in onLoadScene.
    	   lifeTexture=new Texture(64, 64, TextureOptions.BILINEAR);
    	   lifeTextureRegion = TextureRegionFactory. createFromAsset (lifeTexture, this, "item/heart.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(lifeTexture);
    	   
    	   
    	   lifeTexture1=new Texture(64, 64, TextureOptions.BILINEAR);
    	   lifeTextureRegion1 = TextureRegionFactory. createFromAsset (lifeTexture1, this, "item/heart2.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(lifeTexture1);
    	  
   		   
    	   // Overlay art for the pause panel, the game-over and level-complete backgrounds and
    	   // their buttons; the pause and game-over screens have separate restart and main-menu
    	   // images.
    	   pauseBgTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   pauseBgRegion = TextureRegionFactory. createFromAsset (pauseBgTexture, this, "pause/paused.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(pauseBgTexture);
    	   
    	
    	   gameOvrTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   gameOvrRegion = TextureRegionFactory. createFromAsset (gameOvrTexture, this, "gameover/over.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(gameOvrTexture);

    	   
    	   levelcompleteText=new Texture(512, 1024, TextureOptions.BILINEAR);
    	   levelCompleteRegion = TextureRegionFactory. createFromAsset (levelcompleteText, this, "gameover/blank.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(levelcompleteText);
    	   
    	   reumeTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   resumeRegion = TextureRegionFactory. createFromAsset (reumeTexture, this, "pause/resume.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(reumeTexture);
    	   
    	   restartTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   restartRegion = TextureRegionFactory. createFromAsset (restartTexture, this, "pause/restart.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(restartTexture);
    	   
    	   restartTexture1=new Texture(512, 512, TextureOptions.BILINEAR);
    	   restartRegion1 = TextureRegionFactory. createFromAsset (restartTexture1, this, "gameover/restart.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(restartTexture1);
    	   
    	   
    	   mainTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   mainRegion = TextureRegionFactory. createFromAsset (mainTexture, this, "pause/mainmenu.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(mainTexture);
    	  
    	   mainTexture1=new Texture(512, 512, TextureOptions.BILINEAR);
    	   mainRegion1 = TextureRegionFactory. createFromAsset (mainTexture1, this, "gameover/mainmenu2.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(mainTexture1);
    	   
    	   
    	   nextTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   nextRegion = TextureRegionFactory. createFromAsset (nextTexture, this, "gameover/next.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(nextTexture);
    	     	
    	   magntText=new Texture(512, 512, TextureOptions.BILINEAR);
    	   magntRegion = TextureRegionFactory. createFromAsset (magntText, this, "item/magnet.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(magntText);
    	  
    	   
    	   // Fuel gauge art: an empty box plus full, half, quarter and red fills, which
    	   // onLoadScene places over the box.
    	   fuelText=new Texture(512, 512, TextureOptions.BILINEAR);
    	   fuelRegion = TextureRegionFactory. createFromAsset (fuelText, this, "fuel/fuel_empty.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(fuelText);
    	   
    	   fuelText1=new Texture(512, 512, TextureOptions.BILINEAR);
    	   fuelRegion4 = TextureRegionFactory. createFromAsset (fuelText1, this, "fuel/fuel_img.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(fuelText1);
    	   
    	   fuelTexture1=new Texture(512, 512, TextureOptions.BILINEAR);
    	   fuelRegion1 = TextureRegionFactory. createFromAsset (fuelTexture1, this, "fuel/fuel_full.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(fuelTexture1);
    	   
    	   fuelTexture2=new Texture(512, 512, TextureOptions.BILINEAR);
    	   fuelRegion2 = TextureRegionFactory. createFromAsset (fuelTexture2, this, "fuel/fuel_half.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(fuelTexture2);
    	   
    	   fuelTexture3=new Texture(512, 512, TextureOptions.BILINEAR);
    	   fuelRegion3 = TextureRegionFactory. createFromAsset (fuelTexture3, this, "fuel/fuel_quater.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(fuelTexture3); 
    	   
    	   fuelTexture4=new Texture(512, 512, TextureOptions.BILINEAR);
    	   fuelRegion5 = TextureRegionFactory. createFromAsset (fuelTexture4, this, "fuel/fuel_red.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(fuelTexture4); 
    	   
    	   ////////////speedmeter///
    	   
     	   speedmeter1=new Texture(512, 512, TextureOptions.BILINEAR);
    	   // Six speed-meter images, from the 20 step up to the 100 step, shown by speed1 to
    	   // speed6.
    	   speedRegion1 = TextureRegionFactory. createFromAsset (speedmeter1, this, "speed/meter_20.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(speedmeter1);
    	   
    	   speedmeter2=new Texture(512, 512, TextureOptions.BILINEAR);
    	   speedRegion2 = TextureRegionFactory. createFromAsset (speedmeter2, this, "speed/meter_30.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(speedmeter2);
    	   
    	   speedmeter3=new Texture(512, 512, TextureOptions.BILINEAR);
    	   speedRegion3 = TextureRegionFactory. createFromAsset (speedmeter3, this, "speed/meter_40.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(speedmeter3);  
    	   
    	   speedmeter4=new Texture(512, 512, TextureOptions.BILINEAR);
    	   speedRegion4 = TextureRegionFactory. createFromAsset (speedmeter4, this, "speed/meter_60.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(speedmeter4); 
    	   
    	   speedmeter5=new Texture(512, 512, TextureOptions.BILINEAR);
    	   speedRegion5 = TextureRegionFactory. createFromAsset (speedmeter5, this, "speed/meter_80.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(speedmeter5);  
    	   
    	   speedmeter6=new Texture(512, 512, TextureOptions.BILINEAR);
    	   speedRegion6 = TextureRegionFactory. createFromAsset (speedmeter6, this, "speed/meter_100.png" , 0, 0);
    	   mEngine .getTextureManager().loadTexture(speedmeter6); 
    	   
    	   
    	   overTexture=new Texture(1024, 512, TextureOptions.BILINEAR);
    	   // Cut into 3 columns by 1 row, so overreason, built from this region, has three frames,
    	   // indices 0 to 2.
    	   overRegion = TextureRegionFactory.createTiledFromAsset (overTexture, this, "gameover/timeover.png", 0, 0, 3, 1); 
    	   mEngine .getTextureManager().loadTexture(overTexture);
    	   
    	   
    	   carText=new Texture(2048, 512, TextureOptions.BILINEAR);
    	   // Car images are cut as 1x1 tiles so they can back AnimatedSprite objects with a single
    	   // frame.
    	   carTextReg = TextureRegionFactory.createTiledFromAsset (carText, this, "item/car_pink.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText);
    
    	   carText11=new Texture(2048, 512, TextureOptions.BILINEAR);
    	   carTextReg11 = TextureRegionFactory.createTiledFromAsset (carText11, this, "item/main2.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText11);
    	   
    	   carText12=new Texture(2048, 512, TextureOptions.BILINEAR);
    	   carTextReg12 = TextureRegionFactory.createTiledFromAsset (carText12, this, "item/main3.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText12);
    	   
    	   carText1=new Texture(1024, 256, TextureOptions.BILINEAR);
    	   carTextReg1 = TextureRegionFactory.createTiledFromAsset (carText1, this, "item/yellow1.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText1);
    	   
    	   carText2=new Texture(1024, 512, TextureOptions.BILINEAR);
    	   carTextReg2= TextureRegionFactory.createTiledFromAsset (carText2, this, "item/yellow2.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText2);
    	   
    	   skidTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   // The skid image holds three frames in one row; skid and skid1 share this region.
    	   skidRegion= TextureRegionFactory.createTiledFromAsset (skidTexture, this, "item/animation.png", 0, 0, 3, 1); 
    	   mEngine .getTextureManager().loadTexture(skidTexture);     
    	   
    	   carText3=new Texture(512, 512, TextureOptions.BILINEAR);
    	   carTextReg3= TextureRegionFactory.createTiledFromAsset (carText3, this, "item/car3.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText3);
    	   
    	   carText4=new Texture(512, 512, TextureOptions.BILINEAR);
    	   carTextReg4= TextureRegionFactory.createTiledFromAsset (carText4, this, "item/car4.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText4);
    	   
    	   carText5=new Texture(512, 512, TextureOptions.BILINEAR);
    	   carTextReg5= TextureRegionFactory.createTiledFromAsset (carText5, this, "item/car6.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText5);
    	   
    	   carText6=new Texture(512, 512, TextureOptions.BILINEAR);
    	   carTextReg6= TextureRegionFactory.createTiledFromAsset (carText6, this, "item/car5.png", 0, 0, 1, 1); 
    	   mEngine .getTextureManager().loadTexture(carText6);
    	   
    	   coinTexture=new Texture(512, 512, TextureOptions.BILINEAR);
    	   // A six-frame coin strip for the animated coin icon; single_coin.png is the still
    	   // version used by coin2.
    	   coinRegion= TextureRegionFactory.createTiledFromAsset (coinTexture, this, "item/coin.png", 0, 0, 6, 1); 
    	   mEngine .getTextureManager().loadTexture(coinTexture);
    	   
    	   coinTexture1=new Texture(64, 64, TextureOptions.BILINEAR);
    	   coinRegion1= TextureRegionFactory.createFromAsset(coinTexture1, this, "item/single_coin.png", 0, 0); 
    	   mEngine .getTextureManager().loadTexture(coinTexture1);
    	   
    	   
    	   // The base path applies only to SoundFactory, so the sound names below omit sfx/, while
    	   // the MusicFactory calls further down spell out the full sfx/ path.
    	   SoundFactory.setAssetBasePath("sfx/");
		   try 
		   {
			    	// If one creation throws, the rest of this try is skipped and those sounds
			    	// stay null; the error is only printed and loading carries on.
			    	sound=SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "petrol.mp3");
			    	sound1=SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "coinSnd.mp3");
			    	sound2=SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "rolovr.mp3");
			    	sound3=SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "petrol.mp3");
			    	
					
		    } 
			catch (final IllegalStateException e1)
			{
			    e1.printStackTrace();
			} catch (final IOException e1) 
			{
			    e1.printStackTrace();
			}
		   
		   // A failure here is only logged and leaves the remaining tracks null, which is why
		   // onStop checks myMusic1 for null before pausing it.
		   try{
	            myMusic=MusicFactory.createMusicFromAsset( this.mEngine .getMusicManager(), this, "sfx/gphorse.mp3");
	            myMusic1 = MusicFactory.createMusicFromAsset(this.mEngine .getMusicManager(), this, "sfx/complete.mp3");
	            soundBreak=MusicFactory.createMusicFromAsset( this.mEngine .getMusicManager(), this, "sfx/car_breck.mp3");
	            // The background track loops; the completion track plays once.
	            myMusic.setLooping(true);

	            myMusic1.setLooping(false);
	            }catch (final IOException e) 
	            {
	            	Debug.e("error", e);

	            }
       }
       
       
       @Override
       public Scene onLoadScene() 
       {  
		  // Pixel size of the physical display, not camera units.
		  final DisplayMetrics display = getResources().getDisplayMetrics();
		  diswidth=display.widthPixels;
		  disheight=display.heightPixels;
    	   
    	   // A new CarGameScene and a new two-layer Scene are made for each activity; the Scene
    	   // goes into the static CarGameScene.scene, shared with the button handlers and
    	   // CarGameScene, replacing the one from any earlier race.
    	   carGameScene=new CarGameScene(); 
    	   CarGameScene.scene=null;
    	   CarGameScene.scene = new Scene(2);
    	   CarGameScene.scene.clearChildScene();
    	   CarGameScene.scene.clearTouchAreas();
    	   CarGameScene.scene.clearUpdateHandlers();
    	   
    	   // Engine-level update handlers are removed before the race registers its own; value and
    	   // value1 on the new CarGameScene start from 0.
    	   CarPlayActivity.this.engine.clearUpdateHandlers();
    	   System.gc();
    	   carGameScene.value=0;
    	   carGameScene.value1=0;
    	   
    	   
    	   
    	   if(GameLevel.buttonClick==3 || GameLevel.buttonClick==4)
    	   {
    		   // Two fog sprites side by side: fog1 starts exactly one fog width to the right of
    		   // fog, so together they span twice the image width at y -50.
    		   fog=new Sprite(0, -50, fogRegion);
    		   fog1=new Sprite(fog.getX()+fog.getWidth(), -50, fogRegion);
    	   }

    	   
    	   // The last argument is the most characters each text can later hold: 10 for speedValue
    	   // and 200 for the rest. slowText starts at y -200, above the visible area.
    	   speedValue=new ChangeableText(185, CAMERA_HEIGHT-23, mFont1, "    ",10);
    	   score=new ChangeableText(10, 0, mFont, "    ",200);
    	   secondV=new ChangeableText(250, 0, mFont, "    ",200);
    	   coinTotal=new ChangeableText(400, 30, mFont, "    ",200);
    	   lastText=new ChangeableText(200, CAMERA_HEIGHT/4, mFont, " hiiiiiiiiii   ",200);
    	   slowText=new ChangeableText(100, -200, mFont2, " Drive Slowly   ",200);
    	   kmV=new ChangeableText(150, 0, mFont, "    ",200);

    	   // Each scenery layer has two copies stacked 980 units apart (y -200 and -1180), so the
    	   // second covers the area just above the first.
    	   backgrd=new Sprite(0, -200 ,bgTextureReg1);
    	   backgrd1=new Sprite(0, -1180 ,bgTextureReg1);
    	   foregrnd=new Sprite(0, -200, fgTextureReg1);
    	   foregrnd1=new Sprite(0, -1180, fgTextureReg1);
    	   vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    	   // The 0.5 horizontal scale is applied about the sprite centre, so a road image of width
    	   // W placed at x -240 is drawn from -240+W/4 to -240+3W/4; for W = 960 that is exactly 0
    	   // to 480, the camera width.
    	   road=new Sprite(-240,-200,roadTextReg); road.setScale(.50f, 1);
    	   road1=new Sprite(-240,-1180,roadTextReg); road1.setScale(.50f, 1);
    	   
    	   // Animated and still coin icons share position 370,30, just left of coinTotal at
    	   // 400,30.
    	   coin1=new AnimatedSprite(370,30,coinRegion);
    	   coin2=new Sprite(370,30,coinRegion1);
    	   
    	   blueSprite=new Sprite(0, 0, blueRegion);
    	   if(disheight>1000)
    	   {
    	   // Skid sprites sit with their bottom edge on the bottom of the 800-unit world and start
    	   // hidden.
    	   skid=new AnimatedSprite(sX, CAMERA_HEIGHT - skidRegion.getHeight(), skidRegion);
    	   skid1=new AnimatedSprite(sX, CAMERA_HEIGHT - skidRegion.getHeight(), skidRegion);
    	   }
    	   else
    	   {
    		   skid=new AnimatedSprite(sX, CAMERA_HEIGHT - skidRegion.getHeight(), skidRegion);
        	   skid1=new AnimatedSprite(sX, CAMERA_HEIGHT - skidRegion.getHeight(), skidRegion); 
    	   }
    	   skid.setVisible(false);
    	   skid1.setVisible(false);
    	   // life1 to life3 and life4 to life6 use the same three slots at x 0, 50 and 100, so
    	   // which heart shows in a slot depends on which of the two sprites there is attached and
    	   // visible.
    	   life1=new Sprite(0, 30, lifeTextureRegion);
    	   life2=new Sprite(50, 30, lifeTextureRegion);
    	   life3=new Sprite(100, 30, lifeTextureRegion); 
    	   life4=new Sprite(0, 30, lifeTextureRegion1);
    	   life5=new Sprite(50, 30, lifeTextureRegion1);
    	   life6=new Sprite(100, 30, lifeTextureRegion1); 
    	   // Centred in the world: x = (480 - width)/2 and y = (800 - height)/2.
    	   pauseBg= new Sprite((CAMERA_WIDTH-pauseBgRegion.getWidth())/2, (CAMERA_HEIGHT-pauseBgRegion.getHeight())/2, pauseBgRegion);

  		        
  		      // The game-over panel is vertically centred, since (800-h)*10/20 is half the free
  		      // space; the level-complete panel uses 8/20 of it and sits higher: for a 600-tall
  		      // image that is y 80 instead of 100.
  		      gameOverbg= new Sprite((CAMERA_WIDTH-gameOvrRegion.getWidth())/2, (CAMERA_HEIGHT-gameOvrRegion.getHeight())*10/20, gameOvrRegion);
 		        
 		    levelComplete= new Sprite((CAMERA_WIDTH-levelCompleteRegion.getWidth())/2, (CAMERA_HEIGHT-levelCompleteRegion.getHeight())*8/20, levelCompleteRegion);
  			      
  		        
  		      // On finger down the game-over image resets the score, drops the enemy cars and
  		      // returns to MainActivity; CLEAR_TOP removes activities above an existing
  		      // MainActivity in the task. Every touch action returns true, so the touch counts as
  		      // handled.
  		      gameOver= new Sprite(0, 250, gameOvrRegion)
                      {
	            	
	    				@Override
	    				public boolean onAreaTouched(
	    						TouchEvent pSceneTouchEvent,
	    						float pTouchAreaLocalX,
	    						float pTouchAreaLocalY) 
	    				{
	    					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) 
							{
	    						carGameScene.score=0;
	    						carGameScene.enemyCar.clear();
	    						finish();
	    						Intent i = new Intent(CarPlayActivity.this, MainActivity.class);    	
	    						CarGameScene.scene.clearUpdateHandlers();
	    						CarGameScene.scene.clearChildScene();
	    						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    						startActivity(i);
							}
	    					           return true;
	    				};
	    				
	    			};
	    			
	    		
	    		// Placed at 107,110 on the three-frame time-over strip.
	    		overreason=new AnimatedSprite(107, 110, overRegion);
  		        
  		        
            
  		    // Resume reverses the pause button: it removes the scene3 child overlay, lets the main
  		    // scene update again and clears the touchEneable flag that pause set.
  		    resume= new Sprite((CAMERA_WIDTH-resumeRegion.getWidth())/2, (CAMERA_HEIGHT)/2, resumeRegion)
  		    		{
  			        
  			    	@Override
  			    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
  			    	float pTouchAreaLocalX, float pTouchAreaLocalY) 
  			    	{
  			    		if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
  			    		{
  			    			 System.gc();
  			    			 carGameScene.touchEneable=false;
  			    			 CarGameScene.scene.clearChildScene();
  			    			 CarGameScene.scene.setIgnoreUpdate(false);
  			    			}
  			    			return true;
  			    	
  			    	};
  				    	
  		    		};
  			    	
  		         // Sits directly under resume: y = resume.y + resume.height, since the *5/5 factor
  		         // is 1. It is registered as a touch area only on the pause overlay scene3.
  		         restart= new Sprite((CAMERA_WIDTH-restartRegion1.getWidth())/2, resume.getY()+resume.getHeight()*5/5, restartRegion1) 
  		        {
       
    				@Override
    				public boolean onAreaTouched(
    						TouchEvent pSceneTouchEvent,
    						float pTouchAreaLocalX,
    						float pTouchAreaLocalY)
    				{

    					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    					{
    						// Restart tears the race down, then finishes this activity and starts
    						// a new CarPlayActivity, so onLoadEngine, onLoadResources and
    						// onLoadScene run again with the same GameLevel.buttonClick.
    						CarGameScene.scene.reset();
    					    System.gc();
    					    CarPlayActivity.this.engine.clearUpdateHandlers();
   			    			CarPlayActivity.this.carGameScene.touchEneable=false;
   			    		
   			    			// Each enemy car is parked at -1000,-100 with zero velocity and
   			    			// removed only from the top layer, not from enemyCar, so the indices
   			    			// stay stable during the loop; the list is emptied just after.
   			    			for(int i=0;i<carGameScene.enemyCar.size();i++)
   			    			{
   			    				carGameScene.enemyCar.get(i).setPosition(-1000, -100);
   			    				carGameScene.enemyCar.get(i).setVelocity(0,0);
   			    				CarGameScene.scene.getTopLayer().removeEntity( carGameScene.enemyCar.get(i));	
   			    				
   			    			}
   			    			
   			    			carGameScene.enemyCar.clear();
   			    			carGameScene.life=0;
   			    			carGameScene.fuelList.clear();
   			    			carGameScene.count=0;
   			    			
   			    			finish();
   			    			Intent i = new Intent(CarPlayActivity.this, CarPlayActivity.class);    	
   			    			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   			    			startActivity(i);
   			    			return true;
    					}
						return true;
    					
    				};
    			};
    			
    			 // Placed at y 390 (800/2 - 10); restart1 and mainmenu1 are stacked below it.
    			 next= new Sprite((CAMERA_WIDTH-nextRegion.getWidth())/2, CAMERA_HEIGHT/2-10, nextRegion) 
  		        {
      
    				@Override
    				public boolean onAreaTouched(
    						TouchEvent pSceneTouchEvent,
    						float pTouchAreaLocalX,
    						float pTouchAreaLocalY)
    				{
    	
    					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    					{
    						  System.gc();
    					       CarPlayActivity.this.engine.clearUpdateHandlers();
    					      
    					      finish();
   			    			  CarPlayActivity.this.carGameScene.touchEneable=false;
   			    			  CarGameScene.scene.clearChildScene();
   			    			  CarGameScene.scene.clearUpdateHandlers();
   			    			  carGameScene.enemyCar.clear();
   			    			  carGameScene.life=0;
   			    			  carGameScene.score=0;
   			    			  carGameScene.fuelList.clear();
   			    			  carGameScene.count=0;
   			    			
   			    			 // Level advance: buttonClick 1, 2 or 3 becomes 2, 3 or 4 and the race
   			    			 // restarts here on the next level. From 4, or any value above 3, it
   			    			 // wraps to 1 and goes to MainActivity instead, returning early so the
   			    			 // restart below is skipped.
   			    			 if(GameLevel.buttonClick<=3)
    			    			{
    			    				
    			    				GameLevel.buttonClick+=1;
    			    				
    			    			}
    			    			else
    			    			{
    			    				GameLevel.buttonClick=1;
    			    				
    			    				finish();
    			    				Intent i = new Intent(CarPlayActivity.this, MainActivity.class);    	
        			    			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        			    			startActivity(i);
        			    			return true;
    			    			}
    			    		  finish();
   			    			  Intent i = new Intent(CarPlayActivity.this, CarPlayActivity.class);    	
   			    			  i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   			    			  startActivity(i);
    					}
						return true;
    					
    				};
    			};
    			
    			 // The pause overlay's main-menu button, stacked under restart; unlike mainmenu1
    			 // it resets no carGameScene fields and not buttonClick, so the level number is
    			 // kept.
    			 mainmenu= new Sprite((CAMERA_WIDTH-mainRegion1.getWidth())/2, restart.getY()+restart.getHeight()*5/5, mainRegion1)
    			 {
    			    	@Override
    			    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
    			    	float pTouchAreaLocalX, float pTouchAreaLocalY) 
    			    	{
    			    		if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    			    		{
    			    			CarPlayActivity.this.engine.clearUpdateHandlers();
    			    			CarPlayActivity.this.carGameScene.touchEneable=false;
    			    			finish();
   			    			    Intent i = new Intent(CarPlayActivity.this, MainActivity.class);    	
   			    			    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   			    			    startActivity(i);
    			            }
    			    	
    			    			return true;
    					   }
    				    	
	    		  };
    			 
    			 // The end-of-race restart, stacked under next; it does the same teardown as
    			 // restart and also zeroes reason.
    			 restart1= new Sprite((CAMERA_WIDTH-restartRegion1.getWidth())/2, next.getY()+next.getHeight()*5/5, restartRegion1)
  		        {
       
    				@Override
    				public boolean onAreaTouched(
    						TouchEvent pSceneTouchEvent,
    						float pTouchAreaLocalX,
    						float pTouchAreaLocalY)
    				{
    					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    					{
    						CarGameScene.scene.reset();
    					    System.gc();
    					    CarPlayActivity.this.engine.clearUpdateHandlers();
   			    			CarPlayActivity.this.carGameScene.touchEneable=false;
   			    		
   			    			for(int i=0;i<carGameScene.enemyCar.size();i++)
   			    			{
   			    				carGameScene.enemyCar.get(i).setPosition(-1000, -100);
   			    				carGameScene.enemyCar.get(i).setVelocity(0,0);
   			    				CarGameScene.scene.getTopLayer().removeEntity( carGameScene.enemyCar.get(i));	
   			    				
   			    			}
   			    			
   			    			carGameScene.enemyCar.clear();
   			    			carGameScene.life=0;
   			    			carGameScene.reason=0;
   			    			carGameScene.fuelList.clear();
   			    			carGameScene.count=0;
   			    			finish();
   			    			Intent i = new Intent(CarPlayActivity.this, CarPlayActivity.class);    	
   			    			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   			    			startActivity(i);
   			    			return true;
    						
    					}
    					
						return true;
    					
    				};
    			};
	    		  
    			 // Resets the whole race, including buttonClick back to 1, before returning to
    			 // MainActivity.
    			 mainmenu1= new Sprite((CAMERA_WIDTH-mainRegion1.getWidth())/2, restart1.getY()+restart1.getHeight()*5/5, mainRegion1)
    			 {
		        
    			    	@Override
    			    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
    			    	float pTouchAreaLocalX, float pTouchAreaLocalY) 
    			    	{
    			    		if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
    			    		{
    			    			CarPlayActivity.this.engine.clearUpdateHandlers();
    			    			CarPlayActivity.this.carGameScene.touchEneable=false;
    			    			
    			    			CarGameScene.scene.clearChildScene();
    			    			CarGameScene.scene.clearUpdateHandlers();
    			    			carGameScene.enemyCar.clear();
    			    			carGameScene.life=0;
    			    			carGameScene.score=0;
    			    			carGameScene.reason=0;
    			    			carGameScene.fuelList.clear();
    			    			carGameScene.count=0;
    			    			GameLevel.buttonClick=1;
    			    			CarGameScene.scene.reset();
    			    			finish();
   			    			    Intent i = new Intent(CarPlayActivity.this, MainActivity.class);    	
   			    			    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   			    			    startActivity(i);
    			            }
    			    	
    			    			return true;
    					   }
    				    	
	    		  };
    			
    		  // On finger down, pause builds a fresh scene3 each time and registers resume,
    		  // restart and mainmenu as its touch areas. It puts the panel on the bottom layer and
    		  // the buttons on top, freezes the main scene with setIgnoreUpdate(true) and shows
    		  // scene3 as its child; resume undoes the last two steps.
    		  pause= new Sprite(CAMERA_WIDTH-80, 0, pauseRegion)
	        {
	
				@Override
				public boolean onAreaTouched(
						TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX,
						float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
					CarPlayActivity.this.carGameScene.touchEneable=true;
					CarGameScene.scene3 = new Scene(2);
					CarGameScene.scene3.registerTouchArea(resume);
					CarGameScene.scene3.registerTouchArea(restart);
					CarGameScene.scene3.registerTouchArea(mainmenu);
				    CarGameScene.scene3.getBottomLayer().addEntity(pauseBg);
					CarGameScene.scene3.getTopLayer().addEntity(restart);
					CarGameScene.scene3.getTopLayer().addEntity(resume);
					CarGameScene.scene3.getTopLayer().addEntity(mainmenu);	
					// With its background off, scene3 draws only the panel and buttons, so the
					// frozen race stays visible behind them.
					CarGameScene.scene3.setBackgroundEnabled(false);
					CarGameScene.scene.setIgnoreUpdate(true);
					CarGameScene.scene.setChildScene(CarGameScene.scene3);
					}
					return true;
																
				};
				
			};
			
			
             
            // Fuel gauge at the top right: box at x 380, y 100, with the full, half and quarter
            // fills inset 9 units at y 108, 122 and 132, and the red fill at y 137 hidden at
            // start.
            FuelBox=new Sprite(CAMERA_WIDTH-100,100,fuelRegion);
            Fuel1=new Sprite(CAMERA_WIDTH-91,108,fuelRegion1);
            Fuel2=new Sprite(CAMERA_WIDTH-91,122,fuelRegion2);
            Fuel3=new Sprite(CAMERA_WIDTH-91,132,fuelRegion3);
            FuelRed=new Sprite(CAMERA_WIDTH-91, 137, fuelRegion5);
            FuelRed.setVisible(false);
           
            
        	   
            // Speed meter base near the bottom at x 199, y 760, stretched to twice its width about
            // its centre.
            meter=new Sprite(CAMERA_WIDTH/2-41, CAMERA_HEIGHT-40, meterTextReg);
            meter.setScale(2, 1);
            
            // The six speed bars step 20 units left and 4 units up each (x 176 down to 76, y 780
            // up to 760). Green drops by 0.2 per step, from yellow to red, and all bars start
            // hidden.
            speed1=new Sprite(176, CAMERA_HEIGHT - 20, speedRegion1);
            speed1.setColor(1,1,0);
            speed1.setScale(1.5f, 1);
            speed1.setVisible(false);
            speed2=new Sprite(156, CAMERA_HEIGHT - 24, speedRegion2);
            speed2.setColor(1,.8f,0);
            speed2.setScale(1.5f, 1);
            speed2.setVisible(false);
            speed3=new Sprite(136, CAMERA_HEIGHT - 28, speedRegion3);
            speed3.setColor(1,.6f,0);
            speed3.setScale(1.5f, 1);
            speed3.setVisible(false);
            speed4=new Sprite(116, CAMERA_HEIGHT - 32, speedRegion4);
            speed4.setColor(1,.4f,0);
            speed4.setScale(1.5f, 1);
            speed4.setVisible(false);
            speed5=new Sprite(96, CAMERA_HEIGHT - 36, speedRegion5);
            speed5.setColor(1,.2f,0);
            speed5.setScale(1.5f, 1);
            speed5.setVisible(false);
            speed6=new Sprite(76, CAMERA_HEIGHT - 40, speedRegion6);
            speed6.setColor(1,0,0);
            speed6.setScale(1.5f, 1);
            speed6.setVisible(false);
            // The accelerometer listener is registered only when the device has one; without it
            // accX, accY and accZ stay 0. SENSOR_DELAY_GAME sets the delivery rate, and
            // onBackPressed and onDestroy remove the listener.
            sensorManager = (SensorManager) this. getSystemService (Context. SENSOR_SERVICE );
             sensor = sensorManager .getDefaultSensor (Sensor. TYPE_ACCELEROMETER );
            if(sensor != null)
            sensorManager .registerListener( this, sensor , SensorManager.SENSOR_DELAY_GAME);

            // carSelectForPlay 1, 2 or 3 picks the pink, second or third player car image; with
            // any other value car is not assigned here.
            if(CarStore.carSelectForPlay==1)
       	   {
       		   car=new AnimatedSprite(sX+200, CAMERA_HEIGHT-200,  carTextReg);
       	   }
            if(CarStore.carSelectForPlay==2)
          	   {
          		  car=new AnimatedSprite(sX+200, CAMERA_HEIGHT-200,  carTextReg11);
          	   }
            if(CarStore.carSelectForPlay==3)
         	   {
         		  car=new AnimatedSprite(sX+200, CAMERA_HEIGHT-200,  carTextReg12);
         	   }
		       // Per-level targets passed to CarGameScene: level 1 gets distance 8 and time 60,
		       // level 2 gets 12 and 90, levels 3 and 4 get 16 and 100.
		       if(GameLevel.buttonClick==1)
		       {
 		         carGameScene.distance=8;
	             carGameScene.time=60;
		       }
		       if(GameLevel.buttonClick==2)
		       {
		    	  carGameScene.distance=12;
		          carGameScene.time=90;
		       }
		       if(GameLevel.buttonClick==3)
		       {
		          carGameScene.distance=16;
		          carGameScene.time=100;
		       }
		       if(GameLevel.buttonClick==4)
		       {
		          carGameScene.distance=16;
		          carGameScene.time=100;
		       }

		       // For levels 1 to 4 the shared scene is emptied (layers, update handlers, child
		       // scene, touch areas). Then load(this) hands over this activity's sprites and
		       // sounds, and demoRun() returns the Scene the engine shows, so load must come
		       // first. Any other buttonClick skips load and calls demoRun directly.
		       if(GameLevel.buttonClick==1)
               {
               	CarGameScene.scene.getBottomLayer().clear();
       	        CarGameScene.scene.getTopLayer().clear();
       	        CarGameScene.scene.clearUpdateHandlers();
       	        CarPlayActivity.this.engine.clearUpdateHandlers();
       	        CarGameScene.scene.clearChildScene();
       	        CarGameScene.scene.clearTouchAreas(); 
	   		    System.gc();	
	 	        carGameScene.load(CarPlayActivity.this);
	 	       return carGameScene.demoRun();
	 	        
               }
               else if(GameLevel.buttonClick==2)
               {
               	CarGameScene.scene.getBottomLayer().clear();
       	        CarGameScene.scene.getTopLayer().clear();
       	        CarGameScene.scene.clearUpdateHandlers();
       	        CarPlayActivity.this.engine.clearUpdateHandlers();
       	        CarGameScene.scene.clearChildScene();
       	        CarGameScene.scene.clearTouchAreas();
	  		    System.gc();	
	  		    carGameScene.load(CarPlayActivity.this);
	  		    return carGameScene.demoRun();
               }
               else if(GameLevel.buttonClick==3)
               {
               	CarGameScene.scene.getBottomLayer().clear();
       	        CarGameScene.scene.getTopLayer().clear();
       	        CarGameScene.scene.clearUpdateHandlers();
       	        CarPlayActivity.this.engine.clearUpdateHandlers();
       	        CarGameScene.scene.clearChildScene();
       	        CarGameScene.scene.clearTouchAreas();
	  		    System.gc();	
	  		    carGameScene.load(CarPlayActivity.this);
	  		    return carGameScene.demoRun();
               }
               else if(GameLevel.buttonClick==4)
               {
               	CarGameScene.scene.getBottomLayer().clear();
       	        CarGameScene.scene.getTopLayer().clear();
       	        CarGameScene.scene.clearUpdateHandlers();
       	        CarPlayActivity.this.engine.clearUpdateHandlers();
       	        CarGameScene.scene.clearChildScene();
       	        CarGameScene.scene.clearTouchAreas();
	  		    System.gc();	
	  		    carGameScene.load(CarPlayActivity.this);
	  		    return carGameScene.demoRun();
               }
               else
               {
            	CarGameScene.scene.getBottomLayer().clear();
        	    CarGameScene.scene.getTopLayer().clear();
        	    CarPlayActivity.this.engine.clearUpdateHandlers();
   			    CarGameScene.scene.clearChildScene();
   			    CarGameScene.scene.clearTouchAreas();
   			    System.gc();
               	return carGameScene.demoRun();	
               }  
       }
       
       /**
        * The engine calls this after onLoadScene; no further set-up happens here.
        */
       @Override
    	public void onLoadComplete() 
       {
    	   
       }
        
        /**
         * Shows the cached smartwall ad only when adcount is exactly 2; any exception from the ad
         * call, including one from a null airmain, is printed and swallowed so the game keeps
         * running.
         */
        void checkad()
      {
    	
			  if(adcount==2)
				{
		          try{
		        	  airmain.showCachedAd(AdConfig.AdType.smartwall);
		             }
		         catch (Exception e)
		         {
		        	 e.printStackTrace();
		         }
	            }
      }

      /**
       * The AdListener callbacks in this class have empty bodies, so ad events do not change game
       * state.
       */
      @Override
    public void noAdListener() 
    {
	
    }
      @Override
      public void onAdCached(AdConfig.AdType adType) 
      {

      }

      @Override
      public void onAdClickedListener()
      {

      }
      @Override
      public void onAdClosed() 
      {
	   
       }

      @Override
      public void onAdError(String arg0) {

      }

      @Override
      public void onAdExpandedListner() 
      {
	
      }

    /**
     * Scene-level touch handler: each finger lift anywhere adds 1 to carGameScene.speed, so three
     * taps raise it by 3; down and move events are consumed with no effect.
     */
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		    {	
				    carGameScene.speed+=1;
			}
		return true;
	}
	
	
	
	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
		
	}
	
	
	/**
	 * The mask keeps only the size bits of screenLayout: a large screen gives
	 * SCREENLAYOUT_SIZE_LARGE (3) and an xlarge one SCREENLAYOUT_SIZE_XLARGE (4), while normal (2)
	 * and small (1) screens return false.
	 */
	public boolean isTablet(Context context) 
	{
	    // Screens marked large or xlarge count as tablets, which decides how the accelerometer
	    // axes are mapped.
	    boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	    boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
	    return (xlarge || large);
	}
	

	
	@Override
	public void onSensorChanged(SensorEvent event) 
	{
		 // The three axes are written while holding the activity's lock, so code that synchronizes
		 // on the same object reads all three from one event.
		 synchronized (this)
		 {
	        
	            	switch(event.sensor.getType())
		           {
		        	   case Sensor.TYPE_ACCELEROMETER:	
		        		   
		        		   // tablets and phones report the axes swapped in portrait
		        		   if(this.isTablet(this))
		        		   {
		        			   // The int cast truncates toward zero: 9.7 becomes 9 and -0.8
		        			   // becomes 0, so a tilt under 1 m/s² on an axis reads as no tilt.
		        			   accX = (int)event.values[0];
		        	           accY = (int)event.values[1];
		        	           accZ = (int)event.values[2];
		        		   }
		        		   else
		        		   {
		        			   // On phones values[1] feeds accX and values[0] feeds accY; accZ
		        			   // comes from values[2] in both branches.
		        			   accX = (int)event.values[1];
		        	           accY = (int)event.values[0];
		        	           accZ = (int)event.values[2];
		        		   }
		        	}
		          
		           }
		 }

	/**
	 * Back resets the race counters and the level to 1, stops accelerometer updates and opens
	 * GameLevel with CLEAR_TOP, so screens above an existing GameLevel close.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		carGameScene.life=0;
		
		carGameScene.score=0;
		carGameScene.fuelList.clear();
		carGameScene.count=0;
		GameLevel.buttonClick=1;
		// onDestroy removes the accelerometer listener too, for the buttons that finish the race.
		sensorManager.unregisterListener(this);
		finish();
		Intent i = new Intent(CarPlayActivity.this, GameLevel.class);    	
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	    
	}
	
	
	 @Override
	    protected void onStop()
	    {

	        // Only the completion track is paused when the activity stops; the other tracks are
	        // not touched here.
	        super.onStop();
	        if(myMusic1 != null)
	        {
	        	myMusic1.pause();

	        }
	    }

	
	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	protected void onDestroy() {
		// sensorManager is assigned in onLoadScene, so it can still be null if the activity is
		// destroyed before the scene loaded.
		super.onDestroy();
		if(sensorManager != null)
		sensorManager.unregisterListener(this);
	}
	
	 @Override
		public void onAdLoadedListener() 
		{
		
		}
	
		
	@Override
	public void onCloseListener() 
	{
		
	}
		
	@Override
		public void onAdLoadingListener()
	{
			
		}
		

		@Override
		public void onIntegrationError(String arg0) 
		{
			
		}
		
    @Override
		public void onAdShowing()
	{
			
		}
}
