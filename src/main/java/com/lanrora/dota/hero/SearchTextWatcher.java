/*
 * Text watcher that passes each change of the search text to the Filter of the HeroListAdapter
 * behind the fragment's grid view.
 */
package com.lanrora.dota.hero;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.HeaderViewListAdapter;

import com.lanrora.dota.adapter.HeroListAdapter;

class SearchTextWatcher implements TextWatcher {

    final HeroSearchFragment fragment;

    SearchTextWatcher(HeroSearchFragment heroSearchFragment) {
        fragment = heroSearchFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try{
            String text = charSequence.toString();
            HeroListAdapter sourceAdapter = null;
            // When the adapter is a HeaderViewListAdapter wrapper, the HeroListAdapter is taken
            // from getWrappedAdapter before casting.
            if(fragment.gridView.getAdapter() instanceof HeaderViewListAdapter){
                try{
                    sourceAdapter = (HeroListAdapter) ((HeaderViewListAdapter) fragment.gridView.getAdapter()).getWrappedAdapter();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                sourceAdapter = (HeroListAdapter) fragment.gridView.getAdapter();
            }
            // A failed inner cast leaves sourceAdapter null, and an outer failure lands in the
            // catch below. Either way the change is ignored apart from a logged stack trace.
            if(sourceAdapter!=null){
                sourceAdapter.getFilter().filter(text);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
