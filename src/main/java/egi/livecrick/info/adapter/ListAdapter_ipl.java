/*
 * Binds each entry of the iplschedule fragment's live_data_list to one list row. A row shows both
 * teams' short names and flag images, the series name, venue, date and an optional start-time
 * line. getView inflates the row layout only when no recycled view is offered, caches its child
 * views in a ViewHolderItem stored as the view's tag, and then refills every field from the list
 * entry at that position. Every fifth row, starting at row 0, also shows the native ad block from
 * the single NativeAd given to the constructor, and all other rows hide it.
 */
package egi.livecrick.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.squareup.picasso.Picasso;

import egi.livecrick.info.Fragments.iplschedule;
import egi.livecrick.info.R;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter_ipl extends BaseAdapter {
    /**
     * The owning fragment; its live_data_list is read on every call, so the row count and contents
     * follow that list as it stands whenever the list view asks.
     */
    iplschedule main;
    /**
     * May be null, in which case ad rows hide the ad block; otherwise this same ad object is bound
     * into every ad row.
     */
    private NativeAd mAds;


    public ListAdapter_ipl(iplschedule main, NativeAd ads) {
        super();
        this.main = main;
        this.mAds = ads;
    }

    @Override
    public int getCount() {
        // The count is the list's current size, so the list must exist before the adapter is
        // attached or refreshed.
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

        // A null convertView means no recycled row is available; the lookups below run once per
        // inflated row and are reused afterwards through the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ipc_cell, null);


            holder.color_banner = convertView.findViewById(R.id.color_banner);
            holder.team1_name = convertView.findViewById(R.id.team1_name_ipl);
            holder.team2_name = convertView.findViewById(R.id.team2_name_ipl);

            // strt_time and start_time are both bound to the same R.id.vs view, so the start-time
            // text set further down lands in that view.
            holder.strt_time = convertView.findViewById(R.id.vs);

            holder.about = convertView.findViewById(R.id.about);
            holder.start_date = convertView.findViewById(R.id.date);
            holder.location = convertView.findViewById(R.id.location);
            holder.start_time = convertView.findViewById(R.id.vs);
            holder.img1 = convertView.findViewById(R.id.team1_img);
            holder.img2 = convertView.findViewById(R.id.team2_img);

            // The holder is tagged before the ad views are looked up, but the fields set
            // afterwards still reach later getTag calls because the same object is stored.
            convertView.setTag(holder);

            holder.mAdUnit = convertView.findViewById(R.id.native_ad_unit);
            holder.mAdMedia = convertView.findViewById(R.id.native_ad_media);
            holder.mAdTitle = convertView.findViewById(R.id.native_ad_title);
            holder.mAdBody = convertView.findViewById(R.id.native_ad_body);
            holder.mAdSocialContext = convertView.findViewById(R.id.native_ad_social_context);
            holder.mAdCallToAction = convertView.findViewById(R.id.native_ad_call_to_action);
            holder.mAdIcon = convertView.findViewById(R.id.native_ad_icon);
            holder.adChoicesContainer = convertView.findViewById(R.id.ad_choices_container);


        } else {
            holder = (ViewHolderItem) convertView.getTag();

        }


        // A recycled holder still carries the previous row's strings, so each of them is
        // overwritten here with the current entry's values.
        holder.mnth_yr = main.live_data_list.get(position).mnth_yr;
        holder.team1_id = main.live_data_list.get(position).team1_id;
        holder.team2_id = main.live_data_list.get(position).team2_id;
        holder.match_desc = main.live_data_list.get(position).match_desc;
        holder.start_date_str = main.live_data_list.get(position).start_date;
        holder.start_time_str = main.live_data_list.get(position).start_time;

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
                // Clearing the container first keeps a recycled ad row from stacking a second
                // AdChoices view beside the one added when it was last bound.
                holder.adChoicesContainer.removeAllViews();
                holder.adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<View>();
                clickableViews.add(holder.mAdTitle);
                clickableViews.add(holder.mAdCallToAction);
                // Registration is repeated on every bind, so taps on the title and call-to-action
                // button of whichever row now holds the block go to the ad.
                mAds.registerViewForInteraction(holder.mAdUnit, clickableViews);

            }

        } else {
            // The block is hidden explicitly because a recycled view may come from an ad row where
            // it was made visible.
            holder.mAdUnit.setVisibility(View.GONE);
        }

        // A null start time hides the line; otherwise it reads "Starts in" followed by the stored
        // value as given.
        if (holder.start_time_str != null) {
            holder.start_time.setVisibility(View.VISIBLE);
            holder.start_time.setText("Starts in " + holder.start_time_str);
        } else {
            holder.start_time.setVisibility(View.GONE);
        }


        holder.start_date.setText(holder.start_date_str);
        holder.team1_name.setText(main.live_data_list.get(position).shortName_team1);
        holder.team2_name.setText(main.live_data_list.get(position).shortName_team2);
        holder.about.setText(main.live_data_list.get(position).series_name);
        holder.location.setText(main.live_data_list.get(position).location);

        // Each flag image address is built by inserting the team id into a fixed address pattern,
        // one per team.
        holder.flag_url1 = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.team1_id + "_50.png";


        holder.flag_url2 = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.team2_id + "_50.png";

        // Picasso loads both images in the background; with an ImageView as target, a new load
        // replaces any earlier pending request for that view, which keeps recycled rows from
        // showing a stale flag.
        Picasso.with(main.getActivity()).load(holder.flag_url1).into(holder.img1);
        Picasso.with(main.getActivity()).load(holder.flag_url2).into(holder.img2);

        // With two entries in bgColors, even positions give 0 and odd positions give 1.
        final int colorPos = position % holder.bgColors.length;


        // item clicking
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    /**
     * Holder for one inflated row: the view references are filled once at inflation, while the
     * string fields are overwritten on every bind.
     */
    public static class ViewHolderItem {
        String team1_name_str, team2_name_str, team1_id, team2_id, match_desc;
        public String mnth_yr;
        public String start_date_str;

        ImageView img1, img2;
        TextView team1_vs_team2, location, date, team1_name, team2_name, strt_time, about, start_date;
        public String flag_url1;
        public String flag_url2;
        public TextView start_time;

        public String start_time_str;
        public RelativeLayout color_banner;
        /**
         * Both entries name the same colour resource, so either index picks the same colour.
         */
        private final int[] bgColors = {R.color.match_name_display_color, R.color.match_name_display_color};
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
