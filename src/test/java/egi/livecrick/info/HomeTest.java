/*
 * Robolectric tests of the home screen and the team screen. They check the countdown and that it
 * stops once its screen is destroyed, the key each tile and team button leaves in
 * SeasonSelection.selectedSeason and the screen it starts, with the ads off and on, and the
 * History title. The ad switch and the chosen key are both static, so each test sets them before
 * acting, and adsBackOn restores the switch after every test.
 */
package egi.livecrick.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import egi.livecrick.info.IPL2018.Bt13;
import egi.livecrick.info.IPL2018.Champions;
import egi.livecrick.info.IPL2018.History;
import egi.livecrick.info.IPL2018.IPL2018;
import egi.livecrick.info.IPL2018.PoolBTeam;
import egi.livecrick.info.IPL2018.Schedule;
import egi.livecrick.info.IPL2018.SeasonSelection;
import egi.livecrick.info.add.LiveCricket_Ads_const;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Tile id, the key it sets (null where it sets none) and the screen it opens. */
    private static final Object[][] TILES = {
            {R.id.ivschedule, "Matches", Schedule.class},
            {R.id.ivauction, "Auction", PoolBTeam.class},
            {R.id.venues, "Venues", Schedule.class},
            {R.id.point, "TeamPoints", History.class},
            {R.id.streaming, "LiveStream", Schedule.class},
            {R.id.livescroe, "LiveScore", Schedule.class},
            {R.id.ivteamrancking, "TeamRanking", History.class},
            {R.id.ivbookickets, "Book", History.class},
            {R.id.ivhistory, null, Champions.class},
            {R.id.players, null, Bt13.class},
    };

    /**
     * Button i must set TEAMS[i], so the order follows the buttons in their container.
     */
    private static final String[] TEAMS = {"dd", "kxip", "kkr", "mi", "rcb", "srh", "rr", "csk", "PlayerAuction"};

    @After
    public void adsBackOn() {
        // isActive_ad is static and outlives each test, so it goes back to its default of true
        // here.
        LiveCricket_Ads_const.isActive_ad = true;
    }

    @Test
    public void countdownShowsTheTimeLeftAndStopsWhenTheScreenCloses() {
        ActivityController<IPL2018> controller = Robolectric.buildActivity(IPL2018.class).setup();
        IPL2018 home = controller.get();
        ShadowLooper.idleMainLooper();

        // 90,061,000 ms is one day, one hour, one minute and one second, so each of the four
        // fields is expected to read 1.
        home.getCountdownText(home, new Date(System.currentTimeMillis() + 90_061_000 + 500));
        // The next tick counts down to a day long past, which leaves these values in place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int id : new int[] {R.id.txtTimerDay, R.id.txtTimerHour, R.id.txtTimerMinute, R.id.txtTimerSecond}) {
            assertEquals("1", ((TextView) home.findViewById(id)).getText().toString());
        }
        // Once the screen is destroyed no tick writes to it any more.
        controller.destroy();
        ((TextView) home.findViewById(R.id.txtTimerDay)).setText("closed");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("closed", ((TextView) home.findViewById(R.id.txtTimerDay)).getText().toString());
    }

    @Test
    public void tilesOpenTheirScreensWithTheAdsOff() {
        LiveCricket_Ads_const.isActive_ad = false;
        // With the ads off, the banner container is expected to stay empty.
        checkTiles(0);
    }

    @Test
    public void tilesOpenTheirScreensThroughTheInterstitials() {
        // The ads stay on, the default that adsBackOn restores, so one banner is expected.
        checkTiles(1);
    }

    private void checkTiles(int banners) {
        IPL2018 home = Robolectric.buildActivity(IPL2018.class).setup().get();
        assertEquals(banners, ((ViewGroup) home.findViewById(R.id.banner_container)).getChildCount());
        for (Object[] tile : TILES) {
            // Cleared before each click, so a tile that sets no key is seen to leave null and not
            // the key of the tile before it.
            SeasonSelection.selectedSeason = null;
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(tile[1], SeasonSelection.selectedSeason);
            // nextStarted takes the oldest intent not yet taken, so each click is checked against
            // its own screen.
            assertEquals(((Class<?>) tile[2]).getName(), nextStarted(home).getComponent().getClassName());
        }
        // No intent is left over, so no tile started a second screen.
        assertEquals(null, nextStarted(home));
    }

    @Test
    public void teamButtonsOpenHistoryWithAndWithoutAds() {
        for (boolean ads : new boolean[] {false, true}) {
            LiveCricket_Ads_const.isActive_ad = ads;
            PoolBTeam teams = Robolectric.buildActivity(PoolBTeam.class).setup().get();
            // The content frame's first child is the layout root, and the root's first child is
            // taken as the holder of the buttons.
            ViewGroup buttons = (ViewGroup) ((ViewGroup) teams.findViewById(android.R.id.content)).getChildAt(0);
            buttons = (ViewGroup) buttons.getChildAt(0);
            for (int i = 0; i < TEAMS.length; i++) {
                buttons.getChildAt(i).performClick();
                assertEquals(TEAMS[i], SeasonSelection.selectedSeason);
                assertEquals(History.class.getName(), nextStarted(teams).getComponent().getClassName());
            }
        }
    }

    @Test
    public void historyShowsItsKeyAsTitle() {
        SeasonSelection.selectedSeason = "kkr";
        // History's onCreate sets the title from selectedSeason, so the key comes back as the
        // title.
        assertEquals("kkr", Robolectric.buildActivity(History.class).setup().get().getTitle().toString());
    }

    static Intent nextStarted(Activity activity) {
        // Robolectric records started activities instead of launching them; this takes the next
        // one recorded, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
