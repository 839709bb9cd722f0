package egi.livecrick.info.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import egi.livecrick.info.Fragments.live_data;
import egi.livecrick.info.R;

/**
 * One news story: the headline and text of the story whose id is in the extra "id", and the
 * image at the address in the extra "img".
 */
public class NewsDetail_LiveCricket extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail);

        String id = getIntent().getStringExtra("id");
        for (live_data story : live_data.read(this, R.raw.news)) {
            if (story.news_id.equals(id)) {
                ((TextView) findViewById(R.id.hline)).setText(story.hline);
                ((TextView) findViewById(R.id.intro)).setText(story.intro);
            }
        }
        Picasso.with(this).load(getIntent().getStringExtra("img")).into((ImageView) findViewById(R.id.news_img));
    }
}
