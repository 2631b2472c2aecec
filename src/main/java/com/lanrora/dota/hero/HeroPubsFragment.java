/*
 * Builds a scrolling column of two hero sections, each with an icon, a name, a fold checkbox and a
 * grid of heroes for one group id. loadAttribute picks the pair of sections for a type code, and
 * onSaveInstanceState and onCreate carry that code across recreation. onCreateView must store the
 * inflater and the column before buildItems runs, because buildItems inflates and appends through
 * those fields. A single listener serves both checkboxes, and each checkbox carries its section
 * index as its tag.
 */
package com.lanrora.dota.hero;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.adapter.HeroListAdapter;
import com.lanrora.dota.model.HeroAttribute;
import com.lanrora.dota.view.NoScrollGridView;
import com.lanrora.dota.view.RetainFragment;

public class HeroPubsFragment extends RetainFragment {
    /**
     * Holds the inflated section views at the same indices as attributes and the checkbox tags.
     */
    View[] itemViews;

    private LayoutInflater inflater;
    private LinearLayout container;
    private HeroAttribute[] attributes;
    /**
     * Holds the last code passed to loadAttribute and is the value written to the saved state.
     */
    private int attributeType;

    private CompoundButton.OnCheckedChangeListener checkedListener = new PubsCheckedListener(this);

    public HeroPubsFragment() {
    }

    private void buildItems() {
        // Sized 2 because every pair set by loadAttribute has exactly two entries, and
        // attributes[idx] is read in step with it.
        itemViews = new View[2];

        for (int idx = 0; idx < itemViews.length; ++idx) {
            itemViews[idx] = inflater.inflate(R.layout.hero_pub_list_item, null);

            // A fresh fragment with no saved state has loaded nothing yet, so type 10 is used by
            // default.
            if (attributes == null) loadAttribute(10);
            HeroAttribute attr = attributes[idx];
            View itemView = itemViews[idx];

            ((ImageView) itemView.findViewById(R.id.hero_pub_icon)).setImageResource(attr.iconRes);
            ((TextView) itemView.findViewById(R.id.hero_pub_name)).setText(attr.name);

            CheckBox fold = (CheckBox)itemView.findViewById(R.id.hero_pub_expand_shrink);
            // The tag is the index, 0 or 1, so the shared listener can tell which section was
            // toggled.
            fold.setTag(idx);
            fold.setOnCheckedChangeListener(checkedListener);

            NoScrollGridView gridView = (NoScrollGridView) itemView.findViewById(R.id.hero_pub_hero_gridView);
            HeroListAdapter adapter = new HeroListAdapter(getActivity());
            // The group id taken from the attribute decides which heroes this section's grid
            // shows.
            adapter.setData(HeroLists.getHeroes(getActivity(), attr.groupId));
            adapter.setLayoutRes(R.layout.hero_list_item);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(adapter.itemClickListener);

            // Sections are appended in index order, so entry 0 sits above entry 1.
            container.addView(itemView);
        }
    }

    public void loadAttribute(int attrType) {
        attributeType = attrType;
        // Only 10, 20 and 30 are mapped, each to a pair whose first entry has the green icon and
        // second the red, with group ids from 13 to 18.
        switch (attrType) {
            case 10:
                attributes = new HeroAttribute[]{new HeroAttribute("力量(天辉酒馆)", R.drawable.ion_player_green, 13), new HeroAttribute("力量(夜魇酒馆)", R.drawable.ion_player_red, 16)};
                break;
            case 20:
                attributes = new HeroAttribute[]{new HeroAttribute("敏捷(天辉酒馆)", R.drawable.ion_player_green, 14), new HeroAttribute("敏捷(夜魇酒馆)", R.drawable.ion_player_red, 17)};
                break;
            case 30:
                attributes = new HeroAttribute[]{new HeroAttribute("智力(天辉酒馆)", R.drawable.ion_player_green, 15), new HeroAttribute("智力(夜魇酒馆)", R.drawable.ion_player_red, 18)};
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps attributes across activity recreation, so a type loaded
        // before a rotation is reused. A page the system restores anew reads its type back.
        setRetainInstance(true);
        // If the key is missing, type 10 is loaded.
        if (savedInstanceState != null) loadAttribute(savedInstanceState.getInt("attribute_type", 10));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written so that onCreate can call loadAttribute with the same type when the page is
        // rebuilt from saved state.
        outState.putInt("attribute_type", attributeType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        LinearLayout mainView = new LinearLayout(getActivity());
        mainView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this.getActivity());
        // ScrollView takes a single child, so the sections go into this LinearLayout rather than
        // into the ScrollView itself.
        scrollView.addView(mainView);
        this.container = mainView;

        // Must come after both fields above are set, since buildItems uses the inflater and the
        // container.
        buildItems();

        return scrollView;
    }
}
