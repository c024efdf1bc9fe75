// Stand-in for the ads SDK's initialization status: the stand-in SDK has nothing to report.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
