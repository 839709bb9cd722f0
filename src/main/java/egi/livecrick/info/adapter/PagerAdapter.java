/*
 * Supplies the tab fragments of a view pager by position, creating a new fragment each time the
 * pager asks for one. FragmentStatePagerAdapter then saves and restores those fragments' state as
 * pages leave and return to the screen.
 */
package egi.livecrick.info.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import egi.livecrick.info.Fragments.Lastestnews;
import egi.livecrick.info.Fragments.iplschedule;
import egi.livecrick.info.Fragments.live_streaming;
import egi.livecrick.info.Fragments.livecricket;
import egi.livecrick.info.Fragments.recent;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Positions map to fixed classes: 0 livecricket, 1 recent, 2 iplschedule, 3 Lastestnews, 4
        // live_streaming.
        switch (position) {
            case 0:
                return new livecricket();
            case 1:
                return new recent();
            case 2:
                return new iplschedule();
            case 3:
                return new Lastestnews();
            case 4:
                return new live_streaming();

        }

        // Any position outside 0 to 4 yields null, so the tab count given to the constructor must
        // be at most five.
        return null;


    }

    @Override
    public int getCount() {
        // The page count is whatever the constructor received, not the number of cases above.
        return mNumOfTabs;
    }
}
