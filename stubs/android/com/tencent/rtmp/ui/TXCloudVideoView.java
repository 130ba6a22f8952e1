// Stand-in for the Tencent LiteAV SDK, which no registry here serves: the video view, a plain
// view that keeps the surface it is given (nothing is rendered).
package com.tencent.rtmp.ui;

import android.view.SurfaceView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private final SurfaceView surfaceView;

    public TXCloudVideoView(SurfaceView surfaceView) {
        super(surfaceView.getContext());
        this.surfaceView = surfaceView;
    }
}
