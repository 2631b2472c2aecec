/*
 * Item grid with a search box, backed by an ItemListAdapter over the shared ShopItemLists.allItems
 * list. onCreate prepares the adapter and fills the list when needed. onCreateView inflates
 * item_bag and wires the grid, the text watcher and the clear button to this fragment.
 */
package com.lanrora.dota.item;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanrora.dota.R;
import com.lanrora.dota.adapter.ItemListAdapter;
import com.lanrora.dota.view.RetainFragment;

import java.util.List;

public class ItemSearchFragment extends RetainFragment {
    private ItemListAdapter adapter;
    /**
     * Package-private, so other classes in this package can reach the grid and the search field.
     */
    GridView gridView;
    EditText searchInput;
    private ImageView clearButton;
    private View rootView;
    private List items;

    /**
     * Valid only after onCreateView has set rootView.
     */
    private View findView(int viewId) {
        return this.rootView.findViewById(viewId);
    }

    /**
     * Needs the adapter from onCreate; the fragment lifecycle calls onCreate before onCreateView.
     */
    private void initViews() {
        this.gridView = ((GridView) findView(R.id.item_gridview));
        this.gridView.setOnItemClickListener(this.adapter.itemClickListener);
        this.gridView.setAdapter(this.adapter);
        Log.e("1", "mAdapter=" + this.adapter.getCount());
        findView(R.id.item_search_panel).setVisibility(View.VISIBLE);
        this.searchInput = ((EditText) findView(R.id.item_search_value));
        this.searchInput.addTextChangedListener(new ItemSearchTextWatcher(this));

        this.clearButton = ((ImageView) findView(R.id.item_search_clear));
        this.clearButton.setOnClickListener(new ClearSearchListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new ItemListAdapter(getActivity());
        this.adapter.setLayoutRes(R.layout.list_item_card);
        this.items = ShopItemLists.allItems;
        // reload the item lists when they have not been filled yet
        if ((this.items == null) || (this.items.size() < 10)) {
            ShopItemLists.loadItemLists(getActivity());
            this.items = ShopItemLists.allItems;
        }
        this.adapter.setAllItems(this.items);
        // The cast means this fragment must be hosted by NavTabItem. The adapter is enabled only
        // when that screen was opened to edit a guide.
        this.adapter.setEnabled(((NavTabItem) getActivity()).isEditGuide());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.item_bag, container, false);
        initViews();
        return this.rootView;
    }
}
