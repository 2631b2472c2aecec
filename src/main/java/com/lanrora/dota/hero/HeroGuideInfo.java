/*
 * Builds the guide tab from the hero row in the static HeroDetialActivity.heroData, which is read
 * again in onCreateView. The layout gets up to three skill-build blocks from fields 6–8 in
 * skill_container and up to five item-guide sections from fields 9–13 in guide_container, each
 * block ending with a 1-pixel divider. Item numbers in a section are resolved to shop items
 * through ItemQueries, either directly or through oldItemIdMap for older rows. Rows with more than
 * 50 fields also show a header with title, author and date taken from fields 39, 40 and 46.
 */
package com.lanrora.dota.hero;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.item.ItemQueries;
import com.lanrora.dota.model.ItemInfo;
import com.lanrora.dota.util.ResourceUtil;
import com.lanrora.dota.view.RetainFragment;

public class HeroGuideInfo extends RetainFragment {

    private LinearLayout guideContainer;
    private LinearLayout skillContainer;
    /**
     * Copied from HeroDetialActivity.heroData; every builder here indexes it by fixed field
     * positions.
     */
    String[] heroData;
    private View rootView;
    /**
     * Set in onCreateView and used as the Context for every view and query built here, so the
     * builders must run after it is assigned.
     */
    Activity activity;
    /**
     * One listener instance is shared by all item icons, each of which carries its item id as its
     * tag.
     */
    private View.OnClickListener itemClickListener = new ItemClickListener(this);
    /**
     *  旧版攻略中的装备编号到现有编号的映射
     */
    final static int[] oldItemIdMap = { 1
                                    , 2
                                    , 3
                                    , 4
                                    , 5
                                    , 6
                                    , 7
                                    , 8
                                    , 9
                                    , 10
                                    , 11
                                    , 12
                                    , 13
                                    , 14
                                    , 15
                                    , 149
                                    , 17
                                    , 18
                                    , 19
                                    , 20
                                    , 21
                                    , 22
                                    , 23
                                    , 150
                                    , 24
                                    , 25
                                    , 26
                                    , 27
                                    , 28
                                    , 29
                                    , 30
                                    , 31
                                    , 32
                                    , 148
                                    , 33
                                    , 34
                                    , 35
                                    , 36
                                    , 37
                                    , 38
                                    , 39
                                    , 40
                                    , 41
                                    , 42
                                    , 43
                                    , 62
                                    , 44
                                    , 45
                                    , 46
                                    , 47
                                    , 48
                                    , 49
                                    , 50
                                    , 51
                                    , 52
                                    , 53
                                    , 54
                                    , 152
                                    , 55
                                    , 56
                                    , 57
                                    , 58
                                    , 59
                                    , 60
                                    , 61
                                    , 151
                                    , 63
                                    , 64
                                    , 65
                                    , 66
                                    , 67
                                    , 68
                                    , 69
                                    , 70
                                    , 71
                                    , 72
                                    , 73
                                    , 74
                                    , 75
                                    , 76
                                    , 77
                                    , 78
                                    , 79
                                    , 80
                                    , 81
                                    , 82
                                    , 83
                                    , 84
                                    , 85
                                    , 86
                                    , 87
                                    , 88
                                    , 89
                                    , 90
                                    , 91
                                    , 92
                                    , 93
                                    , 94
                                    , 95
                                    , 96
                                    , 97
                                    , 98
                                    , 99
                                    , 100
                                    , 101
                                    , 153
                                    , 102
                                    , 103
                                    , 104
                                    , 105
                                    , 106
                                    , 107
                                    , 108
                                    , 109
                                    , 110
                                    , 111
                                    , 16
                                    , 112
                                    , 113
                                    , 114
                                    , 115
                                    , 116
                                    , 117
                                    , 118
                                    , 119
                                    , 120
                                    , 121
                                    , 122
                                    , 123
                                    , 124
                                    , 125
                                    , 126
                                    , 127
                                    , 128
                                    , 129
                                    , 130
                                    , 131
                                    , 132
                                    , 133
                                    , 134
                                    , 135
                                    , 136
                                    , 137
                                    , 138
                                    , 139
                                    , 140
                                    , 141
                                    , 142
                                    , 143
                                    , 144
                                    , 145
                                    , 146
                                    , 147
                                    };

