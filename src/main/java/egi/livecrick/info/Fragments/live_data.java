package egi.livecrick.info.Fragments;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * One row of the schedule or the news list. Each field takes the JSON key of its own name, and a
 * missing key leaves it null.
 */
public class live_data {

    public String mnth_yr, team1_id, team2_id, match_desc, start_date, start_time,
            shortName_team1, shortName_team2, series_name, location;
    public String news_id, hline, intro, ipath, news_date;

    /** Reads a JSON array of rows from a file in res/raw. */
    public static ArrayList<live_data> read(Context context, int raw) {
        ArrayList<live_data> list = new ArrayList<>();
        try (Scanner in = new Scanner(context.getResources().openRawResource(raw), "UTF-8")) {
            JSONArray rows = new JSONArray(in.useDelimiter("\\A").next());
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                live_data data = new live_data();
                for (Field field : live_data.class.getFields()) {
                    field.set(data, row.optString(field.getName(), null));
                }
                list.add(data);
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
