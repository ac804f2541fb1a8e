package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX load or display error (ad service, not served).
 */
public interface MaxError {
}
