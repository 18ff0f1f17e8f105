package com.jaldedor.ad.example;

import android.os.Bundle;

import com.jaldedor.ad.activity.BaseSplashActivity;

/**
 * A game's splash screen: shows the splash ad, then moves on to the game screen.
 */
public class SplashScreen extends BaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the ad is dismissed, clicked or fails to load, the game screen starts.
        loadSplashAd(this);
    }
}
