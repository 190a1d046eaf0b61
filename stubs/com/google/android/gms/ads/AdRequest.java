/*
 * Stand-in for the ad request of Google's mobile ads library, which no registry here serves. Its
 * builder takes the targeting the app sets; nothing is sent anywhere.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int GENDER_MALE = 1;

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder setGender(int gender) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
