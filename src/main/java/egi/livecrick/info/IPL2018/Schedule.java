package egi.livecrick.info.IPL2018;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import egi.livecrick.info.R;
import egi.livecrick.info.adapter.PagerAdapter;

/**
 * The tab pager. It opens at the page that SeasonSelection.selectedSeason names: LiveScore at 0
 * (live), LiveStream at 4 (streaming), and Matches and Venues at 2 (the schedule).
 */
public class Schedule extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 5));
        String season = SeasonSelection.selectedSeason;
        pager.setCurrentItem("LiveScore".equals(season) ? 0 : "LiveStream".equals(season) ? 4 : 2);
    }
}
