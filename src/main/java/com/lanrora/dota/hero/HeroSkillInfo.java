/*
 * Lays out a hero's skills from the string array in HeroDetialActivity.heroData. Entries 22 to 36
 * hold up to 15 skill strings split on '|': the name, a second header field, a description, then
 * detail lines. An optional JSON object in the last entry can replace the skill names and add lore
 * text. Each skill adds a header row, a description row, one row per detail line, optional lore
 * and a divider.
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
import com.lanrora.dota.util.ResourceUtil;
import com.lanrora.dota.view.RetainFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 英雄技能tab界面
 */
public class HeroSkillInfo extends RetainFragment {
    private View rootView;
    private LinearLayout container;
    private Activity activity;
    /**
     * Read from the activity's static field in onCreate and again in onCreateView, so a rebuilt
     * view uses whatever that field holds at that moment.
     */
    private String[] heroData;

    private View findView(int id) {
        return rootView.findViewById(id);
    }

    public void addSkills(LinearLayout linearParent) {

        // This needs heroData to have at least 37 entries, and skills must fill consecutive slots
        // because the loop stops at the first gap.
        String[] skill_msg = {heroData[22], heroData[23], heroData[24], heroData[25], heroData[26], heroData[27], heroData[28], heroData[29], heroData[30], heroData[31], heroData[32], heroData[33], heroData[34], heroData[35], heroData[36]};
        // E.g. heroData[0] "x|Abc" gives heroKey "Abc", so the icon of skill 2 is
        // "skill_abc_k_2".
        String heroKey = heroData[0].split("\\|")[1];
        JSONObject customData = null;

        // When the last entry is empty or fails to parse, customData stays null and every skill
        // keeps its own name and has no lore.
        if (heroData[heroData.length - 1] != null && heroData[heroData.length - 1].length() > 0) {
            try {
                customData = new JSONObject(heroData[(heroData.length - 1)]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        for (int i = 0; i < skill_msg.length; i++) {
            // A null or empty slot ends the list, so any later slots are never read.
            if (skill_msg[i] == null || skill_msg[i].length() < 1) {
                break;
            }

            String skillstr = skill_msg[i].trim();
            String[] skillParts = skillstr.split("\\|");

            int icon = ResourceUtil.getDrawableId(activity, "skill_" + heroKey.toLowerCase() + "_k_" + (i + 1));

            if (customData != null) {
                try {
                    // If the key is missing, the exception is caught and the name from the skill
                    // string is kept.
                    skillParts[0] = customData.getString("skill_name_" + (i + 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            LinearLayout l = new LinearLayout(activity);
            l.setGravity(Gravity.CENTER_VERTICAL);
            l.setOrientation(LinearLayout.HORIZONTAL);

            ImageView imgv = new ImageView(activity);
            imgv.setImageResource(icon);

            TextView t = new TextView(activity);
            t.setTextColor(Color.BLACK);
            t.setPadding(20, 0, 0, 0);
            t.setTextSize(18);
            t.setText(skillParts[0].trim());

            TextView t2 = new TextView(activity);
            t2.setTextColor(0xffe8993b);
            t2.setPadding(10, 0, 0, 0);
            t2.setTextSize(18);
            // Each skill string must split into at least three parts, because indices 1 and 2 are
            // read without a check.
            t2.setText(skillParts[1].trim());

            l.addView(imgv);
            l.addView(t);
            l.addView(t2);
            linearParent.addView(l);


            LinearLayout l2 = new LinearLayout(activity);

            TextView t3 = new TextView(activity);
            t3.setText(skillParts[2].trim());
            t3.setTextColor(Color.BLACK);
            l2.addView(t3);

            linearParent.addView(l2);

            // Detail lines start at part 3, and the first blank one ends them.
            for (int j = 3; j < skillParts.length; j++) {
                if (skillParts[j] == null || skillParts[j].trim().length() < 1) {
                    break;
                }
                LinearLayout l3 = new LinearLayout(activity);

                // This is the full-width colon; an ASCII colon is not matched.
                int cIndex = skillParts[j].indexOf("：");
                int cIndex2 = skillParts[j].indexOf("-");

                // Whichever separator comes first wins. For "a-b：c", '-' is at 1 and '：' at 3, so
                // the colon is dropped and the split gives "a-" and "b：c". A separator at position
                // 0 fails the > 0 test, and the line is then shown whole.
                if (cIndex > 0 && cIndex2 > 0) {
                    if (cIndex > cIndex2)
                        cIndex = -1;
                    else if (cIndex2 > cIndex)
                        cIndex2 = -1;
                }


                // The separator stays in the label because the substring runs to index + 1. Dash
                // labels use the skill_name colour and colon labels use spirit_lable.
                if (cIndex2 > 0) {
                    TextView cate = new TextView(activity);
                    cate.setText(skillParts[j].substring(0, cIndex2 + 1).trim());
                    cate.setTextColor(getResources().getColor(R.color.skill_name));
                    l3.addView(cate);

                    TextView ct = new TextView(activity);
                    ct.setText(skillParts[j].substring(cIndex2 + 1, skillParts[j].length()).trim());
                    ct.setTextColor(Color.BLACK);
                    l3.addView(ct);
                } else if (cIndex > 0) {
                    TextView cate = new TextView(activity);
                    cate.setText(skillParts[j].substring(0, cIndex + 1).trim());
                    cate.setTextColor(getResources().getColor(R.color.spirit_lable));
                    l3.addView(cate);

                    TextView ct = new TextView(activity);
                    ct.setText(skillParts[j].substring(cIndex + 1, skillParts[j].length()).trim());
                    ct.setTextColor(Color.BLACK);
                    l3.addView(ct);
                } else {
                    TextView t4 = new TextView(activity);
                    t4.setText(skillParts[j]);
                    t4.setTextColor(Color.BLACK);
                    l3.addView(t4);
                }
                linearParent.addView(l3);
            }

            String lore = null;
            if (customData != null) {
                try {
                    // A missing key is caught and leaves lore null, and isEmpty below then skips
                    // the lore view.
                    lore = customData.getString("lore_" + (i + 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(lore)) {
                TextView t4 = new TextView(activity);
                t4.setTextColor(getResources().getColor(R.color.loretv_color));
                t4.setText(lore);
                t4.setTextSize(10);
                linearParent.addView(t4);
            }

            // A divider 3 px tall with 5 px top and bottom margins follows each skill.
            View line = new View(activity);
            LinearLayout.LayoutParams viewparam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 3);
            viewparam.setMargins(0, 5, 0, 5);
            line.setLayoutParams(viewparam);
            line.setBackgroundResource(R.drawable.skill_split_line);
            linearParent.addView(line);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.heroData = HeroDetialActivity.heroData;
        Log.e("xyh", "HeroSkillInfo onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.heroData = HeroDetialActivity.heroData;
        this.activity = getActivity();
        rootView = inflater.inflate(R.layout.hero_detail_skill_layout, null);
        this.container = (LinearLayout) findView(R.id.herodetial_skill_layout);
        this.container.setOrientation(LinearLayout.VERTICAL);
        addSkills(this.container);
        return rootView;
    }
}
