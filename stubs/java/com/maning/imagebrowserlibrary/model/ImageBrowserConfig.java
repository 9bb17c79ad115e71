// Stand-in for MNImageBrowser (not served on Maven Central): only what the app calls.
package com.maning.imagebrowserlibrary.model;

public class ImageBrowserConfig {
    public enum IndicatorType { Indicator_Circle, Indicator_Number }
}
