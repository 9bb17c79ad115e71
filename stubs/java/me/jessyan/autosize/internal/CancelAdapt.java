// Stand-in for AndroidAutoSize (not served on Maven Central): the marker an activity implements to skip adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
