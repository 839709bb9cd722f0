/*
 * Lists teams and a player auction entry as click handlers. Each handler is a public method taking
 * a View, the signature used for layout onClick attributes. Each handler stores a code in ad_no.
 * Even codes 0–8 show the AdMob interstitial and odd codes 1–7 the Facebook one, if that ad is
 * loaded. The ad's close callback then opens History with selectedSeason set to the team's code;
 * with no ad ready, History opens at once with the same value. Both ads reload after every close.
 */
package egi.livecrick.info.IPL2018;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import egi.livecrick.info.R;
import egi.livecrick.info.add.LiveCricket_Ads_const;

public class PoolBTeam extends Activity  {

    /**
     * Holds the code of the last clicked entry, read by the ad callbacks once the ad is closed.
     */
    private int ad_no;
    private InterstitialAd interstitialAd;      //Fb

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;  //Admob

    /**
     * Loads a new AdMob interstitial with a test-device entry. It is called at setup and after
     * each close, since a shown ad cannot be reused.
     */
    private void requestNewInterstitial() {


        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pool_b_team_one);


        // Constructed even with ads disabled so that the handlers' isLoaded checks always have an
        // object; unconfigured and never loaded, it makes those handlers navigate directly.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

if(LiveCricket_Ads_const.isActive_ad) {
    try {
        mInterstitialAd.setAdUnitId(LiveCricket_Ads_const.ADMOB_INTRESTITIAL_AD_PUB_ID2);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // Maps each even code to the value its handler would set; for example, code 4 sets
            // "rcb" and opens History. Every branch opens the same activity and differs only in
            // selectedSeason.
            @Override
            public void onAdClosed() {

                if (ad_no == 0) {

                    SeasonSelection.selectedSeason = "dd";

                    startActivity(new Intent(getApplicationContext(), History.class));

                } else if (ad_no == 2) {

                    SeasonSelection.selectedSeason = "kkr";
                    startActivity(new Intent(getApplicationContext(), History.class));

                } else if (ad_no == 4) {

                    SeasonSelection.selectedSeason = "rcb";

                    startActivity(new Intent(getApplicationContext(), History.class));
                } else if (ad_no == 6) {

                    SeasonSelection.selectedSeason = "rr";
                    startActivity(new Intent(getApplicationContext(), History.class));

                } else if (ad_no == 8) {

                    SeasonSelection.selectedSeason = "PlayerAuction";
                    startActivity(new Intent(getApplicationContext(), History.class));

                }


                // Runs after every close so the next even-coded click has an ad to show.
                requestNewInterstitial();
            }

        });

        requestNewInterstitial();
    } catch (Exception e) {

    }

}
        interstitialAd = new InterstitialAd(this,LiveCricket_Ads_const.FB_INTRESTITIAL_AD_PUB_ID_1);
        if (LiveCricket_Ads_const.isActive_ad) {
            // The Facebook load starts before its listener is attached; both steps happen only
            // when ads are enabled.
            interstitialAd.loadAd();
            try {
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    // Handles the odd codes 1, 3, 5 and 7, each mapped to a team value before
                    // History opens.
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback

                        if (ad_no == 1) {

                            SeasonSelection.selectedSeason = "kxip";
                            startActivity(new Intent(getApplicationContext(), History.class));

                        } else if (ad_no == 3) {
                            SeasonSelection.selectedSeason = "mi";

                            startActivity(new Intent(getApplicationContext(), History.class));

                        } else if (ad_no == 5) {
                            SeasonSelection.selectedSeason = "srh";


                            startActivity(new Intent(getApplicationContext(), History.class));

                        } else if (ad_no == 7) {

                            SeasonSelection.selectedSeason = "csk";
                            startActivity(new Intent(getApplicationContext(), History.class));

                        }
                        // Reloads so that a later odd-coded click can show an ad again.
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


            } catch (Exception e) {

            }
        }
    }

    /**
     * Code 0 pairs with the AdMob ad. With the ad loaded, navigation waits for onAdClosed;
     * otherwise History opens now with "dd".
     */
    public void DelhiDaredevils(View view) {

        ad_no = 0;

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            SeasonSelection.selectedSeason = "dd";

            startActivity(new Intent(getApplicationContext(), History.class));
        }
    }

    /**
     * Odd codes check the Facebook ad for null and loaded state before showing it.
     */
    public void KingsXIPunjab(View view) {

        ad_no = 1;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {


            SeasonSelection.selectedSeason = "kxip";
            startActivity(new Intent(getApplicationContext(), History.class));
        }

    }

    public void KolkataKnighRiders(View view) {


        ad_no = 2;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            SeasonSelection.selectedSeason = "kkr";
            startActivity(new Intent(getApplicationContext(), History.class));
        }
    }

    public void MumbaiIndians(View view) {

        ad_no = 3;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {

            SeasonSelection.selectedSeason = "mi";
            startActivity(new Intent(getApplicationContext(), History.class));
        }

    }

    public void RoyalChallengersBangalore(View view) {

        ad_no = 4;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            SeasonSelection.selectedSeason = "rcb";
            startActivity(new Intent(getApplicationContext(), History.class));
        }

    }

    public void SunrisersHyderabad(View view) {


        ad_no = 5;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {

            SeasonSelection.selectedSeason = "srh";
            startActivity(new Intent(getApplicationContext(), History.class));
        }
    }

    public void RajasthanRoyals(View view) {
        ad_no = 6;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            SeasonSelection.selectedSeason = "rr";
            startActivity(new Intent(getApplicationContext(), History.class));
        }

    }

    public void ChennaiSuperKings(View view) {
        ad_no = 7;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {

            SeasonSelection.selectedSeason = "csk";
            startActivity(new Intent(getApplicationContext(), History.class));
        }

    }
    /**
     * Uses code 8, the last even code, so its navigation also runs from onAdClosed when an ad is
     * shown.
     */
    public void PlayerAuction(View view) {
        ad_no = 8;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            SeasonSelection.selectedSeason = "PlayerAuction";
            startActivity(new Intent(getApplicationContext(), History.class));
        }

    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {


        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook interstitial when this screen is destroyed.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
