/*
 * Grid of heroes backed by a HeroListAdapter; its onItemClick opens the detail screen for the hero
 * at the clicked position.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanrora.dota.adapter.HeroListAdapter;
import com.lanrora.dota.hero.HeroDetialActivity;
import com.lanrora.dota.hero.HeroLists;
import com.lanrora.dota.model.HeroItem;

import java.util.List;

public class HeroGridView extends GridView
  implements AdapterView.OnItemClickListener
{
  private HeroListAdapter adapter;
  private int mode;
  private List heroes;

  /**
   * numColumns is the column count.
   */
  public HeroGridView(Context context, int paramInt1, int numColumns)
  {
    super(context);
    setNumColumns(numColumns);
    setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
    // Spacing values are in pixels, and stretched columns share the leftover width.
    setVerticalSpacing(5);
    setHorizontalSpacing(5);
    setStretchMode(STRETCH_COLUMN_WIDTH);
    setGravity(Gravity.CENTER);
    // Only this constructor creates the adapter; the attribute constructor leaves it unset.
    setupAdapter(context);
  }

  public HeroGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  private void setupAdapter(Context context)
  {
    this.adapter = new HeroListAdapter(context);
    setAdapter(this.adapter);
    // Mode 0 enables the adapter and loads the full hero list from HeroLists; any other mode
    // passes the heroes field as data.
    switch (this.mode )
    {
    case 0:
      this.adapter.setEnabled(true);
      this.heroes = HeroLists.getAllHeroes(context);
      this.adapter.setAllItems(this.heroes);
      break;
    default:
      this.adapter.setData(this.heroes);
    }
  }

  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    HeroItem hero = (HeroItem)this.adapter.getItem(position);
    HeroDetialActivity.start(getContext(), hero.id);
  }

  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // An AT_MOST height with a size far above any screen makes GridView measure every row rather
    // than one viewport's worth, so it can sit inside a scrolling parent.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
  }
}
