/*
 * The news page of the tab pager: its rows come from the news file in res/raw.
 */
package egi.livecrick.info.Fragments;

import android.widget.BaseAdapter;

import com.facebook.ads.NativeAd;

import egi.livecrick.info.R;
import egi.livecrick.info.adapter.ListAdapter_lastestnews;

/**
 * The news page: one row a story.
 */
public class Lastestnews extends live_list {

    @Override
    int data() {
        return R.raw.news;
    }

    @Override
    BaseAdapter adapter(NativeAd ad) {
        // Called with null first, then again with the loaded ad.
        return new ListAdapter_lastestnews(this, ad);
    }
}
