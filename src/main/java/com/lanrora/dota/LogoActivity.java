/*
 * Splash screen that caches the screen size and package name in statics for other screens. It
 * picks one of nine slots at random: four bundled images or five remote ads. It clears the image
 * cache on a weekly schedule, then starts SplashTask on a background thread. That thread loads the
 * database and lists, waits out splashDelay and calls goToHomePage. The fields splashDelay and
 * splashImages are read by SplashTask and AdClickListener.
 */
package com.lanrora.dota;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrora.dota.config.DatabaseHelper;
import com.lanrora.dota.hero.HeroLists;
import com.lanrora.dota.item.ShopItemLists;
import com.lanrora.dota.learn.LearnRepository;
import com.lanrora.dota.util.ResourceUtil;
import com.lanrora.dota.video.api.VideoCacheProvider;
import net.imagecache.loader.ImageLoader;

import java.util.Date;
import java.util.Random;

/**
 * Splash screen. It shows a bundled image or a remote ad, caches the screen size and package name,
 * and starts SplashTask to load data and move on to MainTabHost.
 */
public class LogoActivity extends BaseActivity
{

    /**
     * These static values are set in onCreate. They stay unset until this activity has run once in
     * the process.
     */
    public static String packageName;

    public static int screenWidth;

    public static int screenHeight;
    
    /**
     * Only the length of this array is used to split indexes between images and ads. Changing the
     * count shifts the ad numbers that AdClickListener sends.
     */
    final static int[] splashImages =
    { R.drawable.img_dota_ti, R.drawable.img_zeus_wink,
            R.drawable.img_console_adv, R.drawable.blank_dota };
    
    private static final String[] adUrls =
        {"http://splash.example/ad_res/ad1.jpg",
    	"http://splash.example/ad_res/ad2.jpg",
    	"http://splash.example/ad_res/ad3.jpg",
    	"http://splash.example/ad_res/ad4.jpg",
    	"http://splash.example/ad_res/ad5.jpg"};
    
    /**
     * Minimum splash time in milliseconds, read by SplashTask. It is raised to 5000 when a cached
     * ad is shown.
     */
    int splashDelay = 1500;

    private ImageLoader imageLoader;
    
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LogoActivity.packageName = getPackageName();
        setContentView(R.layout.activity_logo);
        Display display = getWindowManager().getDefaultDisplay();
        LogoActivity.screenWidth = display.getWidth();
        LogoActivity.screenHeight = display.getHeight();
        
        Random r = new Random();
        
        // The draw gives 0 to 8, because 4 + 5 = 9. Values 0 to 3 pick a bundled image, and 4 to 8
        // pick adUrls[index - 4]. For example, 6 picks adUrls[2].
        int index = r.nextInt(LogoActivity.splashImages.length + adUrls.length); 
        
        ImageView splashView = (ImageView) findViewById(R.id.logoSplash);
        imageLoader = VideoCacheProvider.createCache( this );
        imageLoader.setStubImage(R.drawable.blank_dota_hero_icon);
        imageLoader.setErrorImage(R.drawable.blank_dota_hero_icon);
        
        
        TextView versionText;
        TextView clickHintText;

        versionText = (TextView) findViewById(R.id.logoVersionText);
        clickHintText = (TextView) findViewById(R.id.logoClickHintText);

        Date d = new Date();

        // The time of the last cache clear is kept under "last_clear_cache". A missing value reads
        // as 0, so the first launch always clears.
        SharedPreferences pre = getSharedPreferences("system_set", MODE_PRIVATE);
        long sinceLastClear = System.currentTimeMillis() - pre.getLong("last_clear_cache", 0);

        Log.e("logo", "clear_cache = " + sinceLastClear+"date.getDay()= "+d.getDay());
        
