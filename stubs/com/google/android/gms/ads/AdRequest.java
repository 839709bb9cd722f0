/* Stand-in for the Google Mobile Ads service, which no registry here serves: there is no ad server, so every load fills at once with a blank ad. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
