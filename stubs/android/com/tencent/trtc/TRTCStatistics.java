// Stand-in for the Tencent TRTC (LiteAV) SDK, which no registry here serves: call statistics
// (the stand-in carries no media, so it has none to report).
package com.tencent.trtc;

public class TRTCStatistics {
}
