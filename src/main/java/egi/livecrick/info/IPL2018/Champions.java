package egi.livecrick.info.IPL2018;

import android.support.v7.app.AppCompatActivity;

/**
 * The champions screen that the history tile opens.
 */
public class Champions extends AppCompatActivity {
}
