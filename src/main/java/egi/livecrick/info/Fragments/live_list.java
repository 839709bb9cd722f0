package egi.livecrick.info.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import egi.livecrick.info.R;
import egi.livecrick.info.add.LiveCricket_Ads_const;

import java.util.ArrayList;

/**
 * A page that lists the rows of one data file in res/raw. Its adapter gets the native ad only
 * once that has loaded; before that, with the ads off, or after an error, it gets null.
 */
public abstract class live_list extends Fragment {

    public ArrayList<live_data> live_data_list;

    /** The data file in res/raw. */
    abstract int data();

    abstract BaseAdapter adapter(NativeAd ad);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        live_data_list = live_data.read(getContext(), data());
        final ListView list = (ListView) inflater.inflate(R.layout.list, container, false);
        list.setAdapter(adapter(null));

        if (LiveCricket_Ads_const.isActive_ad) {
            final NativeAd ad = new NativeAd(getContext(), LiveCricket_Ads_const.FB_NATIVE_AD_PUB_ID);
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded(Ad loaded) {
                    list.setAdapter(adapter(ad));
                }

                @Override
                public void onError(Ad failed, AdError adError) {
                }

                @Override
                public void onAdClicked(Ad clicked) {
                }

                @Override
                public void onLoggingImpression(Ad shown) {
                }
            });
            ad.loadAd();
        }
        return list;
    }
}
