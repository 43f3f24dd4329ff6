// Stand-in for TalkingData analytics: logs the profile.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAProfile {
    public enum ProfileType { ANONYMOUS }

    public static TDGAProfile setProfile(String profileId) {
        Log.d("TalkingDataGA", "setProfile " + profileId);
        return new TDGAProfile();
    }

    /**
     * Ignored here; real TalkingData records it.
     */
    public void setProfileType(ProfileType type) {
    }
}
