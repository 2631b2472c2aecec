/*
 * Fills five sections of a hero's tips page from HeroDetialActivity.heroData. Entry 4 is split on
 * '|' into several tips, while entries 21, 5, 20 and 19 each give one tip. addTips adds a row with
 * a bullet icon and the trimmed text for each non-blank string.
 */
package com.lanrora.dota.hero;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.view.RetainFragment;

/**
 * 英雄技巧tab界面
 */
public class HeroTipsInfo extends RetainFragment {
    private View rootView;
    private String[] heroData;
    private Activity activity;

    private View findView(int id) {
        return rootView.findViewById(id);
    }


    public void addTips(String[] tips, LinearLayout linearLayout) {

        for (int i = 0; i < tips.length; i++) {
            // Null or blank tips are skipped with continue, so a blank entry in the middle does
            // not hide the ones after it.
            if (tips[i] == null || tips[i].trim().length() <= 0) continue;
            LinearLayout l = new LinearLayout(activity);

            ImageView imageView = new ImageView(activity);
            imageView.setPadding(0, 5, 0, 0);
            imageView.setImageResource(R.drawable.useful_point);
            l.addView(imageView);

            TextView textView = new TextView(activity);
            textView.setText(tips[i].trim());
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(16);
            textView.setGravity(Gravity.BOTTOM);
            l.addView(textView);

            linearLayout.addView(l);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.heroData = HeroDetialActivity.heroData;
        Log.e("xyh", "HeroTipsInfo onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read again here so the view reflects the static data current at view creation.
        this.heroData = HeroDetialActivity.heroData;
        this.activity = getActivity();
        rootView = inflater.inflate(R.layout.hero_detail_tips_layout, null);
        LinearLayout lt = (LinearLayout) findView(R.id.useful_point);
        lt.setOrientation(LinearLayout.VERTICAL);
        // Checked first because split on a null entry would throw. The single-tip entries below
        // need no check, since addTips skips null or blank text itself.
        if (!TextUtils.isEmpty(heroData[4])) {
            addTips(heroData[4].split("\\|"), lt);
        }

        lt = (LinearLayout) findView(R.id.choice_war);
        lt.setOrientation(LinearLayout.VERTICAL);
        addTips(new String[]{heroData[21]}, lt);

        lt = (LinearLayout) findView(R.id.use_suggest);
        lt.setOrientation(LinearLayout.VERTICAL);
        addTips(new String[]{heroData[5]}, lt);

        lt = (LinearLayout) findView(R.id.disadvantage);
        lt.setOrientation(LinearLayout.VERTICAL);
        addTips(new String[]{heroData[20]}, lt);

        lt = (LinearLayout) findView(R.id.favor);
        lt.setOrientation(LinearLayout.VERTICAL);
        addTips(new String[]{heroData[19]}, lt);

        return rootView;
    }
}
