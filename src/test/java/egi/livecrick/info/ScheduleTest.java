/*
 * Robolectric tests of the tab pager and its list pages. Each test goes through open, which taps a
 * home tile and builds Schedule from the intent that the tap recorded. list then finds a page the
 * pager has made, and rows binds every adapter position into a fresh view. The tests check the
 * page each tile opens, the five page types, the rows and ad placement of the schedule and news
 * lists, and that tapping a story opens its detail.
 */
package egi.livecrick.info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import egi.livecrick.info.Fragments.Lastestnews;
import egi.livecrick.info.Fragments.iplschedule;
import egi.livecrick.info.Fragments.live_streaming;
import egi.livecrick.info.Fragments.livecricket;
import egi.livecrick.info.Fragments.recent;
import egi.livecrick.info.IPL2018.IPL2018;
import egi.livecrick.info.IPL2018.Schedule;
import egi.livecrick.info.activity.NewsDetail_LiveCricket;
import egi.livecrick.info.adapter.ListAdapter_ipl;
import egi.livecrick.info.adapter.PagerAdapter;
import egi.livecrick.info.add.LiveCricket_Ads_const;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @After
    public void adsBackOn() {
        // The ad switch is static, so putting it back on keeps a test that turns it off from
        // changing later ones.
        LiveCricket_Ads_const.isActive_ad = true;
    }

    @Test
    public void tilesOpenTheTabPagerAtTheirPage() {
        // Schedule picks 0 for LiveScore, 4 for LiveStream and 2 for any other key; venues sets
        // Venues, for example, and so opens at 2.
        int[][] tilePages = {{R.id.livescroe, 0}, {R.id.ivschedule, 2}, {R.id.venues, 2}, {R.id.streaming, 4}};
        for (int[] tilePage : tilePages) {
            assertEquals(tilePage[1], pager(open(tilePage[0])).getCurrentItem());
        }
        PagerAdapter tabs = (PagerAdapter) pager(open(R.id.ivschedule)).getAdapter();
        Class<?>[] pages = {livecricket.class, recent.class, iplschedule.class, Lastestnews.class, live_streaming.class};
        // Five pages, matching the count that Schedule passes to PagerAdapter.
        assertEquals(pages.length, tabs.getCount());
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], tabs.getItem(i).getClass());
        }
    }

    @Test
    public void scheduleListsOneRowAMatchWithTheAdInRowsZeroAndFive() {
        for (boolean ads : new boolean[] {false, true}) {
            LiveCricket_Ads_const.isActive_ad = ads;
            // With the ads on, the native ad's loadAd calls onAdLoaded at once, so the list
            // already holds the adapter with the ad when the rows are bound.
            ListView list = list(open(R.id.ivschedule), iplschedule.class);
            List<View> rows = rows(list);
            assertEquals(6, rows.size());
            for (int i = 0; i < rows.size(); i++) {
                // For example, with the ads on, row 5 expects VISIBLE and row 3 GONE; with the ads
                // off, every row expects GONE.
                int ad = ads && (i == 0 || i == 5) ? View.VISIBLE : View.GONE;
                assertEquals(ad, rows.get(i).findViewById(R.id.native_ad_unit).getVisibility());
            }
            View first = rows.get(0);
            assertEquals("MI", text(first, R.id.team1_name_ipl));
            assertEquals("CSK", text(first, R.id.team2_name_ipl));
            assertEquals("Starts in 20:00", text(first, R.id.vs));
            assertEquals("Sat, Apr 7", text(first, R.id.date));
            assertEquals("Indian Premier League 2018", text(first, R.id.about));
            assertEquals("Wankhede Stadium, Mumbai", text(first, R.id.location));
            // The adapter keeps each row's holder as its tag, and the holder keeps both flag
            // addresses.
            ListAdapter_ipl.ViewHolderItem holder = (ListAdapter_ipl.ViewHolderItem) first.getTag();
            assertEquals("http://i.cricketcb.com/cbzandroid/2.0/flags/team_62_50.png", holder.flag_url1);
            assertEquals("http://i.cricketcb.com/cbzandroid/2.0/flags/team_58_50.png", holder.flag_url2);
            // The fifth match has no start time.
            assertEquals(View.GONE, rows.get(4).findViewById(R.id.vs).getVisibility());
            assertEquals(View.VISIBLE, rows.get(5).findViewById(R.id.vs).getVisibility());
            // A recycled row takes the ad and the start time of its new position.
            View recycled = list.getAdapter().getView(4, first, list);
            // Row 0 showed the ad and a start time, and position 4 has neither, so both must be
            // switched off again rather than left as they were.
            assertEquals(View.GONE, recycled.findViewById(R.id.native_ad_unit).getVisibility());
            assertEquals(View.GONE, recycled.findViewById(R.id.vs).getVisibility());
        }
    }

    @Test
    public void newsListsOneRowAStoryWithItsDateAndTheAdInRowsZeroAndFive() {
        // The ads stay on here, so rows 0 and 5 are expected to show the ad.
        List<View> rows = rows(list(open(R.id.ivschedule), Lastestnews.class));
        assertEquals(6, rows.size());
        String[] dates = {"Thu, Apr 5,2018", "Wed, Apr 4,2018", "Wed, Apr 4,2018", "Tue, Apr 3,2018", "Tue, Apr 3,2018", "Mon, Apr 2,2018"};
        for (int i = 0; i < rows.size(); i++) {
            View row = rows.get(i);
            assertEquals(i == 0 || i == 5 ? View.VISIBLE : View.GONE, row.findViewById(R.id.native_ad_unit).getVisibility());
            assertEquals(dates[i], text(row, R.id.news_date));
            // The second story has no location and the fourth an empty one.
            int location = i == 1 || i == 3 ? View.GONE : View.VISIBLE;
            assertEquals(location, row.findViewById(R.id.location).getVisibility());
        }
        assertEquals("Season opener sold out in Mumbai", text(rows.get(0), R.id.hline));
        assertEquals("Mumbai", text(rows.get(0), R.id.location));
    }

    @Test
    public void tappingAStoryOpensItsDetail() {
        Schedule schedule = open(R.id.ivschedule);
        ListView news = list(schedule, Lastestnews.class);
        // The third story's row, bound on its own; its click starts the detail screen.
        news.getAdapter().getView(2, null, news).performClick();

        Intent detail = HomeTest.nextStarted(schedule);
        assertEquals(NewsDetail_LiveCricket.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra("id"));
        assertEquals("https://images.livecrick.example/news/103.jpg", detail.getStringExtra("img"));
        // Built from the recorded intent, so the detail reads the same id and image extras that
        // the tap put there.
        NewsDetail_LiveCricket story = Robolectric.buildActivity(NewsDetail_LiveCricket.class, detail).setup().get();
        // The detail reads the news file again and shows the story whose news_id equals the id
        // extra.
        assertEquals("Chennai return after two years", text(story.getWindow().getDecorView(), R.id.hline));
        assertEquals("Chennai are back in the league and start against Mumbai.",
                text(story.getWindow().getDecorView(), R.id.intro));
    }

    /** Opens the tab pager as the home screen's tile does. */
    private static Schedule open(int tile) {
        IPL2018 home = Robolectric.buildActivity(IPL2018.class).setup().get();
        home.findViewById(tile).performClick();
        // The tap only records its intent; building Schedule from that intent is what opens it.
        Schedule schedule = Robolectric.buildActivity(Schedule.class, HomeTest.nextStarted(home)).setup().get();
        // Runs pending main-thread work, so the pages the pager makes have views before list looks
        // for them.
        ShadowLooper.idleMainLooper();
        return schedule;
    }

    private static ViewPager pager(Schedule schedule) {
        return (ViewPager) schedule.findViewById(R.id.pager);
    }

    /** The list view of the page of this type that the pager has made. */
    private static ListView list(Schedule schedule, Class<?> page) {
        // Opened at page 2, the pager's default offscreen limit of one also makes pages 1 and 3,
        // so iplschedule and Lastestnews are both found.
        for (Fragment fragment : schedule.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return (ListView) fragment.getView();
            }
        }
        throw new AssertionError(page.getSimpleName() + " was not made");
    }

    /** Binds every row into a view of its own. */
    private static List<View> rows(ListView list) {
        Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView is passed for every position, so no row is handed another row's
            // view to reuse.
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