        // && binds tighter than ||. The cache is cleared on a Monday (Date.getDay() == 1) when
        // isSameDay is false for the stored time, or on any day once more than 604,800,000 ms (7
        // days) have passed.
        if (d.getDay() == 1 && !ResourceUtil.isSameDay( pre.getLong("last_clear_cache", 0) )
        	|| sinceLastClear > 7 * 24 * 60 * 60 * 1000)
        {
        	imageLoader.clearCache();
            SharedPreferences.Editor editor = pre.edit();
            editor.putLong("last_clear_cache", System.currentTimeMillis());
            editor.commit();
            Log.e("logo", "clear_cache");
        }

        
        
        if( index >= splashImages.length )
        {
        	// The size limits are set only for ads, so remote images are capped at the screen
        	// size.
        	imageLoader.setMaxHeight(screenHeight);
        	imageLoader.setMaxWidth(screenWidth);
        	String adUrl = adUrls[ index - splashImages.length ];
        	Bitmap adBitmap = imageLoader.getBitmap(adUrl);
        	// A null bitmap means the ad is handed to display() instead. The screen then keeps the
        	// 1500 ms delay, the version and hint texts, and no click handler, because only a
        	// non-null bitmap gets the ad treatment.
        	if( adBitmap == null )
        		imageLoader.display(splashView, adUrl);
        	else
        	{
                splashView.setScaleType(ImageView.ScaleType.FIT_XY);
                versionText.setVisibility(View.GONE);
                clickHintText.setVisibility(View.GONE);
                splashView.setImageBitmap(adBitmap);
                // This is written before the SplashTask thread is started, so that thread sees the
                // 5000 value.
                splashDelay  = 5000;
                Toast.makeText(this, "这些为作者最新开发的软件，希望大家支持！点击查看详情！", Toast.LENGTH_SHORT).show();
                splashView.setOnClickListener(new AdClickListener(this,index));
        	}
         
        } else
        {
        	try
        	{
	            // The version name is shown only with bundled images. If the package lookup fails,
	            // the layout's own text stays.
	            PackageManager pkgMgr = getPackageManager();
	            PackageInfo pkgInfo =
	                    pkgMgr.getPackageInfo(getPackageName(),
	                            PackageManager.GET_CONFIGURATIONS);
	            versionText.setText(pkgInfo.versionName);
        	} catch (PackageManager.NameNotFoundException e)
        	{
        	}
        	
            splashView.setScaleType(ImageView.ScaleType.FIT_XY);
            splashView.setImageResource(splashImages[index]);
        }
        
        // Database loading and the delay run off the UI thread, so the splash image stays
        // responsive.
        Thread t = new Thread(new SplashTask(this));
        t.start();




    }
    
    
    /**
     * Runs on the SplashTask thread. The database is created and opened first, then the hero, item
     * and learn data are loaded, and only then is it closed.
     */
    final void initDatabase()
    {
        DatabaseHelper myDbHelper = new DatabaseHelper(this);
        
        try
        {
            myDbHelper.createDataBase();
            myDbHelper.openDataBase();
            HeroLists.reload(this);
            ShopItemLists.loadItemLists(this);
            LearnRepository.reloadAll(this);
            myDbHelper.close();
        } catch (Exception e)
        {
        	e.printStackTrace();
        	myDbHelper.close();
        	// The background thread needs a Looper to show the Toast. Looper.loop() does not
        	// return unless the looper is quit, so SplashTask does not reach goToHomePage after a
        	// failure.
        	Looper.prepare();
        	Toast.makeText(this, "不能创建数据库，请联系QQ群：10000001！", 1000).show();
        	Looper.loop();
            
        }
    }
    
    /**
     * Opens the top-level MainTabHost, whose tab 0 is HomePage. Finishing removes the splash, so
     * back from the home page does not return to it.
     */
    final void goToHomePage()
    {
        final Intent mainIntent =
                new Intent(LogoActivity.this, MainTabHost.class);
        startActivity(mainIntent);
        finish();
    }

}
