package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX ad (ad service, not served): carries nothing.
 */
public interface MaxAd {
}
