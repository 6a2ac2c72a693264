// Plain stand-in for Google Mobile Ads' class of this name, written from the app's calls (no ad service behind it: nothing ever fills).
package com.google.ads.mediation.admob;

/** Only a key for AdRequest's network extras. */
public class AdMobAdapter {}
