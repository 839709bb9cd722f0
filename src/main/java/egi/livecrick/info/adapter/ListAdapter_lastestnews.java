/*
 * Binds each entry of the Lastestnews fragment's live_data_list to a news row with a headline,
 * image, venue and reformatted date, and opens NewsDetail_LiveCricket when a row is tapped. Child
 * views come from a layout inflated only when no recycled view is offered, are cached in a
 * ViewHolderItem kept as the view's tag, and are refilled on every call. Every fifth row, from row
 * 0, also shows the native ad block from the NativeAd passed to the constructor, and other rows
 * hide it.
 */
package egi.livecrick.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;

import egi.livecrick.info.Fragments.Lastestnews;
import egi.livecrick.info.R;
import egi.livecrick.info.activity.NewsDetail_LiveCricket;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListAdapter_lastestnews extends BaseAdapter {

    Lastestnews main;
    /**
     * May be null, in which case ad rows hide the ad block instead of filling it.
     */
    private NativeAd mAds;


    public ListAdapter_lastestnews(Lastestnews main, NativeAd ads) {
        super();
        this.main = main;
        mAds = ads;
    }

    @Override
    public int getCount() {
        // The row count is the list's current size, read on each call, so the list must exist
        // whenever the list view asks.
        return main.live_data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.news_list_cell, null);


            holder.img_datapath = convertView.findViewById(R.id.news_img);
            holder.hline = convertView.findViewById(R.id.hline);
            holder.location = convertView.findViewById(R.id.location);
            holder.date = convertView.findViewById(R.id.news_date);

            holder.mAdUnit = convertView.findViewById(R.id.native_ad_unit);
            holder.mAdMedia = convertView.findViewById(R.id.native_ad_media);
            holder.mAdTitle = convertView.findViewById(R.id.native_ad_title);
            holder.mAdBody = convertView.findViewById(R.id.native_ad_body);
            holder.mAdSocialContext = convertView.findViewById(R.id.native_ad_social_context);
            holder.mAdCallToAction = convertView.findViewById(R.id.native_ad_call_to_action);
            holder.mAdIcon = convertView.findViewById(R.id.native_ad_icon);
            holder.adChoicesContainer = convertView.findViewById(R.id.ad_choices_container);
            // The tag is set after all lookups, so the holder is complete before any recycled view
            // reads it back.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolderItem) convertView.getTag();

        }


        holder.hline.setText(main.live_data_list.get(position).hline);
        holder.img_datapath_url = main.live_data_list.get(position).ipath;
        // The item's news_date (yyyy-MM-dd) is kept on the holder and shown below.
        holder.date_mon = main.live_data_list.get(position).news_date;

        // Picasso fetches the item's ipath in the background into the row's image view, replacing
        // any pending load for that view.
        Picasso.with(main.getContext()).load(holder.img_datapath_url).into(holder.img_datapath);

        // Both formats use the device's default locale, so weekday and month names follow it;
        // output is a short weekday, short month, day, a comma and the year with no space before
        // it.
        DateFormat df = new SimpleDateFormat("EEE, MMM d,yyyy");
        // This ParsePosition overload returns null instead of throwing when the text does not
        // match, which the next line uses to fall back to the raw string; the lenient default
        // rolls values such as month 13 into the next year rather than failing.
        Date newsDate = new SimpleDateFormat("yyyy-MM-dd").parse(holder.date_mon, new ParsePosition(0));
        String date = newsDate == null ? holder.date_mon : df.format(newsDate);

        String location_str = main.live_data_list.get(position).location;

        //fb ads code
        if (position % 5 == 0) {
            if (mAds == null) {
                holder.mAdUnit.setVisibility(View.GONE);
                holder.mAdTitle.setText("No Ad");
                holder.mAdBody.setText("Ad is not loaded.");
            } else {
                holder.mAdUnit.setVisibility(View.VISIBLE);
                holder.mAdTitle.setText(mAds.getAdTitle());
                holder.mAdBody.setText(mAds.getAdBody());
                holder.mAdSocialContext.setText(mAds.getAdSocialContext());
                holder.mAdCallToAction.setText(mAds.getAdCallToAction());
                holder.mAdMedia.setNativeAd(mAds);
                // Download and display the ad icon.
                NativeAd.Image adIcon = mAds.getAdIcon();
                NativeAd.downloadAndDisplayImage(adIcon, holder.mAdIcon);

                // Add the AdChoices icon
                AdChoicesView adChoicesView = new AdChoicesView(main.getContext(), mAds, true);
                // Clearing first keeps a recycled ad row from gaining a second AdChoices view each
                // time it is rebound.
                holder.adChoicesContainer.removeAllViews();
                holder.adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<View>();
                clickableViews.add(holder.mAdTitle);
                clickableViews.add(holder.mAdCallToAction);
                // Registration is redone on every bind, so the title and call-to-action button of
                // the row now holding the block send taps to the ad.
                mAds.registerViewForInteraction(holder.mAdUnit, clickableViews);

            }

        } else {
            // Hidden explicitly because a recycled view may come from an ad row where the block
            // was shown.
            holder.mAdUnit.setVisibility(View.GONE);
        }


        // A null or empty location hides the view, so the row shows neither a blank line nor a
        // recycled row's old venue.
        if (location_str != null && !location_str.isEmpty()) {
            holder.location.setVisibility(View.VISIBLE);
            holder.location.setText(main.live_data_list.get(position).location);
        } else {
            holder.location.setVisibility(View.GONE);
        }
        // Each row shows its own item's date; one that does not parse is shown as it is.
        holder.date.setText(date);


        // item clicking
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The listener captures the final position and reads the list at tap time, passing
                // that entry's news_id as "id" and its ipath as "img".
                Intent opn = new Intent(main.getContext(), NewsDetail_LiveCricket.class);
                opn.putExtra("id", main.live_data_list.get(position).news_id);
                opn.putExtra("img", main.live_data_list.get(position).ipath);
                main.getContext().startActivity(opn);

            }
        });

        return convertView;
    }

    /**
     * Holder for one inflated row: view references are set once at inflation, while
     * img_datapath_url and date_mon are overwritten on every bind.
     */
    public static class ViewHolderItem {

        String img_datapath_url, date_mon;
        ImageView img_datapath;

        TextView news_id, hline, intro, location, date;
        private LinearLayout mAdUnit;
        private MediaView mAdMedia;
        private TextView mAdTitle;
        private TextView mAdBody;
        private TextView mAdSocialContext;
        private Button mAdCallToAction;
        private ImageView mAdIcon;
        private LinearLayout adChoicesContainer;


    }

}
