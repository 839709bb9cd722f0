package egi.livecrick.info.IPL2018;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The chosen section, named by SeasonSelection.selectedSeason, which it shows as its title.
 */
public class History extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(SeasonSelection.selectedSeason);
    }
}