    private View findView(int id) {
        return rootView.findViewById(id);
    }

    /**
     * A section string is '|'-separated: part 0 is the stage title, the last part is the HTML
     * explanation, and every part in between is an item number. For example, "Early|12|0|40|text"
     * gives title "Early", icons for 12 and 40 (0 is skipped) and explanation "text". Any middle
     * part that is not an integer makes parseInt throw.
     */
    private void addGuideSection(LinearLayout guideContainer, final String guideString) {
        // id , why
        String[] splits = guideString.split("\\|");
        TextView whichStage = new TextView(activity);
        LayoutParams stage_tv_params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        whichStage.setLayoutParams(stage_tv_params);
        whichStage.setGravity(Gravity.LEFT);
        whichStage.setText(splits[0]);
        whichStage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.big_star, 0, 0, 0);
        whichStage.setTextColor(getResources().getColor(R.color.dota_phase_color));
        // The size is given in raw pixels, taken directly from the dimension resource.
        whichStage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dota_14sp_size));
        guideContainer.addView(whichStage);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout layout2 = new LinearLayout(activity);
        layout2.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 1; i < splits.length - 1; i++) {
            // 旧版本的装备ID需要换算
            ItemInfo itemInfo = null;
            int itemNumber = Integer.parseInt(splits[i]);
            if (itemNumber == 0) continue; // 0 is an empty slot

            // Old-format rows (heroData[38] below 111 and fewer than 50 fields) store old numbers
            // that go through oldItemIdMap; newer rows hold item ids directly. The index is (n > 116
            // ? n - 1 : n) - 1: for example 5 → 4, 117 → 115, and 154 → 152, the last of 153
            // entries. Numbers 116 and 117 both read entry 115, and anything above 154 falls
            // outside the table.
            if (Integer.parseInt(heroData[38]) < 111 && heroData.length < 50)// 旧版本
                itemInfo = ItemQueries.loadShopItemById(activity,
                        oldItemIdMap[(itemNumber > 116 ? itemNumber - 1 : itemNumber) - 1]);
            else
                itemInfo = ItemQueries.loadShopItemByItemId(activity, itemNumber);

            // getIconResId is called on the query result directly, so each non-zero number must
            // resolve to an item.
            ImageView node = new ImageView(activity);
            node.setPadding(2, 2, 0, 0);
            node.setLayoutParams(params);
            node.setImageResource(itemInfo.getIconResId());
            node.setOnClickListener(itemClickListener);
            node.setTag(itemInfo.id);
            // Icons at positions 1–5 fill the first row and those from position 6 onward fill the
            // second, so a skipped 0 still uses up its position.
            if (i > 5)
                layout2.addView(node);
            else
                layout.addView(node);
        }

        // The explanation is flattened before display: paragraph tags and existing <br /> tags are
        // removed, then line breaks are placed around bold text.
        String why = splits[splits.length - 1].replace("</p>", "").replace("<p>", "")
                .replaceAll("<br />", "").trim();
        // The first <strong> gets a space so the next replaceAll misses it. As a result, each bold
        // run is followed by a break and each one except the first is preceded by one. For
        // example, "<strong>A</strong>x<strong>B</strong>y" becomes "<strong >A</strong><br />x<br
        // /><strong>B</strong><br />y".
        why = why.replaceAll("</strong>", "</strong><br />").replaceFirst("<strong>",
                "<strong >");
         why = why.replaceAll("<strong>","<br /><strong>");
        TextView whyTv = new TextView(activity);
        whyTv.setPadding(10, 0, 0, 0);
        whyTv.setTextColor(Color.BLACK);
        whyTv.setTextSize(16);
        whyTv.setText(Html.fromHtml(why));

        guideContainer.addView(layout);
        // The second row is attached only when there are more than five parts, and it can still be
        // empty; for example, six parts hold only item positions 1–4.
        if (splits.length > 5)
            guideContainer.addView(layout2);
        guideContainer.addView(whyTv);

        // A 1-pixel grey line closes each section.
        View view = new View(activity);
        view.setBackgroundColor(0xFFdddddd);
        LayoutParams beLine = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(beLine);
        guideContainer.addView(view);
    }

    /**
     * Fields 6, 7 and 8 each hold one skill build split on '|'. Part 0 is the stage title, part 1
     * is a digit string naming the skill learned at each level, and part 2 is the explanation
     * text. The loop stops at the first null or empty field, so a later field is skipped if an
     * earlier one is empty.
     */
    public void addSkillSection(LinearLayout guideContainer) {
        String skillBuild1 = heroData[6];
        String skillBuild2 = heroData[7];
        String skillBuild3 = heroData[8];

        String[] skillBuilds = new String[] { skillBuild1, skillBuild2, skillBuild3};

        // The English name, lowercased, forms the skill icon names.
        final String heroName = heroData[0].split("\\|")[1];

        for (int i = 0; i < skillBuilds.length; i++) {
            if (skillBuilds[i] == null || skillBuilds[i].length() <= 0)
                break; // 没数据了 所以之后的不循环

            // Each build needs at least three parts, because parts 1 and 2 are read without a
            // length check.
            String[] skill_split = skillBuilds[i].split("\\|");

            String whichStage = skill_split[0];

            // 1 个阶段描述
            TextView whichStage_tv = new TextView(activity);
            LayoutParams stage_tv_params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            whichStage_tv.setLayoutParams(stage_tv_params);
            whichStage_tv.setText(whichStage);

            whichStage_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.big_star, 0, 0, 0);
            whichStage_tv.setGravity(Gravity.CENTER);
            whichStage_tv.setTextColor(getResources().getColor(R.color.dota_phase_color));
            whichStage_tv.setTextSize(getResources().getDimensionPixelSize(R.dimen.dota_14sp_size));

            LinearLayout skillGuideBox_line1 = new LinearLayout(activity);
            skillGuideBox_line1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout skillGuideBox_line2 = new LinearLayout(activity);
            skillGuideBox_line2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout skillGuideBox_line3 = new LinearLayout(activity);
            skillGuideBox_line3.setOrientation(LinearLayout.HORIZONTAL);

            LayoutParams img_params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            // Every icon has weight 1, so the icons in a row share its width equally.
            img_params.weight = 1.0F;
            /**
             * 解析 42112333123412（0为空，无技能）
             */
            String[] skill_list = skill_split[1].split("");
            for (int j = 1; j <= skill_list.length; j++) {
                final int skillId = Integer.parseInt(skill_list[j - 1]);
                // Digit 0 shows the empty drawable; any other digit d shows "skill_<name>_k_<d>",
                // so 3 for hero "AbC" gives "skill_abc_k_3". A non-digit character makes parseInt
                // throw.
                int imgId = skillId == 0 ? R.drawable.empty : ResourceUtil.getDrawableId(activity,
                        "skill_" + heroName.toLowerCase() + "_k_" + skillId);
                ImageView node = new ImageView(activity);
                node.setAdjustViewBounds(true);
                node.setPadding(1, 2, 0, 0);
                node.setLayoutParams(img_params);
                node.setImageResource(imgId);

                // 3 list
                if (j < 10)
                    skillGuideBox_line1.addView(node);
                else if (j < 19)
                    skillGuideBox_line2.addView(node);
                else if (j < 28) {
                    skillGuideBox_line3.addView(node);
                    // After position 25, two invisible weighted spacers are added. A 25-digit
                    // build therefore fills row three with nine equal cells, and its seven icons
                    // keep the widths of the rows above.
                    if (j == 25) {
                        View view = new View(activity);
                        view.setLayoutParams(img_params);
                        view.setVisibility(View.INVISIBLE);
                        skillGuideBox_line3.addView(view);
                        view = new View(activity);
                        view.setLayoutParams(img_params);
                        view.setVisibility(View.INVISIBLE);
                        skillGuideBox_line3.addView(view);
                    }

                }
            }

            String whyStr = skill_split[2];

            // The explanation is shown as plain text after removing paragraph and <br /> tags and
            // trimming.
            whyStr = whyStr.replaceAll("</p>", "").replace("<p>", "").replace("<br />", "").trim();
            int index = whyStr.lastIndexOf("\n");
            if (index != -1 && index == whyStr.length() - "\n".length()) {
                whyStr = whyStr.substring(0, whyStr.length() - "\n".length());
                Log.e("1", "whyStr =" + whyStr);
            }
            TextView why_tv = new TextView(activity);
            why_tv.setTextColor(Color.BLACK);
            why_tv.setText(whyStr);
            why_tv.setTextSize(15);

            // The title, all three rows (even empty ones) and the explanation are added in this
            // order, followed by the divider.
            guideContainer.addView(whichStage_tv);
            guideContainer.addView(skillGuideBox_line1);
            guideContainer.addView(skillGuideBox_line2);
            guideContainer.addView(skillGuideBox_line3);
            guideContainer.addView(why_tv);

            View view = new View(activity);
            view.setBackgroundColor(0xFFdddddd);
            LayoutParams beLine = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(beLine);
            guideContainer.addView(view);
        }
    }

    /**
     * 开始攻略 中期攻略 后期攻略
     */
    public void addGuideSections(LinearLayout guideContainer) {

        String start_guide_text = heroData[9];
        String ahead_guide_text = heroData[10];
        String mid_guide_text = heroData[11];
        String end_guide_text = heroData[12];
        String other_guide = heroData[13];

        String[] guides = new String[] { start_guide_text, ahead_guide_text, mid_guide_text,
                end_guide_text, other_guide };
        for (int i = 0; i < guides.length; i++) {
            String node = guides[i];
            // Sections are added in field order, and the loop stops at the first null or blank
            // field, so fields after a gap are not shown.
            if (node == null || node.trim().length() < 1)
                break;

            addGuideSection(guideContainer, node);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        heroData = HeroDetialActivity.heroData;
        Log.e("HeroGuide", "HeroGuideInfo onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-read on every view creation, as in HeroBaseInfo, so the view shows the hero currently
        // held in the static array.
        heroData = HeroDetialActivity.heroData;

        activity = this.getActivity();
        rootView = inflater.inflate(R.layout.fragment_hero_guide_info, null);

        guideContainer = (LinearLayout)findView(R.id.guide_container);
        skillContainer = (LinearLayout)findView(R.id.skill_container);

        // Only rows over 50 fields get the header. A row of exactly 50 fields hides it and, since
        // it is not below 50, also resolves item numbers directly.
        if(heroData.length > 50){
        	View guideHeader = findView(R.id.guide_header);
        	guideHeader.setVisibility(View.VISIBLE);
        	guideHeader.setOnClickListener(new HeroGuidePushClickListener(this));
        	((TextView)findView(R.id.guide_title)).setText(heroData[39]);
        	((TextView)findView(R.id.guide_author)).setText("此攻略由 "+heroData[40] + " 发布于"+heroData[46]);
        }else{
        	View guideHeader = findView(R.id.guide_header);
        	guideHeader.setVisibility(View.GONE);
        }

        // Skill builds go to skill_container and item guides to guide_container. Each builder only
        // appends, so the containers start empty only because of the fresh inflate above.
        addSkillSection(skillContainer);
        addGuideSections(guideContainer);

        return rootView;
    }
}
