package egi.livecrick.info.IPL2018;

/**
 * The key of the section that the last tapped tile or team button chose. The screen that opens
 * reads it.
 */
public class SeasonSelection {

    public static String selectedSeason;
}
