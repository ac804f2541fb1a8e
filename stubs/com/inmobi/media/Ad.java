package com.inmobi.media;

/**
 * Stand-in for an InMobi ad (ad service, not served): counts the clicks it got.
 */
public final class Ad {
    public int clicks;
}
