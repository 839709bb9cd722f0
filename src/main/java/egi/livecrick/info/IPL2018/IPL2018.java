/*
 * Shows a countdown to a fixed target day and a grid of image buttons, each of which opens another
 * screen, possibly after an interstitial ad. Each click stores a code in ad_no. Even codes 0–8 go
 * through the AdMob interstitial and odd codes 1–9 through the Facebook one. If the matching ad is
 * loaded it is shown, and its close callback reads ad_no to open the destination. Otherwise the
 * destination opens at once. A Handler reposts CountdownTicker every second; each tick recomputes
 * the remaining time into static counters and copies them into four TextViews.
 */
package egi.livecrick.info.IPL2018;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import egi.livecrick.info.R;
import egi.livecrick.info.add.LiveCricket_Ads_const;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class IPL2018 extends AppCompatActivity {

    /**
     * Set by a click handler just before an ad is shown and read later by that ad's close or
     * dismiss callback to pick the destination. Even values pair with the AdMob ad and odd values
     * with the Facebook ad.
     */
    private int ad_no;
    private AdView adView;   // FB

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd; //admob
    private InterstitialAd interstitialAd;  // FB

    private TextView tvDay;
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;

    /**
     * Written by getCountdownText and read by CountdownTicker. Being static, they are shared by
     * every instance of this screen.
     */
    private static int day;
    private static int hr;
    private static int Min;
    private static int Sec;


    /**
     * Kept as fields so onDestroy can remove the pending tick from the same Handler that posted
     * it.
     */
    private Runnable runnable;
    private Handler handler;

    /**
     * Target of the countdown, parsed again on every tick.
     */
    Date futureDate;
    ImageView ivbookickets,ivhistory,ivteamrancking,streaming,livescroe,venues,ivauction,ivschedule,players,point;


    /**
     * Builds a request that includes a test-device entry and starts an asynchronous load. It runs
     * once during setup and again after every close, because a shown interstitial cannot be shown
     * a second time.
     */
    private void requestNewInterstitial() {


        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipl2018);

      // The banner is created, attached and loaded only when the ads flag is on; with it off, the
      // container stays empty.
      if(LiveCricket_Ads_const.isActive_ad){
          // Fb
        adView=new AdView(IPL2018.this,LiveCricket_Ads_const.FB_BANNER_AD_PUB_ID, AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer=findViewById(R.id.banner_container);

        adContainer.addView(adView);
        adView.loadAd();
    }
        // ad mob

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        // Both interstitials are constructed whatever the flag is, so the click handlers can
        // always query them. With the flag off, this ad gets no unit and is never loaded, so
        // clicks navigate directly.
        if(LiveCricket_Ads_const.isActive_ad){
            try
            {
        mInterstitialAd.setAdUnitId(LiveCricket_Ads_const.ADMOB_INTRESTITIAL_AD_PUB_ID2);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(){
            }
            // Runs after the user closes the ad and repeats the else branch of the matching click
            // handler. For example, tapping venues sets ad_no to 2; the ad shows, and on close
            // selectedSeason becomes "Venues" and Schedule opens.
            @Override
            public void onAdClosed() {

                if (ad_no == 0) {

                    SeasonSelection.selectedSeason = "Matches";

                    startActivity(new Intent(getApplicationContext(), Schedule.class));

                }else if(ad_no == 2)
                {

                    SeasonSelection.selectedSeason="Venues";

                    startActivity(new Intent(getApplicationContext(),Schedule.class));


                }else if(ad_no == 4)
                {

                    SeasonSelection.selectedSeason="LiveStream";

                    startActivity(new Intent(getApplicationContext(),Schedule.class));


                }else if(ad_no == 6)
                {
                    SeasonSelection.selectedSeason="TeamRanking";

                    startActivity(new Intent(getApplicationContext(),History.class));


                }else if(ad_no == 8)
                {
                    // Code 8 opens Champions without setting selectedSeason, matching the history
                    // click's direct path.
                    startActivity(new Intent(getApplicationContext(),Champions.class));



                }


                // Reloads after every close, whichever destination was chosen, so the next
                // even-coded click can show an ad.
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();}catch (Exception e)
            {

            }
    }

        interstitialAd = new InterstitialAd(this,LiveCricket_Ads_const.FB_INTRESTITIAL_AD_PUB_ID_1);
       if(LiveCricket_Ads_const.isActive_ad)
       {
        // The load is started before the listener is attached, inside the same flag check that
        // guards the listener.
        interstitialAd.loadAd();
           try
           {
               interstitialAd.setAdListener(new InterstitialAdListener() {
                   @Override
                   public void onInterstitialDisplayed(Ad ad) {
                       // Interstitial ad displayed callback
                   }

                   // Plays the same role as onAdClosed for the odd codes 1, 3, 5, 7 and 9. Code 9
                   // opens Bt13 with the activity as context and leaves selectedSeason unchanged.
                   @Override
                   public void onInterstitialDismissed(Ad ad) {
                       // Interstitial dismissed callback

                       if(ad_no == 1)
                       {
                           SeasonSelection.selectedSeason = "Auction";
                           startActivity(new Intent(getApplicationContext(), PoolBTeam.class));

                       }else if (ad_no == 3)
                       {
                           SeasonSelection.selectedSeason="TeamPoints";

                           startActivity(new Intent(getApplicationContext(),History.class));


                       }
                       else if (ad_no == 5)
                       {
                           SeasonSelection.selectedSeason="LiveScore";

                           startActivity(new Intent(getApplicationContext(),Schedule.class));


                       }else if (ad_no == 7)
                       {
                           SeasonSelection.selectedSeason="Book";

                           startActivity(new Intent(getApplicationContext(),History.class));


                       }else if(ad_no == 9)
                       {


                           startActivity(new Intent(IPL2018.this,Bt13.class));

                       }
                       // Starts a fresh load so that the next odd-coded click can show an ad.
                       interstitialAd.loadAd();
                   }

                   @Override
                   public void onError(Ad ad, AdError adError) {
                       // Ad error callback
                   }

                   @Override
                   public void onAdLoaded(Ad ad) {
                       // Interstitial ad is loaded and ready to be displayed
                   }

                   @Override
                   public void onAdClicked(Ad ad) {
                       // Ad clicked callback
                   }

                   @Override
                   public void onLoggingImpression(Ad ad) {
                       // Ad impression logged callback
                   }
               });


           }catch (Exception e)
           {

           }
    }


        // These lookups must come after setContentView, which creates the views they return.
        ivhistory = findViewById(R.id.ivhistory);
        ivbookickets = findViewById(R.id.ivbookickets);
        ivteamrancking = findViewById(R.id.ivteamrancking);
        livescroe = findViewById(R.id.livescroe);
        streaming = findViewById(R.id.streaming);
        players = findViewById(R.id.players);
        venues = findViewById(R.id.venues);
        point = findViewById(R.id.point);
        ivauction = findViewById(R.id.ivauction);
        ivschedule = findViewById(R.id.ivschedule);

        tvDay = findViewById(R.id.txtTimerDay);
        tvHour = findViewById(R.id.txtTimerHour);
        tvMinute = findViewById(R.id.txtTimerMinute);
        tvSecond = findViewById(R.id.txtTimerSecond);

        // Started only after the four timer views are assigned, because the first tick is posted
        // with no delay and writes into them.
        countDownStart();

        // Every listener below follows one pattern: store the code, show the paired ad if it is
        // ready, and otherwise set selectedSeason and start the same activity the ad callback
        // would.
        ivschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ad_no = 0;

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    SeasonSelection.selectedSeason = "Matches";

                    startActivity(new Intent(getApplicationContext(), Schedule.class));
                }
            }
        });
        // Odd codes check the Facebook ad for both null and loaded state before showing it.
        ivauction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ad_no = 1;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    interstitialAd.show();
                } else {


                    SeasonSelection.selectedSeason = "Auction";
                    startActivity(new Intent(getApplicationContext(), PoolBTeam.class));
                }
            }
        });
        venues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ad_no = 2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    SeasonSelection.selectedSeason = "Venues";

                    startActivity(new Intent(getApplicationContext(), Schedule.class));
                }

            }
        });
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ad_no = 3;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    interstitialAd.show();
                } else {

                    SeasonSelection.selectedSeason = "TeamPoints";

                    startActivity(new Intent(getApplicationContext(), History.class));
                }

            }
        });
        streaming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ad_no = 4;

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                     SeasonSelection.selectedSeason = "LiveStream";
                    startActivity(new Intent(getApplicationContext(), Schedule.class));
                }


            }
        });
        livescroe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ad_no = 5;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {


                    SeasonSelection.selectedSeason = "LiveScore";
                    startActivity(new Intent(getApplicationContext(), Schedule.class));
                }
            }
        });
        ivteamrancking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ad_no = 6;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    SeasonSelection.selectedSeason = "TeamRanking";
                    startActivity(new Intent(getApplicationContext(),History.class));


                }
            }
        });
        ivbookickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ad_no = 7;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {

                    SeasonSelection.selectedSeason = "Book";
                    startActivity(new Intent(getApplicationContext(),History.class));

                }
            }
        });
        // Both paths for code 8 open Champions without touching selectedSeason.
        ivhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ad_no = 8;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), Champions.class));


                }

            }
        });

        // Code 9 builds its Intent from the activity rather than the application context, as the
        // dismiss callback does.
        players.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ad_no = 9;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    interstitialAd.show();
                } else {

                    startActivity(new Intent(IPL2018.this,Bt13.class));

                }

            }
        });
    }


    /**
     * The Handler is created on the UI thread during onCreate, so ticks run there and may touch
     * views. A zero delay makes the first update run on the next pass of the message loop; after
     * that, the ticker reposts itself every 1000 ms.
     */
    private void countDownStart() {
        handler = new Handler();
        runnable = new CountdownTicker();
        handler.postDelayed(runnable, 0);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker, which would otherwise keep reposting itself and hold this screen.
        handler.removeCallbacks(runnable);
        // Releases the Facebook interstitial together with this screen.
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Subtracts the current time from the target in milliseconds and peels off whole units from
     * largest to smallest, removing each from diff before taking the next. For example, 90,061,000
     * ms gives 1 day (86,400,000), leaving 3,661,000; then 1 hour, leaving 61,000; then 1 minute,
     * leaving 1,000; then 1 second. When diff is zero or negative, the static counters keep their
     * previous values.
     */
    public CharSequence getCountdownText(Context context, Date futureDate) {
        StringBuilder countdownText = new StringBuilder();
        long diff = futureDate.getTime() - new Date().getTime();

        if (diff > 0) {
            Resources resources = context.getResources();
            int days = (int) TimeUnit.MILLISECONDS.toDays(diff);
            diff -= TimeUnit.DAYS.toMillis(days);
            int hours = (int) TimeUnit.MILLISECONDS.toHours(diff);
            diff -= TimeUnit.HOURS.toMillis(hours);
            int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
            diff -= TimeUnit.MINUTES.toMillis(minutes);
            int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(diff);
            // The timer views show every unit, also one that has reached zero
            day = days;
            hr = hours;
            Min = minutes;
            Sec = seconds;
            // A unit is added to the text once it or any larger unit is nonzero, so leading zero
            // units are dropped while inner zeros remain. For example, 0 days, 2 h, 0 min and 5 s
            // yields the hour, minute and second entries.
            if (days > 0) {
                countdownText.append(resources.getQuantityString(R.plurals.days, days, days));
                countdownText.append(" ");
            }
            if (days > 0 || hours > 0) {
                countdownText.append(resources.getQuantityString(R.plurals.hours, hours, hours));
                countdownText.append(" ");
            }
            if (days > 0 || hours > 0 || minutes > 0) {
                countdownText.append(resources.getQuantityString(R.plurals.minutes, minutes, minutes));
                countdownText.append(" ");
            }
            if (days > 0 || hours > 0 || minutes > 0 || seconds > 0) {
                countdownText.append(resources.getQuantityString(R.plurals.seconds, seconds, seconds));
                countdownText.append(" ");
            }
        }

        return null;
    }

    /**
     * Reposts itself before doing any work, so the one-second cadence continues even when the
     * parse fails. It then refreshes the static counters and copies them into the timer views.
     */
    class CountdownTicker implements Runnable {

        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            try {
                // With no time part in the pattern, the parsed target is midnight of that day in
                // the device's default time zone.
                futureDate = new SimpleDateFormat("yyyy-MM-dd").parse("2018-04-07");
                getCountdownText(IPL2018.this, futureDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvDay.setText(String.valueOf(day));
            tvHour.setText(String.valueOf(hr));
            tvMinute.setText(String.valueOf(Min));
            tvSecond.setText(String.valueOf(Sec));
        }
    }
}
