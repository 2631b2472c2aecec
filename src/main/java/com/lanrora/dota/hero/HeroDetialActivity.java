/*
 * Hosts one hero's detail screen. onCreate reads the hero id from the launching intent, loads that
 * hero's string fields into the static heroData array, wires the views, shows the first tab and
 * fills the header from heroData. The tab fragments read heroData themselves, so it has to be
 * assigned before any tab is shown. Tabs are five fragments added lazily to one container under
 * tags "0" to "4" and switched by hiding and showing. Radio-group changes pick the tab, and a
 * right-side drawer offers guide, share and video actions.
 */
package com.lanrora.dota.hero;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrora.dota.BaseFragmentActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.hero.pushguide.MyGuideActivity;
import com.lanrora.dota.hero.pushguide.PushHeroGuideActivity;
import com.lanrora.dota.share.ShareHelper;
import com.lanrora.dota.util.ResourceUtil;

public class HeroDetialActivity extends BaseFragmentActivity implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    
    private Button mCloseButton;
    private TextView mTitleText;
    private ImageView heroImage;
    private TextView nameText, typeText, descText, extraText;

    private RadioGroup tabGroup;

    private FragmentManager mFragmentManager;

    private HeroBaseInfo baseInfoFragment;
    private HeroSkillInfo skillInfoFragment;
    private HeroGuideInfo guideInfoFragment;
    private HeroTipsInfo tipsInfoFragment;
    private Fragment currentFragment;
    private FragmentTransaction mTransaction;
    private ImageButton menuButton;
    private int heroId;
    /**
     * Shared with the tab fragments in this package, which copy it in their onCreate and
     * onCreateView; it holds whichever hero was loaded last.
     */
    protected static String[] heroData;
    private DrawerLayout drawerLayout;
    private TextView pushGuideText;
    private TextView videoText;
    private TextView myGuideText;
    
    private Fragment videoFragment;

    private void bindViews() {
        mCloseButton = (Button)findViewById(R.id.hero_plus_close_btn);
        mCloseButton.setOnClickListener(this);
        menuButton = (ImageButton)findViewById(R.id.hero_menu_btn);
        menuButton.setOnClickListener(this);
        drawerLayout = (DrawerLayout)findViewById(R.id.hero_sliding_menu);
        mTitleText = (TextView)findViewById(R.id.hero_plus_title_text);
        heroImage = (ImageView)findViewById(R.id.hero_plus_head_img);
        nameText = (TextView)findViewById(R.id.hero_plus_today_text);
        typeText = (TextView)findViewById(R.id.hero_plus_value_text);
        descText = (TextView)findViewById(R.id.hero_plus_desc_text);
        extraText = (TextView)findViewById(R.id.hero_plus_name_text);

        tabGroup = (RadioGroup)findViewById(R.id.hero_plus_tab_group);
        tabGroup.setOnCheckedChangeListener(this);

        pushGuideText = (TextView)findViewById(R.id.hero_menu_push_guide);
        videoText = (TextView)findViewById(R.id.hero_menu_video);
        pushGuideText.setOnClickListener(this);
        videoText.setOnClickListener(this);

        myGuideText = (TextView)findViewById(R.id.hero_menu_my_guide);

        myGuideText.setOnClickListener(this);
        ((TextView)findViewById(R.id.hero_menu_share)).setOnClickListener(this);
    }

    /**
     * Runs one transaction per call. It hides the tracked current fragment and whatever occupies
     * the container, adds the chosen tab's fragment only if it does not exist yet, then shows it.
     * The tags passed to add must stay the same strings looked up below, or restored tabs would be
     * added a second time. An idx outside 0–4 leaves currentFragment unchanged.
     */
    private void showTab(int idx) {

        // The manager and the tag lookups are set up only on the first call made by this activity
        // instance.
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
            // Tabs the system restored (e.g. after a rotation) are reused rather than added again.
            baseInfoFragment = (HeroBaseInfo) mFragmentManager.findFragmentByTag("0");
            skillInfoFragment = (HeroSkillInfo) mFragmentManager.findFragmentByTag("1");
            guideInfoFragment = (HeroGuideInfo) mFragmentManager.findFragmentByTag("2");
            tipsInfoFragment = (HeroTipsInfo) mFragmentManager.findFragmentByTag("3");
            videoFragment = mFragmentManager.findFragmentByTag("4");
        }

        mTransaction = mFragmentManager.beginTransaction();

        if (currentFragment != null) {
            mTransaction.hide(currentFragment);
        }

        // Also hides whatever the manager reports in the container. This can differ from
        // currentFragment, e.g. a restored fragment that was shown before the screen was recreated.
        Fragment fragmentById = mFragmentManager.findFragmentById(R.id.hero_plus_content_fragment);
        if (null != fragmentById) {
            mTransaction.hide(fragmentById);
        }

        switch (idx) {
            case 0:
                // 基本信息
                if (baseInfoFragment == null) {
                    baseInfoFragment = new HeroBaseInfo();
                    mTransaction.add(R.id.hero_plus_content_fragment, baseInfoFragment, 0 + "");
                }
                currentFragment = baseInfoFragment;
                break;
            case 1:
                // 技能信息
                if (skillInfoFragment == null) {
                    skillInfoFragment = new HeroSkillInfo();
                    mTransaction.add(R.id.hero_plus_content_fragment, skillInfoFragment, 1 + "");
                }
                currentFragment = skillInfoFragment;
                break;
            case 2:
                // 攻略
                if (guideInfoFragment == null) {
                    guideInfoFragment = new HeroGuideInfo();
                    mTransaction.add(R.id.hero_plus_content_fragment, guideInfoFragment, 2 + "");
                }
                currentFragment = guideInfoFragment;
                break;
            case 3:
                // tips
                if (tipsInfoFragment == null) {
                    tipsInfoFragment = new HeroTipsInfo();
                    mTransaction.add(R.id.hero_plus_content_fragment, tipsInfoFragment, 3 + "");
                }
                currentFragment = tipsInfoFragment;
                break;
            case 4:
            	if(videoFragment== null ){
            		// Only the video tab gets arguments: the hero id under "hero_id", the same key
            		// the launching intent uses.
            		videoFragment = new HeroVideoFragment();
            		Bundle bundle = new Bundle();
            		bundle.putInt("hero_id", heroId);
            		videoFragment.setArguments(bundle);
            		mTransaction.add(R.id.hero_plus_content_fragment, videoFragment, 4 + "");
            	}
            	currentFragment = videoFragment;
            	break;

        }

        mTransaction.show(currentFragment);
        mTransaction.commit();
    }
    
    /**
     * Launches this screen for one hero; onCreate reads the id back from the "hero_id" extra.
     */
    public static void start(Context context, int heroId) {
        Intent intent = new Intent(context, HeroDetialActivity.class);
        intent.putExtra("hero_id", heroId);
        context.startActivity(intent);
    }

    /**
     * Reads fixed positions of heroData: field 0 (English name after '|'), field 3 (local name),
     * field 17 (description), field 37 (type code) and the second-to-last field, whose
     * '|'-separated parts give the title and the name line. Field 37 must parse as an integer, or
     * parseInt throws.
     */
    private void bindHeroInfo() {
        String name = heroData[heroData.length - 2];
        String cname = heroData[3];

        String egname = heroData[0].split("\\|")[1];
        String basicInfo = heroData[17];

        int pubs = Integer.parseInt(heroData[37]);
        // The header image is looked up by name; for example, English name "AbC" gives drawable
        // "head_hero_abc".
        int heroImgId = ResourceUtil.getDrawableId(this, "head_hero_" + egname.toLowerCase());
        heroImage.setImageResource(heroImgId);
        
        // bind Info setText
        mTitleText.setText(name.split("\\|")[0] + "(" + egname + ")");
        
        String typeLabel = null;

        // Codes come in pairs, each pair naming one side and primary attribute; for example, 7 or
        // 8 gives "夜魇 敏捷型". Any code outside 1–12 leaves typeLabel null.
        switch (pubs) {
            case 1:
            case 2:
                typeLabel = "天辉 力量型"; // 力量
                break;
            case 3:
            case 4:
                typeLabel = "夜魇 力量型"; // 力量-邪
                break;
            case 5:
            case 6:
                typeLabel = "天辉 敏捷型";// 敏捷
                break;
            case 7:
            case 8:
                typeLabel = "夜魇 敏捷型";// 敏捷-邪
                break;
            case 9:
            case 10:
                typeLabel = "天辉 智慧型";// 智力
                break;
            case 11:
            case 12:
                typeLabel = "夜魇 智慧型";// 智力-邪
                break;
        }

        // With a local name, the line reads "local name - part 1 of the second-to-last field";
        // otherwise it shows only that part.
        if (cname != null && cname.length() > 0) {
            nameText.setText(cname + " - " + name.split("\\|")[1]);
        } else {
            nameText.setText(name.split("\\|")[1]);
        }

        typeText.setText(typeLabel);
        descText.setText(basicInfo);

        extraText.setVisibility(View.GONE);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the five tab buttons return before showTab, so showTab only receives 0–4
        // from here.
        int id = -1;

        switch (checkedId) {
            case R.id.hero_plus_tab_info:
                id = 0;
                break;
            case R.id.hero_plus_tab_skill:
                id = 1;
                break;
            case R.id.hero_plus_tab_guide:
                id = 2;
                break;
            case R.id.hero_plus_tab_tips:
                id = 3;
                break;
        	case R.id.hero_plus_tab_video:
        		id = 4;
        		break;
        	default:
        		return;
        }

        showTab(id);
    }
    
    @Override
    public void onClick(View v) {
    	
    	
        switch (v.getId()) {
            // 点击关闭界面
            case R.id.hero_plus_close_btn:
                finish();
                break;
            case R.id.hero_menu_btn:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.hero_menu_push_guide:
            	// Both guide screens are started with this screen's heroId.
            	PushHeroGuideActivity.startWithHeroId(HeroDetialActivity.this,heroId);
            	drawerLayout.closeDrawers();
            	break;
            case R.id.hero_menu_my_guide:
            	MyGuideActivity.startGuide(HeroDetialActivity.this, heroId);
            	drawerLayout.closeDrawers();
            	break;
            case R.id.hero_menu_share:
            	Toast.makeText(HeroDetialActivity.this, "请关注我们下个版本，您将会看到网友发布的攻略！",1000).show();
            	drawerLayout.closeDrawers();
            	break;
            case R.id.hero_menu_video:
            	// Clickability is switched off before sharing, so quick repeat taps do nothing; a
            	// ViewClickReset for the same view is posted to run 1000 ms later.
            	v.setClickable(false);
            	new ShareHelper(this).shareText();
            	new Handler().postDelayed(new ViewClickReset(this, v), 1000);
            	drawerLayout.closeDrawers();
            	break;
        }
    }

    @SuppressWarnings("unused")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hero_detial);
        // A missing extra yields hero id 0.
        int id = getIntent().getIntExtra("hero_id", 0);
        heroId = id;
        Log.e("1", "id=" + id);
        // heroData is loaded before showTab(0) so the first tab finds it. bindViews runs before
        // bindHeroInfo because bindHeroInfo writes into the views that bindViews looks up.
        heroData = HeroDatabase.loadHeroDetail(id);
        bindViews();

        showTab(0);

        bindHeroInfo();
        
        // 前几次进入时自动展开侧滑菜单
        SharedPreferences pref = getSharedPreferences("system_set", Context.MODE_PRIVATE);
        boolean firstOpen = pref.getBoolean("show_no_ad_hero", true);
        // The stored count decides the hint: counts 0–2 open the drawer, 3–5 show a toast, and 6
        // or above show nothing. The count is incremented and committed only while it is below 10,
        // so it stops at 10; for example, a stored 4 shows the toast and saves 5.
        int showTimes = pref.getInt("sliding_menu_show_times", 0);
        if(showTimes < 3){
        	drawerLayout.openDrawer(Gravity.RIGHT);
        }else if(showTimes < 6){
        	Toast.makeText(this, "点击右上角图标查看更多!", 1000).show();
        }
        if(showTimes < 10){
        	SharedPreferences.Editor editor = pref.edit();
        	editor.putInt("sliding_menu_show_times", ++showTimes);
        	editor.commit();
        }
    }

}
