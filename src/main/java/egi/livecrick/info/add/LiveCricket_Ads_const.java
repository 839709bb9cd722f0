package egi.livecrick.info.add;

/**
 * Ad switch and ad unit ids. The ids are placeholders: the ad services in stubs/ are stand-ins
 * that fill every load with a blank ad.
 */
public class LiveCricket_Ads_const {

    /** Not final, so that the ads can be turned off. */
    public static boolean isActive_ad = true;

    public static final String FB_BANNER_AD_PUB_ID = "FB_BANNER_AD_PUB_ID";
    public static final String FB_INTRESTITIAL_AD_PUB_ID_1 = "FB_INTRESTITIAL_AD_PUB_ID_1";
    public static final String FB_NATIVE_AD_PUB_ID = "FB_NATIVE_AD_PUB_ID";
    public static final String ADMOB_INTRESTITIAL_AD_PUB_ID2 = "ADMOB_INTRESTITIAL_AD_PUB_ID2";
}
