/*
 * Shows every hero in a grid that a search box filters. onCreate builds the adapter and fills it
 * with the full hero list, and onCreateView then inflates the layout and wires up the grid, the
 * text watcher and the clear button. The watcher and the clear listener receive this fragment, so
 * they reach the search box and adapter through its fields.
 */
package com.lanrora.dota.hero;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanrora.dota.R;
import com.lanrora.dota.adapter.HeroListAdapter;
import com.lanrora.dota.view.RetainFragment;

import java.util.List;

public class HeroSearchFragment extends RetainFragment {
    EditText searchBox;
    GridView gridView;
    private ImageView clearButton;
    private HeroListAdapter adapter;
    private View rootView;
    /**
     * The unfiltered list is handed to the adapter through setAllItems.
     */
    private List heroes;

    private View findView(int id) {
        return rootView.findViewById(id);
    }

    private void initViews() {
        gridView = (GridView) findView(R.id.hero_search_gv);

        // adapter is non-null here because onCreate runs before onCreateView.
        gridView.setOnItemClickListener(adapter.itemClickListener);
        gridView.setAdapter(adapter);
        Log.e("1", "mAdapter=" + adapter.getCount());
        // Forces the search bar visible, whatever its state in the layout.
        findView(R.id.search_layout).setVisibility(View.VISIBLE);
        searchBox = (EditText) findView(R.id.hero_search_input);
        searchBox.addTextChangedListener(new SearchTextWatcher(this));
        clearButton = (ImageView) findView(R.id.hero_search_clear);
        clearButton.setOnClickListener(new ClearSearchClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HeroListAdapter(getActivity());
        adapter.setLayoutRes(R.layout.hero_list_item);
        heroes = HeroLists.getAllHeroes(getActivity());
        adapter.setAllItems(heroes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hero_search, container, false);
        initViews();
        return rootView;
    }
}
