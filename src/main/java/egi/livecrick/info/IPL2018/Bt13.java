package egi.livecrick.info.IPL2018;

import android.support.v7.app.AppCompatActivity;

/**
 * The players screen that the players tile opens.
 */
public class Bt13 extends AppCompatActivity {
}
