package egi.livecrick.info.Fragments;

import android.support.v4.app.Fragment;

/**
 * A page of the tab pager that shows nothing of its own.
 */
public class livecricket extends Fragment {
}
