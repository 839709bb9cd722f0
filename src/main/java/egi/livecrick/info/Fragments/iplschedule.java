/*
 * The schedule page of the tab pager: its rows come from the schedule file in res/raw.
 */
package egi.livecrick.info.Fragments;

import android.widget.BaseAdapter;

import com.facebook.ads.NativeAd;

import egi.livecrick.info.R;
import egi.livecrick.info.adapter.ListAdapter_ipl;

/**
 * The schedule page: one row a match.
 */
public class iplschedule extends live_list {

    @Override
    int data() {
        return R.raw.schedule;
    }

    @Override
    BaseAdapter adapter(NativeAd ad) {
        // Null until the native ad loads; live_list then calls this again.
        return new ListAdapter_ipl(this, ad);
    }
}
